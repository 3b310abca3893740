package unnamed;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.SerialDisposable;

import java.util.List;

/**
 * Pages one country's list for CountryViewModel: cacheReader gives the list kept on the device
 * (CountryListLoader), pageProvider makes the request for a fresh one (a Single), consumer keeps what arrives, and the two callbacks pass the list and the load
 * state on; isActive tells whether the selection that made this loader is still the current one.
 */
public final class CountryListViewModel {
    public final ValueProvider3 pageProvider;
    public final Function1 consumer;
    public final ValueProvider3 cacheReader;
    public final Function1 onCountriesChanged;
    public final Function1 onLoadStateChanged;
    public final ValueProvider3 isActive;
    public final SerialDisposable disposables = new SerialDisposable();
    public boolean loading;
    public List countries;

    public CountryListViewModel(ValueProvider3 cacheReader, Function1 consumer, ValueProvider3 pageProvider,
                                Function1 onCountriesChanged, Function1 onLoadStateChanged,
                                ValueProvider3 isActive) {
        this.pageProvider = pageProvider;
        this.consumer = consumer;
        this.cacheReader = cacheReader;
        this.onCountriesChanged = onCountriesChanged;
        this.onLoadStateChanged = onLoadStateChanged;
        this.isActive = isActive;
    }
}
