package unnamed;

/**
 * A screen that takes the path of each picture picked in the gallery (ServiceHolder's picker result).
 */
public interface ImagePickTarget {
    void onImagePicked(String path);
}
