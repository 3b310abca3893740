package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The next page of a family's member rooms (PagedRefreshListener's load-more): the page is appended
 * to the list the details request filled, and a page of fewer than 25 turns load-more off. A failed
 * page is toasted and asked for again on the next load-more.
 */
public final class UnionListSubscriber implements SingleObserver<Object> {
    public final FamilyDetailsFragment fragment;

    public UnionListSubscriber(FamilyDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposable = d;
    }

    @Override
    public void onSuccess(Object value) {
        fragment.getSwipeRefreshLayout().finishLoadMore();
        ServiceResultOrange result = (ServiceResultOrange) value;
        if (!result.isSuccessOrange() || result.getData() == null) {
            fragment.currentPage--;
            ToastHelper.show(result.getMessage());
            return;
        }
        List page = ((FamilyDetailsInfoSeed) result.getData()).getRoomFamilyListVos();
        if (page != null) {
            fragment.cachedItems.addAll(page);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.getSwipeRefreshLayout().setEnableLoadMore(page != null && page.size() >= 25);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getSwipeRefreshLayout().finishLoadMore();
        fragment.currentPage--;
        ToastHelper.show(e.getMessage());
    }
}
