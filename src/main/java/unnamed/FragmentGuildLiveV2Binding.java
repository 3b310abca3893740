/*
 * Holds the guild live page's views in final fields, set once by the constructor. Five of them are
 * nested bindings of included sections, so their views are reached one level down. getRoot returns
 * the scroll view.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.lihang.ShadowLayout;

/**
 * Views of fragment_guild_live_v2, as GuildLiveFragment looks them up: the scroll root, the apply
 * button, the four included sections and the salary delay tip.
 */
public final class FragmentGuildLiveV2Binding {
    public final NestedScrollView root;
    /**
     * Only a reference to the apply frame; this class attaches no listener or state to it.
     */
    public final FrameLayout lyApplyForSalary;
    public final LayoutGuildLiveMonthDataBinding lyGuildLiveMonthData;
    public final PairViewBinding lyGuildLiveMySalary;
    public final LayoutGuildLiveSalaryBinding lyGuildLiveSalary;
    public final TripleViewBinding lyGuildLiveTodayData;
    public final LayoutGuildLiveTopBinding lyGuildLiveTop;
    /**
     * The binding sets no visibility on the tip, so showing or hiding it is left to the code that
     * holds this object.
     */
    public final ShadowLayout sdSalaryDelayTip;

    public FragmentGuildLiveV2Binding(NestedScrollView root, FrameLayout lyApplyForSalary, LayoutGuildLiveMonthDataBinding lyGuildLiveMonthData,
            PairViewBinding lyGuildLiveMySalary, LayoutGuildLiveSalaryBinding lyGuildLiveSalary, TripleViewBinding lyGuildLiveTodayData,
            LayoutGuildLiveTopBinding lyGuildLiveTop, ShadowLayout sdSalaryDelayTip) {
        this.root = root;
        this.lyApplyForSalary = lyApplyForSalary;
        this.lyGuildLiveMonthData = lyGuildLiveMonthData;
        this.lyGuildLiveMySalary = lyGuildLiveMySalary;
        this.lyGuildLiveSalary = lyGuildLiveSalary;
        this.lyGuildLiveTodayData = lyGuildLiveTodayData;
        this.lyGuildLiveTop = lyGuildLiveTop;
        this.sdSalaryDelayTip = sdSalaryDelayTip;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
