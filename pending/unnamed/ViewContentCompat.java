/*
 * Static bridges to the platform View APIs for content receiving, converting between the payload
 * wrapper and the platform's ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ResultHolder performReceiveContent(View view, ResultHolder payload) {
        ContentInfo contentInfo = payload.impl.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo result = view.performReceiveContent(contentInfo);
        // null means the view consumed all of the content.
        if (result == null) {
            return null;
        }
        // The original payload is returned when the view hands back the same object; any other
        // remainder is wrapped anew.
        return result == contentInfo ? payload : new ResultHolder(new ContentInfoWrapper(result));
    }
}
