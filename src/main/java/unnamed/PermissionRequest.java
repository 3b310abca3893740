package unnamed;

/**
 * Holds a mutable PermissionRequestImpl reference, which stays null until assigned.
 */
public final class PermissionRequest {
    public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType impl;
    /** The media type a picker request asks for (CreateRoomPhotoPicker sets it). */
    public Object type;
}
