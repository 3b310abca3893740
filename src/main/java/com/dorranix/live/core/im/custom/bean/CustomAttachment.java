package com.dorranix.live.core.im.custom.bean;

/**
 * A custom message of the private and notice chats (RongCloud), in the same form as the room
 * chat's IMCustomAttachment.
 */
public class CustomAttachment extends IMCustomAttachment {

    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        super(first, second);
    }
}
