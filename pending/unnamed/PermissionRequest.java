package unnamed;

/**
 * Holds a mutable PermissionRequestImpl reference, which stays null until assigned.
 */
public final class PermissionRequest {
    public PermissionRequestImpl impl;
}
