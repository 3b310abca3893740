package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon;
import com.william.gradient.GradientTextView;

/** Views of the guild live page's month data section (layout_guild_live_month_data), set one by one by its host. */
public final class LayoutGuildLiveMonthDataBinding {
    public ConstraintLayout lyHistoricalData;
    public RtlHorizontalProgressBarLemon progress;
    public AppCompatTextView tvCurrentCharmValue;
    public AppCompatTextView tvLevelInfo;
    public AppCompatTextView tvMonthCharm;
    public AppCompatTextView tvMonthDays;
    public AppCompatTextView tvMonthDiamond;
    public AppCompatTextView tvMonthWorkingTime;
    public GradientTextView tvRemainingValue;
}
