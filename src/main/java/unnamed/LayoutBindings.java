/*
 * Holds references to the child views of one inflated screen layout, each set once in the
 * constructor and never reassigned. Fields are declared as Object, so callers cast each back to
 * the view type of its constructor parameter before use; a wrong cast fails only at run time with
 * ClassCastException.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.me.guild.view.SalaryDistributionProgressViewFig;

public final class LayoutBindings {
   public final Object constraintLayout;
   /**
    * The three filter buttons are ImageFilterView instances.
    */
   public final Object filterButton1;
   public final Object filterButton2;
   public final Object filterButton3;
   public final Object imageView;
   public final Object containerLayout;
   public final Object recyclerView;
   /**
    * Holds the SalaryDistributionProgressViewFig argument; casting it to any other view type
    * fails.
    */
   public final Object salaryProgressView;
   /**
    * Seven ShadowLayout containers, numbered in constructor argument order.
    */
   public final Object shadowLayout1;
   public final Object shadowLayout2;
   public final Object shadowLayout3;
   public final Object shadowLayout4;
   public final Object shadowLayout5;
   public final Object shadowLayout6;
   public final Object shadowLayout7;
   /**
    * Nine TextViews, likewise numbered by argument position.
    */
   public final Object textView1;
   public final Object textView2;
   public final Object textView3;
   public final Object textView4;
   public final Object textView5;
   public final Object textView6;
   public final Object textView7;
   public final Object textView8;
   public final Object textView9;

   /**
    * Arguments are positional and many share a type, so swapping two text views or shadow layouts
    * compiles without error and silently binds the wrong view; keep the order matched to the
    * caller that passes the inflated views.
    */
   public LayoutBindings(LinearLayout root, ConstraintLayout constraintLayout, ImageFilterView filterButton1, ImageFilterView filterButton2, ImageFilterView filterButton3, ImageView imageView, LinearLayout containerLayout, RecyclerView recyclerView, SalaryDistributionProgressViewFig salaryProgressView, ShadowLayout shadowLayout1, ShadowLayout shadowLayout2, ShadowLayout shadowLayout3, ShadowLayout shadowLayout4, ShadowLayout shadowLayout5, ShadowLayout shadowLayout6, ShadowLayout shadowLayout7, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
      this.constraintLayout = constraintLayout;
      this.filterButton1 = filterButton1;
      this.filterButton2 = filterButton2;
      this.filterButton3 = filterButton3;
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.recyclerView = recyclerView;
      this.salaryProgressView = salaryProgressView;
      this.shadowLayout1 = shadowLayout1;
      this.shadowLayout2 = shadowLayout2;
      this.shadowLayout3 = shadowLayout3;
      this.shadowLayout4 = shadowLayout4;
      this.shadowLayout5 = shadowLayout5;
      this.shadowLayout6 = shadowLayout6;
      this.shadowLayout7 = shadowLayout7;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
   }
}
