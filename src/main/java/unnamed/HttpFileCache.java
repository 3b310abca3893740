package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.TextUtils;

import com.dorranix.live.R;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpFileCache {
    /**
     * Zero-length array used only as the monitor for renameFile and deleteRecursively; getInstance
     * locks the class instead.
     */
    public static final byte[] lock = new byte[0];
    /**
     * volatile, so a thread passing the unsynchronized first check in getInstance sees a fully
     * built instance.
     */
    public static volatile HttpFileCache instance = null;
    public OkHttpClient httpClient;

    public static boolean isSvgaCached(String str) {
        try {
            // Paths without the .svga suffix get it appended first; a null path throws inside the
            // try and yields false.
            if (!str.endsWith(".svga")) {
                str = str + ".svga";
            }
            return new File(str).exists();
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean renameFile(String str, String str2) {
        try {
            // Returns false when the source is missing or renameTo fails; exceptions are printed
            // and also give false.
            synchronized (lock) {
                File file = new File(str);
                File file2 = new File(str2);
                if (file.exists()) {
                    return file.renameTo(file2);
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void downloadFile(String str, Context context, SvgaDownloadCallback downloadCallback) {
        if (str == null) {
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(str.length() == 0 ? "" : StringsKt.startsWith(str, "http://", false) ? StringsKt.replace(str, "http://", "https://", false) : str);
        Request request = builder.build();
        OkHttpClient okHttpClient = this.httpClient;
        // Throws NullPointerException here if httpClient was never set, as on an instance not made
        // by getInstance.
        okHttpClient.getClass();
        okHttpClient.newCall(request).enqueue(new TaggedDispatcher2(6, downloadCallback, context, str));
    }

    /**
     * Same request building as downloadFile, but the callback gets the destination path str2
     * instead of the URL.
     */
    public final void downloadToPath(String str, String str2, Context context, FeedbackCallback feedbackCallback) {
        Request.Builder builder = new Request.Builder();
        String str3 = "";
        if (str.length() != 0) {
            str3 = StringsKt.startsWith(str, "http://", false) ? StringsKt.replace(str, "http://", "https://", false) : str;
        }
        builder.url(str3);
        Request request = builder.build();
        OkHttpClient okHttpClient = this.httpClient;
        okHttpClient.getClass();
        okHttpClient.newCall(request).enqueue(new TaggedCallback(feedbackCallback, 7, context, str2));
    }

    public static HttpFileCache getInstance() {
        if (instance == null) {
            synchronized (HttpFileCache.class) {
                if (instance == null) {
                    HttpFileCache httpFileCache = new HttpFileCache();
                    httpFileCache.httpClient = new OkHttpClient();
                    instance = httpFileCache;
                }
            }
        }
        return instance;
    }

    public static String getFileNameFromUrl(String str) {
        String[] split = str.split("/");
        return split[split.length - 1].split("\\?")[0];
    }

    public static String getCacheDirectory(Context context, String str) {
        if (context == null) {
            return "";
        }
        try {
            // The path is the app files dir, then the lowercased app name, then str.
            File file = new File(context.getFilesDir() + "/" + context.getString(R.string.app_name).toLowerCase(), str);
            // If mkdirs returns false, for example because the path already exists, createNewFile
            // is tried; any exception, like a null context, yields an empty string.
            if (!file.mkdirs()) {
                file.createNewFile();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Holds lock for the whole walk, and recursive calls re-enter it because Java monitors are
     * reentrant. Children are deleted before their directory, since File.delete only removes empty
     * directories.
     */
    public static void deleteRecursively(String str) {
        synchronized (lock) {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            File file = new File(str);
            if (!file.exists()) {
                return;
            }
            if (file.isFile()) {
                file.delete();
                return;
            }
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (file2.isFile()) {
                            file2.delete();
                        } else if (file2.isDirectory()) {
                            deleteRecursively(file2.getAbsolutePath());
                        }
                    }
                }
                file.delete();
            }
        }
    }
}
