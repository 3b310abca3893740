// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.groupsearch.GroupSearchActivity): search the user's groups.
package io.rong.imkit.usermanage.group.groupsearch;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.base.BaseActivity;

public class GroupSearchActivity extends BaseActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, GroupSearchActivity.class);
    }
}
