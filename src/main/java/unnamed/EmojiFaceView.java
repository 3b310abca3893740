/*
 * Declares what a view provides to receive emoji and face data and to show a refreshed list, an
 * empty state or a message.
 */
package unnamed;

import com.dorranix.live.core.room.face.FaceInfoSeed;
import com.dorranix.live.data.bean.EmojiSeed;

import java.util.List;

public interface EmojiFaceView extends Marker {
   void addEmoji(EmojiSeed emoji);

   void refreshList();

   void setFaceList(List faces);

   void showEmptyView();

   boolean isEmojiEnabled();

   FaceInfoSeed getFaceInfo(int index);

   void showMessage(String message);
}
