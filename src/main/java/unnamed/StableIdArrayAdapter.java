/*
 * ArrayAdapter whose item id is simply the position, so item 3 has id 3, and which reports stable
 * ids through hasStableIds returning true.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter{

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

}
