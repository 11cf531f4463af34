/*
 * Shows the chosen-image row and loads the picture at the fragment's tempUri into the round
 * preview, for use as a no-argument callback.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

class AddPostImageChosenAction(
    private val imageChosenLayout: LinearLayout,
    private val fragment: SocialHomeFragment,
    private val chosenImage: CircleImageView
) : () -> Unit {
    override fun invoke() {
        imageChosenLayout.visibility = View.VISIBLE
        // Nothing is loaded while the fragment has no context.
        fragment.context?.apply { Glide.with(this).load(fragment.tempUri).into(chosenImage) }
    }
}
