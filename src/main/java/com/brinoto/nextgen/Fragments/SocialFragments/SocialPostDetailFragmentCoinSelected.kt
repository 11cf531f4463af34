/*
 * Applied when a coin is picked: it stores the coin on socialModel.chosenCoin, shows its name and
 * loads its image with Glide. The image load is skipped when the fragment has no context, while
 * the model and name are still updated.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Models.SocialMediaModel

internal class SocialPostDetailFragmentCoinSelected(
    private val socialModel: SocialMediaModel,
    private val selectedCoinName: TextView,
    private val fragment: SocialPostDetailFragment,
    private val selectedCoinImg: ImageView
) : (CoinMarkets) -> Unit {
    override fun invoke(coin: CoinMarkets) {
        socialModel.chosenCoin = coin
        selectedCoinName.text = socialModel.chosenCoin.name
        fragment.context?.let { context ->
            Glide
                .with(context)
                .load(socialModel.chosenCoin.image)
                .into(selectedCoinImg)
        }
    }

}
