/*
 * Collects stored ANR report files, keeps the ones that load as valid, orders them with a
 * comparator and uploads the first few as one JSON array under the key "anr_reports". The method
 * returns early when its class is already recorded in the exception guard or the reader reports a
 * restriction. Any throwable raised along the way is passed to that guard together with this
 * class.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final AtomicBoolean reported = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        boolean isHandled = ExceptionGuard.handled.contains(AnrReporter.class);
        try {
            if (isHandled || ReaderUtils.isRestricted()) {
                return;
            }

            File anrDir = DensityUtils.getAnrDirectory();
            File[] files;
            // A missing directory and a failed listing (listFiles returning null) both become an
            // empty array, so the method still reaches sendReports, with an empty JSON array.
            if (anrDir == null) {
                files = new File[0];
            } else {
                files = anrDir.listFiles(new AnrFileFilter(6));
                if (files == null) {
                    files = new File[0];
                }
            }

            ArrayList reports = new ArrayList<>(files.length);
            int length = files.length;
            for (int i = 0; i < length; i++) {
                reports.add(ReportLoader.load(files[i]));
            }

            ArrayList validReports = new ArrayList<>();
            for (Object report : reports) {
                if (((AnrFileHolder) report).isValid()) {
                    validReports.add(report);
                }
            }
            // Invalid reports are dropped before sorting, so the limit below counts valid reports
            // only.
            List sortedReports = kotlin.collections.CollectionsKt.sortedWith(validReports, new ReportComparator(0));

            // At most five reports are sent
            JSONArray jsonArray = new JSONArray();
            // The limit is Math.min of the list size and 5, so 8 valid reports give 5 and 3 give
            // 3; the callback still receives the whole sorted list.
            Iterator iterator = CommonUtils.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                jsonArray.put(sortedReports.get(((IntSequenceIterator) iterator).nextInt()));
            }

            DensityUtils.sendReports("anr_reports", jsonArray, new ReportUploadCallback(sortedReports, 0));
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, AnrReporter.class);
        }
    }

}
