/*
 * Wraps the platform content-info API in one of two states: a builder made from clip data and an
 * int, or a finished ContentInfo. The setters change the builder. build() seals it into a new
 * wrapper of the built kind, returned inside a ResultHolder, and the getters read that built
 * object.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoWrapper implements ContentInfoImpl, ContentInfoWrapper2 {
    // 0: info holds a ContentInfo.Builder, 1: info holds a built ContentInfo
    public final int kind;
    public final Object info;

    /**
     * Starts in builder kind; the int goes straight to the builder helper along with the clip.
     */
    public ContentInfoWrapper(ClipData clipData, int i) {
        this.kind = 0;
        this.info = ContentInfoHelper.newBuilder(clipData, i);
    }

    @Override
    public int getSource2() {
        // The getters cast info to ContentInfo, so calling one on a builder-kind wrapper throws
        // ClassCastException; the setters fail the same way on a built wrapper.
        return ((ContentInfo) this.info).getSource();
    }

    @Override
    public void setLinkUri2(Uri uri) {
        ((ContentInfo.Builder) this.info).setLinkUri(uri);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.info).getFlags();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.info).getClip();
    }

    @Override
    public void setFlags2(int i) {
        ((ContentInfo.Builder) this.info).setFlags(i);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.info;
    }

    @Override
    public ResultHolder build() {
        return new ResultHolder(new ContentInfoWrapper(((ContentInfo.Builder) this.info).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.info).setExtras(bundle);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.info) + "}";
            default:
                return super.toString();
        }
    }

    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.kind = 1;
        // getClass() rejects a null argument with a NullPointerException before it is stored.
        contentInfo.getClass();
        this.info = contentInfo;
    }
}
