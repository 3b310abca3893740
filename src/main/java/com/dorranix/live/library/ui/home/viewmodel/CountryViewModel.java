/*
 * Keeps the home screen's selected country, its name and the paged country list as observable
 * state, and drives one CountryListViewModel loader at a time. selectCountry builds a new loader
 * whenever the country id or user session changes, disposing the old one and clearing the lists.
 * loadMore and refresh then push requests through that loader, which receives this view model
 * through CountryStateObserver and CountrySelectionCheck. reset and onCleared dispose the loader,
 * and the loading methods do nothing while it is null.
 */
package com.dorranix.live.library.ui.home.viewmodel;

import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.home.CountryBean;
import com.dorranix.live.core.home.CountryListBean;

import io.reactivex.Single;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.BaseViewModel3;
import unnamed.CallbackDispatcher;
import unnamed.Callable2;
import unnamed.CountryListConsumer;
import unnamed.CountryListObserver;
import unnamed.CountryListViewModel;
import unnamed.CountrySelectionCheck;
import unnamed.CountryStateObserver;
import unnamed.DeferredSingle;
import unnamed.HomeUserSelection;
import unnamed.ObjectsUtil;
import unnamed.ObservableData;
import unnamed.ProviderFactory;
import unnamed.ResetFlagTask;
import unnamed.SpUtils;
import unnamed.StringUtils3;
import unnamed.UserIdStore;
import unnamed.ValueProvider3;

public final class CountryViewModel extends BaseViewModel3 {
    /**
     * Null until selectCountry gets a positive id and a current user id, and set back to null by
     * reset; a change of country or session replaces it rather than reusing it.
     */
    public CountryListViewModel loader;
    public final ObservableData<HomeUserSelection> countryKeyState = new ObservableData<>(new HomeUserSelection());
    /**
     * Each Alias field holds the same instance as the field before it, so a write through either
     * is seen through both.
     */
    public final ObservableData<HomeUserSelection> countryKeyStateAlias;
    public final ObservableData<String> countryNameState = new ObservableData<>();
    public final ObservableData<String> countryNameStateAlias;
    public final ObservableData<List<CountryBean>> countries;
    public final ObservableData<List<CountryBean>> countriesAlias;
    public final ObservableData<HomeCountryLoadState> loadState;
    public final ObservableData<HomeCountryLoadState> loadStateAlias;
    public final ObservableData<Boolean> hasMore;
    public final ObservableData<Boolean> hasMoreAlias;
    public final ObservableData<List<CountryBean>> pagedCountries;
    public final ObservableData<List<CountryBean>> pagedCountriesAlias;
    /** The hot page's banners, which the popular page's header shows. */
    public final ObservableData<List<BannerInfoSeed>> bannerList = new ObservableData<>();

    public CountryViewModel() {
        this.countryKeyStateAlias = this.countryKeyState;
        this.countryNameStateAlias = this.countryNameState;
        // countries and pagedCountries start from the same shared empty list, as they do again
        // after reset and a loader change.
        List<CountryBean> list = (List) EmptyList.INSTANCE;
        this.countries = new ObservableData<>(list);
        this.countriesAlias = this.countries;
        this.loadState = new ObservableData<>(HomeCountryLoadState.IDLE);
        this.loadStateAlias = this.loadState;
        this.hasMore = new ObservableData<>(Boolean.TRUE);
        this.hasMoreAlias = this.hasMore;
        this.pagedCountries = new ObservableData<>(list);
        this.pagedCountriesAlias = this.pagedCountries;
    }

    /**
     * Starts a request only when a loader exists, no request is running, its SerialDisposable is
     * not disposed and loader.isActive returns true. For the first page (loader.countries null), a
     * cached page, if present, is shown before the network request; if isActive turns false after
     * the cache read, the method returns without requesting.
     */
    public final void loadMore() {
        CountryListViewModel loader = this.loader;
        if (loader != null) {
        ValueProvider3 hasMore = loader.isActive;
        SerialDisposable compositeDisposable = loader.disposables;
            if (!loader.loading
                    && !compositeDisposable.isDisposed()) {
                if ((Boolean) hasMore.invoke()) {
                    // Set before any other work so that a second call during this request fails
                    // the loading guard.
                    loader.loading = true;
                loader.onLoadStateChanged.invoke(HomeCountryLoadState.LOADING);
                    if (loader.countries == null) {
                        CountryListBean cachedPage = (CountryListBean) loader.cacheReader.invoke();
                        if (cachedPage != null) {
                            if (!(Boolean) hasMore.invoke()) {
                                return;
                            }
                            loader.countries = cachedPage.getList();
                            loader.onCountriesChanged.invoke(cachedPage.getList());
                    }
                }
                    // Single.defer calls pageProvider only at subscribe time, so each call builds
                    // a fresh request; SingleDoFinally runs ResetFlagTask after success, error or
                    // disposal.
                    Single request = new SingleDoFinally(
                            Single.defer(() -> (io.reactivex.SingleSource) loader.pageProvider.invoke()),
                            new ResetFlagTask(loader));
                    ConsumerSingleObserver subscription = new ConsumerSingleObserver<>(
                            new CallbackDispatcher(new CountryListObserver(loader, 0), 9),
                            new CallbackDispatcher(new CountryListObserver(loader, 1), 10));
                    request.subscribe(subscription);
                // SerialDisposable.set disposes any subscription it held before, so only the
                // newest request stays live.
                compositeDisposable.set(subscription);
            }
        }
        }
    }

    /**
     * Loads the country list again from its start (the cached page shows first), dropping any load
     * still running.
     */
    public final void refresh() {
        if (this.loader != null) {
            // set(null) disposes the running request but keeps the SerialDisposable usable,
            // whereas dispose() would make loadMore's isDisposed guard block every later load.
            // Clearing countries sends loadMore down the cached-first-page path.
            this.loader.disposables.set(null);
            this.loader.loading = false;
            this.loader.countries = null;
        }
        loadMore();
    }

    public final void setHasMore(boolean value) {
        // Writes only when the value differs, so an equal value leaves the observable untouched.
        if (!ObjectsUtil.areEqual(this.hasMore.getValue(), value)) {
            this.hasMore.setValue(value);
        }
    }

    /**
     * Needs a positive countryId and a current user id, and otherwise resets everything. It starts
     * no load itself, so loadMore or refresh must follow to fetch the list.
     */
    public final void selectCountry(long countryId, String countryName) {
        Long userId = UserIdStore.instance.getCurrentUserId();
        if (countryId > 0L && userId != null) {
            HomeUserSelection state = (HomeUserSelection) this.countryKeyState.getValue();
            HomeUserSelection current = state == null ? new HomeUserSelection() : state;
            long sessionId = userId;
            String persistedName = SpUtils.getInstance("").getString("home_current_country_v2_" + countryId);
            String resolvedName = null;
            // Prefer the saved country name, then the given one
            if (countryId > 0L) {
                // For example, with no saved entry and a blank countryName, resolvedName stays
                // null and countryNameState becomes null.
                String validPersist = persistedName != null && !StringUtils3.isBlank(persistedName) ? persistedName : null;
                if (validPersist != null) {
                    resolvedName = validPersist;
                } else if (countryName != null && !StringUtils3.isBlank(countryName)) {
                    resolvedName = countryName;
                }
            }

            // A name-only change keeps the current loader and its list. A different id or session
            // disposes the old loader, whose SerialDisposable then refuses new loads, and restarts
            // from empty state.
            if (current.uid != countryId || current.sessionId != sessionId) {
                if (this.loader != null) {
                    this.loader.disposables.dispose();
                }
                this.loader = new CountryListViewModel(
                        new CountryListLoader(UserIdStore.instance),
                        new CountryListConsumer(sessionId, 2),
                        new ProviderFactory(20),
                        new CountryStateObserver(this, 0),
                        new CountryStateObserver(this, 1),
                        new CountrySelectionCheck(this, countryId, sessionId)
                );
                List<CountryBean> list = (List) EmptyList.INSTANCE;
                this.countries.setValue(list);
                this.loadState.setValue(HomeCountryLoadState.IDLE);
                this.hasMore.setValue(true);
                this.pagedCountries.setValue(list);
            }

            HomeUserSelection homeUserSelection = new HomeUserSelection(countryId, resolvedName, sessionId);
            // The selection is set only when it differs from the current one, so repeating an
            // identical call sets nothing.
            if (!homeUserSelection.equals(current)) {
            this.countryKeyState.setValue(homeUserSelection);
                this.countryNameState.setValue(resolvedName);
            }
        } else {
            reset();
        }
    }

    /**
     * Disposes and drops the loader, then puts the selection, name, lists, load state and hasMore
     * back to their empty or default values.
     */
    public final void reset() {
        if (this.loader != null) {
            this.loader.disposables.dispose();
        }
        this.loader = null;
        this.countryKeyState.setValue(new HomeUserSelection());
        this.countryNameState.setValue(null);
        List<CountryBean> list = (List) EmptyList.INSTANCE;
        this.countries.setValue(list);
        this.loadState.setValue(HomeCountryLoadState.IDLE);
        this.hasMore.setValue(Boolean.TRUE);
        this.pagedCountries.setValue(list);
    }

    @Override
    public final void onCleared() {
        if (this.loader != null) {
            // Stops any running request once the view model is cleared.
            this.loader.disposables.dispose();
        }
        super.onCleared();
    }
}
