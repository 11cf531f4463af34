package com.brinoto.nextgen.Fragments.SocialFragments

import android.graphics.Bitmap
import android.widget.Toast

internal class SocialPostDetailFragmentPhotoCheckResult(
    private val outerThis: SocialPostDetailFragment,
    private val data: HashMap<String, Any?>,
    private val keyThen: String
) : (Boolean, Float, Bitmap) -> Unit {
    /**
     * what true rejects the photo. Otherwise which is compared with 0.7: 0.65 is rejected, while
     * 0.7 and above go on to upload.
     */
    override fun invoke(what: Boolean, which: Float, image: Bitmap) {
        if (what) {
            Toast.makeText(
                outerThis.context,
                "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                Toast.LENGTH_SHORT
            ).show()
            outerThis.progressBar.dismiss()
        } else {
            if (which < .7) {
                Toast.makeText(
                    outerThis.context,
                    "The Photo you used contains some InAppropriate data. Please change or remove your image to continue.",
                    Toast.LENGTH_SHORT
                ).show()
                outerThis.progressBar.dismiss()
            } else {
                // The dialog stays up; only the rejection branches dismiss it.
                outerThis.uploadImageFirst(data, keyThen)
            }
        }
    }

}
