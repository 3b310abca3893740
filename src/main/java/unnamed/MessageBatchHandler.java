/*
 * Consumes either a batch of chat room messages or a single room event, chosen by the kind fixed
 * at construction, and appends accepted messages to the message view.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.im.custom.bean.RoomRuleAttachment;
import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import java.util.List;

public final class MessageBatchHandler implements EventConsumer, io.reactivex.functions.Consumer<Object> {
   public final int kind;
   public final MessageViewMango messageView;

   public MessageBatchHandler(MessageViewMango messageView, int kind) {
      this.kind = kind;
      this.messageView = messageView;
   }

   @Override
   public final void accept(Object value) {
      RoomEvent roomEvent;
      switch (this.kind) {
         case 0:
            List messages = (List) value;
            // Only the first message is checked; a batch that is empty or starts with a report
            // message is dropped whole, and any other batch is appended whole.
            if (messages.size() != 0 && !this.messageView.isReportMessage((ChatRoomMessageSeed) messages.get(0))) {
               this.messageView.appendMessages(messages);
               break;
            }

            return;
         default:
            roomEvent = (RoomEvent) value;
            // Events are taken only when non-null, of event type 3 and from the current room.
            if (roomEvent != null
                    && roomEvent.getEvent_Lemon() == 3
                    && RoomFilter.isCurrentRoom(roomEvent.getSourceRoomIdLemon())) {
               ChatRoomMessageSeed message = roomEvent.getChatRoomMessage();
               if (this.messageView.isReportMessage(message)) {
                  return;
               }

               IMCustomAttachment attachment = message.getAttachment();
               // Since && binds tighter than ||, the 100000 check applies only to
               // RoomRuleAttachment; a member or a ChatRoomTip route, compared case-insensitively,
               // suffices alone.
               if (message.getImChatRoomMember() != null
                       || "ChatRoomTip".equalsIgnoreCase(message.getRoute())
                       || attachment instanceof RoomRuleAttachment
                       && attachment.getFirst() == 100000) {
                  // The shared pending list is cleared and refilled so it holds just this message
                  // when appended.
                  this.messageView.pendingMessages.clear();
                  this.messageView.pendingMessages.add(message);
                  this.messageView.appendMessages(this.messageView.pendingMessages);
               }
            }
            break;
      }

   }
}
