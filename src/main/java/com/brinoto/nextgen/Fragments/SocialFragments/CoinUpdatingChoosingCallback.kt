/*
 * Responds to a coin choice or a favourites update by posting work to the fragment activity's UI
 * thread, and both paths finish by dismissing the progress bar. A true scroll flag finds the
 * chosen coin in allCoinsList, scrolls there and marks it alone. A false flag notifies the
 * favourites adapter and jumps to the end of the list.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import androidx.recyclerview.widget.RecyclerView

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets

class CoinUpdatingChoosingCallback(
    private val fragment: SocialHomeFragment,
    private val favouriteCoinsRecycler: RecyclerView
) :
    (Boolean, CoinMarkets) -> Unit {
    override fun invoke(scroll: Boolean, coinModel: CoinMarkets) {
        if (scroll) {
            // If the fragment has no activity, nothing is posted and the progress bar is not
            // dismissed.
            fragment.activity?.runOnUiThread {
                scrollToChosenCoin(
                    coinModel
                )
            }
        } else {
            fragment.activity?.runOnUiThread {
                refreshFavouriteCoins()
            }
        }
    }

    private fun scrollToChosenCoin(coinModel: CoinMarkets) {
        try {
            // Only the first matching id is kept. With no match, -1 reaches scrollToPosition and
            // checkOnlyOneNow.
            var chosenCoinIndex = -1
            // first coin with the same id
            fragment.allCoinsList.forEachIndexed { index, coin ->
                if (chosenCoinIndex == -1 && coin.id == coinModel.id) {
                    chosenCoinIndex = index
                }
            }
            favouriteCoinsRecycler.scrollToPosition(chosenCoinIndex)
            fragment.checkOnlyOneNow(chosenCoinIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fragment.progressBar.dismiss()
        }
    }

    private fun refreshFavouriteCoins() {
        fragment.favCoinsAdapter.notifyDataSetChanged()
        favouriteCoinsRecycler.scrollToPosition(fragment.allCoinsList.size - 1)
        fragment.progressBar.dismiss()
    }
}
