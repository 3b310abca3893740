package com.dorranix.live.core.im.custom.bean;

/** The attachment of a public chat room message (type 15); its data object is kept as received and packed back unchanged. */
public class PublicChatRoomAttachment extends KeptDataAttachment {
    public PublicChatRoomAttachment(int first, int second) {
        super(first, second);
    }
}
