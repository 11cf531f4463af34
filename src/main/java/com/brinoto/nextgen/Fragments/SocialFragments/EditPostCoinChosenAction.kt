/*
 * Applies a coin chosen while editing a post: stores it on the post model, then shows its name
 * and, when the fragment has a context, its image.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Models.SocialMediaModel

class EditPostCoinChosenAction(
    private val socialModel: SocialMediaModel,
    private val selectedCoinName: TextView,
    private val fragment: SocialHomeFragment,
    private val selectedCoinImg: ImageView
) : (CoinMarkets) -> Unit {
    override fun invoke(chosenThen: CoinMarkets) {
        socialModel.chosenCoin = chosenThen
        // Read back from the model, so the label matches what was stored.
        selectedCoinName.text = socialModel.chosenCoin.name
        fragment.context?.let {
            Glide.with(it).load(socialModel.chosenCoin.image).into(selectedCoinImg)
        }
    }
}
