package com.dorranix.live.core.im.custom.bean;

/** The attachment of a finger-guessing game round (type 34); its data object is kept as received and packed back unchanged. */
public class FingerGuessingGameAttachmentKiwi extends KeptDataAttachment {
    public FingerGuessingGameAttachmentKiwi(int first, int second) {
        super(first, second);
    }
}
