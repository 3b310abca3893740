/*
 * Mutable holder pairing a medal id and name with an achievement medal bean and its adapter; the
 * no-argument constructor leaves all four fields null.
 */
package unnamed;

import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

public final class MedalItemHolder {
    public String medalId;

    public String medalName;

    public MedalBeanSeed.AchievementMedalBean achievementMedal;

    public MdlaAchievementMedalAdapter adapter;

    public MedalItemHolder(String medalId, String medalName) {
        this.medalId = medalId;
        this.medalName = medalName;
    }

    public MedalItemHolder() {
    }
}
