/*
 * Serves achievement seeds from the list that GameConfigRepository holds. Lookup by id is a linear
 * scan that returns the first match, or null when none matches or the list is empty.
 */
package unnamed;

import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed;

import java.util.List;

public class AchievementRepository extends BaseRepository implements AchievementSeedProvider {

    @Override
    public final AchievementBeanSeed findAchievementById(int id) {
        List<AchievementBeanSeed> list = GameConfigRepository.getAchievementList();

        if (list.size() != 0) {
            for (AchievementBeanSeed seed : list) {
                if (seed.getId() == id) {
                    return seed;
                }
            }
        }
        return null;
    }

    @Override
    public final List<AchievementBeanSeed> getAchievements() {
        return GameConfigRepository.getAchievementList();
    }

    @Override
    public final boolean hasAchievements() {
        List<AchievementBeanSeed> list = GameConfigRepository.getAchievementList();
        if (list.size() == 0) {
            // Each call that finds the list empty posts the "achieve_conf" flag again and still
            // answers false.
            ConfigRequests.postConfigFlag("achieve_conf");
        }
        return list.size() > 0;
    }
}
