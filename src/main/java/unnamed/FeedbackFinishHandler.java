/*
 * Callback whose behaviour is picked by kind. Kind 0 turns a loading-state value into showing or
 * dismissing the activity's loading dialog. Any other kind reads a Boolean and finishes the
 * activity when it is true, and both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

public final class FeedbackFinishHandler implements ItemFunction {
    public final int kind;
    public final FeedbackActivityWaxberry activity;

    public FeedbackFinishHandler(FeedbackActivityWaxberry activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedbackActivityWaxberry activity = this.activity;
        switch (kind) {
            case 0:
                BaseViewModelEncourage.LoadWaitViewStateEncourage state = (BaseViewModelEncourage.LoadWaitViewStateEncourage) value;
                int defaultValue = FeedbackActivityWaxberry.defaultValue;
                // A null state maps to -1, and any other state is translated by ordinal through
                // the $SwitchMap table: mapped case 1 does nothing, 2 shows the dialog and 3
                // dismisses it.
                switch (state == null ? -1 : LoadWaitViewStateMapping.$SwitchMap$com$dorranix$live$v2$base$viewmodel$BaseViewModelEncourage$LoadWaitViewStateEncourage[state.ordinal()]) {
                    case 1:
                        break;
                    case 2:
                        activity.getLoadingDialog().show(activity);
                        break;
                    case 3:
                        activity.getLoadingDialog().dismiss();
                        break;
                    default:
                        // Any unmapped value, null included, goes to throwNoWhenBranch; unit is
                        // set to null for the path where that call returns.
                        ErrorThrower.throwNoWhenBranch();
                        unit = null;
                }
                return unit;
        }
        // Every kind other than 0 lands here, and the value must be a non-null Boolean because it
        // is unboxed in the test.
        Boolean finish = (Boolean) value;
        int defaultValue = FeedbackActivityWaxberry.defaultValue;
        if (finish) {
            activity.finish();
        }
        return unit;
    }
}
