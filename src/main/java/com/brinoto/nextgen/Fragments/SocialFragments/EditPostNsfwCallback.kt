/*
 * Acts on the NSFW detector's result for an edited post's image, either showing a warning toast
 * and dismissing the progress bar or passing the data and key on to uploadImageFirst.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap
import android.widget.Toast

class EditPostNsfwCallback(
    private val fragment: SocialHomeFragment,
    private val data: HashMap<String, Any>,
    private val keyThen: String
) : (Boolean, Float, Bitmap) -> Unit {
    override fun invoke(nsfw: Boolean, confidence: Float, image: Bitmap) {
        if (nsfw) {
            Toast.makeText(
                fragment.context,
                "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                Toast.LENGTH_SHORT
            ).show()
            fragment.progressBar.dismiss()
        } else {
            // Even when nsfw is false, confidence must reach 0.7: 0.69 is rejected and 0.7
            // proceeds.
            if (confidence < 0.7) {
                Toast.makeText(
                    fragment.context,
                    "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.progressBar.dismiss()
            } else {
                // The progress bar is not dismissed here.
                fragment.uploadImageFirst(data, keyThen)
            }
        }
    }
}
