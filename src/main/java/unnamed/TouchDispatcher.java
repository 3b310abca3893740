/*
 * One touch listener class serves several views. type selects both the handling and the class
 * target is cast to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorranix.live.library.room.avroom.widget.RoomEffectViewLoquat;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

public final class TouchDispatcher implements View.OnTouchListener {

    public final Object target;
    public final int type;

    public TouchDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Action 0 is ACTION_DOWN: a press dismisses the PlayerControls, but false is
                // returned so the view still handles the event itself.
                if (motionEvent.getAction() == 0) {
                    ((PlayerControls) obj).dismiss();
                    return false;
                }
                return false;
            case 1:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A down outside the popup's width-by-height box is consumed; for example, with
                // width 200 a down at x 250 returns true.
                if (motionEvent.getAction() == 0) {
                    if (x < 0) {
                        return true;
                    }
                    PopupHelper popupHelper = (PopupHelper) obj;
                    if (x >= popupHelper.width || y < 0 || y >= popupHelper.height) {
                        return true;
                    }
                }
                // Action 4 is ACTION_OUTSIDE, which is also consumed, and every other action
                // inside the box returns false.
                return motionEvent.getAction() != 4 ? false : true;
            case 3:
                // The message view's gesture detector decides whether the event is consumed.
                return ((MessageViewMango) obj).gestureDetector.onTouchEvent(motionEvent);
            // Type 2 and any unlisted type fall here and cast target to RoomEffectViewLoquat.
            default:
                return ((RoomEffectViewLoquat) obj).gestureDetector.detector.onTouchEvent(motionEvent);
        }
    }
}
