package com.dorranix.live.core.im.custom.bean;

/** The attachment of an auction in the room (type 1); its data object is kept as received and packed back unchanged. */
public class AuctionAttachment extends KeptDataAttachment {
    public AuctionAttachment(int first, int second) {
        super(first, second);
    }
}
