package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;

/**
 * Header of the guild's all-member data list: the chosen date range and the guild's totals (charm,
 * diamonds, mic time and mic days). The activity inflates guild_all_data_head_pear into it and sets
 * the views.
 */
public final class AllDataHeaderView extends LinearLayout {
    public Object viewListener;
    public LinearLayout selectLayout;
    public TextView startToEndText;
    public TextView totalCharmText;
    public TextView totalDiamondText;
    public TextView totalMicTimeText;
    public TextView totalMicDayText;

    public AllDataHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnViewListenerPear(Object listener) {
        this.viewListener = listener;
    }

    public void setStartToEndDatePear(String text) {
        startToEndText.setText(text);
    }

    public void setHeaderDataPear(MemberDetailDataBeanRepSeed.DataBean data) {
        if (data == null) {
            return;
        }
        totalCharmText.setText(NumberFormatter.format(data.getTotalGold()));
        totalDiamondText.setText(NumberFormatter.format(data.getTotalDiamond()));
        totalMicTimeText.setText("" + data.getTotalMicHours());
        totalMicDayText.setText("" + data.getTotalMicDay());
    }
}
