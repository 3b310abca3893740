/*
 * Runs one of three actions on the happy bag list dialog, selected by kind. Kind 0 refreshes the
 * indicator and the current page with false. Kind 1 does the same with true, then shows a light
 * burst over the current bag if it has not been taken and plays the open animation on the attached
 * holder for that bag. Any other kind jumps the pager to scrollPageIndex without smooth scrolling,
 * but only while user input is locked. Each branch reads the dialog's binding, bag list and pager
 * adapter, and each skips its view work when the binding is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;
import com.dorranix.live.ui.page.room.happybag.adapter.RoomHappyBagPagerAdapter;
import com.dorranix.live.ui.page.room.happybag.enums.RoomHappyBagStatus;
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagItem;

import java.util.Iterator;

public final class HappyBagDialogTask implements Runnable {
    /**
     * Only 0 and 1 have their own branch; every other value takes the default branch.
     */
    public final int kind;
    public final RoomHappyBagListDialog dialog;

    public HappyBagDialogTask(RoomHappyBagListDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RoomHappyBagListDialog roomHappyBagListDialog = this.dialog;
        switch (i) {
            case 0:
                roomHappyBagListDialog.updateIndicator();
                roomHappyBagListDialog.updateCurrentPage(false);
                return;
            case 1:
                roomHappyBagListDialog.updateIndicator();
                roomHappyBagListDialog.updateCurrentPage(true);
                // With no binding, kind 1 stops after the indicator and page refresh.
                if (roomHappyBagListDialog.binding != null) {
                    int currentItem = ((ViewPager2) roomHappyBagListDialog.requireBinding().pager).getCurrentItem();
                    RoomHappyBagPagerAdapter roomHappyBagPagerAdapter = roomHappyBagListDialog.pagerAdapter;
                    if (roomHappyBagListDialog.binding == null) {
                        return;
                    }
                    // The pager index must be valid for the dialog's bag list as well as for the
                    // adapter list checked below.
                    if (currentItem < 0 || currentItem >= roomHappyBagListDialog.happyBags.size()) {
                        return;
                    }
                    if (currentItem >= 0 && currentItem < roomHappyBagPagerAdapter.getCurrentList().size()) {
                        // A bag that was already opened or collected gets no light effect.
                        boolean alreadyTaken = true;
                        // A bag counts as taken if the adapter reports it received, its status is
                        // OPENED, its id has a received amount, or its id is waiting for a receive
                        // to finish.
                        if (!roomHappyBagPagerAdapter.isReceived(currentItem)) {
                            RoomHappyBagItem roomHappyBagItem = (RoomHappyBagItem) roomHappyBagPagerAdapter.getCurrentList().get(currentItem);
                            alreadyTaken = roomHappyBagItem.getStatus() == RoomHappyBagStatus.OPENED || roomHappyBagPagerAdapter.receivedMoney.containsKey(roomHappyBagItem.getId()) || roomHappyBagPagerAdapter.pendingReceiveIds.contains(roomHappyBagItem.getId());
                        }
                        Animator objectAnimator;
                        if (alreadyTaken) {
                            roomHappyBagListDialog.hideLightView();
                        } else if (roomHappyBagListDialog.pendingPageIndex != currentItem || (objectAnimator = roomHappyBagListDialog.lightAnimator) == null || !objectAnimator.isRunning()) {
                            roomHappyBagListDialog.hideLightView();
                            roomHappyBagListDialog.pendingPageIndex = currentItem;
                            ImageView lightView = (ImageView) roomHappyBagListDialog.requireBinding().lightView;
                            lightView.setVisibility(View.VISIBLE);
                            // Alpha and scale start at zero so the view does not show at full size
                            // before the animator's first frame.
                            lightView.setAlpha(0.0f);
                            lightView.setScaleX(0.0f);
                            lightView.setScaleY(0.0f);
                            // Over 600 ms the light fades in and back out while growing from
                            // nothing to 1.3 times its size.
                            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((ImageView) roomHappyBagListDialog.requireBinding().lightView, PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0f, 1.0f, 0.0f}), PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{0.0f, 1.3f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{0.0f, 1.3f}));
                            ofPropertyValuesHolder.setDuration(600L);
                            ofPropertyValuesHolder.setInterpolator(new AccelerateDecelerateInterpolator());
                            ofPropertyValuesHolder.addListener(new AnimationEndListener(roomHappyBagListDialog, 13));
                            ofPropertyValuesHolder.start();
                            // The animator is kept so a later run can check whether it is still
                            // running.
                            roomHappyBagListDialog.lightAnimator = ofPropertyValuesHolder;
                        }
                    } else {
                        roomHappyBagListDialog.hideLightView();
                    }
                    if (currentItem < 0 || currentItem >= roomHappyBagPagerAdapter.getCurrentList().size()) {
                        return;
                    }
                    // The bag id is recorded before the search; if no attached holder shows that
                    // bag, no open animation is played.
                    roomHappyBagPagerAdapter.pendingBagId = ((RoomHappyBagItem) roomHappyBagPagerAdapter.getCurrentList().get(currentItem)).getId();
                    Iterator it = roomHappyBagPagerAdapter.attachedHolders.iterator();
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Holders are matched by bag id with a null-tolerant comparison, and the
                        // first match ends the loop.
                        if (ObjectsUtil.areEqual(((HappyBagViewHolder) next).bagId, roomHappyBagPagerAdapter.pendingBagId)) {
                            found = next;
                            break;
                        }
                    }
                    HappyBagViewHolder holder = (HappyBagViewHolder) found;
                    if (holder != null) {
                        roomHappyBagPagerAdapter.playOpenAnimation(holder);
                    }
                    return;
                }
                return;
            default:
                // The page is changed only when input is locked and scrollPageIndex is inside the
                // dialog's bag list; otherwise this branch does nothing.
                if (roomHappyBagListDialog.binding != null && roomHappyBagListDialog.userInputLocked && roomHappyBagListDialog.scrollPageIndex >= 0 && roomHappyBagListDialog.scrollPageIndex < roomHappyBagListDialog.happyBags.size()) {
                    ((ViewPager2) roomHappyBagListDialog.requireBinding().pager).setCurrentItem(roomHappyBagListDialog.scrollPageIndex, false);
                    return;
                }
                return;
        }
    }
}
