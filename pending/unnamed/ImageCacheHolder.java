package unnamed;

public class ImageCacheHolder extends BaseViewModel3 {
    public final ObservableData imageCache = new ObservableData();
    public final ObservableData bitmapCache = new ObservableData();
    public final ObservableData textCache = new ObservableData();
    public final ObservableData layoutCache = new ObservableData();
    public final ObservableData viewCache = new ObservableData();

    public final ObservableData sizeCache = new ObservableData();
    public final ObservableData fontCache = new ObservableData();
    public final ObservableData drawableCache = new ObservableData();
    public final ObservableData colorCache = new ObservableData();
    public final ObservableData pathCache = new ObservableData();

    {
        // Only bitmapCache gets an initial value, -1, when the holder is built; the other caches
        // are left as constructed.
        bitmapCache.setValue(-1);
    }
}
