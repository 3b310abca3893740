package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The answer to a guild join application's check (/union/member/apply/check) sent from the join
 * list (JoinApplyListFragment): status "2" accepted or "3" refused. Success reloads the list, so the
 * handled application leaves it; a refusal by the server or a failure shows its message.
 */
public final class MemberStatusObserver implements SingleObserver<ServiceResultOrange<String>> {
    public final String status;
    public final int kind;
    public final JoinApplyListFragment fragment;
    public final boolean flag;

    public MemberStatusObserver(String status, int kind, JoinApplyListFragment fragment, boolean flag) {
        this.status = status;
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(ServiceResultOrange<String> result) {
        if (!fragment.isAdded()) {
            return;
        }
        if (result.isSuccessOrange()) {
            fragment.loadJoinList();
        } else {
            ToastHelper.show(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastHelper.show(error.getMessage());
    }
}
