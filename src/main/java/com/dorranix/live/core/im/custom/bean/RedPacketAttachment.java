package com.dorranix.live.core.im.custom.bean;

/** The attachment of a red packet (type 11); its data object is kept as received and packed back unchanged. */
public class RedPacketAttachment extends KeptDataAttachment {
    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }
}
