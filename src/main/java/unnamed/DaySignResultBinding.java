/*
 * Turns an inflated result view into typed fields: mapBindings walks the view tree and puts each
 * view whose id is in viewIndexMap into the array slot given by its index, and the private
 * constructor casts each slot into its field. The binding declares no variables and watches no
 * fields, so its binding methods do nothing and the dialog sets every view directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorranix.live.R;

/**
 * Binding of fragment_sign_dialog_result_fig, the daily sign-in result: DaySignDialogFragment
 * fills each view itself.
 */
public final class DaySignResultBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Ids map to slots 1 to 10; the array size of 11 passed to mapBindings must stay one more than
     * the highest slot. A new view needs an id here, a bigger size and a cast in the constructor.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_sign_bg, 1);
        viewIndexMap.put(R.id.tv_sign_title, 2);
        viewIndexMap.put(R.id.iv_car_pic, 3);
        viewIndexMap.put(R.id.tv_award_name, 4);
        viewIndexMap.put(R.id.layout_vip_gold, 5);
        viewIndexMap.put(R.id.tv_vip_gold, 6);
        viewIndexMap.put(R.id.tv_next_vip, 7);
        viewIndexMap.put(R.id.layout_reward, 8);
        viewIndexMap.put(R.id.tv_reward, 9);
        viewIndexMap.put(R.id.btn_action, 10);
    }

    public final ImageView ivSignBg;
    public final TextView tvSignTitle;
    public final ImageView ivCarPic;
    public final TextView tvAwardName;
    public final View layoutVipGold;
    public final TextView tvVipGold;
    public final TextView tvNextVip;
    public final View layoutReward;
    public final TextView tvReward;
    public final View btnAction;

    public DaySignResultBinding(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, null, viewIndexMap));
    }

    private DaySignResultBinding(View view, Object[] mapped) {
        // Zero observed local fields and no binding component, matching the empty binding methods
        // below.
        super(view, 0, null);
        // Each cast must match the view's real type in the layout, or construction fails with a
        // ClassCastException; an id missing from the layout leaves its slot null.
        ivSignBg = (ImageView) mapped[1];
        tvSignTitle = (TextView) mapped[2];
        ivCarPic = (ImageView) mapped[3];
        tvAwardName = (TextView) mapped[4];
        layoutVipGold = (View) mapped[5];
        tvVipGold = (TextView) mapped[6];
        tvNextVip = (TextView) mapped[7];
        layoutReward = (View) mapped[8];
        tvReward = (TextView) mapped[9];
        btnAction = (View) mapped[10];
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
