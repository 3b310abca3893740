/*
 * Data binding for a country list item with an icon, a name, a more icon and a more text view. The
 * views are looked up through mapBindings and viewIndexMap when the binding is built. There are no
 * bound expressions: setVariable accepts variable id 4 without storing it, onFieldChange always
 * reports no change, and executeBindings only clears dirtyFlags. All access to dirtyFlags is
 * synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorranix.live.R;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;

public final class CountryItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView countryName;
    public final ImageView moreIcon;
    public long dirtyFlags;
    public final TextView moreText;
    public final CustomRoundAngleImageViewOrange countryIcon;

    /**
     * Maps layout ids to slots 1 to 4 of the mapped array; slot 0 is the root LinearLayout, read
     * directly by the constructor.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_country_icon, 1);
        viewIndexMap.put(R.id.tv_country_name, 2);
        viewIndexMap.put(R.id.iv_more_icon, 3);
        viewIndexMap.put(R.id.tv_more, 4);
    }

    public CountryItemBinding(@NonNull View view) {
        // 5 is the array size: the root plus the four mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, viewIndexMap));
    }

    // Views are mapped before the superclass constructor runs.
    private CountryItemBinding(View view, Object[] mapped) {
        super(view, 0, null);
        this.countryIcon = (CustomRoundAngleImageViewOrange) mapped[1];
        this.moreIcon = (ImageView) mapped[3];
        this.countryName = (TextView) mapped[2];
        this.moreText = (TextView) mapped[4];
        // -1 marks every bit dirty until invalidateAll replaces it with 2.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this class sets, and executeBindings clears it without binding any view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int itemValue, int actionId, @Nullable Object anyAttrFiled) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableName, @Nullable Object vm) {
        // Only variable id 4 is accepted. The value is cast to CountryInfo, so a wrong type
        // throws, but nothing is kept and no rebind is requested.
        if (4 != variableName) {
            return false;
        }
        vm = (CountryInfo) vm;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
