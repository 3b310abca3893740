/*
 * Click listener for a chat room member shown by a RoomMessageAdapter. It passes the member to the
 * adapter's userClickListener, which is read at click time, and does nothing if no listener is
 * set. Both mode branches make the same call, so mode does not change the outcome.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

public final class MemberClickListener implements View.OnClickListener {
   public final int mode;
   public final RoomMessageAdapter adapter;
   public final IMChatRoomMemberSeed seed;

   public MemberClickListener(RoomMessageAdapter adapter, IMChatRoomMemberSeed seed, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.seed = seed;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      IMChatRoomMemberSeed seed = this.seed;
      RoomMessageAdapter adapter = this.adapter;
      switch(mode) {
      case 0: {
         MessageClickCallback callback = adapter.userClickListener;
         if (callback != null) {
            callback.onMemberClick(seed);
         }

         return;
      }
      default: {
         MessageClickCallback callback = adapter.userClickListener;
         if (callback != null) {
            callback.onMemberClick(seed);
         }

         return;
      }
      }
   }
}
