package com.dorranix.live.core.im.custom.bean;

/** The attachment of a notice card (type 10); its data object is kept as received and packed back unchanged. */
public class NoticeAttachment extends KeptDataAttachment {
    public NoticeAttachment(int first, int second) {
        super(first, second);
    }
}
