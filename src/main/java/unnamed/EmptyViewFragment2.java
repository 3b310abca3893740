/*
 * A fragment that fills its container with a CommonEmptyView showing a tip text, an icon and an
 * optional text colour. A reload click handler is attached unless turned off. Values come from
 * saved state, else from arguments, else from the default tip and icon. Blank or non-positive
 * values then fall back to the defaults. onSaveInstanceState writes the same four keys that
 * onCreateView reads, and onDestroyView hides the view and drops the reference.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

public class EmptyViewFragment2 extends BaseClickFragment {
   public CharSequence tipText;
   public CommonEmptyView emptyView;
   public CommonEmptyView reloadView;
   public int iconRes;
   public int tipColor;
   /**
    * Attached in onCreateView only when the isClickReload flag is true.
    */
   public final ClickDispatcher6 reloadClickListener = new ClickDispatcher6(this, 20);

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      this.emptyView = new CommonEmptyView(requireContext());
      CommonEmptyView view = this.emptyView;
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      // reloadView is the same object as emptyView. The fixed colour set next is the default text
      // colour, and a non-zero tipColor overrides it later.
      this.reloadView = view;
      this.reloadView.setEmptyTextColor(Color.parseColor("#80FFFFFF"));
      // Click-to-reload is on when no bundle supplies the flag.
      boolean z = true;
      // Saved state wins over arguments. onSaveInstanceState also stores tip_color and
      // isClickReload, so a restore keeps the chosen colour and click-to-reload setting.
      if (bundle != null) {
         this.tipText = bundle.getCharSequence("TIP_PARAM");
         this.iconRes = bundle.getInt("DRAWABLE_PARAM", R.drawable.ic_empty_common);
         this.tipColor = bundle.getInt("tip_color", 0);
         z = bundle.getBoolean("isClickReload", true);
      } else {
         Bundle bundle2 = getArguments();
         if (bundle2 != null) {
            this.tipText = bundle2.getCharSequence("TIP_PARAM");
            this.iconRes = bundle2.getInt("DRAWABLE_PARAM", R.drawable.ic_empty_common);
            this.tipColor = bundle2.getInt("tip_color", 0);
            z = bundle2.getBoolean("isClickReload", true);
         } else {
            // With no bundle at all, tipColor keeps its field value (0 on first creation), so the
            // default text colour stays.
            this.tipText = getString(R.string.grenadine_fetch_data_empty_tips);
            this.iconRes = R.drawable.ic_empty_common;
         }
      }
      if (z) {
         this.reloadView.setOnClickListener(this.reloadClickListener);
      }
      CharSequence charSequence = this.tipText;
      // An empty tip from any source is replaced. For example, arguments with an empty TIP_PARAM
      // still show the default tip string.
      if (charSequence == null || charSequence.length() <= 0) {
         this.tipText = getString(R.string.grenadine_fetch_data_empty_tips);
      }
      // A zero or negative icon id falls back to the common empty icon.
      if (this.iconRes <= 0) {
         this.iconRes = R.drawable.ic_empty_common;
      }
      this.emptyView.setIconResource(this.iconRes);
      this.emptyView.setEmptyText(this.tipText);
      int color = this.tipColor;
      // 0 means no colour was chosen, so a colour int of 0 can never be applied.
      if (color != 0) {
         this.emptyView.setEmptyTextColor(color);
      }
      this.emptyView.show(group);
      return this.emptyView;
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      bundle.putCharSequence("TIP_PARAM", this.tipText);
      bundle.putInt("DRAWABLE_PARAM", this.iconRes);
      bundle.putInt("tip_color", this.tipColor);
      Bundle args = getArguments();
      // The flag is saved from the arguments, not from the value read in onCreateView. With no
      // arguments it is saved as true.
      bundle.putBoolean("isClickReload", args == null || args.getBoolean("isClickReload", true));
   }

   @Override
   public final void onDestroyView() {
      CommonEmptyView view = this.emptyView;
      if (view != null) {
         view.hide();
         this.emptyView = null;
      }
      super.onDestroyView();
   }
}
