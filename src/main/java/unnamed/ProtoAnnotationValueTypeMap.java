/*
 * Builds, once at class load, an array that maps each annotation argument value type's ordinal to
 * a case number from 1 to 13. Any ordinal without an entry stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

// Switch map from annotation argument value types to case labels.
public abstract class ProtoAnnotationValueTypeMap
{
	/**
	 * Indexed by ordinal and sized from values(), so every constant present at run time has a
	 * slot.
	 */
	public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

	static {
		int[] map = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
		// Each assignment sits in its own try. A constant missing from the enum at run time throws
		// NoSuchFieldError, which is swallowed, so that slot stays 0 and the rest of the table
		// still fills.
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProtoBuf.Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = map;
	}
}
