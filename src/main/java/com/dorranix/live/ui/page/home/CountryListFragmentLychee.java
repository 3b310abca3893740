/*
 * Shows a list of countries whose data comes from viewModel4. getBindingConfig builds the adapter
 * over countryList and registers it, together with a click holder, in the binding config.
 * onViewCreated styles the status bar and then runs loadCountries, which uses SearchFilterCallback
 * to refill countryList and push it to the adapter. Rows show a flag and name, or a "more" entry
 * for the code "All".
 */
package com.dorranix.live.ui.page.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BaseBindingFragment;
import unnamed.CountryItemClickListener;
import unnamed.CountryListFragmentHolder;
import unnamed.CountryListItemBinding;
import unnamed.ImmersionBarHelper;
import unnamed.LiveViewBinder;
import unnamed.ObservableStateModel;
import rx.Observable;
import rx.schedulers.Schedulers;
import unnamed.StateHolder8;
import unnamed.ValueSubscriber;

public class CountryListFragmentLychee extends BaseBindingFragment<CountryListItemBinding> {

    public ObservableStateModel viewModel4;

    /**
     * The adapter's backing list. SearchFilterCallback clears and refills it in place.
     */
    public final ArrayList<CountryInfoSeed> countryList = new ArrayList<>();
    public CountryListAdapterLychee adapter;

    @Override
    public final int getExtraFlags() {
        return 0;
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        getContext();
        adapter = new CountryListAdapterLychee(R.layout.adapter_country_list_item_layout_lychee
                ,countryList);

        adapter.setOnItemClickListener(new CountryItemClickListener(this));
        StateHolder8 holder = new StateHolder8(R.layout.fragment_country_list_lychee, viewModel4);
        holder.putIfAbsent(7, new CountryListFragmentHolder(this));
        // The adapter is stored under key 6 and the click holder under key 7.
        holder.putIfAbsent(6, adapter);
        return holder;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(activity);
        // Offsets the container below the status bar so the content is not covered.
        immersionBar.titleBar(getBinding().container);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();

        // SearchFilterCallback reads viewModel4 and adapter, so this depends on initData and
        // getBindingConfig having already run.
        loadCountries();
    }

    public final void loadCountries() {
        // Emits one empty string and maps it through SearchFilterCallback.call. With no
        // subscribeOn and the immediate scheduler, the whole chain runs synchronously on the
        // thread that calls subscribe. The mapped value is null.
        Observable countryObservable = Observable.just("").map
        (new SearchFilterCallback(this)::call).observeOn
        (Schedulers.immediate());
        countryObservable.subscribe(new ValueSubscriber(0));
    }

    @Override
    public final void initData() {
        viewModel4  = (ObservableStateModel) getViewModelOf(ObservableStateModel.class);
    }

    public class CountryListAdapterLychee extends BaseQuickAdapter {

        public CountryListAdapterLychee(int layoutResId, List items) {
            super(layoutResId,items );
        }

        @Override
        public final void convert(BaseViewHolder holder, Object item) {
            CountryInfoSeed data = (CountryInfoSeed) item;
            // A null item returns early, leaving the row's views as they were last bound.
            if (data == null) {
                return;
            }
            CustomRoundAngleImageViewOrange iv_country_icon = (CustomRoundAngleImageViewOrange) holder.getView(R.id.iv_country_icon);
            ImageView iv_more_icon = (ImageView) holder.getView(R.id.iv_more_icon);
            TextView tv_country_name = (TextView) holder.getView(R.id.tv_country_name);
            TextView tv_more = (TextView) holder.getView(R.id.tv_more);
            // The isEmpty test guards against a null code before equals. The "All" entry swaps the
            // flag and name for the "more" icon and label.
            if (!TextUtils.isEmpty(data.getCountryCode()) && data.getCountryCode().equals("All")) {
                iv_country_icon.setVisibility(View.GONE);
                iv_more_icon.setVisibility(View.VISIBLE);
                tv_country_name.setVisibility(View.GONE);
                tv_more.setVisibility(View.VISIBLE);
            } else {
                iv_country_icon.setVisibility(View.VISIBLE);
                tv_country_name.setVisibility(View.VISIBLE);
                iv_more_icon.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
                LinkedHashMap flagCache = LiveViewBinder.colorCache;
                // Fills the flag icon and the country name from the country code.
                LiveViewBinder.bindCountryFlag(iv_country_icon,tv_country_name,data.getCountryCode());
            }
        }
    }

}
