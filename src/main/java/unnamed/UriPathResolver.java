package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dorranix.live.ui.widget.MedalListViewGoji;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the screens share: the file path of a picked picture's Uri, the text of a record in the
 * app's language (plain, English or Arabic variant), and a row's medals from its medal string.
 */
public final class UriPathResolver {
    private UriPathResolver() {
    }

    /**
     * A file Uri gives its path; a content Uri the file the media store names, or else a copy of
     * its content in the cache folder. Null when it can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // The provider has no file column: the content is copied below.
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The English or Arabic text when the app's language is "en" or "ar" and that text is
     * present; otherwise the plain one ("" when it is null too).
     */
    public static String pickLocalized(String plain, String english, String arabic) {
        String language = LocaleUtils2.getLanguage();
        String chosen = "en".equals(language) ? english : "ar".equals(language) ? arabic : null;
        if (!TextUtils.isEmpty(chosen)) {
            return chosen;
        }
        return plain != null ? plain : "";
    }

    /** Shows the medals of a ';'-separated medal string, empty parts dropped. */
    public static void bindMedals(MedalListViewGoji view, String medalImgStr) {
        List<String> medals = new ArrayList<>();
        if (medalImgStr != null) {
            for (String part : medalImgStr.split(";")) {
                if (!part.isEmpty()) {
                    medals.add(part);
                }
            }
        }
        view.setMedalListData(medals);
    }

    /** Whether the string is a usable image address: a non-empty network URL. */
    public static boolean isValid(String url) {
        return !TextUtils.isEmpty(url) && android.webkit.URLUtil.isNetworkUrl(url);
    }
}
