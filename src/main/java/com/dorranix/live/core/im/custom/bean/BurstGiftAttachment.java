package com.dorranix.live.core.im.custom.bean;

/** The attachment of a burst gift (type 31); its data object is kept as received and packed back unchanged. */
public class BurstGiftAttachment extends KeptDataAttachment {
    public BurstGiftAttachment(int first, int second) {
        super(first, second);
    }
}
