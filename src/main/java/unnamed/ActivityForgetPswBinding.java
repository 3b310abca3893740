/*
 * Looks up the password-reset form's fifteen views once from the inflated layout and exposes them
 * as fields for the screen to wire up. The static table maps each view id to its slot in the array
 * that mapBindings returns. Slot 0 is the LinearLayout root, which gets no field. The constructor
 * reads the slots, stores this binding on the view and requests a rebind. That rebind has nothing
 * to apply, because there are no variables or observable fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

/**
 * Binding of activity_forget_psw_lychee (reset the password with phone, SMS code and the new
 * password twice). It binds no variables: every view is looked up by its id.
 */
public final class ActivityForgetPswBinding extends ViewDataBinding {

    /**
     * Filled by the static block below. Each index 1 to 15 must match the cast on the same slot in
     * the constructor; otherwise the wrong view lands in a field and the cast fails.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppToolBarLychee toolbar;
    public final TextView countryNameText;
    public final TextView areaCodeText;
    public final EditText phoneInput;
    public final ImageView clearPhoneIcon;
    public final EditText codeInput;
    public final ImageView clearCodeIcon;
    public final TextView getCodeButton;
    public final EditText pwdInput;
    public final ImageView clearPwdIcon;
    public final ImageView showPswIcon;
    public final EditText pwd2Input;
    public final ImageView clearPwd2Icon;
    public final ImageView showConfirmPswIcon;
    public final TextView modifyButton;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_forget_country_name, 2);
        sViewsWithIds.put(R.id.tv_area_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_forget_phone, 5);
        sViewsWithIds.put(R.id.et_auth_code, 6);
        sViewsWithIds.put(R.id.iv_forget_code, 7);
        sViewsWithIds.put(R.id.btn_get_code, 8);
        sViewsWithIds.put(R.id.et_pw, 9);
        sViewsWithIds.put(R.id.iv_forget_pwd, 10);
        sViewsWithIds.put(R.id.iv_pw_is_show, 11);
        sViewsWithIds.put(R.id.et_pw2, 12);
        sViewsWithIds.put(R.id.iv_forget_pwd2, 13);
        sViewsWithIds.put(R.id.iv_pw_is_show2, 14);
        sViewsWithIds.put(R.id.btn_modify, 15);
    }

    public ActivityForgetPswBinding(View view) {
        super(view, 0, null);
        // Sixteen slots: the root plus 15 ids. Each cast must match the view's type in the layout,
        // or a ClassCastException is thrown here at inflation.
        Object[] views = ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds);
        toolbar = (AppToolBarLychee) views[1];
        countryNameText = (TextView) views[2];
        areaCodeText = (TextView) views[3];
        phoneInput = (EditText) views[4];
        clearPhoneIcon = (ImageView) views[5];
        codeInput = (EditText) views[6];
        clearCodeIcon = (ImageView) views[7];
        getCodeButton = (TextView) views[8];
        pwdInput = (EditText) views[9];
        clearPwdIcon = (ImageView) views[10];
        showPswIcon = (ImageView) views[11];
        pwd2Input = (EditText) views[12];
        clearPwd2Icon = (ImageView) views[13];
        showConfirmPswIcon = (ImageView) views[14];
        modifyButton = (TextView) views[15];
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root view, where data binding looks it up again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
