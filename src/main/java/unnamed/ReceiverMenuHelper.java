/*
 * Abstract base that declares lifecycle, filter, event, reset and count hooks for subclasses, and
 * offers constructors that fill host and context in different ways. One stores a Context in
 * context, one fills host with a list of new AnimationParams, and one stores a Bundle in host and
 * a string in context. The static progress helper turns a drag offset into a fraction between 0
 * and 1.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class ReceiverMenuHelper {
    public Object host;
    public Object context;

    public abstract IntentFilter buildFilter();

    public abstract void onEvent(DrawableAction event);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void reset();

    public abstract int getCount();

    public ReceiverMenuHelper(Context context) {
        this.context = context;
    }

    public ReceiverMenuHelper() {
    }

    /**
     * host becomes a list of i2 fresh AnimationParams objects; zero or a negative count leaves the
     * list empty.
     */
    public ReceiverMenuHelper(int i2) {
        ArrayList arrayList = new ArrayList();
        this.host = arrayList;
        for (int i3 = 0; i3 < i2; i3++) {
            ((ArrayList) this.host).add(new AnimationParams());
        }
    }

    /**
     * For example, panel 500, drag point 300 and mask 400 give 200 divided by 400, which is 0.5;
     * the result is passed to clampFloat with bounds 0 and 1.
     */
    public static float progress(int panelHeight, int dragPoint, int maskHeight) {
        return ImageHelper.clampFloat(((float) (panelHeight - dragPoint)) / ((float) maskHeight), 0.0f, 1.0f);
    }

    public ReceiverMenuHelper(Bundle bundle, String str) {
        // A null bundle throws NullPointerException here, before either field is set.
        bundle.getClass();
        this.context = str;
        this.host = bundle;
    }
}
