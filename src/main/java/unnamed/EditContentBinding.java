/*
 * Binds an edit-content layout. The constructor takes the root LinearLayout and three child views
 * from the inflated tree and registers itself on the root view. Rebinding is tracked only through
 * dirtyFlags: invalidateAll marks work as pending and requests a rebind, executeBindings clears
 * the flag without writing to any view, and hasPendingBindings reports whether the flag is
 * nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

public final class EditContentBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each view id maps to its slot in the array returned by mapBindings. Slot 0 is the root,
        // which is why the fields read slots 1 to 3.
        VIEW_IDS.put(R.id.base_app_bar, 1);
        VIEW_IDS.put(R.id.edt_content, 2);
        VIEW_IDS.put(R.id.cb_box, 3);
    }

    public final BaseAppBarLayout appBarLayout;
    public final AppCompatCheckBox checkBox;
    public final EditText editContent;
    public long dirtyFlags;
    public CompletionListener viewModel;

    public EditContentBinding(View rootView) {
        super(rootView, 0, null);
        // The 4 is the slot count: the root plus the three ids above.
        Object[] objects = androidx.databinding.ViewDataBinding.mapBindings(rootView, 4, null, VIEW_IDS);
        this.appBarLayout = (BaseAppBarLayout) objects[1];
        this.checkBox = (AppCompatCheckBox) objects[3];
        this.editContent = (EditText) objects[2];
        this.dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the initial -1 with 2; any nonzero value means bindings are pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int what, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted and stored as viewModel. Any other id returns false and
        // leaves viewModel unchanged.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (CompletionListener) variable;
        return true;
    }
}
