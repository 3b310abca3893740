/*
 * Routes in-app navigation. handleJump maps a jump action type to a screen, mostly bill pages
 * chosen by pageIndex and childPageIndex extras. The openRoom helpers all funnel into
 * startRoomActivity, which picks a usable context, skips the launch if that activity is finishing
 * or destroyed, and starts the room screen with uid, type, online count and mic extras and no
 * transition animation.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.dorranix.live.data.bean.JumpExtraBean;
import com.dorranix.live.data.bean.JumpObjectV3Bean;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class JumpRouter {
    /**
     * Passes mic type 2 and skin 0 to openRoomByType, which fixes the room type at -1.
     */
    public static void openRoomDefault(Context context, long l) {
        openRoomByType(context, l, 2, 0);
    }

    /**
     * A null bean, a null action type or an unknown type does nothing. Bill pageIndex values: give
     * 0, receive 1, recharge 2; exchanges use 3 with child 0 diamond, 1 event, 2 other, 3
     * otherNew; salaryBill and salaryBillOutgo use 4 with children 0 and 1.
     */
    public static void handleJump(Context context, JumpObjectV3Bean jumpobjectv3bean) {
        if (jumpobjectv3bean != null) {
            String s = jumpobjectv3bean.getJumpActionType();
            JumpExtraBean jumpextrabean = jumpobjectv3bean.getJumpExtra();
            if (s != null) {
                switch (s) {
                    default:
                        return;
                    case "receiveBill":
                        MiscUtils.startActivityWithExtra(context, BillActivityApple.class, "pageIndex", 1);
                        return;
                    case "salaryBill": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 4);
                        intent.putExtra("childPageIndex", 0);
                        context.startActivity(intent);
                        return;
                    }
                    case "exchangeOtherNew": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 3);
                        intent.putExtra("childPageIndex", 3);
                        context.startActivity(intent);
                        return;
                    }
                    case "userProfile": {
                        long l = 0L;
                        // s is reused for the param; a missing extra or param opens user 0, and a
                        // non-numeric param throws NumberFormatException from Long.parseLong.
                        if (jumpextrabean != null && (s = jumpextrabean.getParam()) != null) {
                            l = Long.parseLong(s);
                        }
                        LayoutUtils.openUserInfo(context, l);
                        return;
                    }
                    case "rechargeBill":
                        MiscUtils.startActivityWithExtra(context, BillActivityApple.class, "pageIndex", 2);
                        return;
                    case "salaryBillOutgo": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 4);
                        intent.putExtra("childPageIndex", 1);
                        context.startActivity(intent);
                        return;
                    }
                    case "exchangeOther": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 3);
                        intent.putExtra("childPageIndex", 2);
                        context.startActivity(intent);
                        return;
                    }
                    case "exchangeEvent": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 3);
                        intent.putExtra("childPageIndex", 1);
                        context.startActivity(intent);
                        return;
                    }
                    case "exchangeDiamond": {
                        Intent intent = new Intent(context, BillActivityApple.class);
                        intent.putExtra("pageIndex", 3);
                        intent.putExtra("childPageIndex", 0);
                        context.startActivity(intent);
                        return;
                    }
                    case "giveBill":
                        MiscUtils.startActivityWithExtra(context, BillActivityApple.class, "pageIndex", 0);
                        return;
                }
            }
        }
    }

    /**
     * l is the uid, i the room type, s the online count, j the mic type and k the mic skin id.
     */
    public static void startRoomActivity(Context context, long l, int i, String s, int j, int k) {
        Context activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Prefer the given activity, then the top activity, then the application context.
        if (activity == null && (activity = ActivityTracker2.getTopActivity()) == null) {
            // Reached only when there is neither an activity argument nor a top activity; a null
            // context then becomes the application context, while a non-null one is kept.
            if (context == null) {
                context = ViewFinder.getAppContext();
            }
        } else {
            context = activity;
        }
        // flag records whether the launch comes from an activity; a finishing or destroyed one
        // cancels the launch with no error.
        boolean flag = context instanceof Activity;
        if (flag) {
            Activity current = (Activity) context;
            if (current.isFinishing() || current.isDestroyed()) {
                return;
            }
        }
        Intent intent = new Intent(context, RoomMainActivityApple.class);
        intent.putExtra("uid", l);
        intent.putExtra("type", i);
        intent.putExtra("onlineNum", s);
        intent.putExtra("micType", j);
        intent.putExtra("micSkinId", k);
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which an activity launch needs when the
        // context is not an activity.
        if (!flag) {
            intent.addFlags(0x10000000);
        }

        // Animation resource ids of 0 and 0 start the screen with no enter or exit animation.
        context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, 0, 0).toBundle());
    }

    /**
     * Opens the room owned by uid, with type -1, no online count and the default mic settings.
     */
    public static void openRoomByUid(Context context, long uid) {
        startRoomActivity(context, uid, -1, null, 0, 0);
    }

    /**
     * i and j become the mic type and skin id, with room type -1 and no online count;
     * openRoomByType(c, 7, 2, 0) opens uid 7 with mic type 2 and skin 0.
     */
    public static void openRoomByType(Context context, long l, int i, int j) {
        startRoomActivity(context, l, -1, null, i, j);
    }

    /**
     * getClass makes a null context throw at once; i becomes the room type and j the mic type,
     * with skin 0.
     */
    public static void openRoom(Context context, long l, int i, int j) {
        context.getClass();
        startRoomActivity(context, l, i, null, j, 0);
    }
}
