package com.brinoto.nextgen.Fragments.SocialFragments

import com.bumptech.glide.Glide
import com.nipunru.nsfwdetector.NSFWDetector

internal class SocialPostDetailFragmentEditPostPhotoCheck
    (
        private val outerThis: SocialPostDetailFragment,
        private val data: HashMap<String, Any?>,
        private val keyThen: String
     ) {
            // Glide's submit().get() blocks until the bitmap loads, so this must not run on the
            // main thread.
            suspend operator fun invoke() {
                NSFWDetector.isNSFW(Glide.with(outerThis.requireContext())
        .asBitmap()
        .load(outerThis.tempUri)
        .submit().get(),outerThis.confidenceThreshold, SocialPostDetailFragmentPhotoCheckResult(outerThis,data,keyThen))
    }

}
