/*
 * Single shared visibility named private_to_this, created with false for
 * permitsBroaderVisibilityInOverriding, whose display name is private followed by an inline
 * comment.
 */
package unnamed;

public final class PrivateToThisVisibility extends ProcessStateBase {
    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String name, boolean permitsBroaderVisibilityInOverriding) {
        super(name, permitsBroaderVisibilityInOverriding);
    }

    @Override
    public final String getDisplayName() {
        return "private/*private to this*/";
    }
}
