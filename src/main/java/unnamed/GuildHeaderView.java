/*
 * Fills one member's header from a DataBean through setHeaderDataPear, which writes the totals,
 * name, avatar, wealth level and gender badge. The constructor sets none of the view fields, so
 * they must all be assigned before a non-null bean is passed, or the first setText throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.ui.me.guild.activity.MemberDetailDataActivityPear;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;

/**
 * Header of one member's data page: the member (avatar, name, level, gender) and their totals
 * (charm, diamonds, mic time and mic days). The activity inflates president_check_data_item_coconut
 * into it and sets the views.
 */
public final class GuildHeaderView extends LinearLayout {
    public MemberDetailDataActivityPear host;
    public Object viewListener;
    public TextView totalCharmView;
    public TextView totalDiamondView;
    public TextView totalMicTimeView;
    public TextView totalMicDayView;
    public ImageView avatarView;
    public LevelViewPeach levelView;
    public ImageView genderView;
    public TextView userNameView;

    public GuildHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnViewListenerPear(Object listener) {
        this.viewListener = listener;
    }

    public void setHeaderDataPear(MemberDetailDataBeanRepSeed.DataBean data) {
        // A null bean leaves every view showing what it showed before.
        if (data == null) {
            return;
        }
        // Charm and diamond totals go through NumberFormatter, while mic hours and mic days below
        // are shown as plain numbers by string concatenation.
        totalCharmView.setText(NumberFormatter.format(data.getTotalGold()));
        totalDiamondView.setText(NumberFormatter.format(data.getTotalDiamond()));
        totalMicTimeView.setText("" + data.getTotalMicHours());
        totalMicDayView.setText("" + data.getTotalMicDay());
        userNameView.setText(data.getNick());
        ImageLoader.loadCircleAvatar(getContext(), data.getAvatar(), avatarView);
        levelView.setRichLevelPeach(data.getWeglthlLevel());
        LiveViewBinder.bindGenderBadge(genderView, null, data.getGender());
    }
}
