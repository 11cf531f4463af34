/*
 * Lists launchpad entries read from the Firebase Realtime Database "ido" node, split into upcoming
 * and past lists, and lets a rewarded video unlock premium entries. initViews sets up the upcoming
 * view, wires the toggle buttons and the rewarded-ad listener, then calls getIdosData. Its value
 * listener refills idosList and pastIdosList on each change and redraws whichever list is showing.
 * Tapping an item stores it in modelSelectedToUnlock and offers the ad; a reward adds its coinName
 * to Constants.premiumIdosFromAds and registers the listener again, so the entry is rebuilt as
 * non-premium. onDestroy detaches the listener and the adapter.
 */
package com.brinoto.nextgen.Activities

import ads.AdHook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinoto.nextgen.Adapters.IdoAdapter
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Models.IdoModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.ActivityIdoBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class IdoActivity : AppCompatActivity() {
    lateinit var binding: ActivityIdoBinding
    private var mRewardedVideoAd: RewardedVideoAd? = null
    private val idosList = ArrayList<IdoModel>()
    private val pastIdosList = ArrayList<IdoModel>()

    private lateinit var adapter: IdoAdapter

    private fun initViews() {
        // The view starts on the upcoming list; the visibility of pastIdosBtn also records which
        // list is showing, and onDataChange reads it later.
        binding.pastIdosBtn.visibility = View.VISIBLE
        binding.goBackLayout.visibility = View.GONE
        binding.launchpadHeading.text = resources.getString(R.string.nxgen_launchpad)
        binding.backBtnAgain.visibility = View.VISIBLE
        loadPresentIdos()



        binding.pastIdosBtn.setOnClickListener {
            binding.pastIdosBtn.visibility = View.GONE
            binding.goBackLayout.visibility = View.VISIBLE
            binding.launchpadHeading.text = resources.getString(R.string.past_idos)
            binding.backBtnAgain.visibility = View.GONE
            loadPastIdos()
        }

        binding.goBackLayout.setOnClickListener {
            binding.pastIdosBtn.visibility = View.VISIBLE
            binding.goBackLayout.visibility = View.GONE
            binding.launchpadHeading.text = resources.getString(R.string.nxgen_launchpad)
            binding.backBtnAgain.visibility = View.VISIBLE
            loadPresentIdos()
        }

        binding.backBtnAgain.setOnClickListener {
            onBackPressed()
        }


        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd?.let {
            it.rewardedVideoAdListener = object: RewardedVideoAdListener {
                override fun onRewardedVideoAdLeftApplication() {
                }

                // Closing the ad, finishing it or failing to load it each request a new ad through
                // loadAd.
                override fun onRewardedVideoAdClosed() {
                    loadAd()

                }

                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    loadAd()

                }

                override fun onRewardedVideoAdLoaded() {

                }

                override fun onRewardedVideoAdOpened() {
                }

                override fun onRewardedVideoStarted() {
                }

                override fun onRewarded(rewardItem: RewardItem) {
                    // Adding the name and fetching again makes onDataChange clear the premium flag
                    // on every entry with that coinName; a null selection adds null.
                    Constants.premiumIdosFromAds.add(modelSelectedToUnlock?.coinName)
                    getIdosData()
                }

                override fun onRewardedVideoCompleted() {
                    loadAd()
                }

            }
            loadAd()
        }




        getIdosData()
    }

    private var idosListener: ValueEventListener? = null

    private fun getIdosData(){
            val idosRef = FirebaseDatabase.getInstance().reference.child("ido")
            // The previous listener is removed first, so repeated calls, such as one after each
            // reward, leave only one listener and one redraw per change.
            idosListener?.let { idosRef.removeEventListener(it) }
            idosListener = idosRef.addValueEventListener(object: ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    idosList.clear()
                    pastIdosList.clear()
                    for (d in snapshot.children){
                        // A child that IdoModel cannot parse throws and is skipped, and the rest
                        // of the snapshot is still read.
                        try {
                            val idoModel = IdoModel(d)
                            if(idoModel.isPremium() && Constants.premiumIdosFromAds.contains(idoModel.coinName)){
                                idoModel.setPremium(false)
                            }
                            // An entry whose endTime is later than now counts as upcoming; with
                            // now at 1,000,000 ms, an endTime of 1,000,001 goes to idosList and
                            // 1,000,000 goes to pastIdosList.
                            if(idoModel.endTime > System.currentTimeMillis())
                                idosList.add(idoModel)
                            else
                                pastIdosList.add(idoModel)
                        }catch (e: Exception){}
                    }
                    // A visible pastIdosBtn means the upcoming view is open, so the refreshed list
                    // that matches the current view is redrawn.
                    if(binding.pastIdosBtn.visibility == View.VISIBLE) loadPresentIdos() else loadPastIdos()

                }

                override fun onCancelled(error: DatabaseError) {

                }
            })

    }

    /**
     * handleItemClicked sets this before the ad is shown, and onRewarded reads it to choose which
     * entry to unlock.
     */
    var modelSelectedToUnlock: IdoModel? = null

    private fun loadPastIdos(){
        // A new adapter and layout manager are attached on every switch or refresh, and the
        // empty-state label follows the list size.
        adapter = IdoAdapter(pastIdosList, this@IdoActivity, IdoActivityItemClickListener(this@IdoActivity))
        binding.idosRecycler.adapter = adapter
        binding.idosRecycler.layoutManager = LinearLayoutManager(this@IdoActivity)
        if(pastIdosList.size == 0) binding.noIdosFound.visibility = View.VISIBLE else binding.noIdosFound.visibility = View.GONE
    }

    private fun loadPresentIdos(){
        adapter = IdoAdapter(idosList, this@IdoActivity, IdoActivityItemClickListener(this@IdoActivity))
        binding.idosRecycler.adapter = adapter
        binding.idosRecycler.layoutManager = LinearLayoutManager(this@IdoActivity)
        if(idosList.size == 0) binding.noIdosFound.visibility = View.VISIBLE else binding.noIdosFound.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    override fun onDestroy() {
        // The listener is removed from the same ido reference it was added to, so data changes no
        // longer reach this destroyed activity's binding.
        idosListener?.let { FirebaseDatabase.getInstance().reference.child("ido").removeEventListener(it) }
        idosListener = null
        binding.idosRecycler.adapter = null
        super.onDestroy()
    }

    fun loadAd(){
        try {
            // The non-null assertion throws when no rewarded instance exists; the catch logs it
            // and AdHook.run is skipped.
            mRewardedVideoAd!!
            getString(R.string.ad_unit_id)
            AdRequest.Builder().build()
            // the request is built, the actual load goes through AdHook
            AdHook.run()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object {
        /** The item click of both lists: remembers the entry to unlock, then offers the ad. */
        @JvmStatic
        fun handleItemClicked(activity: IdoActivity, item: Any?) {
            // The cast throws for null or for any item that is not an IdoModel, before
            // modelSelectedToUnlock is changed.
            activity.modelSelectedToUnlock = item as IdoModel
            activity.showAd()
        }
    }

    fun showAd(){
        showRewardedVideo()
    }

    fun showRewardedVideo() {
        // Nothing happens when no instance exists; a loaded ad runs AdHook, and otherwise a toast
        // asks the user to try again.
        mRewardedVideoAd?.let {
            if(it.isLoaded) AdHook.run() else Toast.makeText(this, resources.getString(R.string.ad_not_loaded_try_again), Toast.LENGTH_SHORT).show() }

    }
}
