package com.dorranix.live.core.im.custom.bean;

/** The attachment of a burst gift (type 31); its data object is kept as received and packed back unchanged. */
public class BurstGiftAttachmentBlackberry extends KeptDataAttachment {
    public BurstGiftAttachmentBlackberry(int first, int second) {
        super(first, second);
    }
}
