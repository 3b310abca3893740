/*
 * Builds one table at class load that gives each of eight PrimitiveType constants its case number,
 * from 1 for BOOLEAN through 8 for DOUBLE.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

// Maps PrimitiveType ordinals to switch branch numbers.
public abstract class PrimitiveTypeMapping {
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

  static {
    // The table is sized by values(), so each ordinal is a valid index; slots left unset read 0.
    int[] mapping = new int[PrimitiveType.values().length];
    // Each assignment catches NoSuchFieldError, so a constant absent at run time leaves its slot
    // at 0 instead of failing class initialization.
    try {
      mapping[PrimitiveType.BOOLEAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.CHAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.BYTE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.SHORT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.INT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.FLOAT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.LONG.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PrimitiveType.DOUBLE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = mapping;
  }
}
