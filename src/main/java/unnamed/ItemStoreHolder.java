/*
 * Extends BaseViewModel3 with three separate ObservableData fields, each created with the
 * instance.
 */
package unnamed;

public class ItemStoreHolder extends BaseViewModel3 {
   public final ObservableData firstStore = new ObservableData();
   public final ObservableData secondStore = new ObservableData();
   public final ObservableData thirdStore = new ObservableData();
}
