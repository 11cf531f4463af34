/*
 * Loads the bitmap behind fragment.tempUri and passes it to NSFWDetector with the fragment's
 * threshold, handing data and keyThen to SocialPostDetailFragmentPhotoCheckResult, which decides
 * whether to upload.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import com.nipunru.nsfwdetector.NSFWDetector

internal class SocialPostDetailFragmentEditPostPhotoCheck
    (
        private val fragment: SocialPostDetailFragment,
        private val data: HashMap<String, Any?>,
        private val keyThen: String
     ) {
            suspend operator fun invoke() {
                val bitmap = loadPostImageBitmap(fragment.requireContext(), fragment.tempUri)
                NSFWDetector.isNSFW(bitmap,fragment.confidenceThreshold, SocialPostDetailFragmentPhotoCheckResult(fragment,data,keyThen))
    }

}
