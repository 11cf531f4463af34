/*
 * Lets the user pick favourite coins and saves them to Firebase under the current user's node. On
 * creation it inflates the layout, reads popular coin ids from the "popularCoins" database node
 * and fetches their market data through ApiCaller. The results go into allCoinsList, which backs a
 * checkable list. A search box maps a typed name or id to an id, fetches that single coin, then
 * either appends it checked or re-checks the existing entry, and scrolls to it. The adapter, the
 * selected-count label and the next button all read the same allCoinsList, and every UI change
 * from a network callback is posted to the UI thread.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinoto.nextgen.Adapters.FavouriteCoinsChoosingAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialStartupBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class SocialStartupFragment : Fragment() {

    /**
     * Set in onCreateView before initViews runs, so every listener created in initViews can use
     * it.
     */
    lateinit var binding:FragmentSocialStartupBinding
    lateinit var favCoinsAdapter: FavouriteCoinsChoosingAdapter
    /**
     * Created in initViews. It is shown before each network load and dismissed in each callback
     * path of that load.
     */
    var progressBar: NewProgressBar? = null
    lateinit var coinGeckoApiClient:CoinGeckoApiClient
    /**
     * The adapter is built on this same instance, and the code here only appends to it, so
     * notifyDataSetChanged is enough to show new entries.
     */
    var allCoinsList = ArrayList<CoinMarkets>()

    companion object {
        @JvmStatic
        fun newInstance() =
            SocialStartupFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentSocialStartupBinding.inflate(inflater, container, false)
        initViews()

        return binding.root
    }

    /**
     * Counts the checked entries and writes the number to the label. It is posted to the UI thread
     * because API callbacks call it, and it does nothing once the fragment has no activity.
     */
    private fun checkCurrentlySelectedCoins() {
        activity?.runOnUiThread {
            var selectedCoins = 0
            for(i in allCoinsList){
                if(i.isChecked){
                    selectedCoins++
                }
            }
            binding.selectedCoinsNumberTxt.text = "$selectedCoins"
        }
    }

    /**
     * If an entry with the same id exists, it is marked checked and the function returns true; the
     * return inside apply exits the whole function. Searching for a coin already in the list
     * therefore re-checks it instead of adding a duplicate.
     */
    private fun checkIfAlreadyExistsInAllCoinsList(modelToCheck: CoinMarkets):Boolean{
        allCoinsList.find {
            it.id == modelToCheck.id
        }?.apply {
            isChecked = true
            return true
        }?:return false


    }

    /**
     * The words argument is a comma-separated list of lowercase ids, as built in
     * getPopularCoinsInfo.
     */
    private fun getInfoFromCoinGecko(words:String){

        ApiCaller.getCoinsInformation(coinGeckoApiClient,words){
            // Results not yet listed are appended to allCoinsList, the same list the adapter was
            // built with, so notifyDataSetChanged picks them up.
            for(i in it){
                if (allCoinsList.none { it.id == i.id }) allCoinsList.add(i)
            }
            activity?.runOnUiThread {
                progressBar?.dismiss()
                favCoinsAdapter.notifyDataSetChanged()
                checkCurrentlySelectedCoins()
            }
        }

    }

    /**
     * Only the first result is used. An empty result skips straight to dismissing the progress
     * bar.
     */
    private fun getInfoFromSingleCoin(word:String){
        val wordLowerCase = word.lowercase()
        ApiCaller.getCoinsInformation(coinGeckoApiClient,wordLowerCase) {
            if(it.size > 0){
                if(!checkIfAlreadyExistsInAllCoinsList(it[0])){
                    //add the coin into the adapter
                    activity?.runOnUiThread {
                        // The coin is marked checked before it is added, so the next count
                        // includes it.
                        it[0].isChecked = true
                        allCoinsList.add(it[0])
                        activity?.runOnUiThread {
                            favCoinsAdapter.notifyDataSetChanged()
                        }
                        // A new coin is appended, so its index is the last one, size - 1.
                        binding.favouriteCoinsRecycler.scrollToPosition(allCoinsList.size-1)
                    }
                }else{
                    activity?.runOnUiThread {
                        activity?.runOnUiThread {
                            favCoinsAdapter.notifyDataSetChanged()
                        }

                        try {
                            // indexOfFirst gives -1 when no id matches, and any exception from
                            // scrolling is swallowed.
                            binding.favouriteCoinsRecycler.scrollToPosition(allCoinsList.indexOfFirst { its->
                                its.id == it[0].id
                            })
                        }catch (e:Exception){

                        }

                    }

                }
                checkCurrentlySelectedCoins()
            }

            progressBar?.dismiss()
        }

    }

    /**
     * Performs one read of the node, not a live listener. Each child value is lowercased and
     * joined with commas, so children "Bitcoin" and "ETHEREUM" become "bitcoin,ethereum".
     */
    private fun getPopularCoinsInfo(){

        //getting popular coins
        val database = FirebaseDatabase.getInstance().reference.child("popularCoins")

        database.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onCancelled(error: DatabaseError) {
                progressBar?.dismiss()
                // The database error message is appended to the localized text. If the fragment
                // has lost its context, no toast is shown.
                context?.let { Toast.makeText(it, it.getString(R.string.error_getting_popular_coins)+error.message, Toast.LENGTH_SHORT).show() }
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                var words = ""
                snapshot.children.forEach {
                    if(words == ""){
                        words = it.value.toString().lowercase()
                    }else{
                        words += ","+it.value.toString().lowercase()
                    }
                }
                // If the node is empty or missing, no request is made and the progress bar is just
                // dismissed.
                if(words.isNotEmpty()){
                    getInfoFromCoinGecko(words)
                }else{
                    progressBar?.dismiss()
                }
            }

        })
    }

    private fun initViews() {
        // This must be created before the progressBar?.show() call further down, or that call
        // would do nothing.
        progressBar = NewProgressBar(context)
        binding.connectLayoutStart.visibility = View.VISIBLE
        binding.favouriteCoinsLayout.visibility = View.GONE

        // The callback runs after the adapter reports a change, which keeps the selected-count
        // label in sync.
        favCoinsAdapter = FavouriteCoinsChoosingAdapter(allCoinsList,context){
            checkCurrentlySelectedCoins()
        }
        binding.favouriteCoinsRecycler.adapter = favCoinsAdapter
        binding.favouriteCoinsRecycler.layoutManager = LinearLayoutManager(context)

        // This button and backBtn switch between the start panel and the coin list panel; only one
        // of the two is visible at a time.
        binding.connectNowBtn.setOnClickListener {
            binding.connectLayoutStart.visibility = View.GONE
            binding.favouriteCoinsLayout.visibility = View.VISIBLE
        }

        binding.backBtn.setOnClickListener {
            binding.connectLayoutStart.visibility = View.VISIBLE
            binding.favouriteCoinsLayout.visibility = View.GONE
        }

        // This must be assigned before getPopularCoinsInfo starts any request, because the field
        // is lateinit.
        coinGeckoApiClient = CoinGeckoApiClientImpl()

        // Returning false leaves the touch unconsumed, so the text field still takes focus and
        // places the cursor.
        binding.searchEdit.setOnTouchListener { view, motionEvent ->
            if(binding.closeBtnSearch.visibility == View.GONE){
                binding.closeBtnSearch.visibility =View.VISIBLE
            }
            return@setOnTouchListener false
        }

        binding.closeBtnSearch.setOnClickListener {
            binding.searchEdit.setText("")
            binding.closeBtnSearch.visibility = View.GONE
            binding.searchEdit.clearFocus()
            val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
        }

        // Only the search action is consumed; any other editor action returns false and gets
        // default handling.
        binding.searchEdit.setOnEditorActionListener { editText, i, event ->

            if(i == EditorInfo.IME_ACTION_SEARCH){

                binding.searchEdit.clearFocus()
                val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
                try {
                    // Keys of this object are treated as coin ids and values as display names.
                    // Typing either one matches case-insensitively: "bitcoin" matches a value
                    // "Bitcoin" and yields that key.
                    val coinsNamesMap = JSONObject(NewsFragment.getAssetJsonData(context))

                    var coinID = ""
                    var coinSearched: String = binding.searchEdit.text.toString()
                    // The loop does not stop at the first match, so if several keys match, the
                    // last one wins.
                    coinsNamesMap.keys().forEach {
                        val theName = coinsNamesMap.getString(it)
                        if(theName.lowercase() == coinSearched.lowercase()){
                            coinID = it
                            binding.searchEdit.setText(theName)
                        }else if(it.lowercase() == coinSearched.lowercase() ){
                            coinID = it
                            binding.searchEdit.setText(theName)
                        }
                    }

                    // When nothing matches, only a toast is shown and no request is made.
                    if(coinID.isEmpty()){
                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    }else{
                        binding.searchEdit.setText("")
                        progressBar?.show()
                        // Passes the key (the coin's id); getInfoFromSingleCoin lowercases it
                        // before the request.
                        getInfoFromSingleCoin(coinID)
                    }




                } catch (e: JSONException) {
                    // A parse failure is only logged. The progress bar has not been shown at this
                    // point, so nothing needs dismissing.
                    e.printStackTrace()
                }

                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        progressBar?.show()
        getPopularCoinsInfo()


        binding.nextBtn.setOnClickListener {

            // Gathers every checked coin from the shared list, including coins added through
            // search.
            val interestedCoins = ArrayList<CoinMarkets>()
            //check if some coins are selected or not
            var numberOfSelectedCoins = 0
            allCoinsList.forEach {
               if(it.isChecked) {
                   numberOfSelectedCoins++
                   interestedCoins.add(it)
               }
            }

            if(numberOfSelectedCoins == 0){
                Toast.makeText(context, resources.getString(R.string.select_some_coins_to_continue), Toast.LENGTH_SHORT).show()
            }else{
                progressBar?.show()
                // save interestedCoins into user social node
                FirebaseDatabase.getInstance().reference.child("users").child(FirebaseAuth.getInstance().currentUser!!.uid).child("socialFavCoins").setValue(interestedCoins).addOnCompleteListener {
                    progressBar?.dismiss()
                    if(!it.isSuccessful){
                        Toast.makeText(context, "Error: "+it.exception?.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }

    }



}
