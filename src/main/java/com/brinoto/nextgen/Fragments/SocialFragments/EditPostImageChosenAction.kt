/*
 * Shows the chosen-image row of the edit form and loads the picture at the fragment's tempUri into
 * the preview.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide

class EditPostImageChosenAction(
    private val imageChosenLayout: LinearLayout,
    private val fragment: SocialHomeFragment,
    private val chosenImage: ImageView
) : () -> Unit {
    override fun invoke() {
        imageChosenLayout.visibility = View.VISIBLE
        // No image is loaded while the fragment has no context.
        fragment.context?.apply {
            Glide.with(this).load(fragment.tempUri).into(chosenImage)
        }
    }
}
