package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.os.Build;

import com.dorranix.live.diagnostics.PerformanceSampler;
import com.dorranix.live.library.ApplicationApp;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class DiagnosticsUtils {

	public static volatile PerformanceSampler diagnosticsInstance;

	public static final Unit initDiagnostics(ApplicationApp applicationApp) {
		Unit unit = Unit.INSTANCE;
		if (diagnosticsInstance == null) {
			boolean isMainProcess = false;
			try {
				String processName;
				if (Build.VERSION.SDK_INT >= 28) {
					processName = Application.getProcessName();
				} else {
					try {
						FileInputStream stream = new FileInputStream(new File("/proc/self/cmdline"));
						try {
							byte[] buffer = new byte[256];
							int length = stream.read(buffer);
							if (length <= 0) {
								processName = "";
							} else {
								processName = StringUtils3.trimChar(new String(buffer, 0, length, kotlin.text.Charsets.UTF_8), '\u0000');
							}
							stream.close();
						} catch (Throwable e) {
							try {
								throw e;
							} catch (Throwable e2) {
								ViewFinder.closeFinally(stream, e);
								throw e2;
							}
						}
					} catch (Exception e3) {
						processName = "";
					}
				}
				isMainProcess = ObjectsUtil.areEqual(processName, applicationApp.getPackageName());
			} catch (Exception e4) {
			}

			if (isMainProcess) {
				PerformanceSampler instance = new PerformanceSampler(applicationApp);
				diagnosticsInstance = instance;
				try {
					applicationApp.registerActivityLifecycleCallbacks(instance.lifecycleCallbacks);
					applicationApp.registerComponentCallbacks(instance.componentCallbacks);
					instance.workerThread.start();
				} catch (Throwable th) {
					diagnosticsInstance = null;
					try {
						instance.stop();
					} catch (Throwable th2) {
					}
				}
			}
		}
		return unit;
	}

	public static final String samplerThreadName(ArrayList arrayList, ArrayList arrayList2) {
		return kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "\n", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueConsumer(1)) + (arrayList2.isEmpty() ? "\ntrimmed=false" : "\ntrimmed=true,omitted=" + kotlin.collections.CollectionsKt.joinToString(arrayList2, "+", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueConsumer(2)));
	}

	public static String truncateTo80(String str) {
		StringBuilder builder = new StringBuilder();
		str.codePoints().limit(80).forEach(builder::appendCodePoint);
		return StringUtils3.trim(builder.toString()).toString();
	}

	public static final String booleanToString(Boolean bool) {
		if (ObjectsUtil.areEqual(bool, Boolean.TRUE)) {
			return "true";
		}
		if (ObjectsUtil.areEqual(bool, Boolean.FALSE)) {
			return "false";
		}
		if (bool == null) {
			return "na(unknown)";
		}
		ErrorThrower.throwNoWhenBranch();
		return null;
	}

	public static String trimToLimit(ArrayList arrayList) {
		ArrayList arrayList2 = new ArrayList(arrayList);
		ArrayList arrayList3 = new ArrayList();
		String samplerThreadName = samplerThreadName(arrayList2, arrayList3);
		while (true) {
			byte[] bytes = samplerThreadName.getBytes(kotlin.text.Charsets.UTF_8);
			bytes.getClass();
			if (bytes.length <= 2000 || arrayList2.size() <= 1) {
				break;
			}
			// Drop the group with the highest priority value; on ties the later one goes first
			Iterator iterator = kotlin.collections.CollectionsKt.getIndices(arrayList2).iterator();
			Iterator rangeIterator = iterator;
			Object candidate;
			if (!rangeIterator.hasNext()) {
				candidate = null;
			} else {
				Iterator indexIterator = iterator;
				candidate = indexIterator.next();
				while (rangeIterator.hasNext()) {
					Object next = indexIterator.next();
					Number current = (Number) candidate;
					Integer currentPriority = ((LogGroup) arrayList2.get(current.intValue())).optionalPriority;
					Number number = (Number) next;
					int comparison = kotlin.comparisons.ComparisonsKt.compareValues(currentPriority, ((LogGroup) arrayList2.get(number.intValue())).optionalPriority);
					if (comparison == 0) {
						comparison = Integer.compare(current.intValue(), number.intValue());
					}
					if (comparison < 0) {
						candidate = next;
					}
				}
			}
			Integer num2 = (Integer) candidate;
			if (num2 == null) {
				break;
			}
			arrayList3.add(((LogGroup) arrayList2.remove(num2.intValue())).name);
			samplerThreadName = samplerThreadName(arrayList2, arrayList3);
		}
		byte[] bytes2 = samplerThreadName.getBytes(kotlin.text.Charsets.UTF_8);
		bytes2.getClass();
		return bytes2.length <= 2000 ? samplerThreadName : "\n[collector] status=na(record_too_large),trimmed=true";
	}

	public static String formatNumber(Number number, String str, String str2) {
		// null, NaN and infinite values are reported as unavailable
		if (number == null || !(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
			return StringUtils2.concat("na(", str2, ")");
		} else if (!(number instanceof Double) && !(number instanceof Float)) {
			return number + str;
		} else {
			return String.format(Locale.US, "%.1f%s", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue()), str}, 2));
		}
	}
}
