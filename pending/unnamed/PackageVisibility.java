/*
 * Represents package-private visibility as a single shared instance whose parent level is
 * protected and whose display text is public with a package comment.
 */
package unnamed;

import java.util.Map;

public final class PackageVisibility extends ProcessStateBase {
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    @Override // unnamed.ProcessStateBase
    public final ProcessStateBase getParentVisibility() {
        // Moving up one level from package leads to the protected instance.
        return ProtectedVisibility.INSTANCE;
    }

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override // unnamed.ProcessStateBase
    public final Integer compareTo(ProcessStateBase visibility) {
        // The result is 0 only for itself, 1 against private and private-to-this, and -1 for any
        // other visibility.
        if (this == visibility) {
            return 0;
        }
        Map map = TypeCodes.codes;
        return (visibility == PrivateVisibility.INSTANCE || visibility == PrivateToThisVisibility.INSTANCE) ? 1 : -1;
    }

    @Override // unnamed.ProcessStateBase
    public final String getDisplayName() {
        // The display text differs from the name "package" that INSTANCE passes to the
        // constructor.
        return "public/*package*/";
    }
}
