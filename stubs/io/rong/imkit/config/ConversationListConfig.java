// Stand-in for RongCloud IM kit (io.rong.imkit.config.ConversationListConfig): the conversation list's settings.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private DataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();
    private int countPerPage = 100;

    public DataProcessor<Conversation> getDataProcessor() { return dataProcessor; }

    public void setDataProcessor(DataProcessor<Conversation> processor) { this.dataProcessor = processor; }

    public int getConversationCountPerPage() { return countPerPage; }

    public void setCountPerPage(int count) { this.countPerPage = count; }
}
