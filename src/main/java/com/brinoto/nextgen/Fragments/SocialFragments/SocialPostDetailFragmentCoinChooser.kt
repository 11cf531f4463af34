/*
 * Handles the result of a coin selection on the UI thread through the fragment's activity, doing
 * nothing if the activity is gone. The favourite branch finds the coin by id and scrolls to it;
 * the other refreshes favCoinsAdapter and scrolls to the last position of allCoinsList. Each
 * branch dismisses the progress bar.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import androidx.recyclerview.widget.RecyclerView
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets

internal class SocialPostDetailFragmentCoinChooser(
    private val fragment: SocialPostDetailFragment,
    private val favouriteCoinsRecycler: RecyclerView
) : (Boolean, CoinMarkets) -> Unit {
    override fun invoke(isFavCoinList: Boolean, coinModel: CoinMarkets) {
        if (isFavCoinList) {
            fragment.activity?.runOnUiThread {
                try {
                    // Gives -1 when no id matches; any exception is printed, and finally still
                    // dismisses the bar.
                    val i = fragment.allCoinsList.indexOfFirst {
                        it.id == coinModel.id
                    }
                    favouriteCoinsRecycler.scrollToPosition(i)
                    fragment.checkOnlyOneNow(i)
                }catch (e: Exception){
                    e.printStackTrace()
                }finally {
                    fragment.progressBar.dismiss()
                }
            }

        } else {
            fragment.activity?.runOnUiThread {
                fragment.favCoinsAdapter.notifyDataSetChanged()
                favouriteCoinsRecycler.scrollToPosition(fragment.allCoinsList.size - 1)
                fragment.progressBar.dismiss()
            }
        }
    }

}
