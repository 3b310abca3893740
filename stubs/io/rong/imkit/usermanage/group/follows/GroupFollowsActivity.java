// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsActivity): a kit group screen for the conversation it is opened with.
package io.rong.imkit.usermanage.group.follows;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;

public class GroupFollowsActivity extends BaseActivity {
    public static Intent newIntent(Context context, ConversationIdentifier identifier) {
        Intent intent = new Intent(context, GroupFollowsActivity.class);
        intent.putExtra("KEY_CONVERSATION_IDENTIFIER", identifier);
        return intent;
    }
}
