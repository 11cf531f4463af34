/*
 * Counts how many social posts mention each coin and shows those counts as a trending list, and
 * also lets the user search for a coin by typing its name. getAllSearches reads every post once
 * from the Realtime Database and tallies them into listForChecking, then refreshes exploreAdapter.
 * Tapping a row or running a search that finds a match passes the coin name to the registered
 * SocialFragment instance, which opens the screen of posts for that coin. initViews needs binding
 * to be inflated first, and it creates the adapter before it starts the read, so the callback has
 * an adapter to notify.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinoto.nextgen.Adapters.SocialExploreAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Models.CountingModel
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.databinding.FragmentSocialExploreBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.json.JSONException
import org.json.JSONObject

class SocialExploreFragment : Fragment() {

    /**
     * Assigned in onCreateView before initViews runs, because every view listener below reads it.
     */
    lateinit var binding: FragmentSocialExploreBinding
    lateinit var exploreAdapter: SocialExploreAdapter
    lateinit var progressBar: NewProgressBar
    /**
     * Filled in place by getAllSearches, handed to the adapter at construction, and indexed by
     * adapter position in the row-click callback.
     */
    var listForChecking = ArrayList<CountingModel>()

    // Returns the index of the coin in listForChecking, or 99999999999999 when it is not there
    fun checkIfExists(coinName : String) : Long{

        // This sentinel is far above any Int index, so it cannot clash with a real position.
        // Example: with [BTC, ETH], "ETH" gives 1 and "DOGE" gives 99999999999999. Because entries
        // are added only when absent, at most one index matches.
        var result : Long = 99999999999999

        for ( i in 0 until listForChecking.size ) {
            if ( coinName == listForChecking[i].chosenCoin.name ) {
                result = i.toLong()
            }
        }

        return result
    }

    private fun getAllSearches() {

        // This is a single-value read, so posts added after the screen opens are not counted.
        // Children are visited in ascending postTime order.
        FirebaseDatabase.getInstance().reference
            .child( "socialMedia" )
            .child( "posts" )
            .orderByChild( "postTime" )
            .addListenerForSingleValueEvent( object : ValueEventListener {

                override fun onDataChange(snapshot: DataSnapshot) {

                    // The first post for a coin adds an entry with count 1, and each later post
                    // for it adds 1. Example: posts for BTC, ETH and BTC give [BTC 2, ETH 1].
                    for (item in snapshot.children) {

                        val model = SocialMediaModel( item )
                        val result = checkIfExists( model.chosenCoin.name )

                        if ( result == 99999999999999 ) {
                            listForChecking.add( CountingModel( model.chosenCoin, 1 ) )
                        }

                        else {
                            // The index came from an Int loop counter, so toInt loses nothing.
                            listForChecking[result.toInt()].count = listForChecking[result.toInt()].count + 1
                        }
                    }

                    // The list is sorted before notifying, so the rows are redrawn in the new
                    // order.
                    listForChecking.sortWith( SocialExploreSearchComparator.INSTANCE )
                    exploreAdapter.notifyDataSetChanged()

                }

                override fun onCancelled(error: DatabaseError) {

                }

            } )

    }

    private fun initViews() {

        progressBar = NewProgressBar( context )

        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The callback gets the tapped row's position. If no SocialFragment is registered, the
        // safe call does nothing beyond filling the field.
        exploreAdapter = SocialExploreAdapter( listForChecking ) { position ->
            binding.searchEdit.setText( listForChecking[position].chosenCoin.name )
            SocialFragment.getInstance()?.loadSocialPostsFromCoinName( listForChecking[position].chosenCoin.name )
        }

        binding.trendingSearchesRecyclerView.apply {
            adapter = exploreAdapter
            layoutManager = LinearLayoutManager( context )
        }

        // Returning false leaves the touch to the EditText, so focus, cursor and keyboard behave
        // as usual. The listener only reveals the clear button.
        binding.searchEdit.setOnTouchListener { v, event ->
            if ( binding.closeBtnSearch.visibility == View.GONE ) {
                binding.closeBtnSearch.visibility = View.VISIBLE
            }
            false
        }

        // Clears the query, hides the button again, and closes the keyboard through the field's
        // window token.
        binding.closeBtnSearch.setOnClickListener {
            binding.searchEdit.setText("")
            binding.closeBtnSearch.visibility = View.GONE
            binding.searchEdit.clearFocus()
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow( binding.searchEdit.windowToken , 0)
        }

        // Only the search action is handled and consumed by returning true. Other actions return
        // false and keep their default behaviour.
        binding.searchEdit.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                binding.searchEdit.clearFocus()
                val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow( binding.searchEdit.windowToken , 0)

                try {

                    // Each key and its string value in this JSON object are compared with the
                    // typed text, ignoring case. Typing either the key or the value in any case
                    // resolves to the value.
                    val obj = JSONObject( NewsFragment.getAssetJsonData( context ) )

                    var returnedKey = ""
                    var returnedValue = ""

                    val coinName = binding.searchEdit.text.toString()

                    // The last key or value matching the search text wins
                    for (key in obj.keys()) {

                        val value = obj.getString(key)
                        if (value.lowercase() == coinName.lowercase()) {

                            binding.searchEdit.setText( value )

                            returnedKey = key
                            returnedValue = value
                        }
                        else if ( key.lowercase() == coinName.lowercase() ) {

                            binding.searchEdit.setText( value )

                            returnedKey = key
                            returnedValue = value
                        }
                    }

                    // An empty returnedKey means nothing matched. If parsing fails, the catch
                    // below only prints the trace and shows no toast.
                    if ( returnedKey.isEmpty() ) {
                        Toast.makeText( context, "No Coin Found!", Toast.LENGTH_SHORT ).show()
                    }
                    else {
                        binding.searchEdit.setText( returnedValue )
                        SocialFragment.getInstance()?.loadSocialPostsFromCoinName( returnedValue )
                    }


                } catch ( e : JSONException ) {
                    e.printStackTrace()
                }

                true
            } else false
        }

        getAllSearches()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSocialExploreBinding.inflate( inflater, container, false )

        initViews()



        return binding.root
    }

    companion object {
        @JvmStatic
        fun compareCounts(o1: CountingModel, o2: CountingModel): Int = o2.count.compareTo(o1.count)

        @JvmStatic
        fun newInstance() =
            SocialExploreFragment()
    }
}
