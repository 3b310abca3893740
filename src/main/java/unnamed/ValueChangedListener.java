/*
 * Observes a value and reacts according to the kind fixed at construction. Kind 3 and every kind
 * outside 0 to 3, including negative ones, show the value as a toast. Kinds 0 to 2 only cast it to
 * a notification status, a Boolean or a group member.
 */
package unnamed;

import com.dorranix.live.ui.page.room.RoomSettingActivityPlum;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupMemberInfo;

public final class ValueChangedListener implements ChangeObserver {
    public final int kind;

    public ValueChangedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast for the chosen kind throws ClassCastException if the observed value has another
        // type. For example, kind 3 needs a String or null.
        switch (kind) {
            case 0:
                Conversation.ConversationNotificationStatus status = (Conversation.ConversationNotificationStatus) o;
                break;
            case 1:
                Boolean aBoolean = (Boolean) o;
                break;
            case 2:
                GroupMemberInfo member = (GroupMemberInfo) o;
                break;
            case 3:
                String editMessage = (String) o;
                int flag = RoomEditActivityWatermelon.DEFAULT_FLAG;
                ToastHelper.show(editMessage);
                break;
            default:
                String settingMessage = (String) o;
                int type = RoomSettingActivityPlum.DEFAULT_TYPE;
                ToastHelper.show(settingMessage);
        }
    }
}
