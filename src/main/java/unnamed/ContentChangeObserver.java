/*
 * ContentObserver that only forwards its Handler to the superclass and adds a DEFAULT_FLAGS
 * constant of 0.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public static final int DEFAULT_FLAGS = 0;
    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
