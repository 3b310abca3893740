// Stand-in for RongCloud IM SDK (io.rong.message.RecallNotificationMessage): what a recalled message
// becomes in every copy of its chat, a grey notice line naming who recalled it.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends InformationNotificationMessage {
    private String operatorId;
    private String originalObjectName;

    public static RecallNotificationMessage obtain(String operatorId, String originalObjectName) {
        RecallNotificationMessage message = new RecallNotificationMessage();
        message.operatorId = operatorId;
        message.originalObjectName = originalObjectName;
        message.setContent("A message was recalled");
        return message;
    }

    public String getOperatorId() { return operatorId; }

    public String getOriginalObjectName() { return originalObjectName; }
}
