/*
 * Builds the letter side bar by hand at 40×520 pixels with exact measure specs, then feeds touch
 * events straight to onTouchEvent. The test's y values assume 20-pixel rows, so 520 pixels hold
 * the 26 rows up to "Z". Down and move events write the touched letter into a hint TextView handed
 * over through the BindingHolder listener. Up hides the hint and resets selectedIndex to -1.
 */
package com.dorranix.live.pick;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BindingHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SideBarPeachTest {

    /**
     * The x value of 5 lies inside the 40-pixel width, the down time and event time are both now,
     * and the meta state is 0.
     */
    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 5f, y, 0);
    }

    @Test
    public void touchedRowReportsItsLetterAndReleaseHidesTheHint() {
        Application app = RuntimeEnvironment.getApplication();
        SideBarPeach bar = new SideBarPeach(app);
        TextView hint = new TextView(app);
        bar.setOnLetterChangeListener(new BindingHolder(20, hint, null, null, false));
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(520, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 520);

        // y = 45 gives row 45 / 20 = 2, the third letter "C"; the extra 5 keeps the touch away
        // from a row boundary.
        bar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20 * 2 + 5));
        assertEquals("C", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // y = 501 gives row 501 / 20 = 25, the last letter "Z", while staying inside the 520-pixel
        // height.
        bar.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 20 * 25 + 1));
        assertEquals("Z", hint.getText().toString());

        bar.onTouchEvent(touch(MotionEvent.ACTION_UP, 20 * 25 + 1));
        assertEquals(View.GONE, hint.getVisibility());
        // -1 marks that no row is selected once the finger is lifted.
        assertEquals(-1, bar.selectedIndex);
    }
}
