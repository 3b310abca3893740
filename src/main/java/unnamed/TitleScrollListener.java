/*
 * Fades the toolbar background in as content scrolls down.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.title.UserTitleActivity;

public final class TitleScrollListener implements View.OnScrollChangeListener {
   public final ActivityUserTitleBinding host;

   public TitleScrollListener(ActivityUserTitleBinding host) {
      this.host = host;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Alpha is scrollY over TITLE_HEIGHT_PX, clamped to 0..1. Half the height gives 0.5, and a
      // negative scroll or one beyond the height gives 0 or 1.
      float alpha = CommonUtils.clampFloat((float)scrollY / (float)UserTitleActivity.TITLE_HEIGHT_PX, 0.0F, 1.0F);
      this.host.toolbarBg.setAlpha(alpha);
   }
}
