/*
 * Focus listener that, in mode 0, logs each focus change and passes the new focus state to the
 * guild search activity's setSoftInputVisible. No other mode has a case in the switch, so for
 * those modes focus changes are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;

  public final class FocusChangeHandler implements View.OnFocusChangeListener {
    // 0: guild search activity, otherwise a SearchView forwarding to its own listener
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * Target must be a SearchGuildListActivityMango when mode is 0, because onFocusChange casts it
     * without checking.
     */
    public FocusChangeHandler(KeyEvent.Callback target, int mode) {
      this.mode = mode;
      this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean has) {
      switch (mode) {
        case 0: {
          SearchGuildListActivityMango activity = (SearchGuildListActivityMango) target;
          if (has) {
            Log.e("Focus=======>>", "true");
            activity.setSoftInputVisible(true);
          } else {
            Log.e("Focus=======>>", "false");
            activity.setSoftInputVisible(false);
          }
          return;
        }
      }
    }
  }
