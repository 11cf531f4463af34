/*
 * Lets the signed-in user edit their social profile picture and their list of favourite coins.
 * When the view is created, initViews wires the buttons and loads the name, image and
 * socialFavCoins stored under users/<uid> in Firebase Realtime Database into listOfFavCoins, which
 * the horizontal adapter shows. A search matches the typed text against the keys and values of an
 * asset JSON, fetches the matched coin through ApiCaller and appends it unless an entry with the
 * same id is already there. Saving writes the list back; if an image was picked, it first uploads
 * the image to Storage and stores its download URL as imageUrl. listOfFavCoins is shared by the
 * adapter, the database load, the search and the save paths.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Adapters.SocialProfileFavCoinsAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialProfileEditBinding
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Created through newInstance. Its state is rebuilt each time the view is created, because
 * onCreateView calls initViews.
 */
class SocialProfileEditFragment : Fragment() {
    lateinit var binding: FragmentSocialProfileEditBinding
    lateinit var coinGeckoApiClient: CoinGeckoApiClient
    lateinit var progressBar: NewProgressBar
    lateinit var socialCoinsAdapter:SocialProfileFavCoinsAdapter
    /**
     * Image chosen for upload. While it is null, saving only writes the coin list and leaves
     * imageUrl untouched.
     */
    private var tempUri: Uri? = null
    /**
     * The adapter receives this same list instance, so every change here must be followed by
     * notifyDataSetChanged on the UI thread. The database load clears and refills it, the search
     * appends to it and the adapter's delete callback removes from it.
     */
    var listOfFavCoins:ArrayList<CoinMarkets> =ArrayList()
    /**
     * Returns true only if CAMERA is already granted. Otherwise it starts a request with code 1002
     * and returns false at once, so the caller must act after the user answers rather than wait on
     * this result.
     */
    private fun checkCameraPermissions(): Boolean {
        return if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            //request allow images permission
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CAMERA), 1002
            )
            false
        }

    }

    /**
     * Same pattern as checkCameraPermissions, for WRITE_EXTERNAL_STORAGE with request code 1001.
     */
    private fun checkGalleryPermissions(): Boolean {
        return if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            //request allow images permission
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
            )
            false
        }
    }

    /**
     * Decides whether the result intent's data URI replaces tempUri. While it is true, the
     * returned intent is ignored and tempUri keeps whatever it already holds.
     */
    private var isPickingFromCamera = true
    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. Results other than RESULT_OK leave tempUri and
     * the preview unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (!isPickingFromCamera) {
                    tempUri = result.data?.data
                }
                context?.let { Glide.with(it).load(tempUri).into(binding?.myProfileImg!!) }
                Log.v("ImageChoosing__", "URI:: $tempUri")
            }
        }
    companion object {
        @JvmStatic
        fun newInstance(): SocialProfileEditFragment {
            return SocialProfileEditFragment()
        }
    }
    /**
     * On a match it also sets checked on the entry already in the list, not on modelToCheck. For
     * example, if the list holds id "bitcoin", checking a model with id "bitcoin" marks the stored
     * entry and returns true.
     */
    private fun checkIfAlreadyExistsInAllCoinsList(modelToCheck: CoinMarkets):Boolean{
        var newList = listOfFavCoins.find { it.id == modelToCheck.id}
        return if(newList == null){
            false
        }else{
            newList.checked= true
            true
        }
    }
    /**
     * Reads users/<uid> once, with no live updates. currentUser!! throws if no one is signed in.
     */
    private fun getCurrentFavCoins() {
        FirebaseDatabase.getInstance().reference.child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    context?.let { Glide.with(it).load(snapshot.child("imageUrl").value).into(binding?.myProfileImg!!) }
                    binding?.myProfileName!!.text = snapshot.child("name").value.toString()
                    snapshot.child("socialFavCoins")
                    // Clearing first makes a repeated load replace entries instead of duplicating
                    // them.
                    listOfFavCoins.clear()
                    // Children that fail to convert, or convert to null, are skipped by the empty
                    // catch, so the list can be shorter than the stored children.
                    snapshot.child("socialFavCoins").children.forEach { snap ->
                        try {
                            val coinMarket = snap.getValue(CoinMarkets::class.java)
                            listOfFavCoins.add(coinMarket!!)
                        } catch (ex: Exception) {
                        }
                    }
                    socialCoinsAdapter.notifyDataSetChanged()
                }

                override fun onCancelled(error: DatabaseError) {
                    // Stops the toast and the back-stack pop from running once the fragment is no
                    // longer attached.
                    if (!isAdded) return
                    Toast.makeText(context, "Error: " + error.message, Toast.LENGTH_SHORT).show()
                    parentFragmentManager.popBackStack()
                }

            })
    }
    /**
     * The listener runs on the UI thread with true when the coin is already in the list. An empty
     * API result does not call the listener; the progress bar is dismissed instead.
     */
    private fun getInfoFromSingleCoin(coinId:String,listener:(Boolean,CoinMarkets)->Unit) {
        // The id is lowercased before the request. The callback is handled through runOnUiThread,
        // and only the first result is used.
        ApiCaller.getCoinsInformation(coinGeckoApiClient, coinId.lowercase()) {
            if(it.size>0){
                 activity?.runOnUiThread(Runnable {

                     // For a new coin this code marks it checked, appends it and dismisses the
                     // progress bar itself. For a duplicate it leaves the dismissal to the
                     // listener.
                     if(!checkIfAlreadyExistsInAllCoinsList(it[0])){
                         var sdaa = it[0]
                         sdaa.checked = true
                         listOfFavCoins.add(it[0])
                         listener(false,it[0])
                         progressBar.dismiss()
                     }else{
                         Toast.makeText(context, "Coin Already Exists", Toast.LENGTH_SHORT).show()
                         listener(true,it[0])
                     }
                })
            } else {
                activity?.runOnUiThread {
                    progressBar.dismiss()
                    Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Needs binding to be inflated first. It creates a new API client and progress bar on every
     * call.
     */
    private fun initViews() {
        coinGeckoApiClient = CoinGeckoApiClientImpl()
        progressBar = NewProgressBar(context)
        binding.backBtn.setOnClickListener {
           parentFragmentManager.popBackStack()
        }
        binding.cameraSocialProfile.setOnClickListener {

        }
        socialCoinsAdapter= SocialProfileFavCoinsAdapter(listOfFavCoins,true)
        socialCoinsAdapter.setListener {
            Log.v("CoinDeletionCheck__","here positon Coming:: $it")
            // The callback passes an adapter position. removeAt throws if that position is outside
            // listOfFavCoins, so it must index this same list.
            listOfFavCoins.removeAt(it)
            socialCoinsAdapter.notifyDataSetChanged()
        }
        binding.favCoinsRecycler.adapter = socialCoinsAdapter
        binding.favCoinsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cancelTxtBtn.setOnClickListener {
           parentFragmentManager.popBackStack()
        }

        binding.saveChangesLayoutBtn.setOnClickListener {
            // Saving is refused while the list is empty, and nothing is written.
            if (listOfFavCoins.size == 0) {
                Toast.makeText(context, "Please choose at least one coin", Toast.LENGTH_SHORT)
                    .show()
            } else {
                progressBar.show()
                // With no new image, only socialFavCoins is written. The progress bar closes on
                // either outcome, and only a successful write leaves the screen.
                if (tempUri == null) {
                    FirebaseDatabase.getInstance().reference.child("users").child(
                        FirebaseAuth.getInstance().currentUser!!.uid
                    ).child("socialFavCoins")
                        .setValue(listOfFavCoins)
                        .addOnCompleteListener {
                            progressBar.dismiss()
                            if (it.isSuccessful) {
                             parentFragmentManager.popBackStack()
                            } else {
                                Toast.makeText(
                                    context,
                                    "Error: " + it.exception?.message.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                } else {

                    // uploadImageFirst takes over dismissing the progress bar and popping the back
                    // stack.
                    uploadImageFirst()
                }
            }
        }
        // Called after socialCoinsAdapter is assigned, because its callback notifies that lateinit
        // adapter.
        getCurrentFavCoins()
        binding.searchEdit.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the editor action with id 3 is handled. Any other action returns false, so the
            // default handling still runs.
            if (actionId == 3) {
                Log.v("coinChecking__", "Action Detected")
                binding.searchEdit.clearFocus()
                var imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
                try {
                    // Every key is scanned, and a key matches if either the key or its value
                    // equals the typed text, ignoring case. For example, with
                    // {"bitcoin":"Bitcoin"} and the typed text "BITCOIN", changesValue becomes
                    // "bitcoin" and the field shows "Bitcoin". If several entries match, the last
                    // one scanned wins.
                    val obj = JSONObject(NewsFragment.getAssetJsonData(context))
                    var value = binding.searchEdit.text.toString()
                    val keyIterator = obj.keys()
                    var changesValue = ""
                    while (keyIterator.hasNext()) {
                        val s = keyIterator.next()
                        val valueGot = obj.getString(s)
                        if (valueGot.lowercase().equals(value.lowercase())) {
                            changesValue = s
                            binding.searchEdit.setText(valueGot)
                        } else {
                            if (s.lowercase().equals(value.lowercase())) {
                                changesValue = s
                                binding.searchEdit.setText(valueGot)
                            }
                        }
                    }
                    // An empty changesValue means that no key or value matched.
                    if (changesValue.length == 0) {
                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        Log.v("coinChecking__", "Here going to start search")
                        binding.searchEdit.setText("")
                        var imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
                        progressBar.show()
                        getInfoFromSingleCoin(changesValue) { alreadyExists, _ ->

                            if(alreadyExists){
                                //coin already exists case
                                activity?.runOnUiThread {
                                    progressBar.dismiss()
                                }
                            }else{
                                //coin insert case
                                activity?.runOnUiThread {
                                    socialCoinsAdapter.notifyDataSetChanged()
                                    // A new coin is appended at the end, so the last position is
                                    // the one just added.
                                    binding.favCoinsRecycler.scrollToPosition(listOfFavCoins.size-1)
                                    progressBar.dismiss()

                                }
                            }
                        }
                    }
                } catch (ex: JSONException) {
                    Log.v("coinChecking__", "Exception:: $ex")
                    ex.printStackTrace()
                }

                // Returning true marks the search action as consumed. Otherwise handled stays
                // false.
                return@OnEditorActionListener true
            }
            handled
        })


    }

    /**
     * The chain runs in order: putFile, then downloadUrl, then two database writes. Only the
     * completion of the socialFavCoins write drives the dismissal and navigation; the imageUrl
     * write has no listener of its own.
     */
    private fun uploadImageFirst() {
        // The storage path depends only on the uid, so each user has a single image object at
        // userImages/<uid>.
        val ref: StorageReference = FirebaseStorage.getInstance().reference.child("userImages").child(FirebaseAuth.getInstance().currentUser!!.uid)
        ref.putFile(tempUri!!).addOnSuccessListener(OnSuccessListener<UploadTask.TaskSnapshot> {
            ref.downloadUrl.addOnSuccessListener({ uri ->
                val imageString = uri.toString()
                FirebaseDatabase.getInstance().reference.child("users").child(
                    FirebaseAuth.getInstance().currentUser!!.uid).child("imageUrl").setValue(imageString)
                FirebaseDatabase.getInstance().reference.child("users").child(
                    FirebaseAuth.getInstance().currentUser!!.uid).child("socialFavCoins").setValue(listOfFavCoins)
                    .addOnCompleteListener {
                        progressBar.dismiss()
                        if (it.isSuccessful) {
                           parentFragmentManager.popBackStack()
                        } else {
                            Toast.makeText(
                                context,
                                "Error: " + it.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

            }).addOnFailureListener {
                // Reached when the upload succeeded but the download URL could not be fetched.
                progressBar.dismiss()
                Toast.makeText(context, "Error: " + it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }).addOnProgressListener(OnProgressListener<UploadTask.TaskSnapshot> {

        }).addOnFailureListener(OnFailureListener {
            // Upload failure shows a string resource instead of the exception message.
            progressBar.dismiss()
            Toast.makeText(
                context,
                R.string.image_not_uploaded,
                Toast.LENGTH_SHORT
            ).show()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before initViews, since every listener that initViews sets dereferences
        // binding.
        binding = FragmentSocialProfileEditBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }


}
