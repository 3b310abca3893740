package unnamed;

import android.view.View;
import android.widget.Button;

import com.dorranix.live.R;

/**
 * Binding of fragment_my_cp_rule_dialog_cherry: the confirm button; variable 7 takes the dialog's
 * click handler, which the layout does not use.
 */
public final class FragmentMyCpRuleDialogBinding extends androidx.databinding.ViewDataBinding {
    public final Button confirmButton;
    public Object handler;

    public FragmentMyCpRuleDialogBinding(View root) {
        super(root, 0, null);
        confirmButton = root.findViewById(R.id.confirm_button);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 7) {
            return false;
        }
        handler = value;
        return true;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
