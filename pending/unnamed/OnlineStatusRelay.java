/*
 * Forwards online-status maps to a target chosen by kind: kind 0 hands the map to a
 * ConversationViewModel, any other kind notifies a FriendInfoHandler under its
 * friends-online-status key.
 */
package unnamed;

import io.rong.imkit.conversation.ConversationViewModel;
import io.rong.imkit.manager.OnLineStatusListener;
import io.rong.imkit.usermanage.handler.FriendInfoHandler;

import java.util.Map;

public final class OnlineStatusRelay implements OnLineStatusListener {

	public final int kind;
	public final Object target;

	public OnlineStatusRelay(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onOnlineStatusUpdate(Map map) {
		switch (this.kind) {
			case 0:
				((ConversationViewModel) this.target).QmvHKK(map);
				break;
			// The target's runtime type must match kind, or the cast throws ClassCastException.
			default:
				((FriendInfoHandler) this.target).notifyDataChange(FriendInfoHandler.KEY_GET_FRIENDS_ONLINE_STATUS, map);
				break;
		}
	}
}
