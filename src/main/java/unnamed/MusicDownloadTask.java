/*
 * Runnable for a background thread that streams an HTTP response into a temp file, posts
 * percentage progress after each buffer, and ends with a success (1) or failure (0) state. On both
 * of those ends it also removes the id from DownloadRegistry.downloading. The fragment is reached
 * through the TaggedDispatcher target held in host.owner. The cancelled flag can be set from
 * another thread; it stops the loop with no state callback and no registry removal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one track into files/music_temp, then moves it to files/music/music_<id>.mp3. Progress
 * and the final state go to the owning AudioOnlineMusicFragment on the UI thread.
 */
public final class MusicDownloadTask implements Runnable
{
    public final LocalMusicInfoSeed musicInfo;
    public final AchievementBinding host;
    public final Context context;
    /**
     * Volatile so a cancel set from another thread is seen by the read loop, which checks it after
     * each read and before writing.
     */
    public volatile boolean cancelled = false;

    public MusicDownloadTask( Context context, LocalMusicInfoSeed musicInfo, AchievementBinding host ) {
        this.context = context;
        this.musicInfo = musicInfo;
        this.host = host;
    }

    @Override
    public final void run()
    {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try
        {
            File tempDir = new File( context.getFilesDir(), "music_temp" );
            // The mkdirs result is ignored; a missing directory surfaces later as an exception
            // caught by the failure path.
            tempDir.mkdirs();
            File tempFile = new File( tempDir, "music_" + musicInfo.getId() + ".mp3" );


            if ( tempFile.exists() ) {
                tempFile.delete();
            }

            File musicDir = new File( context.getFilesDir(), "music" );
            musicDir.mkdirs();

            URL url = new URL( musicInfo.getMusicUrl() );
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout( 15000 );
            connection.setReadTimeout( 30000 );

            int responseCode = connection.getResponseCode();
            // Any status outside 2xx becomes an IOException, so it takes the same cleanup and
            // failure path as network errors.
            if ( responseCode < 200 || responseCode >= 300 ) {
                throw new IOException( "HTTP error: " + connection.getResponseCode() );
            }


            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream( tempFile );

            byte[] buffer = new byte[8192];
            int bytesRead;
            long totalBytesRead = 0;
            // getContentLength returns -1 when the length is unknown, in which case progress stays
            // 0 for the whole download.
            long fileSize = connection.getContentLength();

            while ( ( bytesRead = inputStream.read( buffer ) ) != -1 )
            {
                if ( cancelled )
                {
                    tempFile.delete();
                    return;
                }

                outputStream.write( buffer, 0, bytesRead );

                totalBytesRead += bytesRead;
                int progress = 0;
                if ( fileSize > 0 )
                {
                    // Long arithmetic keeps the product from overflowing; for example 4,096,000
                    // read of 8,192,000 gives 409,600,000 / 8,192,000 = 50.
                    progress = (int) ( totalBytesRead * 100 / fileSize );
                }

                // Post the progress to the owning fragment on the UI thread
                long id = musicInfo.getId();
                AudioOnlineMusicFragment fragment = (AudioOnlineMusicFragment) ( (TaggedDispatcher) host.owner ).target;
                Activity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, so the update is dropped
                // instead of posted.
                if ( activity != null )
                {
                    activity.runOnUiThread( new DownloadProgressUpdate( fragment, id, progress ) );
                }
            }

            // Streams are flushed and closed before the rename so every byte is on disk; the
            // finally block closes them again, which does nothing further.
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            File finalFile = new File( musicDir, "music_" + musicInfo.getId() + ".mp3" );

            // An existing final file is deleted first because File.renameTo can fail when the
            // target already exists.
            if ( finalFile.exists() ) {
                finalFile.delete();
            }

            if ( tempFile.renameTo( finalFile ) )
            {
                long id = musicInfo.getId();
                ( (DownloadRegistry) host.member ).downloading.remove( Long.valueOf( id ) );
                AudioOnlineMusicFragment fragment = (AudioOnlineMusicFragment) ( (TaggedDispatcher) host.owner ).target;
                Activity activity = fragment.getActivity();
                if ( activity != null )
                {
                    activity.runOnUiThread( new DownloadStateUpdate( fragment, id, 1 ) );
                }
            }
            else
            {
                throw new IOException( "Failed to move temp file to final location" );
            }

        } catch ( Exception e )
        {
            // tempFile is scoped to the try block, so the path is rebuilt from the id with the
            // same music_temp/music_ prefix and .mp3 suffix.
            File tempFile = new File( context.getFilesDir(), MiscUtils.concatLong( musicInfo.getId(), "music_temp/music_", ".mp3" ) );
            tempFile.delete();
            long id = musicInfo.getId();
            e.getMessage();
            ( (DownloadRegistry) host.member ).downloading.remove( Long.valueOf( id ) );
            AudioOnlineMusicFragment fragment = (AudioOnlineMusicFragment) ( (TaggedDispatcher) host.owner ).target;
            Activity activity = fragment.getActivity();
            if ( activity != null )
            {
                // State 0 tells the fragment the download failed.
                activity.runOnUiThread( new DownloadStateUpdate( fragment, id, 0 ) );
            }
        } finally
        {
            // Close failures are swallowed so a bad stream never prevents the connection from
            // being disconnected.
            closeQuietly( outputStream );
            closeQuietly( inputStream );
            if ( connection != null )
            {
                connection.disconnect();
            }
        }
    }

    /**
     * Null-tolerant close that ignores IOException, used only for cleanup.
     */
    private static void closeQuietly( Closeable closeable )
    {
        if ( closeable == null )
        {
            return;
        }
        try
        {
            closeable.close();
        } catch ( IOException ignored )
        {
        }
    }
}
