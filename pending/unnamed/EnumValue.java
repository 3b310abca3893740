/*
 * Names one constant of an enum by two strings, the enum's name and the constant's name. Two
 * instances are equal exactly when both strings match, and toString prints
 * EnumValue(enumName.valueName).
 */
package unnamed;

public final class EnumValue extends BaseEnumValue {
    public final String enumName;
    public final String valueName;

    public EnumValue(String str, String str2) {
        enumName = str;
        valueName = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumValue)) return false;
        if (!ObjectsUtil.equals(enumName, ((EnumValue) other).enumName)) return false;
        if (!ObjectsUtil.equals(valueName, ((EnumValue) other).valueName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both names as 31 * enumName.hashCode() + valueName.hashCode(), so equal pairs
        // hash alike.
        int result = enumName.hashCode();
        result = result * 31 + (valueName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "EnumValue(" + enumName + '.' + valueName + ')';
    }
}
