package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The result of giving a VIP membership to a friend (RoomPkTask mode 1, kind 18): the give screen's
 * loading dialog closes, a success is confirmed and closes the screen, a failure shows the server's
 * message.
 */
public final class TaggedObserver implements SingleObserver<Object> {
    public final RoomPkTask task;
    public final int kind;

    public TaggedObserver(RoomPkTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    private GiveGoodsActivityLychee activity() {
        return (GiveGoodsActivityLychee) task.seed;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity().sendDisposable = d;
    }

    @Override
    public void onSuccess(Object value) {
        GiveGoodsActivityLychee activity = activity();
        activity.getLoadingDialog().dismiss();
        ServiceResultOrange result = (ServiceResultOrange) value;
        if (result.isSuccessOrange()) {
            ToastHelper.show(activity.getString(R.string.kiwi_send_success));
            activity.finish();
        } else {
            ToastHelper.show(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity().getLoadingDialog().dismiss();
        ToastHelper.show(e.getMessage());
    }
}
