/*
 * Decides which taps on a rank screen reach one of the three top-rank avatars, and keeps ancestor
 * ViewPager2 swipes from taking over vertical gestures. On a down event it restores any pager
 * state left from the previous gesture and records the down point. It hit-tests the top-rank views
 * when isTouchOnRankContent allows it, then disables every ancestor ViewPager2, saving each one's
 * prior flag in pagerInputStates. A move past the touch slop drops the pressed avatar and, once
 * per gesture, gives horizontal drags back to the pagers. On up, the saved avatar is clicked only
 * if the finger stayed within slop and is still on it; up, cancel and detach all restore the
 * pagers.
 */
package com.dorranix.live.library.ui.rank.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.CommonUtils;
import unnamed.RankUserItemView;
import unnamed.RoomUpdateTask;

public final class RankStatusLayout extends StatusLayoutWaxberry {
   /**
    * Sampling copy of the background bitmap, reused across touches until the drawable's bitmap
    * changes or the copy is recycled.
    */
   public Bitmap cachedBitmap;
   // Drawable bitmap that cachedBitmap was made from
   private Bitmap cachedSourceBitmap;
   /**
    * Down position in this view's local coordinates, compared against later move events to detect
    * slop.
    */
   public float downX;
   public float downY;
   /**
    * Set on the first move of a gesture that exceeds the slop, so the horizontal-versus-vertical
    * decision is made only once.
    */
   public boolean pagersLocked;
   // Parent pagers whose user input was disabled, with their previous state
   public final LinkedHashMap pagerInputStates;
   /**
    * Top-rank view whose avatar was under the down point; cleared by any move past slop, by up and
    * by cancel.
    */
   public RankUserItemView pressedTarget;
   /**
    * True once the gesture has moved farther than touchSlop on either axis; an up after that never
    * clicks.
    */
   public boolean slopExceeded;
   /**
    * Touch slop in pixels, scaled by the platform for this context.
    */
   public final int touchSlop;

   public RankStatusLayout(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public RankStatusLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public RankStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LinkedHashMap map = new LinkedHashMap();
      this.pagerInputStates = map;
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example,
    * mask 4 keeps attrs and uses style 0.
    */
   public RankStatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Rejects hidden, fully transparent or zero-sized views, then checks the point, truncated to
    * ints, against the view's global visible rectangle; a view that is clipped away entirely fails
    * getGlobalVisibleRect and returns false.
    */
   public static boolean isPointInVisibleView(View view, float x, float y) {
      if (view.isShown() && !(view.getAlpha() <= 0.0F) && view.getWidth() > 0 && view.getHeight() > 0) {
         Rect visibleRect = new Rect();
         return view.getGlobalVisibleRect(visibleRect) && visibleRect.contains((int)x, (int)y);
      }

      return false;
   }

   /**
    * Returns false when the raw screen point falls on the visible rank list or countdown, or on an
    * opaque pixel of the bottom background image. A transparent pixel, a point outside the
    * drawable, or a point that misses all three views returns true. A background that is not a
    * BitmapDrawable, has no intrinsic size, or has a non-invertible image matrix also returns
    * false.
    */
   public final boolean isTouchOnRankContent(float x, float y) {
      int[] contentIds = new int[]{R.id.rvRankUser, R.id.tv_countdown};
      // Each id is turned into a view through RoomUpdateTask, and null results are dropped, so
      // absent views are skipped.
      Sequence contentViews = SequencesKt.mapNotNull(ArraysKt.asSequence(contentIds), new RoomUpdateTask(this, 21));
      Iterator iterator = contentViews.iterator();

      while(iterator.hasNext()) {
         if (isPointInVisibleView((View)iterator.next(), x, y)) {
            return false;
         }
      }

      ImageView bgView = (ImageView)this.findViewById(R.id.ivBgBottom);
      if (bgView != null && isPointInVisibleView((View)bgView, x, y)) {
         Drawable drawable = bgView.getDrawable();
         BitmapDrawable bitmapDrawable;
         if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable)drawable;
         } else {
            bitmapDrawable = null;
         }

         if (bitmapDrawable == null) {
            return false;
         }

         int drawableWidth = bitmapDrawable.getIntrinsicWidth();
         int drawableHeight = bitmapDrawable.getIntrinsicHeight();
         if (drawableWidth <= 0 || drawableHeight <= 0) {
            return false;
         }

         int[] location = new int[2];
         bgView.getLocationOnScreen(location);
         // Moves the screen point into the image view's content area, the frame the image matrix
         // works in, by subtracting the view's screen position and its left and top padding.
         float[] point = new float[]{x - (float)location[0] - (float)bgView.getPaddingLeft(), y - (float)location[1] - (float)bgView.getPaddingTop()};
         Matrix inverseMatrix = new Matrix();
         if (!bgView.getImageMatrix().invert(inverseMatrix)) {
            return false;
         }

         // Map the screen point into drawable coordinates
         inverseMatrix.mapPoints(point);
         float imageX = point[0];
         float imageY = point[1];
         // Points outside the drawable's intrinsic bounds, such as empty space around a scaled
         // image, skip the pixel test and fall through to true.
         if (!(imageX < 0.0F) && !(imageX >= (float)drawableWidth) && !(imageY < 0.0F) && !(imageY >= (float)drawableHeight)) {
            Bitmap currentBitmap = bitmapDrawable.getBitmap();
            Bitmap sampleBitmap = this.cachedBitmap;
            // A software ARGB_8888 copy is made once per drawable bitmap so getPixel can read it. If
            // the copy fails, the drawable's own bitmap is cached instead.
            if (sampleBitmap == null || sampleBitmap.isRecycled() || this.cachedSourceBitmap != currentBitmap) {
               this.cachedSourceBitmap = currentBitmap;
               Bitmap copy = currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
               if (copy != null) {
                  currentBitmap = copy;
               }

               this.cachedBitmap = currentBitmap;
               sampleBitmap = currentBitmap;
            }

            // Scales from drawable units to bitmap pixels, since the intrinsic size can differ
            // from the bitmap size through density: imageX 50 with intrinsic width 200 and bitmap
            // width 400 gives sampleX 100, clamped to 0..399.
            int sampleX = CommonUtils.clampInt((int)(imageX * (float)sampleBitmap.getWidth() / (float)drawableWidth), 0, sampleBitmap.getWidth() - 1);
            int sampleY = CommonUtils.clampInt((int)(imageY * (float)sampleBitmap.getHeight() / (float)drawableHeight), 0, sampleBitmap.getHeight() - 1);
            // Transparent pixels of the background let the touch through
            return Color.alpha(sampleBitmap.getPixel(sampleX, sampleY)) <= 0;
         }
      }

      return true;
   }

   /**
    * Puts each saved pager back to the flag it had before this view disabled it, in insertion
    * order, then empties the map so a repeated call changes nothing.
    */
   public final void restorePagerInput() {
      Iterator iterator = this.pagerInputStates.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         ((ViewPager2)entry.getKey()).setUserInputEnabled((Boolean)entry.getValue());
      }

      this.pagerInputStates.clear();
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      RankUserItemView clickTarget = null;
      int aM = ev.getActionMasked();
      // Masked actions 0, 1, 2 and 3 are down, up, move and cancel; any other action, such as a
      // secondary pointer, only passes through to super.
      if (aM != 0) {
         if (aM != 1) {
            if (aM != 2) {
               if (aM == 3) {
                  this.pressedTarget = null;
                  this.restorePagerInput();
               }
            } else {
               // Slop is measured on each axis separately in local coordinates: with touchSlop 8,
               // a 5 px move keeps the avatar pressed and a 9 px move releases it.
               float dx = Math.abs(ev.getX() - this.downX);
               float dy = Math.abs(ev.getY() - this.downY);
               float slop = (float)this.touchSlop;
               if (dx > slop || dy > slop) {
                  this.slopExceeded = true;
                  this.pressedTarget = null;
                  if (!this.pagersLocked) {
                     this.pagersLocked = true;
                     // A mainly horizontal drag returns input to the pagers so they can page;
                     // otherwise they stay disabled until the gesture ends.
                     if (dx > dy) {
                        this.restorePagerInput();
                     }
                  }
               }
            }
         } else {
            RankUserItemView touchTarget = this.pressedTarget;
            // Rechecks the content coverage and the avatar bounds at the up point, so sliding off
            // the avatar while staying within slop cancels the click.
            if (touchTarget != null && !this.slopExceeded && this.isTouchOnRankContent(ev.getRawX(), ev.getRawY()) && touchTarget.isTouchInAvatar(ev.getRawX(), ev.getRawY())) {
               clickTarget = touchTarget;
            }

            this.pressedTarget = null;
            this.restorePagerInput();
         }
      } else {
         // Reverts any pager entries that a missed up or cancel left behind before new ones are
         // recorded.
         this.restorePagerInput();
         this.downX = ev.getX();
         this.downY = ev.getY();
         this.pagersLocked = false;
         this.slopExceeded = false;
         float rawX = ev.getRawX();
         float rawY = ev.getRawY();
         RankUserItemView hitAvatar = null;
         if (this.isTouchOnRankContent(rawX, rawY)) {
            // The top-rank views are looked up from the parent view rather than from this layout;
            // without a View parent, no avatar can be pressed.
            ViewParent parentView = this.getParent();
            if (!(parentView instanceof View)) {
               parentView = null;
            }

            View cv = (View)parentView;
            if (cv != null) {
               int[] topIds = new int[]{R.id.rankTop1View, R.id.rankTop2View, R.id.rankTop3View};
               Sequence topViews = SequencesKt.mapNotNull(ArraysKt.asSequence(topIds), new RoomUpdateTask(cv, 20));
               Iterator iterator = topViews.iterator();

               while(iterator.hasNext()) {
                  RankUserItemView it = (RankUserItemView)iterator.next();
                  // The first view in the order top1, top2, top3 whose avatar contains the point
                  // wins.
                  if (it.isTouchInAvatar(rawX, rawY)) {
                     hitAvatar = it;
                     break;
                  }
               }
            }
         }

         this.pressedTarget = hitAvatar;

         // Every ViewPager2 ancestor is disabled, not only the nearest, and its earlier flag is
         // saved so that a pager already disabled stays disabled after restore.
         for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ViewPager2) {
               ViewPager2 pager = (ViewPager2)parent;
               this.pagerInputStates.put(parent, pager.isUserInputEnabled());
               pager.setUserInputEnabled(false);
            }
         }
      }

      // Children get the event first; the avatar click runs afterwards, and the event counts as
      // handled if either one consumed it.
      boolean handled = super.dispatchTouchEvent(ev);
      boolean clicked = clickTarget != null && clickTarget.avatarImage.performClick();
      return handled || clicked;
   }

   @Override
   public final void onDetachedFromWindow() {
      // Restores the pagers in case the view is detached mid-gesture, before an up or cancel
      // arrives.
      this.restorePagerInput();
      super.onDetachedFromWindow();
   }
}
