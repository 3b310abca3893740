package unnamed;

import kotlin.Lazy;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

/**
 * loadingState starts as false. encourageTask$delegate is built from LazyInitializer(11).
 */
public final class EncourageViewModel2 extends BaseViewModelEncourage {
    public final ObservableData loadingState = new ObservableData(Boolean.valueOf(false));
    public final Lazy encourageTask$delegate = kotlin.LazyKt.lazy(new LazyInitializer(11));

    public EncourageViewModel2() {
    }
}
