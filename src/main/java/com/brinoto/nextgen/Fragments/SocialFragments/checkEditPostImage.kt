package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.nipunru.nsfwdetector.NSFWDetector

internal suspend fun checkEditPostImage(
    fragment: SocialHomeFragment,
    data: HashMap<String, Any>,
    keyThen: String
) {
    // Blocks until Glide returns the decoded bitmap of tempUri.
    val requestManager = Glide.with(fragment.requireContext())
    val target = requestManager.asBitmap().load(fragment.tempUri).submit()
    val bitmap: Bitmap = try {
        target.get().copy(Bitmap.Config.ARGB_8888, false)
    } finally {
        requestManager.clear(target)
    }
    fragment.confidenceThreshold.let {
        // The result is handled by EditPostNsfwCallback.
        NSFWDetector.isNSFW(bitmap, it, EditPostNsfwCallback(fragment, data, keyThen))
    }

}
