/*
 * Keeps the current user session in static state shared across the process. updateUserId changes a
 * UserSessionState under the instance lock, runs its handlers there, and posts
 * HomeAccountChangedEvent after leaving the lock. The synchronized getters, called on instance,
 * read that state under the same monitor.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.dorranix.live.data.local.db.AppDataBase;

public final class UserIdStore {
    public static final UserIdStore instance = new UserIdStore();
    public static boolean enabled = true;
    public static final UserSessionState userIdState = new UserSessionState(new ProviderFactory(19),
            new ActionDispatcher2(1));

    public static final void saveCurrentCountry(long userId) {
        try {
            if (userId > 0L) {
                SpUtils spUtils = SpUtils.getInstance("");
                StringBuilder sb6 = new StringBuilder("home_current_country_v2_");
                sb6.append(userId);
                // Removes, rather than writes, the preference key home_current_country_v2_
                // followed by the id, for example home_current_country_v2_42. Ids of 0 or below do
                // nothing, and any exception is swallowed.
                spUtils.remove2(sb6.toString(), true);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Wraps the database's third DAO in a HomeDataController and then wraps that controller in
     * another one. With no database instance or no DAO, it calls throwIllegalState with a message
     * asking for AppDataBase.init.
     */
    public static HomeDataController createCountryDao() {
        AppDataBase appDataBase = AppDataBase.instance;
        if (appDataBase != null) {
            ResourceCoordinator resourceCoordinator = appDataBase.getThirdDao();
            if (resourceCoordinator != null) {
                HomeDataController countryDao = new HomeDataController(resourceCoordinator);
                return new HomeDataController(countryDao);
            }
        }
        RongLogWriter.throwIllegalState("AppDataBase.init(context) must be called before use.");
        return null;
    }

    public static final void updateUserId(long oldId, long newId) {
        boolean flag;
        synchronized (instance) {
            UserSessionState state = userIdState;
            flag = false;
            // Nothing changes when the same id is set again or when no id is cleared
            if ((newId <= 0L || oldId != newId || (Long) state.value == null)
                    && (newId > 0L || (Long) state.value != null)) {
                // value holds the incremented counter rather than newId, and becomes null
                // when newId is 0 or below.
                Long version = state.version += 1L;
                state.value = newId <= 0L ? null : version;
                // The previous-user handler runs only for a positive old id. The change handler
                // then always runs, and both run while the lock is held.
                if (oldId > 0L) {
                    ((ActionDispatcher2) state.previousUserHandler).invoke(oldId);
                }
                ((ProviderFactory) state.changeHandler).invoke();
                flag = true;
            }
        }
        // The event is posted only when the state actually changed, and only after the lock has
        // been released.
        if (flag) {
            EventBus.getDefault().post(new HomeAccountChangedEvent());
        }
    }

    public final synchronized HomeInfo getCurrentUserInfo() {
        // Returns null when the store is disabled, when no user is set, or when any exception is
        // thrown, including the one raised when the database is not initialised.
        if (!enabled || userIdState.value == null) {
            return null;
        }
        try {
            return createCountryDao().getHotData();
        } catch (Exception unused) {
            return null;
        }
    }

    public final synchronized Long getCurrentUserId() {
        return (Long) userIdState.value;
    }

}
