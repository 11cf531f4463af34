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
    val bitmap: Bitmap =
        Glide.with(fragment.requireContext()).asBitmap().load(fragment.tempUri).submit().get()
    fragment.confidenceThreshold.let {
        // The result is handled by EditPostNsfwCallback.
        NSFWDetector.isNSFW(bitmap, it, EditPostNsfwCallback(fragment, data, keyThen))
    }

}
