/*
 * Abstract data-binding base for a country list layout. It keeps the flag image, the RecyclerView
 * and the container it is given, and holds viewModel and adapter variables for subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.ui.page.home.CountryListFragmentLychee;

public abstract class CountryListItemBinding extends androidx.databinding.ViewDataBinding {
    public CountryListFragmentHolder viewModel;
    public CountryListFragmentLychee.CountryListAdapterLychee adapter;
    public final ImageView flagImage;
    public final RecyclerView countryList;
    public final RelativeLayout container;

    public CountryListItemBinding(ComponentOwner component, View root, ImageView imageView,
                             RecyclerView recyclerView, RelativeLayout relativeLayout) {
        // Passes zero observed fields and hands the component to the base binding.
        super(root, 0, component);
        flagImage = imageView;
        countryList = recyclerView;
        container = relativeLayout;
    }
}
