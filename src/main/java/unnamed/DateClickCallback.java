/*
 * Callback that receives a clicked date along with the view that was clicked.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface DateClickCallback {
	void onDateClick(Date date, View view);
}
