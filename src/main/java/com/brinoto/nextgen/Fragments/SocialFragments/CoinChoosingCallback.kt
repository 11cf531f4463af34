/*
 * Handles a coin pick or a favourites-list change on the UI thread of the fragment's activity, and
 * each branch ends by dismissing the progress bar. With scroll set, it scrolls to the picked
 * coin's index in allCoinsList and marks only that coin. Otherwise it refreshes the favourites
 * adapter and scrolls to the last item.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import androidx.recyclerview.widget.RecyclerView

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets

class CoinChoosingCallback(
    private val fragment: SocialHomeFragment,
    private val favouriteCoinsRecycler: RecyclerView
) :
    (Boolean, CoinMarkets) -> Unit {
    override fun invoke(scroll: Boolean, coinModel: CoinMarkets) {
        if (scroll) {
            // With no activity attached, neither branch runs and the progress bar stays up.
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
            // Stays -1 when no coin has a matching id, and -1 is then passed to both calls below.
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
