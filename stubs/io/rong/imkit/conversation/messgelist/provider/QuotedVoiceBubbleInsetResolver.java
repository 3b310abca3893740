// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.QuotedVoiceBubbleInsetResolver).
package io.rong.imkit.conversation.messgelist.provider;

public class QuotedVoiceBubbleInsetResolver {
}
