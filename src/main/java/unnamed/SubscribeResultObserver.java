package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityV1Raspberry;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The reply to a subscribe or unsubscribe tap on the activity details page (the V1 layout, as
 * TaggedDispatcher kind 2 does for the other one): the status flips between 1 and 2, the button
 * and icon follow it, and the new count goes to the page and, as a Version event, to the lists.
 */
public final class SubscribeResultObserver implements SingleObserver<Object> {
    public final ActivityDetailsHolder holder;
    public final int kind;

    public SubscribeResultObserver(ActivityDetailsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        ActivityDetailsActivityV1Raspberry t = holder.activity;
        if (!result.isSuccessOrange() || result.getData() == null) {
            ToastHelper.toastIfNotEmpty(result.getMessage());
            return;
        }
        MutableLiveData status = t.viewModel.subscribeStatus;
        status.setValue(((Integer) status.getValue()).intValue() == 2 ? 1 : 2);
        boolean unsubscribed = ((Integer) status.getValue()).intValue() == 2;
        t.views.subscribeButton.setBackgroundResource(unsubscribed ? R.drawable.ui_kit_shape_7a5efe_conner_23dp : R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
        t.views.subscribeIcon.setImageResource(unsubscribed ? R.mipmap.img_hami_ic_add_activity : R.mipmap.img_watermelon_ic_yes_activity);
        SubscribeResult data = (SubscribeResult) result.getData();
        t.viewModel.subscribeInfo.setValue(data.getSubscribeInfo());
        t.viewModel.count.setValue(data.getSubscribeCount());
        ToastHelper.toastIfNotEmpty(t.getString(unsubscribed ? R.string.tomato_unsubscribe : R.string.tomato_subscription_success));
        EventBus.getDefault().post(new Version(t.aid, (Integer) status.getValue(), data.getSubscribeCount()));
    }

    @Override
    public void onError(Throwable e) {
        ToastHelper.toastIfNotEmpty(holder.activity.getString(R.string.load_failed));
    }
}
