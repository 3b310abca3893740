package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search bar's views: primary is the cancel text, secondary the keyword input, tertiary the
 * clear icon.
 */
public final class SearchBarHolder {
    public final TextView primary;
    public final AppCompatEditText secondary;
    public final ImageView tertiary;

    public SearchBarHolder(TextView primary, AppCompatEditText secondary, ImageView tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
