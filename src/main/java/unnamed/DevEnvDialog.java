/*
 * A dialog for choosing level 0 or 1, which is stored as the "dev_env" int in SpUtils prefs.
 * onCreate styles the window, wires the clicks, reads the stored level and highlights the matching
 * view. Tapping a level view only changes selectedLevel and the highlight. The commit view writes
 * the level only when it differs from the stored one; it then clears the saved account, ticket and
 * session data, resets a set of prefs counters, and posts an AboutUsTask to the host activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;

public final class DevEnvDialog extends Dialog implements View.OnClickListener {
    /**
     * The commit branch reads the activity from this host and casts it to AboutUsActivityHami, so
     * host must be set before the commit view is clicked.
     */
    public DialogHost3 host;
    /**
     * The colour lookups in selectLevelView read this context. It must be assigned before onCreate
     * runs, because onCreate calls selectLevelView when the stored level is 0 or 1.
     */
    public Context activity;
    public TextView level0View;
    public TextView level1View;
   /**
    * This is the pending choice. It starts as the stored "dev_env" value (default 0) and is
    * persisted only by the commit view.
    */
   public int selectedLevel;
   public DevEnvDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_dev_yuzu);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The arguments -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent
        // background set just above leaves the layout's own shapes visible.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        level0View = findViewById(R.id.tv_level0);
        level1View = findViewById(R.id.tv_level1);
        TextView commitView = findViewById(R.id.extended_fab);
        commitView.setOnClickListener(this);
        level0View.setOnClickListener(this);
        level1View.setOnClickListener(this);
        selectedLevel = SpUtils.getInstance("").prefs.getInt("dev_env", 0);

        // With a stored value other than 0 or 1, neither view is highlighted and selectedLevel
        // keeps that value. Committing without tapping a level then compares equal and does
        // nothing.
        if (selectedLevel == 0) {
            selectLevelView(level0View);
        } else if (selectedLevel == 1) {
            selectLevelView(level1View);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void show() {
        try {
            // An exception thrown by Dialog.show is printed and swallowed rather than passed to
            // the caller.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_level0) {
            selectedLevel = 0;
            selectLevelView(level0View);
        } else if (id == R.id.tv_level1) {
            selectedLevel = 1;
            selectLevelView(level1View);
        } else if (id == R.id.extended_fab) {
            DialogHost3 dialogHost = this.host;
            int level = selectedLevel;
            AboutUsActivityHami activity = (AboutUsActivityHami) dialogHost.activity;
            // Switching environment: clear the session and reset cached config counters
            if (SpUtils.getInstance("").prefs.getInt("dev_env", 0) != level) {
                // This helper's putInt takes the value first and the key second, as in every call
                // below.
                SpUtils.getInstance("").putInt(level, "dev_env");
                NumberFormatter.saveAccountInfo(new AccountInfoSeed());
                AsyncExecutors.sessionRef.set("");
                NumberFormatter.saveTicketInfo(new TicketInfoGrape());
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // setting_version and the red-dot entries get fixed non-zero values, while the
                // streamer and conf counters are zeroed.
                SpUtils.getInstance("").putInt(1425, "setting_version");
                SpUtils.getInstance("").putInt(1000, "old_store_red_dot_entrance");
                SpUtils.getInstance("").putInt(1000, "new_store_red_dot_entrance");
                SpUtils.getInstance("").putInt(1000, "old_store_red_dot_gift_car");
                SpUtils.getInstance("").putInt(1000, "new_store_red_dot_gift_car");
                SpUtils.getInstance("").putInt(1000, "old_store_red_dot_headwear");
                SpUtils.getInstance("").putInt(1000, "new_store_red_dot_headwear");
                SpUtils.getInstance("").putInt(1000, "old_store_red_dot_pretty_num");
                SpUtils.getInstance("").putInt(1000, "new_store_red_dot_pretty_num");
                SpUtils.getInstance("").putInt(0, "old_streamer_num");
                SpUtils.getInstance("").putInt(0, "new_streamer_num");
                SpUtils.getInstance("").putInt(0, "old_gift_conf_num");
                SpUtils.getInstance("").putInt(0, "new_gift_conf_num");
                SpUtils.getInstance("").putInt(0, "old_gift_car_conf_num");
                SpUtils.getInstance("").putInt(0, "old_headwear_conf_num");
                SpUtils.getInstance("").putInt(0, "old_entrance_conf_num");
                SpUtils.getInstance("").putInt(0, "old_achieve_conf_num");
                SpUtils.getInstance("").putInt(0, "old_mic_effect_conf_num");
                SpUtils.getInstance("").putInt(0, "old_room_headwear_conf_num");
                SpUtils.getInstance("").putInt(0, "old_room_mic_skin_conf");
                SpUtils.getInstance("").putInt(0, "old_user_title_conf_num");
                // The task runs 300 ms later on the activity's main handler, after this click
                // handler has returned and all the writes above have been issued.
                activity.getMainHandler().postDelayed(new AboutUsTask(activity, 0), 300L);
            }
        }

    }

    /**
     * Both level views are first reset to the unselected background and grey text, and only then
     * is the given view styled. Exactly one view ends up highlighted whatever the previous state
     * was.
     */
    public final void selectLevelView(TextView selectedView) {
        level0View.setBackgroundResource(R.drawable.orange_shape_select_dev_unselect_item);
        level0View.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_black_ff666666_persimmon));
        level1View.setBackgroundResource(R.drawable.orange_shape_select_dev_unselect_item);
        level1View.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_black_ff666666_persimmon));

        // The selected background is resolved by name at runtime. If the name is missing,
        // getIdentifier returns 0 and setBackgroundResource(0) removes the background.
        selectedView.setBackgroundResource(this
                .getContext()
                .getResources()
                .getIdentifier("generosity_shape_pk_time_selet_item", "drawable", this.getContext().getPackageName()));
        selectedView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_FFCC3B_pear));
    }
}
