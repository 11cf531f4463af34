package com.brinoto.nextgen.Fragments.SocialFragments

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide

/**
 * Decodes the chosen post picture for the NSFW check. get() blocks until Glide has decoded it, so
 * this must not run on the main thread. The bitmap is copied before Glide's target is cleared, so
 * the copy stays valid while the decoded one goes back to Glide.
 */
internal fun loadPostImageBitmap(context: Context, uri: Uri?): Bitmap {
    val requestManager = Glide.with(context)
    val target = requestManager.asBitmap().load(uri).submit()
    return try {
        target.get().copy(Bitmap.Config.ARGB_8888, false)
    } finally {
        requestManager.clear(target)
    }
}
