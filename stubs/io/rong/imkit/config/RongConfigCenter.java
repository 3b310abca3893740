// Stand-in for RongCloud IM kit (io.rong.imkit.config.RongConfigCenter): holds the kit's settings.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationConfig conversationConfig = new ConversationConfig();
    private static final ConversationListConfig conversationListConfig = new ConversationListConfig();
    private static final FeatureConfig featureConfig = new FeatureConfig();

    public static ConversationConfig conversationConfig() { return conversationConfig; }

    public static ConversationListConfig conversationListConfig() { return conversationListConfig; }

    public static FeatureConfig featureConfig() { return featureConfig; }
}
