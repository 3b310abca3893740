package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

/** Reads a Serializable extra with the typed getter where the platform has it (API 33+). */
public final class BundleReader {
    private BundleReader() {
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, clazz);
        }
        Serializable value = bundle.getSerializable(key);
        return clazz.isInstance(value) ? (T) value : null;
    }
}
