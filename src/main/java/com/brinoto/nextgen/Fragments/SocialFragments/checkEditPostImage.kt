/*
 * Loads the image at the fragment's tempUri and checks it against confidenceThreshold, with
 * EditPostNsfwCallback receiving the result.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import com.nipunru.nsfwdetector.NSFWDetector

internal suspend fun checkEditPostImage(
    fragment: SocialHomeFragment,
    data: HashMap<String, Any>,
    keyThen: String
) {
    val bitmap = loadPostImageBitmap(fragment.requireContext(), fragment.tempUri)
    fragment.confidenceThreshold.let {
        NSFWDetector.isNSFW(bitmap, it, EditPostNsfwCallback(fragment, data, keyThen))
    }

}
