/*
 * Activity that hosts the group mention screen: newIntent stores the conversation identifier and
 * member role in the intent extras, and onCreate passes those extras to the kit fragment factory
 * and puts the resulting fragment into the layout's fragment container.
 */
package io.rong.imkit.usermanage.group.mention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberRole;


public class GroupMentionActivity extends BaseActivity {

    public static Intent newIntent(Context context, ConversationIdentifier conversationIdentifier, GroupMemberRole memberRole) {
        final Intent intent = new Intent(context, GroupMentionActivity.class);
        final Bundle args = new Bundle();
        args.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
        args.putSerializable("KEY_GROUP_MEMBER_ROLE", memberRole);
        intent.putExtras(args);
        return intent;
    }
	
	public Fragment createFragment() {
        // Falls back to an empty Bundle when the intent has no extras, so the factory never
        // receives null from this call.
        final Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newGroupMentionFragment(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity);

        Fragment fragment = createFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.fl_fragment_container, fragment, null);
        transaction.commit();
    }
}
