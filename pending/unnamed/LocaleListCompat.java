/*
 * Holds a list of locales built from a comma-separated tag string, with hash and text taken from
 * the wrapped LocaleList and equality delegated to the wrapper.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
	/**
	 * Shared instance returned for null or empty input, wrapping a LocaleList with no locales.
	 */
	public static final LocaleListCompat EMPTY;
	public final LocaleListWrapper wrapped;

	static {
		EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(new Locale[0])));
	}

	public LocaleListCompat(LocaleListWrapper localeListWrapper) {
		this.wrapped = localeListWrapper;
	}

	public static LocaleListCompat forTags(String str) {
		if (str != null && !str.isEmpty()) {
			// Limit -1 keeps trailing empty pieces, so "en,fr," gives three entries; LocaleList
			// rejects repeated locales, so "en,en" throws.
			String[] split = str.split(",", -1);
			int length = split.length;
			Locale[] localeArr = new Locale[length];
			for (int i = 0; i < length; i++) {
				int apiLevel = LocaleTags.apiLevel;
				localeArr[i] = Locale.forLanguageTag(split[i]);
			}
			return new LocaleListCompat(new LocaleListWrapper(new LocaleList(localeArr)));
		}
		return EMPTY;
	}

	public final boolean equals(Object obj) {
		if (obj instanceof LocaleListCompat) {
			return this.wrapped.equals(((LocaleListCompat) obj).wrapped);
		}
		return false;
	}

	public final int hashCode() {
		return this.wrapped.localeList.hashCode();
	}

	public final String toString() {
		return this.wrapped.localeList.toString();
	}
}
