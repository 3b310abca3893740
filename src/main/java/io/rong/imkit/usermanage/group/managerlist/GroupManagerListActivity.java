/*
 * Hosts the group manager list screen. newIntent packs a conversation identifier and a member role
 * into intent extras. onCreate inflates a container layout, asks the kit fragment factory for a
 * fragment built from those extras, and swaps it into the container.
 */
package io.rong.imkit.usermanage.group.managerlist;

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


public class GroupManagerListActivity extends BaseActivity {

    private Fragment fragment;

    public static Intent newIntent(
            Context context,
            ConversationIdentifier identifier,
            GroupMemberRole role) {
        Intent intent = new Intent(context, GroupManagerListActivity.class);
        Bundle bundle = new Bundle();
        // The identifier is stored as a Parcelable and the role as a Serializable, so readers must
        // use the matching Bundle getters with these exact keys.
        bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", identifier);
        bundle.putSerializable("KEY_GROUP_MEMBER_ROLE", role);
        intent.putExtras(bundle);
        return intent;
    }

    public Fragment createFragment() {
        // Falls back to an empty Bundle when launched without extras, so the factory never
        // receives null.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newGroupManagerListFragment(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity);
        fragment = createFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in the container, including one restored
        // from savedInstanceState, before adding the new one.
        transaction.replace(R.id.fl_fragment_container, fragment, null);
        transaction.commit();
    }
}
