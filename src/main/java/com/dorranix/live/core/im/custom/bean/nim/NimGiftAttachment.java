package com.dorranix.live.core.im.custom.bean.nim;

import com.dorranix.live.core.im.custom.bean.KeptDataAttachment;

/** The attachment of a gift (type 3); its data object is kept as received and packed back unchanged. */
public class NimGiftAttachment extends KeptDataAttachment {
    public NimGiftAttachment(int first, int second) {
        super(first, second);
    }
}
