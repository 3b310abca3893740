/*
 * One callback class serves five events of the create-activity screen, chosen by mode. Mode 0 sets
 * the selected type. Mode 1 reports a request error. Modes 2 and 3 update the theme and
 * description character counters. Any other mode handles the submit result. Each branch casts the
 * argument to its own type. A branch that unboxes the argument throws a NullPointerException on
 * null. invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum;
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView;

public final class CreateActivityCallback implements ItemFunction {
    public final int mode;
    public final CreateActivityActivityBlackberry activity;

    public CreateActivityCallback(CreateActivityActivityBlackberry createActivityActivity, int i) {
        this.mode = i;
        this.activity = createActivityActivity;
    }

    @Override // unnamed.ItemFunction
    public final Object invoke(Object v) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CreateActivityActivityBlackberry createActivityActivity = this.activity;
        switch (mode) {
            // Stores the type id in the view model and then redraws the tag view from the view
            // model. This is skipped when the binding is null, but the submit state is always
            // recomputed.
            case 0: {
                int intValue = (Integer) v;
                int companion = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                createActivityActivity.getViewModel().typeId = intValue;
                EventTagHolder eventTagHolder = createActivityActivity.binding;
                if (eventTagHolder != null) {
                    ((RoomEventTagView) eventTagHolder.tagsView).setActivityTag(createActivityActivity.getViewModel().typeId);
                }
                createActivityActivity.updateSubmitState();
                break;
            }
            // Shows the error's message and closes the loading dialog so the screen can be used
            // again.
            case 1: {
                HttpApiException it = (HttpApiException) v;
                int companion = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                ToastHelper.show(it.getErrorMessage());
                createActivityActivity.getLoadingDialog().dismissLoading();
                break;
            }
            case 2: {
                Integer it2 = (Integer) v;
                int companion = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                // A count of 12 shows as "12/50". A null count shows as "null/50" and, like any
                // non-zero count, recomputes the submit state.
                String str2 = it2 + "/50";
                EventTagHolder eventTagHolder2 = createActivityActivity.binding;
                if (eventTagHolder2 != null) {
                    eventTagHolder2.themeCountText.setText(str2);
                }
                // An empty theme always disables submit, whatever the other fields hold.
                if (it2 != null && it2.intValue() == 0) {
                    createActivityActivity.setSubmitDisabled();
                } else {
                    createActivityActivity.updateSubmitState();
                }
                break;
            }
            case 3: {
                Integer it3 = (Integer) v;
                int companion = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                // Same as the theme counter, but out of 400; for example, 0 shows "0/400" and
                // disables submit.
                String str3 = it3 + "/400";
                EventTagHolder eventTagHolder3 = createActivityActivity.binding;
                if (eventTagHolder3 != null) {
                    eventTagHolder3.descriptionCountText.setText(str3);
                }
                if (it3 != null && it3.intValue() == 0) {
                    createActivityActivity.setSubmitDisabled();
                } else {
                    createActivityActivity.updateSubmitState();
                }
                break;
            }
            default: {
                Boolean it4 = (Boolean) v;
                int companion = CreateActivityActivityBlackberry.DEFAULT_FLAG;
                // The loading dialog closes on both outcomes. Only true refreshes the square and
                // my-post lists, shows the success toast and closes the screen.
                createActivityActivity.getLoadingDialog().dismissLoading();
                if (it4) {
                    EventBus.getDefault().post(new RefreshActivityListEvent(ActivityListTypeEnum.SQUARE.getType(), true));
                    EventBus.getDefault().post(new RefreshActivityListEvent(ActivityListTypeEnum.MYPOST.getType(), true));
                    ToastHelper.show(createActivityActivity.getString(R.string.tomato_submitted_successfully));
                    createActivityActivity.finish();
                }
                break;
            }
        }
        return unit;
    }
}
