package unnamed;

/**
 * Holds a mutable PermissionRequestImpl reference, which stays null until assigned.
 */
public final class PermissionRequest {
    public PermissionRequestImpl impl;
    /** The media type a picker request asks for (PhotoPickerCallback5 sets it). */
    public Object type;
}
