/*
 * LinearLayout that shows totals from a PresidentCheckDataBeanRepSeed bean. Gold and diamond go
 * through NumberFormatter, mic hours and days are shown unformatted, and a date range text goes to
 * its own view.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

public final class PresidentCheckView extends LinearLayout {
    public Tag viewListener;
    public TextView micDayView;
    public TextView diamondView;
    public TextView goldView;
    public TextView micHoursView;
    public TextView startDateView;
    public LinearLayout headerLayout;

    public PresidentCheckView(Context context) {
        super(context);
    }

    public void setOnViewListener(Tag listener) {
        this.viewListener = listener;
    }

    public void setStartToEndDate(String str) {
        // The text views are not assigned in the shown constructor, so they must be set before
        // these setters are called.
        this.startDateView.setText(str);
    }

    public void setHeaderData(PresidentCheckDataBeanRepSeed.DataBean dataBean) {
        // A null bean leaves the current texts unchanged.
        if (dataBean == null) {
            return;
        }
        this.goldView.setText(NumberFormatter.format(dataBean.getTotalGold()));
        this.diamondView.setText(NumberFormatter.format(dataBean.getTotalDiamond()));
        // Concatenating with an empty string turns the number into text without formatting.
        this.micHoursView.setText("" + dataBean.getTotalMicHours());
        this.micDayView.setText("" + dataBean.getTotalMicDay());
    }
}
