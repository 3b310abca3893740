/*
 * Click listener for an activity details page. The index given at construction decides the action.
 * 0 closes the page. 1 acts on the current activity detail according to its review and activity
 * status. Any other value opens the detail's room. Branches 1 and the default read the detail bean
 * from the view model's LiveData and do nothing when it is null.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed;
import com.dorranix.live.ui.page.home.find.bean.RoomSeed;

public final class NewActivityDetailsClickListener implements View.OnClickListener {
    public final /* synthetic */ int $switch_field;

    public final /* synthetic */ NewActivityDetailsActivityKiwi this$0;

    public /* synthetic */ NewActivityDetailsClickListener(NewActivityDetailsActivityKiwi newActivityDetailsActivity, int i) {
        this.$switch_field = i;
        this.this$0 = newActivityDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$switch_field) {
            case 0:
                NewActivityDetailsActivityKiwi this$0 = this.this$0;
                this$0.finish();
                return;
            case 1:
                NewActivityDetailsActivityKiwi this$02 = this.this$0;
                // getValue can return null before any data arrives, so every step below is
                // null-checked and a missing bean or detail ends the click silently.
                NewActivityDetailsBeanSeed newActivityDetailsBeanSeed = (NewActivityDetailsBeanSeed) this$02.getDetailsViewModel().getActivityDetailData().getValue();
                if (newActivityDetailsBeanSeed != null) {
                    ActivityInfo detail = newActivityDetailsBeanSeed.getDetail();
                    if (detail != null) {
                        // Review status 2 together with activity status 1 shows a loading dialog
                        // and sends a status update for the detail id. Any other combination
                        // except activity status 2 does nothing.
                        if (detail.getReviewStatus() == 2 && detail.getActivityStatus() == 1) {
                            this$02.getLoadingDialog().showLoading(this$02.getString(R.string.cherry_loading_toast_02));
                            // The sent value flips subStatus. subStatus 1 sends 2, subStatus 2
                            // sends 1, and any other value, for example 0, also sends 1.
                            if (newActivityDetailsBeanSeed.getSubStatus() == 1) {
                                this$02.getDetailsViewModel().updateStatus(detail.getId(), 2);
                                return;
                            } else if (newActivityDetailsBeanSeed.getSubStatus() == 2) {
                                this$02.getDetailsViewModel().updateStatus(detail.getId(), 1);
                                return;
                            } else {
                                this$02.getDetailsViewModel().updateStatus(detail.getId(), 1);
                                return;
                            }
                        } else if (detail.getReviewStatus() == 2 && detail.getActivityStatus() == 2) {
                            RoomSeed room = newActivityDetailsBeanSeed.getRoom();
                            if (room != null) {
                                JumpRouter.openRoomByUid(this$02, room.getUid());
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                NewActivityDetailsActivityKiwi this$03 = this.this$0;
                // Unlike branch 1, this path opens the room without checking review or activity
                // status.
                NewActivityDetailsBeanSeed bean = (NewActivityDetailsBeanSeed) this$03.getDetailsViewModel().getActivityDetailData().getValue();
                if (bean != null) {
                    RoomSeed room2 = bean.getRoom();
                    if (room2 != null) {
                        JumpRouter.openRoomByUid(this$03, room2.getUid());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
