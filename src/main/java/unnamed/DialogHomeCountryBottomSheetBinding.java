/*
 * Inflates the country bottom sheet and gathers its close button, country grid, loading view and
 * error view. Both inflate overloads end in bind, which is public so an already inflated view can
 * be wrapped too. The constructor is private, so these three methods are the only ways to get a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;

/**
 * Views of dialog_home_country_bottom_sheet: the close button, the country grid and its loading and error views.
 */
public final class DialogHomeCountryBottomSheetBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final CommonEmptyView loadingView;
    public final NetworkErrorView errorView;

    private DialogHomeCountryBottomSheetBinding(LinearLayout root, ImageView ivClose, RecyclerView recyclerView, CommonEmptyView loadingView, NetworkErrorView errorView) {
        this.root = root;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shortcut with no parent, so nothing is attached and the layout's root gets no layout params
     * from a parent.
     */
    public static DialogHomeCountryBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHomeCountryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding by hand means bind always receives the layout's
        // root. A null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.dialog_home_country_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogHomeCountryBottomSheetBinding bind(View view) {
        // The cast fails for a root that is not a LinearLayout, and an id missing from the view
        // leaves its field null rather than failing.
        return new DialogHomeCountryBottomSheetBinding((LinearLayout) view,
                view.findViewById(R.id.ivClose),
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.loadingView),
                view.findViewById(R.id.errorView));
    }
}
