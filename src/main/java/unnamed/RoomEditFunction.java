package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reactions of the room edit page, told apart by kind. Kind 24: the reply to the room update or
 * open request (null when it failed): the loading dialog closes; a refused reply shows its
 * message and keeps the page, any other reply closes it.
 */
public final class RoomEditFunction implements Function1<Object, Unit> {
    public final RoomEditActivityWatermelon activity;
    public final int kind;

    public RoomEditFunction(RoomEditActivityWatermelon activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object reply) {
        LoadingDialog loadingDialog = activity.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (reply == null) {
            return Unit.INSTANCE;
        }
        if (reply instanceof ServiceResultOrange && !((ServiceResultOrange) reply).isSuccessOrange()) {
            ToastHelper.show(((ServiceResultOrange) reply).getErrorMessage());
            return Unit.INSTANCE;
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
