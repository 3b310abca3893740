/*
 * Builds a table once, at class load, that switch statements index by HappyBagUserRecordType
 * ordinal to pick a case. SENT maps to 1, RECEIVED maps to 2, and any other constant stays 0,
 * which matches no case.
 */
package unnamed;

import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;

/**
 * Maps {@link HappyBagUserRecordType} ordinals to switch case indexes.
 */
public abstract class HappyBagRecordTypeMapping {
    public static final int[] $SwitchMap$com$dorranix$live$ui$page$room$happybag$enums$HappyBagUserRecordType;

    static {
        int[] mapping = new int[HappyBagUserRecordType.values().length];
        // Each store sits in its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only that slot at 0 instead of failing class initialization.
        try {
            mapping[HappyBagUserRecordType.SENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HappyBagUserRecordType.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorranix$live$ui$page$room$happybag$enums$HappyBagUserRecordType = mapping;
    }
}
