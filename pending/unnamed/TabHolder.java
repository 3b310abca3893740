/*
 * Holds a tab's label, custom view, owning layout, item view and position, and pushes text changes
 * to the item view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabHolder {
   public View customView;

   public CharSequence text;

   public TabLayout tabLayout;

   public TabItemView view;

   public int position;

   public final void setText(CharSequence text) {
      // A non-empty text doubles as the accessibility description of the item view.
      if(TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
         this.view.setContentDescription(text);
      }

      this.text = text;
      TabItemView tabView = this.view;
      if(tabView != null) {
         tabView.update();
      }
   }
}
