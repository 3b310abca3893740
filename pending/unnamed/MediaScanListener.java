/*
 * Listens for MediaScannerConnection scan completions; each completion reads the shared static
 * GuildUtils.state field into a local.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        GuildState state = com.dorranix.live.library.ui.me.guild.GuildUtils.state;
    }
}
