// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider).
package io.rong.imkit.conversation.messgelist.provider;

public class VoiceMessageItemProvider {
}
