/*
 * Callback for a country list request that feeds results into a CountryListViewModel; its kind is
 * fixed by the constructor. Both branches do nothing unless the view model's isActive function
 * returns true. They then publish a country list through onCountriesChanged, followed by a load
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.library.ui.home.viewmodel.HomeCountryLoadState;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CountryListObserver implements Function1 {
    public final int kind; // 成功/失败
    public final CountryListViewModel viewModel;

    /**
     * 0:拉取成功
     * 1:拉取失败
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                CountryListBean countryListBean = (CountryListBean)obj;
                // isActive is cast to Boolean, so it must return a non-null Boolean.
                if (((Boolean)viewModel.isActive.invoke()).booleanValue()) {
                    // The consumer sees the whole bean before the list is cached and listeners are
                    // told.
                    viewModel.consumer.invoke(countryListBean);
                    // The cached list is what a later failure republishes.
                    viewModel.countries = countryListBean.getList();
                    viewModel.onCountriesChanged.invoke(countryListBean.getList());
                    viewModel.onLoadStateChanged.invoke(HomeCountryLoadState.SUCCESS);
                }
            }
            default -> {
                Throwable throwable = (Throwable)obj;
                if (((Boolean)viewModel.isActive.invoke()).booleanValue()) {
                    // On failure the previous list is kept, or an empty list if none has loaded
                    // yet. The list is republished before ERROR so that listeners never see a null
                    // list.
                    List list = viewModel.countries;
                    if (list == null)
                        list = EmptyList.INSTANCE;
                    viewModel.countries = list;
                    viewModel.onCountriesChanged.invoke(list);
                    viewModel.onLoadStateChanged.invoke(HomeCountryLoadState.ERROR);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CountryListObserver(CountryListViewModel _viewModel, int _kind) {
        kind = _kind;
        viewModel = _viewModel;
    }
}
