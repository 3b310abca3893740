/*
 * Shows a full-size CommonEmptyView with an icon, an optional icon size and tip text, taken from
 * saved state, then arguments, then built-in defaults. A tap on the view goes to reloadListener
 * unless click-reload was turned off, and newInstance always turns it off. onDestroyView hides the
 * view and drops the reference, and onSaveInstanceState stores the resolved values for recreation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

public class EmptyViewFragment extends BaseClickFragment {
   public CommonEmptyView emptyView;
   public CommonEmptyView attachedEmptyView;
   public int iconSize;
   public CharSequence tipText;
   public int iconResId;
   public final ClickDispatcher6 reloadListener = new ClickDispatcher6(this, 19);

   public static EmptyViewFragment newInstance(int drawableRes, int iconSize, CharSequence tip) {
      Bundle bundle = new Bundle();
      bundle.putCharSequence("TIP_PARAM", tip);
      bundle.putInt("DRAWABLE_PARAM", drawableRes);
      bundle.putBoolean("isClickReload", false);
      bundle.putInt("ICON_SIZE_PARAM", iconSize);
      EmptyViewFragment fragment = new EmptyViewFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.emptyView = new CommonEmptyView(this.requireContext());
      // -1 by -1 is MATCH_PARENT in both directions.
      this.emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      // Both fields point at the same view, but onDestroyView nulls only emptyView.
      this.attachedEmptyView = this.emptyView;
      boolean clickReload;
      // Saved state wins over arguments. onSaveInstanceState writes isClickReload from the
      // arguments, so recreation keeps the requested setting.
      if (savedInstanceState != null) {
         this.tipText = savedInstanceState.getCharSequence("TIP_PARAM");
         this.iconResId = savedInstanceState.getInt("DRAWABLE_PARAM", R.drawable.ic_empty_common);
         this.iconSize = savedInstanceState.getInt("ICON_SIZE_PARAM");
         clickReload = savedInstanceState.getBoolean("isClickReload", true);
      } else {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            this.tipText = arguments.getCharSequence("TIP_PARAM");
            this.iconResId = arguments.getInt("DRAWABLE_PARAM", R.drawable.ic_empty_common);
            this.iconSize = arguments.getInt("ICON_SIZE_PARAM");
            clickReload = arguments.getBoolean("isClickReload", true);
         } else {
            // Without arguments, the default tip and icon are used and tapping reloads. iconSize
            // keeps its field value, which is zero on a fresh fragment.
            this.tipText = this.getString(R.string.grenadine_fetch_data_empty_tips);
            this.iconResId = R.drawable.ic_empty_common;
            clickReload = true;
         }
      }

      // The listener is attached only here; with clickReload false the view gets none.
      if (clickReload) {
         this.attachedEmptyView.setOnClickListener(this.reloadListener);
      }

      CharSequence tip = this.tipText;
      // A null or empty tip, from any source, falls back to the default string.
      if (tip == null || tip.length() <= 0) {
         this.tipText = this.getString(R.string.grenadine_fetch_data_empty_tips);
      }

      int value = this.iconResId;
      // A stored 0 or negative id is replaced by the default drawable, and the field is updated so
      // it is saved that way.
      if (value <= 0) {
         value = R.drawable.ic_empty_common;
      }

      this.iconResId = value;
      this.emptyView.setIconResource(value);
      value = this.iconSize;
      // Size 0, the value when the key is absent, leaves the view's own icon size.
      if (value > 0) {
         this.emptyView.setIconSize(value);
      }

      this.emptyView.setEmptyText(this.tipText);
      this.emptyView.show(container);
      return this.emptyView;
   }

   @Override
   public final void onDestroyView() {
      CommonEmptyView view = this.emptyView;
      // The null check lets a second call, or one made before onCreateView, skip hiding.
      if (view != null) {
         view.hide();
         this.emptyView = null;
      }

      super.onDestroyView();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // The tip, icon, size and click-reload setting are saved.
      super.onSaveInstanceState(outState);
      Bundle arguments = this.getArguments();
      // With no arguments this saves true, matching the no-argument default in onCreateView.
      outState.putBoolean("isClickReload", arguments == null || arguments.getBoolean("isClickReload", true));
      outState.putCharSequence("TIP_PARAM", this.tipText);
      outState.putInt("DRAWABLE_PARAM", this.iconResId);
      outState.putInt("ICON_SIZE_PARAM", this.iconSize);
   }
}
