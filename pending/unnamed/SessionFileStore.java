/*
 * Keeps session data as files under directories held by a ViewHolderRef. persistEvent encodes an
 * event with EventSerializer's encoder and writes it as a numbered file in the session's folder.
 * It then trims that folder back to a limit read from settings. listAllFiles gathers report files
 * in a fixed group order. writeFile and readFile are UTF-8 text helpers that close their stream on
 * both success and failure. eventCounter is shared by all persistEvent calls on one instance.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionFileStore {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_FILE_NAME_LENGTH;
    public static final EventSerializer eventNamer;
    public static final SortComparator oldestFirstComparator;
    public static final SessionFileFilter sessionIdFilter;
    /**
     * Each persistEvent call takes the next value with getAndIncrement, so concurrent calls still
     * get distinct numbers. The value is zero-padded to ten digits, e.g. 42 becomes "0000000042",
     * so the file names sort in the same order as the numbers.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final ViewHolderRef fileStore;
    public final com.google.firebase.crashlytics.internal.settings.GvNgvgH settings;
    public final FileNamer fileNamer;

    static {
        MAX_FILE_NAME_LENGTH = 15;
        eventNamer = new EventSerializer();
        oldestFirstComparator = new SortComparator(5);
        sessionIdFilter = new SessionFileFilter(2);
    }

    public SessionFileStore(
            ViewHolderRef fileStore, com.google.firebase.crashlytics.internal.settings.GvNgvgH settings, FileNamer fileNamer) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.fileNamer = fileNamer;
    }

    /**
     * Deletes the files in list order; every element must be a File or the cast throws
     * ClassCastException.
     */
    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    /**
     * FileOutputStream truncates any existing content before writing. If writing fails, the writer
     * is still closed, and a failure while closing is attached to the original exception as
     * suppressed.
     */
    public static void writeFile(File file, String str) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Returns the sessions directory's entry names in reverse string order, as a descending view
     * of a freshly built TreeSet.
     */
    public final NavigableSet listSessionIdsDescending() {
        return new TreeSet(ViewHolderRef.toList(
                        ((File) this.fileStore.sessionsDir).list()))
                .descendingSet();
    }

    /**
     * str names the session folder, and z appends "_" to the file name. A failed write is only
     * logged, and the trimming below still runs afterwards.
     */
    public final void persistEvent(EmptyBase2 event, String str, boolean z) {
        // Upper bound on how many matching files the session folder keeps after this call.
        int i = this.settings.QmvHKK().GvNgvgH.TmHQgTN;
        String json = EventSerializer.ENCODER.encode(event);
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(this.eventCounter.getAndIncrement());
        String fileName =
                StringUtils2.concat(
                        "event",
                        String.format(Locale.US, "%010d", objArr),
                        z ? "_" : "");
        try {
            writeFile(this.fileStore.getSessionFile(str, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
        }
        SessionFileFilter filter = new SessionFileFilter(3);
        File sessionDir = new File((File) this.fileStore.sessionsDir, str);
        // mkdirs ensures the folder exists before listing, since File.listFiles returns null for a
        // missing directory.
        sessionDir.mkdirs();
        List<File> eventFiles = ViewHolderRef.toList(sessionDir.listFiles(filter));
        // Drops the oldest event files beyond the configured limit
        Collections.sort(eventFiles, new SortComparator(6));
        // Example: with a limit of 3 and 5 files, the first two files in sorted order are deleted,
        // and the loop returns once size reaches 3.
        int size = eventFiles.size();
        for (File file : eventFiles) {
            if (size <= i) {
                return;
            }
            ViewHolderRef.deleteFile(file);
            size--;
        }
    }

    /**
     * Priority and native report files are merged and sorted together with the name-descending
     * comparator. Ordinary reports are sorted separately and appended, so every priority or native
     * file comes before any ordinary one.
     */
    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        ViewHolderRef store = this.fileStore;
        arrayList.addAll(
                ViewHolderRef.toList(((File) store.priorityReportsDir).listFiles()));
        arrayList.addAll(
                ViewHolderRef.toList(((File) store.nativeReportsDir).listFiles()));
        SortComparator sortComparator = oldestFirstComparator;
        Collections.sort(arrayList, sortComparator);
        List reports =
                ViewHolderRef.toList(((File) store.reportsDir).listFiles());
        Collections.sort(reports, sortComparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    /**
     * Reads in 8192-byte chunks until read returns -1, then decodes the whole buffer as UTF-8. The
     * stream is closed on the normal path and on the exception path alike.
     */
    public static String readFile(File file) throws IOException {
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int i = fileInputStream.read(bArr);
                if (i > 0) {
                    byteArrayOutputStream.write(bArr, 0, i);
                } else {
                    String str = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    fileInputStream.close();
                    return str;
                }
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
    }
}
