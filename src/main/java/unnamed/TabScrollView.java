/*
 * An abstract horizontal scroll view that also listens for adapter item selection; subclasses
 * supply the listener methods.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class TabScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected TabScrollView(Context context) {
        super(context);
    }
}
