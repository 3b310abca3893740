/*
 * Data binding for a user list row that has no bindable variables. A static table maps fourteen
 * view ids to the indexes 1 through 14. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, both under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorranix.live.R;

public final class ListItemUserBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * 0 means nothing is pending; invalidateAll sets it to 1. It is read and written only while
     * holding this.
     */
    public long dirtyFlags;

    public ListItemUserBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        viewIdMap.put(R.id.fr_avatar, 2);
        viewIdMap.put(R.id.avatar, 3);
        viewIdMap.put(R.id.dt_onlineStatus, 4);
        viewIdMap.put(R.id.iv_user_memberlevel, 5);
        viewIdMap.put(R.id.ly_name, 6);
        viewIdMap.put(R.id.mt_userName, 7);
        viewIdMap.put(R.id.iv_country_icon, 8);
        viewIdMap.put(R.id.ly_info, 9);
        viewIdMap.put(R.id.iv_gender, 10);
        viewIdMap.put(R.id.level_exper_view, 11);
        viewIdMap.put(R.id.level_charm_view, 12);
        viewIdMap.put(R.id.tv_medal, 13);
        viewIdMap.put(R.id.btn_action, 14);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observed field is tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing the bindings only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
