/*
 * Renders the Picture into a new Bitmap and stores it in the given reference holder.
 */
package com.dorranix.live.ui.page.room.main

import android.graphics.Bitmap
import android.graphics.Picture
import kotlin.jvm.internal.Ref

suspend fun captureBitmap(bitmap: Ref.ObjectRef<Bitmap?>, picture: Picture) {
    bitmap.element = Bitmap.createBitmap(picture)
}
