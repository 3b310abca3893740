// Stand-in for uCrop's image engine interface (com.yalantis.ucrop, PictureSelector's uCrop), which no
// registry serves: the stand-in cropper shows no picture, so the engine has no members that it calls.
package com.yalantis.ucrop;

public interface UCropImageEngine {
}
