/*
 * A dialog anchored to the bottom of the screen that shows emoji groups as tabs over a ViewPager2.
 * onCreate inflates the layout and binds its background, tab layout and pager into a holder. It
 * fills the pager from the given list through an adapter that receives emojiClickListener, and
 * links tabs to pages with a TabLayoutMediator. onStart makes the window full width, transparent
 * and drawn behind the navigation bar, then installs an insets listener on the decor view.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RoomEmojiDialog extends Dialog {
   public int shadowPadding;
   public final ArrayList emojis;
   public final RoomUpdateTask emojiClickListener;
   public DatabaseHolder binding;

   public RoomEmojiDialog(Context context, ArrayList emojiPackages) {
      super(context);
      this.emojis = emojiPackages;
      this.emojiClickListener = new RoomUpdateTask(this, 25);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_room_emoji_kiwi, null, false);
      // missingId is advanced before each lookup, so when a view is absent the exception names the
      // first missing id rather than a later one.
      int missingId = R.id.emoji_background;
      ShadowLayout emojiBackground = (ShadowLayout)ViewFinder.findChildView(R.id.emoji_background, contentView);
      if (emojiBackground != null) {
         missingId = R.id.tab_layout;
         TabLayout tabLayout = (TabLayout)ViewFinder.findChildView(R.id.tab_layout, contentView);
         if (tabLayout != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2)ViewFinder.findChildView(R.id.view_pager, contentView);
            if (viewPager != null) {
               RelativeLayout container = (RelativeLayout)contentView;
               this.binding = new DatabaseHolder(container, emojiBackground, tabLayout, viewPager, 6);
               this.setContentView(container);
               DatabaseHolder binding = this.binding;
               // Read in onCreate, before onStart installs the insets listener, so this is the
               // padding as inflated.
               this.shadowPadding = ((ShadowLayout)binding.primary).getPaddingBottom();
               this.setCancelable(true);
               this.setCanceledOnTouchOutside(true);
               binding = this.binding;
               ((TabLayout)binding.secondary).removeAllTabs();
               binding = this.binding;
               ViewPager2 pager = (ViewPager2)binding.tertiary;
               ArrayList emojis = this.emojis;
               // A null emoji list gives the adapter an empty list instead.
               ArrayList adapterItems = emojis == null ? new ArrayList() : emojis;
               RoomUpdateTask emojiClickListener = this.emojiClickListener;
               pager.setAdapter(new EmojiGroupAdapter(this, adapterItems, emojiClickListener));
               binding = this.binding;
               TabLayout tabs = (TabLayout)binding.secondary;
               ViewPager2 tabPager = (ViewPager2)binding.tertiary;
               EmojiDialogHelper tabHelper = new EmojiDialogHelper(this);
               new com.google.android.material.tabs.TabLayoutMediator(tabs, tabPager, tabHelper).attach();
               binding = this.binding;
               View tabView = (TabLayout)binding.secondary;
               // Posted, so it runs later on the UI thread rather than during onCreate.
               tabView.post(new SwitchRunnable(tabView, 10));
               return;
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = this.getWindow();
      if (window != null) {
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 80 is Gravity.BOTTOM,
         // so the dialog sits at the bottom edge at full width.
         window.setLayout(-1, -2);
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.setWindowAnimations(R.style.PineappleMyMedalStyle);
         window.setGravity(80);
         CommonUtils3.setLightStatusBar(window, false);
         int sdkInt = Build.VERSION.SDK_INT;
         // From API 30 the navigation bar is removed from the inset types the window fits, so
         // content extends behind it. Older versions do this with FLAG_LAYOUT_NO_LIMITS (512) and
         // the layout-stable plus hide-navigation UI flags (768).
         if (sdkInt >= 30) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.setFitInsetsTypes(attributes.getFitInsetsTypes() & ~WindowInsets.Type.navigationBars());
            window.setAttributes(attributes);
         } else {
            window.addFlags(512);
            window.getDecorView().setSystemUiVisibility(768);
         }

         // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setNavigationBarColor
         // needs to take effect; the bar is then made fully transparent.
         window.addFlags(Integer.MIN_VALUE);
         window.setNavigationBarColor(0);
         if (sdkInt >= 29) {
            window.setNavigationBarContrastEnforced(false);
         }

         View decorView = window.getDecorView();
         androidx.core.view.WindowInsetsControllerCompat keyboardController = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
         int apiLevel = Build.VERSION.SDK_INT;
         // WindowInsetsControllerCompat picks the API 35, 30 or legacy controller for apiLevel.
         keyboardController.setAppearanceLightNavigationBars(false);
      }

      Window dialogWindow = this.getWindow();
      // The window is checked again because the block above is skipped when it is null.
      if (dialogWindow == null) {
         return;
      }

      View decorView = dialogWindow.getDecorView();
      EmojiDialogHelper insetsListener = new EmojiDialogHelper(this);
      // ViewCompat keeps the listener on the decor view itself.
      // Installs the listener and then requests insets, so it runs without waiting for the next
      // inset change.
      ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
      InsetsHelper.requestApplyInsets(decorView);
   }
}
