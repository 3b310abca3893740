package com.dorranix.live.core.im.custom.bean;

/**
 * A custom message of the private and notice chats (RongCloud), in the same form as the room
 * chat's IMCustomAttachmentOrange.
 */
public class CustomAttachmentYuzu extends IMCustomAttachmentOrange {

    public CustomAttachmentYuzu() {
    }

    public CustomAttachmentYuzu(int first, int second) {
        super(first, second);
    }
}
