/*
 * Receives the NSFWDetector verdict for a post image and either blocks or continues the edit. Both
 * rejection paths show the same warning toast and dismiss the progress bar, leaving data unsent;
 * the accepting path passes data and keyThen on to uploadImageFirst.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap
import android.widget.Toast

internal class SocialPostDetailFragmentPhotoCheckResult(
    private val fragment: SocialPostDetailFragment,
    private val data: HashMap<String, Any?>,
    private val keyThen: String
) : (Boolean, Float, Bitmap) -> Unit {
    /**
     * nsfw true rejects the photo. Otherwise confidence is compared with 0.7: 0.65 is rejected, while
     * 0.7 and above go on to upload.
     */
    override fun invoke(nsfw: Boolean, confidence: Float, image: Bitmap) {
        if (nsfw) {
            Toast.makeText(
                fragment.context,
                "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                Toast.LENGTH_SHORT
            ).show()
            fragment.progressBar.dismiss()
        } else {
            if (confidence < .7) {
                Toast.makeText(
                    fragment.context,
                    "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.progressBar.dismiss()
            } else {
                // This branch leaves the progress bar showing.
                fragment.uploadImageFirst(data, keyThen)
            }
        }
    }

}
