package unnamed;

import android.view.View;

/**
 * Data binding of layout/layout_room_activity_banner_apple.xml (the room activity banner): the
 * layout binds no variable, so there is nothing to execute.
 */
public final class FeatureViewModel extends androidx.databinding.ViewDataBinding {

    public FeatureViewModel(View root) {
        super(root, 0, null);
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
