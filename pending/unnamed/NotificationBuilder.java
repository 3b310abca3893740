/*
 * Collects notification settings in mutable fields. A backing Notification receives the timestamp,
 * stream type and flags directly. build2() passes this builder to RefreshHolder and reads back a
 * platform Notification.Builder. When a style is set, it applies a BigTextStyle, builds the
 * notification, and tags the extras with the compat BigTextStyle template name. setStyle links a
 * style and this builder to each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {

    public final Context context;

    public final Notification notification;

    public PendingIntent contentIntent;

    public CharSequence contentTitle;

    public CharSequence contentText;

    public int number;

    public int color;

    public boolean localOnly;

    public final ArrayList groupKeys;

    public boolean groupSummary;

    public final ArrayList actions;

    public boolean showWhen;

    public String subText;

    public SvgaCallbackTask style;

    public int priority;

    public String channelId;

    public final boolean groupable;

    public Bundle extras;

    public final ArrayList people;

    public final ArrayList invisibleActions;

    public NotificationBuilder(Context appContext, String channelIdentifier) {
        ArrayList allGroupKeys;
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.invisibleActions = new ArrayList();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.number = 0;
        Notification initialNotification = new Notification();
        this.notification = initialNotification;
        this.context = appContext;
        this.channelId = channelIdentifier;
        // The timestamp is fixed when the builder is constructed, not when build2 runs, so a
        // builder built later keeps this time.
        initialNotification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        allGroupKeys = new ArrayList();
        this.groupKeys = allGroupKeys;
        this.groupable = true;
    }

    /**
     * Setting ORs the mask in, and clearing ANDs with its complement. For example, flags 0b0110
     * with mask 0b0010 and value false gives 0b0100.
     */
    public final void setFlag(int mask, boolean value) {
        int oldFlags, newFlags;
        if (value) {
            oldFlags = this.notification.flags;
            newFlags = mask;
        } else {
            oldFlags = this.notification.flags;
            newFlags = ~mask;
        }
        this.notification.flags = value ? oldFlags | newFlags : oldFlags & newFlags;
    }

    /**
     * Truncates to the first 5120 characters, so a 6000-character text returns characters 0 to
     * 5119. Null and shorter text come back unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        final int MAX_TEXT_LENGTH = 5120;
        return text != null && text.length() > MAX_TEXT_LENGTH
                ? text.subSequence(0, MAX_TEXT_LENGTH)
                : text;
    }

    public final Notification build2() {
        Notification notification;
        // nativeBuilder and notificationBuilder are read back from the RefreshHolder built from
        // this builder.
        RefreshHolder builder = new RefreshHolder(this);
        Notification.Builder nativeBuilder = (Notification.Builder) builder.nativeBuilder;
        NotificationBuilder builderWrapper = (NotificationBuilder) builder.notificationBuilder;
        SvgaCallbackTask wrapper = builderWrapper.style;

        if (wrapper != null) {
            // The style's target becomes the big text, and no big content title is set.
            new Notification.BigTextStyle(nativeBuilder).setBigContentTitle(null).bigText(
                    (CharSequence) wrapper.target);
        }

        notification = nativeBuilder.build();

        if (wrapper != null) {
            builderWrapper.style.getClass();
        }

        if (wrapper != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                // The template key is added only when a style was set and the built notification
                // has extras.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                        "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }

        return notification;
    }

    /**
     * If the style's payload does not point back here, it is set to this builder and setStyle runs
     * again. That second call returns at once because this.style already equals style, so the
     * recursion stops after one level.
     */
    public final void setStyle(SvgaCallbackTask style) {
        if (this.style != style) {
            this.style = style;
            if ((NotificationBuilder) style.payload != this) {
                style.payload = this;
                setStyle(style);
            }
        }
    }
}
