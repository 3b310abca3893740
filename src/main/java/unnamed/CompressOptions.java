package unnamed;

/**
 * The limits an ImageCompressor run keeps to: the picture's long side at most the larger of
 * maxWidth and maxHeight, its short side at most the smaller, and the file at most maxSize KB.
 * A limit of 0 or less is no limit.
 */
public final class CompressOptions {
    /** The level every caller passes: compress to the limits set here. */
    public static final int CUSTOM_LEVEL = 4;

    public int maxSize;
    public int maxWidth;
    public int maxHeight;
    public int compressLevel = CUSTOM_LEVEL;
    /** The file format written, and the folder the compressed files go to. */
    public android.graphics.Bitmap.CompressFormat format = android.graphics.Bitmap.CompressFormat.JPEG;
    public java.io.File outputDir;
}
