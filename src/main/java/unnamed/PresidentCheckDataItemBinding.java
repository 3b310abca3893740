/*
 * Inflates item_guild_president_member_data_coconut and keeps direct references to its ten views,
 * so a row can be filled without repeated lookups. Both inflate overloads end in bind, which finds
 * each view by id and wraps them in a new instance; bind can also take a row view inflated
 * elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.LevelViewPeach;

/**
 * Views of one member row of the president's data search: avatar, name, gender, wealth level, coins, diamonds, mic time and days, and the details entry.
 */
public final class PresidentCheckDataItemBinding {
    public final LinearLayout root;
    public final ImageFilterView avatarView;
    public final TextView nickView;
    public final ImageView genderView;
    public final LevelViewPeach levelView;
    public final TextView totalGoldView;
    public final TextView totalDiamondView;
    public final TextView micTimeView;
    public final TextView countDayView;
    public final LinearLayout llDetailsData;

    private PresidentCheckDataItemBinding(LinearLayout root, ImageFilterView avatarView, TextView nickView, ImageView genderView, LevelViewPeach levelView, TextView totalGoldView, TextView totalDiamondView, TextView micTimeView, TextView countDayView, LinearLayout llDetailsData) {
        this.root = root;
        this.avatarView = avatarView;
        this.nickView = nickView;
        this.genderView = genderView;
        this.levelView = levelView;
        this.totalGoldView = totalGoldView;
        this.totalDiamondView = totalDiamondView;
        this.micTimeView = micTimeView;
        this.countDayView = countDayView;
        this.llDetailsData = llDetailsData;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PresidentCheckDataItemBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static PresidentCheckDataItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the inflated row, not the parent; a
        // given parent still supplies the row's layout params.
        View view = inflater.inflate(R.layout.item_guild_president_member_data_coconut, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static PresidentCheckDataItemBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException; findViewById
        // gives null for an id the layout lacks, so such a field would be null.
        return new PresidentCheckDataItemBinding((LinearLayout) view,
                view.findViewById(R.id.iv_member_avatar),
                view.findViewById(R.id.tv_member_nick),
                view.findViewById(R.id.iv_member_gender),
                view.findViewById(R.id.member_level_view),
                view.findViewById(R.id.tv_member_total_gold),
                view.findViewById(R.id.tv_member_total_diamond),
                view.findViewById(R.id.tv_member_mic_time),
                view.findViewById(R.id.tv_member_count_day),
                view.findViewById(R.id.ll_details_data));
    }
}
