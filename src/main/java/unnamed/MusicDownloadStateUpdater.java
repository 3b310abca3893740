/*
 * Updates one track's download state in the fragment's online music list. run finds the first
 * non-null list item whose id equals musicId, and does nothing if none matches. Mode 0 marks that
 * item as not downloaded; any other mode marks it as downloaded, copies its id into localId and,
 * when the matching file exists under the app's files directory, stores that file's absolute path
 * as the local URI. In both cases the changed item is passed to the adapter's updateSeed so the
 * list can redraw it. A null mAdapter ends run with an exception before any search.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.bean.response.DownloadState;
import com.dorranix.live.library.room.audio.adapter.AudioOnlineMusicListAdapter;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;

import java.io.File;
import java.util.Iterator;

public final class MusicDownloadStateUpdater implements Runnable {
    // 0 marks the track as not downloaded, any other value marks it as downloaded
    public final int mode;
    /**
     * mAdapter is read from the fragment on each run, so the adapter current at run time is used,
     * not the one present at construction.
     */
    public final AudioOnlineMusicFragment fragment;
    public final long musicId;

    public MusicDownloadStateUpdater(AudioOnlineMusicFragment fragment, long musicId, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.musicId = musicId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseQuickAdapter baseAdapter = this.fragment.mAdapter;
                if (baseAdapter == null) {
                    ObjectsUtil.throwUninitializedPropertyAccess("mAdapter");
                    throw null;
                }
                Iterable data = baseAdapter.getData();
                Iterator it = data.iterator();
                LocalMusicInfoSeed localMusicInfoSeed = null;
                while (it.hasNext()) {
                    LocalMusicInfoSeed candidate = (LocalMusicInfoSeed) it.next();
                    // Only the first match is updated; later items with the same id are left as
                    // they are.
                    if (candidate != null && candidate.getId() == this.musicId) {
                        localMusicInfoSeed = candidate;
                        break;
                    }
                }
                if (localMusicInfoSeed != null) {
                    localMusicInfoSeed.setDownloadState(DownloadState.NOT_DOWNLOADED.getType());
                    AudioOnlineMusicListAdapter audioOnlineMusicListAdapter = this.fragment.mAdapter;
                    if (audioOnlineMusicListAdapter == null) {
                        ObjectsUtil.throwUninitializedPropertyAccess("mAdapter");
                        throw null;
                    }
                    audioOnlineMusicListAdapter.updateSeed(localMusicInfoSeed);
                }
                return;
            }
            default: {
                BaseQuickAdapter baseAdapter = this.fragment.mAdapter;
                if (baseAdapter == null) {
                    ObjectsUtil.throwUninitializedPropertyAccess("mAdapter");
                    throw null;
                }
                Iterable data = baseAdapter.getData();
                Iterator it = data.iterator();
                LocalMusicInfoSeed localMusicInfoSeed = null;
                while (it.hasNext()) {
                    LocalMusicInfoSeed candidate = (LocalMusicInfoSeed) it.next();
                    if (candidate != null && candidate.getId() == this.musicId) {
                        localMusicInfoSeed = candidate;
                        break;
                    }
                }
                if (localMusicInfoSeed != null) {
                    localMusicInfoSeed.setDownloadState(DownloadState.DOWNLOADED.getType());
                    // localId takes the track id, linking the local record to the online item.
                    localMusicInfoSeed.setLocalId(localMusicInfoSeed.getId());
                    Context context = this.fragment.getContext();
                    // The file name is built from the track id with a music/music_ prefix and an
                    // .mp3 suffix; if the fragment has no context, the parent is null and the name
                    // resolves against the process working directory instead.
                    File file = new File(context == null ? null : context.getFilesDir(), MiscUtils.concatLong(localMusicInfoSeed.getId(), "music/music_", ".mp3"));
                    // A missing file leaves localUri unchanged, while the state is still set to
                    // downloaded.
                    if (file.exists()) {
                        // Uri.parse on a bare path gives a URI with no scheme, so the stored
                        // string is the plain absolute path.
                        localMusicInfoSeed.setLocalUri(Uri.parse(file.getAbsolutePath()).toString());
                    }
                    AudioOnlineMusicListAdapter audioOnlineMusicListAdapter = this.fragment.mAdapter;
                    if (audioOnlineMusicListAdapter == null) {
                        ObjectsUtil.throwUninitializedPropertyAccess("mAdapter");
                        throw null;
                    }
                    audioOnlineMusicListAdapter.updateSeed(localMusicInfoSeed);
                }
                return;
            }
        }
    }
}
