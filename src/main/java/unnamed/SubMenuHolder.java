package unnamed;

/**
 * By kind. 10 and 12: the callback of an image that BackgroundTaskHost stores for the user (10 the
 * avatar, writeFile; 12 a photo of the album, copyFile), handed on to the ResultListener clients
 * (onUploadPear / onUploadPhotoPear, or onUploadPhotoFailPear). 11: the floating window's log tag
 * (FloatingConfigBase).
 */
public final class SubMenuHolder implements StringCallback3 {
    public final Object owner;
    public final int kind;

    public SubMenuHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String url) {
        ServiceLocator.callMethod(ResultListener.class, kind == 12 ? "onUploadPhotoPear" : "onUploadPear", url);
    }

    @Override
    public void onError2(String message) {
        ServiceLocator.callMethod(ResultListener.class, "onUploadPhotoFailPear", message);
    }

    @Override
    public String toString() {
        return kind == 11 ? (String) owner : super.toString();
    }
}
