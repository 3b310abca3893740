/*
 * Lifecycle calls fill this page in order. readArguments takes the kind, uid and own-page flag
 * from the bundle. onFinish looks up the views. onPrepare builds a three-column grid around the
 * adapter and asks the presenter for the items. onResult then fills the grid. onPrepare uses the
 * RecyclerView that onFinish found, so it has to run after it. The presenter's answers come back
 * through the ServiceResultListener methods.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.library.ui.me.shopping.adapter.DressUpListAdapter;

import java.util.List;

/**
 * One page of DressUpMallActivityKiwi: the vehicles (viewType 1) or headwear (0) that the user
 * owns, in a grid; the selected one shows its price and days (DispatchRunnable) and its preview
 * button plays the animation on the mall (ClickDispatcher3 kind 14).
 */
@PresenterBinding(DressUpFragmentPresenter.class)
public class DressListener extends BaseMvpFragment<ServiceResultListener, DressUpFragmentPresenter> implements ServiceResultListener {
    public int viewType;
    public long targetUid;
    public boolean isMySelf;
    public DressUpMallActivityKiwi activity;
    public View priceLayout;
    public TextView priceText;
    public RecyclerView recyclerView;
    public DressUpListAdapter adapter;

    /**
     * The bundle keys written here are the ones readArguments reads back, so renaming one means
     * changing both places.
     */
    public static DressListener newInstance(int viewType, long targetUid, boolean isMySelf) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", viewType);
        bundle.putLong("targetUid", targetUid);
        bundle.putBoolean("isMySelf", isMySelf);
        DressListener fragment = new DressListener();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // If a key is missing, the page falls back to headwear (0), uid 0, and not the user's own
        // page.
        viewType = arguments.getInt("type", 0);
        targetUid = arguments.getLong("targetUid", 0L);
        isMySelf = arguments.getBoolean("isMySelf", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dress_listener;
    }

    @Override
    public void onFinish() {
        recyclerView = contentView.findViewById(R.id.rv_dress);
        priceLayout = contentView.findViewById(R.id.ll_dress_price);
        priceText = contentView.findViewById(R.id.tv_dress_price);
    }

    @Override
    public void onPrepare() {
        activity = (DressUpMallActivityKiwi) getActivity();
        adapter = new DressUpListAdapter(R.layout.item_dress_listener);
        // The adapter gets this page's kind and a reference back to this fragment, so its rows can
        // reach the page.
        adapter.viewMode = viewType;
        adapter.useDaysRemaining = true;
        adapter.dressListener = this;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        // This is the only load request in this class, made once when the page is prepared. Its
        // answer arrives in onResult.
        getPresenter().loadItemPage(viewType, 1, 100, true);
    }

    @Override
    public void onResult(ServiceResultOrange result) {
        // A null or failed result is handed to the adapter as null, like an empty list. In both
        // cases the price row is hidden. A non-empty list leaves the price row as it was.
        List items = result != null && result.isSuccessOrange() ? (List) result.getData() : null;
        adapter.setNewData(items);
        if (items == null || items.isEmpty()) {
            priceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(Exception exception) {
        // On a network exception, only a generic error toast appears; the grid keeps whatever it
        // showed.
        ToastHelper.show(getString(R.string.strawberry_network_error));
    }

    @Override
    public void onFailMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onFinished() {
    }
}
