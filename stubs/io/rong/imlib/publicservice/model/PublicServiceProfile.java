// Stand-in for RongCloud IM SDK (io.rong.imlib.publicservice.model.PublicServiceProfile): a notice account.
package io.rong.imlib.publicservice.model;

import io.rong.imlib.model.Conversation;

public class PublicServiceProfile {
    private String targetId;
    private String name;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.APP_PUBLIC_SERVICE;

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public void setConversationType(Conversation.ConversationType type) { this.conversationType = type; }
}
