/*
 * Click handler that opens a group page for one conversation from a GroupProfileV2Fragment. Mode 0
 * starts GroupMemberListActivityV2 and any other mode starts GroupManagementActivityV2. Each
 * activity gets the conversation identifier in its extras under KEY_CONVERSATION_IDENTIFIER, and
 * each is launched through the fragment using the fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.GroupManagementActivityV2;
import com.dorranix.live.ui.page.rc_room.activity.GroupMemberListActivityV2;

import io.rong.imlib.model.ConversationIdentifier;

public final class GroupEntryClickListener implements View.OnClickListener {
    public final int mode;
    public final GroupProfileV2Fragment fragment;
    public final ConversationIdentifier conversationId;

    public GroupEntryClickListener(GroupProfileV2Fragment fragment, ConversationIdentifier conv, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.conversationId = conv;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ConversationIdentifier conversationIdentifier = this.conversationId;
        GroupProfileV2Fragment groupProfileFragment2 = this.fragment;
        switch (i) {
            case 0:
                int DEFAULT_VALUE = GroupMemberListActivityV2.DEFAULT_VALUE;
                Intent intent = new Intent(groupProfileFragment2.getContext(), (Class<?>) GroupMemberListActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
                // The page size is clamped into the range 1 to 100. With the fixed value 50 the
                // result is max(1, min(100, 50)) = 50.
                bundle.putInt("KEY_MAX_MEMBER_COUNT_PAGED", Math.max(1, Math.min(100, 50)));
                intent.putExtras(bundle);
                groupProfileFragment2.startActivity(intent);
                return;
            default:
                int DEFAULT_VALUE2 = GroupManagementActivityV2.DEFAULT_VALUE;
                // The management page gets only the conversation identifier and no page-size
                // extra, unlike the member list.
                Intent intent2 = new Intent(groupProfileFragment2.getContext(), (Class<?>) GroupManagementActivityV2.class);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
                intent2.putExtras(bundle2);
                groupProfileFragment2.startActivity(intent2);
                return;
        }
    }
}
