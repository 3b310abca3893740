/*
 * Loads a stored user id from default shared preferences once, using double-checked locking on a
 * read-write lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {
	public static String userId;

	public static volatile boolean initialized;

	public static final ReentrantReadWriteLock userIdLock = new ReentrantReadWriteLock();

	public static void loadUserId() {
		if (initialized) {
			return;
		}
		userIdLock.writeLock().lock();
		try {
			// Rechecked under the lock, since another thread may have loaded while this one
			// waited.
			if (!initialized) {
				Context context;
				context = AppConfig2.getContext();
				final SharedPreferences sharedPrefs;
				sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
				// Stays null if the key was never stored.
				userId = sharedPrefs.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
				initialized = true;
			}
		} finally {
			userIdLock.writeLock().unlock();
		}
	}
}
