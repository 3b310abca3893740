/*
 * Holds the toolbar and switch found by id under the given root and stores the click handler when
 * variable 7 is set. It observes no fields (count 0 passed to the base), and executeBindings
 * writes nothing to the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

/**
 * Data binding of layout/activity_member_privilege_apple.xml (MemberPrivilegesActivityApple): the
 * toolbar and the follow privilege switch; variable 7 is the page's click handler.
 */
public final class ActivityBinding extends androidx.databinding.ViewDataBinding {
    public final AppToolBarLychee toolbar;
    public final SwitchCompat privilegeSwitch;
    public CompletionListener viewModel;

    public ActivityBinding(View root) {
        super(root, 0, null);
        toolbar = root.findViewById(R.id.toolbar);
        privilegeSwitch = root.findViewById(R.id.privilege_switch);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, as the data binding contract expects for
        // ids a layout does not declare.
        if (variableId == 7) {
            viewModel = (CompletionListener) value;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
