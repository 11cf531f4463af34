package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.nipunru.nsfwdetector.NSFWDetector

internal suspend fun checkAddPostImage(
    fragment: SocialHomeFragment,
    data: HashMap<String, Any>,
    keyThen: String
) {
    // get() waits until Glide has decoded tempUri, so the detector always receives a full bitmap.
    val requestManager = Glide.with(fragment.requireContext())
    val target = requestManager.asBitmap().load(fragment.tempUri).submit()
    val bitmap: Bitmap = try {
        target.get().copy(Bitmap.Config.ARGB_8888, false)
    } finally {
        requestManager.clear(target)
    }
    fragment.confidenceThreshold.let {
        // The answer arrives in AddPostNsfwCallback.
        NSFWDetector.isNSFW(bitmap, it, AddPostNsfwCallback(fragment, data, keyThen))
    }

}
