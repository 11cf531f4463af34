/*
 * Lets the user pick favourite coins. When the view is built, it wires the search box, then reads
 * the "popularCoins" Firebase node once. It joins that node's values into one lowercase,
 * comma-separated string and passes it to ApiCaller.getCoinsInformation, whose results refill
 * allCoinsList. A search sent from the keyboard is matched, ignoring case, against the keys and
 * values of the JSON string from NewsFragment.getAssetJsonData. binding must be set before
 * initViews runs, and initViews creates coinGeckoApiClient before any request uses it.
 */
package com.brinoto.nextgen.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.brinoto.nextgen.Adapters.FavouriteCoinsChoosingAdapter
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSelectFavCoinsSocialBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import org.json.JSONException
import org.json.JSONObject

class SelectFavCoinsSocialFragment : Fragment() {

    /**
     * Only getInfoFromCoinGecko writes this list, and it clears the list first on each response.
     */
    var allCoinsList: ArrayList<CoinMarkets> = ArrayList()
    lateinit var binding: FragmentSelectFavCoinsSocialBinding
    /**
     * Created in initViews; because it is lateinit, reading it before then throws.
     */
    lateinit var coinGeckoApiClient: CoinGeckoApiClient
    lateinit var favCoinsAdapter: FavouriteCoinsChoosingAdapter

    /**
     * Results replace the contents of allCoinsList, so a second call does not repeat the
     * entries already there.
     */
    private fun getInfoFromCoinGecko(coin: String) {
        ApiCaller.getCoinsInformation(coinGeckoApiClient, coin) {
            allCoinsList.clear()
            for (item in it) {
                allCoinsList.add(item)
            }
            Log.v("allItemsCoinsFav__", "Size:: ${allCoinsList.size}")
        }
    }

    private fun getInfoFromSingleCoin(coin: String) {
        ApiCaller.getCoinsInformation(coinGeckoApiClient, coin) {
        }
    }

    /**
     * A single-value listener reads the node once, so later changes to it do not start a new
     * request.
     */
    private fun getPopularCoinsInfo() {
        FirebaseDatabase.getInstance().reference.child("popularCoins")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // The callback can arrive after the fragment is detached; with no context the
                    // error is dropped instead of building a Toast.
                    val ctx = context ?: return
                    Toast.makeText(
                        ctx,
                        ctx.getString(R.string.error_getting_popular_coins) + error.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // Comma-separated, lowercased list of popular coin ids
                    var stringCoins = ""
                    // Children are read in snapshot order; for values "A" and "B" the loop builds
                    // "a" and then "a,b".
                    for (snap in snapshot.children) {
                        stringCoins = if (stringCoins == "") {
                            snap.value.toString().lowercase()
                        } else {
                            "$stringCoins,${snap.value.toString().lowercase()}"
                        }

                    }
                    // An empty or missing node leaves the string as "", so no coin request is
                    // made.
                    if (stringCoins.isNotEmpty()) {
                        getInfoFromCoinGecko(stringCoins)
                    }
                }
            })

    }

    private fun initViews() {
        coinGeckoApiClient = CoinGeckoApiClientImpl()
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places its cursor; the only side effect is showing the clear button.
        binding.searchEdit.setOnTouchListener { _, _ ->
            if (binding.closeBtnSearch.visibility == View.GONE) {
                binding.closeBtnSearch.visibility = View.VISIBLE
            }
            false
        }
        // Resets the box to its untouched state: empty text, hidden button, no focus and keyboard
        // closed.
        binding.closeBtnSearch.setOnClickListener {
            binding.searchEdit.setText("")
            binding.closeBtnSearch.visibility = View.GONE
            binding.searchEdit.clearFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
        }

        // Only the keyboard search action is handled and consumed (true); any other action returns
        // false so its default handling still runs.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchEdit.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
                // Stays empty unless some entry matches; that decides between the not-found Toast
                // and clearing the box.
                var foundKey = ""
                try {
                    val obj = JSONObject(NewsFragment.getAssetJsonData(context))
                    val coin = binding.searchEdit.text.toString()


                    val iterator = obj.keys()

                    // Match the query against either the coin name or its key
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val value = obj.getString(key)
                        if (value.lowercase() == coin.lowercase()) {
                            binding.searchEdit.setText(value)

                            foundKey = key
                        } else if (key.lowercase() == coin.lowercase()) {
                            binding.searchEdit.setText(value)

                            foundKey = key
                        }

                    }
                    // On a match, the text set inside the loop is replaced here by an empty field.
                    if (foundKey.isEmpty()) {

                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        binding.searchEdit.setText("")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                true
            } else {
                false
            }
        }
        getPopularCoinsInfo()
        binding.backBtn.setOnClickListener {
            fragmentManager?.popBackStack()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            SelectFavCoinsSocialFragment()
    }

    /**
     * binding is assigned before initViews because every listener set up there reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSelectFavCoinsSocialBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }
}
