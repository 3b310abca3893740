// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListActivity): a kit group screen for the conversation it is opened with.
package io.rong.imkit.usermanage.group.memberlist;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;

public class GroupMemberListActivity extends BaseActivity {
    public static Intent newIntent(Context context, ConversationIdentifier identifier) {
        Intent intent = new Intent(context, GroupMemberListActivity.class);
        intent.putExtra("KEY_CONVERSATION_IDENTIFIER", identifier);
        return intent;
    }
}
