package com.dorranix.live.core.im.custom.bean;

/** The attachment of a finger-guessing game round (type 34); its data object is kept as received and packed back unchanged. */
public class FingerGuessingGameAttachment extends KeptDataAttachment {
    public FingerGuessingGameAttachment(int first, int second) {
        super(first, second);
    }

    /** The challenge's record, which joining it names (ClickDispatcher3 kind 0). */
    public long getRecordId() {
        return getData().getLongValue("recordId");
    }
}
