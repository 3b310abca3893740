/*
 * Data binding for an item layout that has no bound variables. A single dirty flag, guarded by the
 * binding's own monitor, is set by invalidateAll and cleared by executeBindings.
 * hasPendingBindings reports whether the flag is nonzero. A static table maps the layout's view
 * ids to indices 1 to 14.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorranix.live.R;

public final class FindHimItemBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;
    /**
     * Keyed by view id with values 1 to 14, and filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public FindHimItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    static {
        viewIds.put(R.id.fr_avatar, 1);
        viewIds.put(R.id.imageView, 2);
        viewIds.put(R.id.dt_onlineStatus, 3);
        viewIds.put(R.id.iv_user_memberlevel, 4);
        viewIds.put(R.id.ll_content, 5);
        viewIds.put(R.id.colorNameTextView, 6);
        viewIds.put(R.id.iv_gender, 7);
        viewIds.put(R.id.level_exper_view, 8);
        viewIds.put(R.id.level_charm_view, 9);
        viewIds.put(R.id.iv_country_icon, 10);
        viewIds.put(R.id.tv_medal, 11);
        viewIds.put(R.id.iv_erbanNoLevel, 12);
        viewIds.put(R.id.tv_erban_id, 13);
        viewIds.put(R.id.find_him_layout, 14);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind runs, so a check made during that call
            // sees pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled while ignoring its value.
        return true;
    }
}
