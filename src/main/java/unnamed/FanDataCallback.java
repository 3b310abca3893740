package unnamed;

import androidx.lifecycle.Observer;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The blacklist page's (BlackListFragment) list callbacks: kind 1 observes the presenter's list and shows it,
 * kind 16 takes the /blacklist/list answer (ends the refresh, shows the list or the server's message).
 */
public final class FanDataCallback implements Observer<Object>, SingleListener<Object> {
    public final BlackListFragment fragment;
    public final int kind;

    public FanDataCallback(BlackListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object list) {
        if (fragment.adapter != null) {
            fragment.adapter.setNewData((List) list);
        }
    }

    @Override
    public void onSubscribe(Disposable subscriptionHandle) {
    }

    @Override
    public void onSuccess(Object obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
        if (result.isSuccessOrange()) {
            onChanged(result.getData());
        } else {
            ToastHelper.show(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable th) {
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
        ToastHelper.show(th.getMessage() != null ? th.getMessage() : th.toString());
    }
}
