/*
 * Reacts to changes on a report screen, with the branch fixed at construction, either by restyling
 * the submit button or by handling the submit result. Branches 0 to 2 each get one newly changed
 * value and check it together with values stored in the activity's view model. The button takes
 * its selected style only when every required value is present and the stored action list holds
 * user input. The last branch reads a response code and shows a success toast and dialog for 200,
 * or an error toast for -100. All branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

import java.util.List;

public final class ReportSubmitStateHandler implements Function1 {
    public final int whichBranch;
    public final ReportActivityPineapple activity;

    public ReportSubmitStateHandler(ReportActivityPineapple activity, int whichBranch) {
        this.whichBranch = whichBranch;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Function1 must return an object, so Unit stands for no result in every branch.
        Unit success = Unit.INSTANCE;
        switch (whichBranch) {
            case 0: {
                ReportInfoBeanSeed seed = (ReportInfoBeanSeed) p1;
                boolean hasUserInput = false;
                // Each style branch reads the action list from the view model, not from its
                // argument, so all three apply the same user-input rule.
                List actions = (List) activity.reportVmPineapple.actionList.getValue();
                if (actions != null) {
                    // a leading "add" entry does not count as user input
                    boolean startsWithAdd = !actions.isEmpty() && ObjectsUtil.areEqual(actions.get(0), "add");
                    int size = actions.size();
                    // For example, ["add"] has size 1 and gives no input, while ["add", x] has
                    // size 2 and counts. A list that does not start with "add" counts as soon as
                    // it has one entry.
                    if (startsWithAdd ? size > 1 : size > 0) {
                        hasUserInput = true;
                    }
                }
                // Branch 0 is given the new info bean, so it checks that bean directly and reads
                // only pendingState from the view model; the text is not checked here.
                if (activity.reportVmPineapple.pendingState.getValue() != null && seed != null && hasUserInput) {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.blueberry_shape_report_submit_select));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.papaya_color_white));
                } else {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.peach_shape_report_submit_normal));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.fig_color_666666));
                }
                return success;
            }

            case 1: {
                String content = (String) p1;
                boolean hasUserInput = false;
                List actions = (List) activity.reportVmPineapple.actionList.getValue();
                if (actions != null) {
                    boolean startsWithAdd = !actions.isEmpty() && ObjectsUtil.areEqual(actions.get(0), "add");
                    int size = actions.size();
                    if (startsWithAdd ? size > 1 : size > 0) {
                        hasUserInput = true;
                    }
                }
                // Branch 1 is given the new text. An empty or null string keeps the normal style
                // even when the other values are set, since TextUtils.isEmpty is true for both.
                if (activity.reportVmPineapple.addButtonState.getValue() != null && !TextUtils.isEmpty(content) && hasUserInput) {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.blueberry_shape_report_submit_select));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.papaya_color_white));
                } else {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.peach_shape_report_submit_normal));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.fig_color_666666));
                }
                return success;
            }

            case 2: {
                List l = (List) p1;
                boolean hasUserInput = false;
                List actions = (List) activity.reportVmPineapple.actionList.getValue();
                if (actions != null) {
                    boolean startsWithAdd = !actions.isEmpty() && ObjectsUtil.areEqual(actions.get(0), "add");
                    int size = actions.size();
                    if (startsWithAdd ? size > 1 : size > 0) {
                        hasUserInput = true;
                    }
                }
                // Branch 2 checks both stored values plus the input rule. The test is written in
                // negated form, so the normal style comes first and the selected style only when
                // all three hold.
                if (activity.reportVmPineapple.addButtonState.getValue() == null || activity.reportVmPineapple.pendingState.getValue() == null || !hasUserInput) {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.peach_shape_report_submit_normal));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.fig_color_666666));
                } else {
                    activity.binding.basePicButton.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.blueberry_shape_report_submit_select));
                    activity.binding.basePicButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.papaya_color_white));
                }
                return success;
            }

            default: {
                Integer code = (Integer) p1;
                int defaultIndex = ReportActivityPineapple.DEFAULT_INDEX;
                // code is checked for null before it is compared, since unboxing a null Integer to
                // compare it with 200 would throw NullPointerException.
                if (code != null && code == 200) {
                    ToastHelper.show(R.string.mangosteen_report_result_01);
                    activity.getLoadingDialog().showTipDialog(activity.getString(R.string.apple_report_submitted_content), activity.getString(R.string.apple_report_submitted), new ReportDialogAction(activity, 1));
                } else if (code != null && code == -100) {
                    ToastHelper.show(R.string.mangosteen_report_result_error);
                }
                return success;
            }
        }
    }
}
