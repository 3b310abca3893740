// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider).
package io.rong.imkit.conversation.messgelist.provider;

public class HQVoiceMessageItemProvider {
}
