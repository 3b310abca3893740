package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

/**
 * Static helper that sets a MediaDataSource as a MediaMetadataRetriever's data source.
 */
public abstract class MediaRetrieverUtils{
	public static void setDataSource(MediaMetadataRetriever retriever,MediaDataSource source){
		retriever.setDataSource(source);
	}
}
