/*
 * Pairs a string with the SystemClock.elapsedRealtime reading taken at construction, so its age
 * can be measured later.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.HgvQg;

public final class TimedContent {
	public final String content;

	/** 最初创建时间 */
	public final long timestamp;

	public TimedContent(HgvQg databaseHelperP, String str) {
		content = str;
		((CloseEvent) databaseHelperP.QHGgx()).getClass();
		timestamp = SystemClock.elapsedRealtime();
	}
}
