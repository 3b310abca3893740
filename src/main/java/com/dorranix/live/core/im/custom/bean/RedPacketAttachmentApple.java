package com.dorranix.live.core.im.custom.bean;

/** The attachment of a red packet (type 11); its data object is kept as received and packed back unchanged. */
public class RedPacketAttachmentApple extends KeptDataAttachment {
    public RedPacketAttachmentApple(int first, int second) {
        super(first, second);
    }
}
