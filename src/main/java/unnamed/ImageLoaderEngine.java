package unnamed;

import com.yalantis.ucrop.UCropImageEngine;

/**
 * The cropper's image engine (CropEngine hands it to UCrop). The cropper stand-in loads no picture
 * through it, so it has no members to fill.
 */
public final class ImageLoaderEngine implements UCropImageEngine {
}
