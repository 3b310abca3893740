/*
 * Serves a country-selection dialog in two roles. When window insets arrive it keeps the dialog's
 * root padded above the navigation bar, and when a Country row is tapped it stores that Country in
 * the view model and closes the dialog.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dorranix.live.library.ui.me.guild.bean.Country;

public final class CountrySelectListener implements OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemClickListener {
    public final CountrySelectDialogFragment dialog;

    public CountrySelectListener(CountrySelectDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // getClass serves as a null check on the view; binding and root are checked the same way
        // below.
        v.getClass();
        Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        CountrySelectDialogFragment fragment = this.dialog;
        DialogSelectCountryBinding binding = fragment.binding;
        binding.getClass();
        ShapeLinearLayout root = (ShapeLinearLayout) binding.root;
        root.getClass();

        int left = root.getPaddingLeft();
        int top = root.getPaddingTop();
        int right = root.getPaddingRight();
        // Bottom padding is rebuilt from the base fragment.paddingBottom each time, not added to
        // the current padding, so repeated insets do not stack: a 48 px bar plus 16 px base gives
        // 64.
        int bottom = insets2.bottom + fragment.paddingBottom;
        root.setPadding(left, top, right, bottom);

        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Items that are not a Country, including null, are ignored and the dialog stays open.
        Country country = item instanceof Country ? (Country) item : null;
        if (country == null) {
            return;
        }
        CountrySelectDialogFragment fragment = this.dialog;
        // The chosen Country is stored before the dialog is dismissed.
        fragment.getViewModel().errorState.setValue(country);
        fragment.dismiss();
    }
}
