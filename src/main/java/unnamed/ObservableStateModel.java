/*
 * View model with three observable fields, loading, message and result, that data binding can
 * watch, each starting empty.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class ObservableStateModel extends BaseViewModel3 {

    public final ObservableField loading = new ObservableField<>();
    public final ObservableField message = new ObservableField<>();
    public final ObservableField result = new ObservableField<>();
}
