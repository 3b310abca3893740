/*
 * Gives Gson the full generic type List of IMChatRoomMemberSeed, so chat-room member lists can be
 * deserialized.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

final class ChatRoomMemberListType extends TypeToken<List<IMChatRoomMemberSeed>> {
}
