/*
 * Builds one page of the BD gift pack screen for a single GiftPackType, which is kept as its int
 * in the fragment arguments. onViewCreated turns that int back into the type. From the type it
 * picks the adapter, the grid width and the click mode. It then listens to the activity-wide
 * RankViewModel result and asks for data through refresh. The type must be in selectedPackType
 * before refresh runs, because refresh reads it from there.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.bd.GiftPackType;
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackAdapter;
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One page of the BD's gift pack screen (BDGiftPackActivity): the stock of one privilege type
 * (a tap opens GiftPackItemDialog to give it), or for GIFT_PACK the gift packages (a tap opens
 * GiftPackageDetailsDialog). The data comes through the activity's RankViewModel.
 */
public final class BDTaskFragment extends Fragment {
    /**
     * Holds the page's resolved type. refresh and BDTaskFragmentListener read it, and it stays
     * null until onViewCreated sets it.
     */
    public final MutableLiveData selectedPackType = new MutableLiveData();
    public BaseQuickAdapter adapter;
    public RankViewModel viewModel;
    public SmartRefreshLayout refreshLayout;

    /**
     * Only the type's int is stored in the arguments, so the page can be rebuilt from them;
     * onViewCreated maps the int back to the type.
     */
    public static BDTaskFragment newInstance(GiftPackType type) {
        BDTaskFragment fragment = new BDTaskFragment();
        Bundle args = new Bundle();
        args.putInt("type", type.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bd_task, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int typeValue = requireArguments().getInt("type");
        // An int that matches no type leaves GIFT_PACK as the fallback. The loop does not stop at
        // a match, so if several types matched, the last one in values() order would win.
        GiftPackType type = GiftPackType.GIFT_PACK;
        for (GiftPackType each : GiftPackType.values()) {
            if (each.getType() == typeValue) {
                type = each;
            }
        }
        selectedPackType.setValue(type);
        // For example, a GIFT_PACK page gets BDGiftPackageAdapter, a 2-column grid and listener
        // type 1. Any other type gets BDGiftPackAdapter for that type, 3 columns and listener type
        // 2.
        boolean packages = type == GiftPackType.GIFT_PACK;
        viewModel = new ViewModelProvider(requireActivity()).get(RankViewModel.class);
        adapter = packages ? new BDGiftPackageAdapter(R.layout.item_bd_gift_package) : new BDGiftPackAdapter(type);
        adapter.setOnItemClickListener(new BDTaskFragmentListener(this, packages ? 1 : 2));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(requireContext(), packages ? 2 : 3));
        list.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new BDTaskFragmentListener(this, packages ? 1 : 2));
        // The view model is the activity's, so each page keeps only its own type's answers.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof SuccessValue && !packages && ((SuccessValue) state).data.getType() == typeValue) {
                adapter.setNewData(((SuccessValue) state).data.getItems());
            } else if (state instanceof GiftPackageValueHolder && packages) {
                adapter.setNewData(((GiftPackageValueHolder) state).data.getPackages());
            } else if (state instanceof GiftPackTabError && !TextUtils.isEmpty(((GiftPackTabError) state).IMPL)) {
                ToastHelper.show(((GiftPackTabError) state).IMPL);
            } else if (state instanceof GiftPackageError && !TextUtils.isEmpty(((GiftPackageError) state).text)) {
                ToastHelper.show(((GiftPackageError) state).text);
            }
            // This runs for every state, including answers meant for other pages, so a pending
            // refresh spinner stops once any reply arrives.
            refreshLayout.finishRefresh();
        });
        // This is the first load, and it relies on selectedPackType having been set above.
        refresh();
    }

    public final void refresh() {
        // Precondition: onViewCreated must have set the type. With null, the else branch would
        // call getType on it.
        GiftPackType type = (GiftPackType) selectedPackType.getValue();
        if (type == GiftPackType.GIFT_PACK) {
            viewModel.loadGiftPackages();
        } else {
            viewModel.loadGiftPackTab(type.getType());
        }
    }
}
