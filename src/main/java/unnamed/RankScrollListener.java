/*
 * Routes RecyclerView scroll events to one of several owner screens, chosen by the kind fixed at
 * construction; the stored owner is cast to the matching type inside each branch. Scroll-state
 * changes drive the message list's new-message tip (kind 2) and the pause and delayed resume of
 * the top-rank floating view on two ranking pages (kinds 3 and 4). Scroll offsets drive the bill
 * page's sliding button (kind 0) and the profile page's title bar fade and delayed task (kind 5).
 * Any other kind only forwards to the superclass. Owner fields are read and written directly, so
 * the owner's type must match the kind.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.library.ui.rank.view.RankTop1View;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

public final class RankScrollListener extends RecyclerScrollListener {

    // Selects which owner type this listener serves.
    public final int kind;

    /**
     * Owner screen; a type that does not match kind makes the branch's cast throw
     * ClassCastException.
     */
    public final Object user;

    public RankScrollListener(Object user, int kind) {
        this.kind = kind; this.user = user;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        int kind = this.kind;
        Object user = this.user;
        // Kinds 0 and 5 react only to scroll offsets, so here they take the default branch.
        switch (kind) {
            case 2:
                {
                    super.onScrollStateChanged(recyclerView, i);
                    MessageViewMango messageView = (MessageViewMango) user;
                    // State 1 is RecyclerView's dragging state, so starting a new drag clears the
                    // loading-more flag.
                    if (messageView.isLoadingMore && i == 1) {
                        messageView.isLoadingMore = false;
                    }
                    // Once scrolling is idle (state 0) with the last item fully visible, the tip
                    // is hidden as GONE (8). Example: with 20 items, last fully visible position
                    // 19 hides it.
                    if (i == 0 && messageView.layoutManager.findLastCompletelyVisibleItemPosition()
                            == messageView.messageAdapter.getItemCount() - 1) {
                        messageView.newMessageTip.setVisibility(8);
                    }
                    return;
                }
            case 3:
                {
                    RankingListPageFragment rankPage = (RankingListPageFragment) user;
                    Handler handler = rankPage.handler;
                    super.onScrollStateChanged(recyclerView, i);
                    if (i == 1) {
                        // A drag removes every pending callback and message on the page's handler,
                        // including a queued resume, and then pauses the top-1 view.
                        handler.removeCallbacksAndMessages(null);
                        RankTop1View rankTop1View = rankPage.rankTop1View;
                        if (rankTop1View != null) {
                            rankTop1View.pauseFloating();
                        }
                    } else if (i == 0) {
                        // When idle, the resume is posted 1500 ms later, and a drag before then
                        // cancels it; the settling state does nothing. The lambda reads
                        // rankTop1View again because the field may be null by the time it runs.
                        handler.postDelayed(() -> {
                            if (rankPage.rankTop1View != null) {
                                rankPage.rankTop1View.userPaused = false;
                                rankPage.rankTop1View.startOrResumeFloating();
                            }
                        }, 1500L);
                    }
                    return;
                }
            case 4:
                {
                    // Same pause and delayed-resume logic as kind 3, applied to the room ranking
                    // list fragment and its own handler.
                    RoomRankingListFragment rankSubPage = (RoomRankingListFragment) user;
                    Handler handler2 = rankSubPage.handler;
                    super.onScrollStateChanged(recyclerView, i);
                    if (i == 1) {
                        handler2.removeCallbacksAndMessages(null);
                        RankTop1View rankTop1View2 = rankSubPage.rankTop1View;
                        if (rankTop1View2 != null) {
                            rankTop1View2.pauseFloating();
                        }
                    } else if (i == 0) {
                        handler2.postDelayed(() -> {
                            if (rankSubPage.rankTop1View != null) {
                                rankSubPage.rankTop1View.userPaused = false;
                                rankSubPage.rankTop1View.startOrResumeFloating();
                            }
                        }, 1500L);
                    }
                    return;
                }
            default:
                super.onScrollStateChanged(recyclerView, i);
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int kind = this.kind;
        Object user = this.user;
        switch (kind) {
            case 0:
                {
                    BillCoreFragment billCoreFragment = (BillCoreFragment) user;
                    super.onScrolled(recyclerView, dx, dy);
                    // buttonHidden makes each direction animate only once per switch: scrolling
                    // down (dy > 0) slides the button 300 px down over 200 ms, and scrolling up
                    // slides it back. A dy of 0 changes nothing.
                    if (dy > 0 && !billCoreFragment.buttonHidden) {
                        billCoreFragment.buttonHidden = true;
                        ObjectAnimator.ofFloat(billCoreFragment.todayButton, "translationY", 0.0f, 300.0f).setDuration(200L).start();
                    } else if (dy < 0 && billCoreFragment.buttonHidden) {
                        billCoreFragment.buttonHidden = false;
                        ObjectAnimator.ofFloat(billCoreFragment.todayButton, "translationY", 300.0f, 0.0f).setDuration(200L).start();
                    }
                    return;
                }
            case 5:
                {
                    String.valueOf(dy);
                    UserInfoActivityApple userInfoActivity = (UserInfoActivityApple) user;
                    Runnable clickCallback = userInfoActivity.delayedTask;
                    Handler handler = userInfoActivity.mainHandler;
                    // scrollOffset accumulates every dy. Example: an offset of 90 gives alpha
                    // (int)(90 / 225 * 255) = 102, while beyond 225 the bar is opaque, the share
                    // button and name become VISIBLE (0), and the status bar font turns dark.
                    float f3 = userInfoActivity.scrollOffset += dy;
                    // Fade the title bar in over the first 225 pixels of scrolling.
                    if (f3 <= 225.0f) {
                        ((UserProfileBinding) userInfoActivity.binding).shareButton.setVisibility(4);
                        ((UserProfileBinding) userInfoActivity.binding).nameText.setVisibility(4);
                        ((UserProfileBinding) userInfoActivity.binding).titleContainer.setBackgroundColor(Color.argb((int) (f3 / 225.0f * 255.0f), 43, 50, 48));
                        ImmersionBar immersionBar = ImmersionBarHelper.INSTANCE.with(userInfoActivity);
                        immersionBar.statusBarDarkFont(false);
                        // init applies the ImmersionBar settings, and it runs again on every
                        // scroll event.
                        immersionBar.init();
                    } else {
                        ((UserProfileBinding) userInfoActivity.binding).shareButton.setVisibility(0);
                        ((UserProfileBinding) userInfoActivity.binding).nameText.setVisibility(0);
                        ((UserProfileBinding) userInfoActivity.binding).titleContainer.setBackgroundColor(Color.argb(255, 43, 50, 48));
                        ImmersionBar immersionBar2 = ImmersionBarHelper.INSTANCE.with(userInfoActivity);
                        immersionBar2.statusBarDarkFont(true);
                        immersionBar2.init();
                    }
                    // tabIndex holds the previous event's dy, so this branch runs only when dy
                    // differs from it. Example: dy 5 followed by 5 skips it.
                    if (Math.abs(dy - userInfoActivity.tabIndex) > 0) {
                        // This requires loading to be exactly FALSE, so null or TRUE skips it. The
                        // slide view is toggled unless its container is GONE, and the delayed task
                        // is re-posted, so it fires 200 ms after the last qualifying event.
                        if (ObjectsUtil.areEqual(userInfoActivity.mUserInfoVM.loading.getValue(), Boolean.FALSE)) {
                            if (((UserProfileBinding) userInfoActivity.binding).statusContentContainer.getVisibility() != 8) {
                                userInfoActivity.toggleSlideView();
                            }
                            handler.removeCallbacks(clickCallback);
                            handler.postDelayed(clickCallback, 200L);
                        }
                    }
                    userInfoActivity.tabIndex = dy;
                    return;
                }
            default:
                super.onScrolled(recyclerView, dx, dy);
                return;
        }
    }
}
