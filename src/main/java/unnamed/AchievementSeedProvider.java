/*
 * Read side of the achievement configuration: one seed by integer id, the whole seed list, and a
 * yes/no presence check.
 */
package unnamed;

import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed;

import java.util.List;

/**
 * The achievement configuration core (AchievementRepository).
 */
public interface AchievementSeedProvider {
    AchievementBeanSeed findAchievementById(int id);

    List<AchievementBeanSeed> getAchievements();

    boolean hasAchievements();
}
