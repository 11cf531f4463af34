/*
 * Loads the bitmap at the fragment's tempUri and runs the NSFW check with its confidenceThreshold,
 * passing the verdict to AddPostNsfwCallback.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import com.nipunru.nsfwdetector.NSFWDetector

internal suspend fun checkAddPostImage(
    fragment: SocialHomeFragment,
    data: HashMap<String, Any>,
    keyThen: String
) {
    val bitmap = loadPostImageBitmap(fragment.requireContext(), fragment.tempUri)
    fragment.confidenceThreshold.let {
        NSFWDetector.isNSFW(bitmap, it, AddPostNsfwCallback(fragment, data, keyThen))
    }

}
