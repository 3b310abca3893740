/*
 * Maps each WireFormat.JavaType ordinal to a switch label: MESSAGE to 1, ENUM to 2, all others 0.
 * Each assignment is guarded, so a constant missing at runtime leaves its slot 0 instead of
 * failing class initialisation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class JavaTypeSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];

    static {
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
