/*
 * Scans MediaStore's external audio rows flagged as music on a new background thread. It skips
 * paths already in seen, which is first filled from existing, and paths repeated within the scan.
 * New songs go into results and, if there are any, are saved through LocalMusicRepository. A
 * main-thread post then clears the player's scanning flag and calls notifyDataChanged. results,
 * seen, contextRef and callback must be set before execute.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Scans the device's music (MediaStore audio) off the main thread for LocalMusicPlayer.setMusicList:
 * songs not already known (existing, by file path) are saved to the local music core, then the
 * player, callback's target, stops scanning and reloads its library on the main thread.
 */
public final class MediaScanTask {
    public ArrayList results;
    public WeakReference<Context> contextRef;
    public HashSet seen;
    public TaggedCallbackHolder callback;
    public List<LocalMusicInfoSeed> existing;

    public void execute(Context context) {
        // Returns at once, while the scan and the save run on the new thread.
        new Thread(this::scan, "local-music-scan").start();
    }

    private void scan() {
        // The context is held weakly. If it has been collected, no query runs, but existing paths
        // are still marked and the main-thread update is still posted.
        Context context = contextRef.get();
        if (existing != null) {
            for (LocalMusicInfoSeed known : existing) {
                seen.add(known.getLocalUri());
            }
        }
        if (context != null) {
            String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    // Column indexes follow the projection order: 0 id, 1 title, 2 artist, 3 file
                    // path, 4 duration, 5 size.
                    String path = cursor.getString(3);
                    // seen.add returns false for a path that was already known or met earlier in
                    // this scan, so each file is added only once.
                    if (path == null || !seen.add(path)) {
                        continue;
                    }
                    LocalMusicInfoSeed music = new LocalMusicInfoSeed();
                    music.setLocalId(cursor.getLong(0));
                    music.setSongName(cursor.getString(1));
                    music.setArtistNamesJson(cursor.getString(2));
                    music.setLocalUri(path);
                    music.setDuration(cursor.getLong(4));
                    music.setFileSize(cursor.getLong(5));
                    results.add(music);
                }
            } catch (RuntimeException e) {
                // No permission or no media provider: nothing new is found.
                e.printStackTrace();
            }
        }
        // When nothing new is found, the repository is not called.
        if (!results.isEmpty()) {
            ((LocalMusicRepository) ServiceLocator.get(LocalMusicRepository.class)).saveLocalMusic(results);
        }
        // Posted even when the query failed or found nothing, so the player leaves the scanning
        // state either way.
        new Handler(Looper.getMainLooper()).post(() -> {
            LocalMusicPlayer player = (LocalMusicPlayer) callback.target;
            player.scanning = false;
            player.notifyDataChanged();
        });
    }
}
