/*
 * Acts as one function object with two roles, chosen by mode. Mode 0 loads a country list into the
 * host sheet's adapter, restores the selection from the view model's countryNameState and then
 * posts a scroll task. Any other mode switches the loading, error and list views to match a
 * HomeCountryLoadState. Both branches return Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.home.CountryBean;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.home.adpater.HomeCountryAdapter;
import com.dorranix.live.library.ui.home.viewmodel.HomeCountryLoadState;

import java.util.Collection;
import java.util.List;

public final class CountryListObserver2
    implements ItemFunction
{

    @Override
    public final Object invoke(Object obj)
    {
        int j = mode;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (j)
        {
        case 0:
        {
            List list = (List)obj;
            HomeCountryAdapter homecountryadapter = host.countryAdapter;
            homecountryadapter.setNewData(list);
            String s = (String)host.getViewModel().countryNameState.getValue();
            homecountryadapter.selectedCountryCode = s;
            // The selection is reset before the search, so an old position never survives a new
            // list. It stays -1 when there is no selected code or no match.
            homecountryadapter.setSelectedPosition(-1);
            if (s != null)
            {
                Collection data = homecountryadapter.getData();
                if (!data.isEmpty())
                {
                    int size = homecountryadapter.getData().size();
                    // Linear scan where the first match wins. For codes [US, IN, BR] and s "IN",
                    // the selected position becomes 1.
                    for (; i < size; i++)
                    {
                        if (ObjectsUtil.isEqual(((CountryBean)homecountryadapter.getData().get(i)).getCountryCode(), s))
                        {
                            homecountryadapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }
            }
            // The scroll task is posted only for a found match, and only while the binding exists.
            if (homecountryadapter.getSelectedPosition() >= 0)
            {
                final DialogHomeCountryBottomSheetBinding binding = host.binding;
                if (binding != null)
                {
                    ((RecyclerView)binding.recyclerView).post(new DispatchTask(22, host, binding));
                }
            }
            return unit;
        }
        default:
        {
            HomeCountryLoadState homecountryloadstate = (HomeCountryLoadState)obj;
            DialogHomeCountryBottomSheetBinding usertitlemodule = host.binding;
            ((CommonEmptyView)usertitlemodule.loadingView).setVisibility(homecountryloadstate == HomeCountryLoadState.LOADING ? View.VISIBLE : View.GONE);
            usertitlemodule = host.binding;
            ((NetworkErrorView)usertitlemodule.errorView).setVisibility(homecountryloadstate == HomeCountryLoadState.ERROR ? View.VISIBLE : View.GONE);
            usertitlemodule = host.binding;
            ((RecyclerView)usertitlemodule.recyclerView).setVisibility(homecountryloadstate != HomeCountryLoadState.SUCCESS ? 8 : i);
            return unit;
        }
        }
    }

    public final int mode;
    public final HomeCountryBottomSheet host;

    /**
     * The mode is fixed when the object is built, and it alone decides which branch invoke takes.
     */
    public CountryListObserver2(HomeCountryBottomSheet homecountrybottomsheet, int i)
    {
        mode = i;
        host = homecountrybottomsheet;
    }
}
