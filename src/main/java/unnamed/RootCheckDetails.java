/*
 * An immutable value record of eleven boolean flags about root detection, with value-based equals,
 * hashCode and toString. equals compares every flag in declaration order. hashCode folds the flags
 * together with multiplier 31 through DataClassHelpers.hashBoolean. toString lists each flag under
 * a label ending in Apple. Two instances with the same eleven flags are equal and hash alike.
 */
package unnamed;

public final class RootCheckDetails {
    /**
     * The order of these fields is the order used by the constructor parameters, equals, hashCode
     * and toString.
     */
    public final boolean isRooted;
    public final boolean detectRootManagementApps;
    public final boolean detectPotentiallyDangerousApps;
    public final boolean detectRootCloakingApps;
    public final boolean checkForSuBinary;
    public final boolean checkForMagiskBinary;
    public final boolean checkForDangerousProps;
    public final boolean checkForRwPaths;
    public final boolean detectTestKeys;
    public final boolean checkSuExists;
    public final boolean checkForRootNative;
    
    /**
     * Arguments map one to one onto the fields in the same order. All of them are positional
     * booleans, so swapping two arguments still compiles but silently changes what each flag
     * means.
     */
    public RootCheckDetails(boolean isRooted, boolean detectRootManagementApps, boolean detectPotentiallyDangerousApps, boolean detectRootCloakingApps, boolean checkForSuBinary, boolean checkForMagiskBinary, boolean checkForDangerousProps, boolean checkForRwPaths, boolean detectTestKeys, boolean checkSuExists, boolean checkForRootNative) {
        this.isRooted = isRooted;
        this.detectRootManagementApps = detectRootManagementApps;
        this.detectPotentiallyDangerousApps = detectPotentiallyDangerousApps;
        this.detectRootCloakingApps = detectRootCloakingApps;
        this.checkForSuBinary = checkForSuBinary;
        this.checkForMagiskBinary = checkForMagiskBinary;
        this.checkForDangerousProps = checkForDangerousProps;
        this.checkForRwPaths = checkForRwPaths;
        this.detectTestKeys = detectTestKeys;
        this.checkSuExists = checkSuExists;
        this.checkForRootNative = checkForRootNative;
    }
    
    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any flag is compared.
        if (this == other) {
            return true;
        }
        // This rejects null as well as other types, since instanceof is false for null.
        if (!(other instanceof RootCheckDetails)) {
            return false;
        }
        RootCheckDetails details = (RootCheckDetails) other;
        // Each check returns false at the first flag that differs, so comparison stops at the
        // first mismatch.
        if (isRooted != details.isRooted) {
            return false;
        }
        if (detectRootManagementApps != details.detectRootManagementApps) {
            return false;
        }
        if (detectPotentiallyDangerousApps != details.detectPotentiallyDangerousApps) {
            return false;
        }
        if (detectRootCloakingApps != details.detectRootCloakingApps) {
            return false;
        }
        if (checkForSuBinary != details.checkForSuBinary) {
            return false;
        }
        if (checkForMagiskBinary != details.checkForMagiskBinary) {
            return false;
        }
        if (checkForDangerousProps != details.checkForDangerousProps) {
            return false;
        }
        if (checkForRwPaths != details.checkForRwPaths) {
            return false;
        }
        if (detectTestKeys != details.detectTestKeys) {
            return false;
        }
        if (checkSuExists != details.checkSuExists) {
            return false;
        }
        // When all earlier flags match, the comparison of the last flag is the result itself.
        return checkForRootNative == details.checkForRootNative;
    }
    
    /**
     * This is consistent with equals because both read the same eleven flags. As a worked start,
     * Boolean.hashCode(false) is 1237, so a false isRooted seeds the chain with 1237 * 31 = 38347.
     */
    @Override
    public final int hashCode() {
        // Built in declaration order. Starting from isRooted's hash times 31, each hashBoolean
        // call takes the running value, the multiplier 31 and the next flag. Reordering the flags
        // therefore changes the hash.
        int result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(
                DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(
                DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(
                Boolean.hashCode(isRooted) * 31, 31, detectRootManagementApps), 31,
                detectPotentiallyDangerousApps), 31, detectRootCloakingApps), 31, checkForSuBinary),
                31, checkForMagiskBinary), 31, checkForDangerousProps), 31, checkForRwPaths), 31,
                detectTestKeys), 31, checkSuExists);
        // The last flag is added directly rather than passed through hashBoolean.
        return Boolean.hashCode(checkForRootNative) + result;
    }
    
    /**
     * Each flag prints as true or false after its label, separated by a comma and space; for
     * example, an all-false object begins RootCheckDetailsApple(isRootedApple=false,
     * detectRootManagementAppsApple=false.
     */
    @Override
    public final String toString() {
        // The text starts with RootCheckDetailsApple(, not the class name.
        return new StringBuilder("RootCheckDetailsApple(isRootedApple=").append(isRooted)
                .append(", detectRootManagementAppsApple=").append(detectRootManagementApps)
                .append(", detectPotentiallyDangerousAppsApple=").append(detectPotentiallyDangerousApps)
                .append(", detectRootCloakingAppsApple=").append(detectRootCloakingApps)
                .append(", checkForSuBinaryApple=").append(checkForSuBinary)
                .append(", checkForMagiskBinaryApple=").append(checkForMagiskBinary)
                .append(", checkForDangerousPropsApple=").append(checkForDangerousProps)
                .append(", checkForRwPathsApple=").append(checkForRwPaths)
                .append(", detectTestKeysApple=").append(detectTestKeys)
                .append(", checkSuExistsApple=").append(checkSuExists)
                .append(", checkForRootNativeApple=").append(checkForRootNative).append(")").toString();
    }
}
