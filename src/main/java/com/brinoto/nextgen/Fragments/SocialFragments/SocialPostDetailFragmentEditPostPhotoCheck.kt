package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.nipunru.nsfwdetector.NSFWDetector

internal class SocialPostDetailFragmentEditPostPhotoCheck
    (
        private val fragment: SocialPostDetailFragment,
        private val data: HashMap<String, Any?>,
        private val keyThen: String
     ) {
            // Glide's submit().get() blocks until the bitmap loads, so this must not run on the
            // main thread.
            suspend operator fun invoke() {
                val requestManager = Glide.with(fragment.requireContext())
                val target = requestManager
        .asBitmap()
        .load(fragment.tempUri)
        .submit()
                val bitmap = try {
                    target.get().copy(Bitmap.Config.ARGB_8888, false)
                } finally {
                    requestManager.clear(target)
                }
                NSFWDetector.isNSFW(bitmap,fragment.confidenceThreshold, SocialPostDetailFragmentPhotoCheckResult(fragment,data,keyThen))
    }

}
