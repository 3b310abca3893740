/*
 * Fragment showing a paged list of numbers for sale from the mall API. initData fetches the two
 * view models, and getBindingConfig then wires the paging view model, a presenter and a list
 * adapter into the binding, so initData must run first. onViewCreated requests page 1 of the
 * default tab and installs the title and subtitle callbacks. Each loadPage call cancels any
 * earlier subscription before sending a new request. It fetches on the io scheduler and hands the
 * result to SwitchableCallback on the main scheduler, tagged with the tab. onDestroyView disposes
 * whatever subscription is still live.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.mall.ErbanNoClassifyBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLevelBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;

import java.util.HashMap;

public class MallNumberFragment extends BaseBindingFragment<MallGoodsBinding> {

    public ErbanNoClassifyBeanRepSeed classifyBean;
    public ErbanNoLibraryBeanSeed libraryBean;
    public ErbanNoLevelBeanRepSeed levelBean;
    public ImageCacheHolder mallViewModel;
    public MallNumberViewModel pagingViewModel;
    public int pageNum;
    public int selectedTab = 0;
    public int lastPosition = -1;
    public static final int DEFAULT_TYPE = 0;
    public Disposable disposable;

    @Override
    public final void initData() {
        this.mallViewModel = (ImageCacheHolder) getViewModelOf(ImageCacheHolder.class);
        this.pagingViewModel = (MallNumberViewModel) obtainViewModel(MallNumberViewModel.class);
    }

    @Override
    public final int getExtraFlags() {
        return 0;
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        BindingListAdapter adapter = new RoomMoreAdapter(getContext(), R.layout.adapter_mall_number_item_layout_pear, new ItemDiffCallback(9), 2);
        // Set after construction because the dispatcher takes the adapter itself as an argument.
        adapter.itemDiffer = new CallbackDispatcher9(2, this, adapter);
        // pagingViewModel is null here unless initData already ran.
        StateHolder8 config = new StateHolder8(R.layout.fragment_mall_number_pear, this.pagingViewModel);
        config.putIfAbsent(7, new GoodsPresenter(this));
        config.putIfAbsent(16, adapter);
        return config;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable disposable2 = this.disposable;
        // The isDisposed check skips a subscription that has already ended.
        if (disposable2 != null && !disposable2.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First page, default tab, with no cid or pid filter.
        loadPage(1, DEFAULT_TYPE, null, null);

        this.pagingViewModel.title.set(new MallNumberCallback(this, 0));
        this.pagingViewModel.subtitle.set(new MallNumberCallback(this, 1));
    }

    public final void loadPage(int pageNum2, int tab, String cid, String pid) {
        Disposable disposable2 = this.disposable;
        // Cancels an in-flight request so a stale page cannot arrive after the newer one.
        if (disposable2 != null && !disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        // Recorded before the request goes out, so it always names the page being requested.
        this.pageNum = pageNum2;
        // Throws NullPointerException here if itemList is null, before any request is sent.
        this.pagingViewModel.itemList.getClass();
        HashMap params = ParamMapFactory.createParamMap();
        params.put("pageNum", "" + pageNum2);
        // The page size is fixed at 25 items per request.
        params.put("pageSize", "25");
        // TextUtils.isEmpty covers null too, so a null or empty cid or pid is left out of the
        // request.
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid", cid);
        }
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        // The tab value travels with the callback, so the response is handled for the tab that
        // asked for it.
        RewardApiClient.instance.service.getPrettyErbanNoLibrary(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new SwitchableCallback(this, tab, 13));
    }

    /** 0 for the first load, 1 for a refresh, 2 for a load-more; SwitchableCallback kind 13 resets it. */
    public int loadType;
}
