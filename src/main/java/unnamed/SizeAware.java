package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media extractor or a metadata retriever at a source of video data.
 */
public interface SizeAware {
    void setDataSource(MediaExtractor mediaExtractor, Object source) throws IOException;

    void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
