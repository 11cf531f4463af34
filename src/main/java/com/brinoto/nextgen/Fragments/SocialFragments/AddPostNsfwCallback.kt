/*
 * Takes the NSFW detector's verdict on a new post's image and either warns with a toast and stops,
 * or passes the post data and key to the fragment's uploadImageFirst.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap
import android.widget.Toast

class AddPostNsfwCallback(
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
            // An image that is not flagged is still rejected below 0.7 confidence: 0.65 shows the
            // toast, while 0.7 or more goes on to upload.
            if (confidence < 0.7) {
                Toast.makeText(
                    fragment.context,
                    "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.progressBar.dismiss()
            } else {
                // The progress bar is left showing on this path.
                fragment.uploadImageFirst(data, keyThen)
            }
        }
    }
}
