package com.dorranix.live.core.im.custom.bean.nim;

import com.dorranix.live.core.im.custom.bean.KeptDataAttachment;

/** The attachment of a lottery result (type 13); its data object is kept as received and packed back unchanged. */
public class LotteryAttachment extends KeptDataAttachment {
    public LotteryAttachment(int first, int second) {
        super(first, second);
    }
}
