/*
 * Run once an image is chosen: reveals the chosen-image layout and loads fragment.tempUri into the
 * circular preview with Glide, skipping the load if the fragment has no context.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

internal class SocialPostDetailFragmentImageChosenAction(
    private val imageChosenLayout: LinearLayout,
    private val fragment: SocialPostDetailFragment,
    private val chosenImage: CircleImageView
) : () -> Unit {
    override fun invoke() {
        imageChosenLayout.visibility=View.VISIBLE
        fragment.context?.let { context->
            Glide.with(context).load(fragment.tempUri).into(chosenImage)
        }
    }

}
