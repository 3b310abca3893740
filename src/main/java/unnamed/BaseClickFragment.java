package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A status page (loading, empty or network error) shown in a screen's status layout; the page's
 * reload tap is handed on to clickListener, which the screen that shows the page sets.
 */
public class BaseClickFragment extends Fragment {
    public View.OnClickListener clickListener;
}
