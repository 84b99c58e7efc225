/*
 * Glide center-crop transformation whose fixed ID string feeds both the disk cache key and
 * hashCode, while equals accepts any ImageTransform, so Glide treats every instance as the same
 * transformation.
 */
package com.ll.llgame.ui.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/** Scales a picture (each frame of an animated one) to fill the target size and crops the overflow, centred. */
class ImageTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only ID is hashed into the key. It is a literal, so renaming the class leaves cached
        // results keyed the same.
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ImageTransform

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.ll.llgame.ui.transform.ImageTransform"
    }
}
