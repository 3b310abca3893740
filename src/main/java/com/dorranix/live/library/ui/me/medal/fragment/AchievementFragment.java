/*
 * Publishes achievement data for a screen. loadAchievements filters the locally provided
 * achievement list down to entries of type 2 and pushes them into achievementList.
 * loadUserAchieves builds a signed request for "/achieve/getUserAchieves" and hands it to a
 * coroutine launched on this view model's scope. Both methods do nothing unless the
 * AchievementSeedProvider reports that achievements are present.
 */
package com.dorranix.live.library.ui.me.medal.fragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AchievementSeedProvider;
import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.ServiceLocator;
import unnamed.ViewModelScopeProvider;

public final class AchievementFragment extends BaseViewModel {
    /**
     * Observed by the UI; loadAchievements replaces its value with a freshly filtered list on each
     * successful call.
     */
    public final ObservableData achievementList = new ObservableData();

    public final void loadAchievements() {
        // Without an achievement configuration (it is requested again) there is no update, and an
        // empty cached list also leaves achievementList as it was.
        if (ServiceLocator.get(AchievementSeedProvider.class).hasAchievements()) {
            List achievements = ServiceLocator.get(AchievementSeedProvider.class).getAchievements();
            if (!achievements.isEmpty()) {
                // keep only achievements of type 2
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = achievements.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Each element is cast, so an entry that is not an AchievementBeanSeed throws
                    // ClassCastException; for types [1, 2, 3, 2] two entries are kept in their
                    // original order.
                    if (((AchievementBeanSeed) item).getAchieveType() == 2) {
                        filtered.add(item);
                    }
                }
                List result = MiscUtils2.asMutableList(filtered);
                achievementList.setValue(result);
            }
        }
    }

    public final void loadUserAchieves(String uid) {
        // Throws NullPointerException for a null uid before any provider lookup or network work
        // happens.
        uid.getClass();
        if (ServiceLocator.get(AchievementSeedProvider.class).hasAchievements()) {
            HashMap map = ParamMapFactory.create();
            map.put("queryUid", uid);
            OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
            // The headers are computed from the same map that is passed to the loader, so any
            // parameter put into map after this point was not seen when the headers were computed.
            Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/achieve/getUserAchieves", okHttpManager, null, map);
            CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null,
                    new UserAchievesLoader(this, map, headers).block(),
                    3);
        }
    }
}
