/*
 * Builds three lookup tables, one per enum, that map a constant's ordinal to a small case number
 * starting at 1, so a switch over ValueTransformationType, ConversionsAPISection or AppEventType
 * can branch on an int. Each table is sized from the enum's values() at class load, so ordinals of
 * constants added later still fit and read as 0. Any constant that is not listed keeps slot 0,
 * which matches no numbered case.
 */
package unnamed;

import com.facebook.appevents.cloudbridge.AppEventType;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer;
import com.facebook.appevents.cloudbridge.ConversionsAPISection;

public abstract class AppEventSwitchMaps {
    public static final int[] $SwitchMap$com$facebook$appevents$cloudbridge$AppEventsConversionsAPITransformer$ValueTransformationType;
    public static final int[] $SwitchMap$com$facebook$appevents$cloudbridge$ConversionsAPISection;
    public static final int[] $SwitchMap$com$facebook$appevents$cloudbridge$AppEventType;

    static {
        // ARRAY, BOOL and INT map to 1, 2 and 3; for example, if BOOL had ordinal 0, the table
        // would read {2, ...}.
        int[] transformationTypes = new int[AppEventsConversionsAPITransformer.ValueTransformationType.values().length];
        try {
            // Each store is guarded on its own, because a constant that no longer exists in the
            // loaded enum makes the field access throw NoSuchFieldError; catching it leaves that
            // slot 0 and lets the remaining entries still be filled.
            transformationTypes[AppEventsConversionsAPITransformer.ValueTransformationType.ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            transformationTypes[AppEventsConversionsAPITransformer.ValueTransformationType.BOOL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            transformationTypes[AppEventsConversionsAPITransformer.ValueTransformationType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$facebook$appevents$cloudbridge$AppEventsConversionsAPITransformer$ValueTransformationType = transformationTypes;
        // APP_DATA maps to 1 and USER_DATA to 2.
        int[] sections = new int[ConversionsAPISection.values().length];
        try {
            sections[ConversionsAPISection.APP_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sections[ConversionsAPISection.USER_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$facebook$appevents$cloudbridge$ConversionsAPISection = sections;
        // MOBILE_APP_INSTALL maps to 1 and CUSTOM to 2.
        int[] eventTypes = new int[AppEventType.values().length];
        try {
            eventTypes[AppEventType.MOBILE_APP_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventTypes[AppEventType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$facebook$appevents$cloudbridge$AppEventType = eventTypes;
    }
}
