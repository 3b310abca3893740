/*
 * Dialog that shows a record of a given number, using data binding over a LiveViewModel. initData
 * fetches that view model. refreshData makes the window full-width with a transparent background
 * and a heavy dim. onResume reads the record from roomLiveData and formats it into the view
 * model's text and flag fields, which the layout displays.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed;

public class NumberGiveRecordDialog extends BaseDialogFragment {
    public ContextHolder3 viewModel;
    public LiveViewModel dialogViewModel;

    @Override
    public final void initData() {
        // onResume and getBindingConfig both use this view model, so it has to be set before
        // either of them runs.
        this.dialogViewModel = (LiveViewModel) this.getActivityViewModel(LiveViewModel.class);
    }

    @Override
    public final void refreshData() {
        Dialog dialog = this.getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window takes the full width and a
        // height that fits its content.
        window.setLayout(-1, -2);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim of 0.9 darkens the content behind the dialog almost completely.
        attributes.dimAmount = 0.9f;
        window.setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NumberGiveRecordBeanRepSeed numberGiveRecordBeanRep = (NumberGiveRecordBeanRepSeed) this.dialogViewModel.roomLiveData.getValue();
        NumberGiveRecordBinding dataBinding = (NumberGiveRecordBinding) this.binding;
        // When roomLiveData holds no record, no field is updated and each keeps its earlier value.
        if (numberGiveRecordBeanRep != null) {
            String time = SupportUtils.formatDateTime(numberGiveRecordBeanRep.getCreateTime());
            // The user line is the formatted creation time, then a space, then the send label.
            this.dialogViewModel.userLiveData.setValue(StringUtils2.builder(time, " ").append(this.getString(R.string.strawberry_shop_send)).toString());
            this.dialogViewModel.countLiveData.setValue("ID:" + numberGiveRecordBeanRep.getLibraryErbanNo());
            this.dialogViewModel.stateLiveData.setValue("ID:" + numberGiveRecordBeanRep.getErbanNo());
            // The expiry text is an asterisk, the day count and the days label; for example, 30
            // becomes "*30" followed by the label.
            this.dialogViewModel.messageLiveData.setValue("*" + numberGiveRecordBeanRep.getExpireDay() + this.getString(R.string.kiwifruit_days));
            // The flag is true only when the expiry day count is exactly -1.
            this.dialogViewModel.flagLiveData.setValue(numberGiveRecordBeanRep.getExpireDay() == -1);
        }
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // The layout and dialogViewModel are passed together, with a Presenter for this dialog
        // added under key 7.
        StateHolder8 viewModels = new StateHolder8(R.layout.fragment_number_dialog_kiwi, this.dialogViewModel);
        viewModels.putIfAbsent(7, new Presenter(this));
        return viewModels;
    }
}
