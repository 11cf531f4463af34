/*
 * Lists the social posts whose chosen coin name falls in a range that starts at the coin name
 * given as argument. A live Realtime Database query refills allSocialPosts and redraws the adapter
 * on every change. A post's edit action opens a bottom sheet for its text, price, buy or sell
 * side, coin and image; the coin is chosen in a dialog that loads popular coins, plus any searched
 * coin, into allCoinsList, where checkOnlyOneNow leaves at most one checked. Images come from the
 * gallery or camera through resultLauncher, which sets tempUri and calls the sheet's listener.
 * Sending updates the post directly or, when there is a new image, uploads it first.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Adapters.FavouriteCoinsChoosingAdapter
import com.brinoto.nextgen.Adapters.SocialMediaAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialSearchedPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the same key text that newInstance and onCreate spell out literally for the coin name.
 */
private const val ARG_PARAM1 = "param1"

class SocialSearchedPostFragment : Fragment() {
    lateinit var binding:FragmentSocialSearchedPostBinding
    private var coinName: String? = null
    lateinit var socialAdapter: SocialMediaAdapter
    /**
     * Created in initViews; the coin dialog, the single-coin lookup and the upload callbacks all
     * show or dismiss this same instance.
     */
    lateinit var progressBar: NewProgressBar
    /**
     * Replaced each time showEditPostBottomDialog runs; the save and upload callbacks dismiss
     * whichever sheet was opened last.
     */
    private lateinit var addPostBottomDialog: BottomSheetDialog

    /**
     * Assigned by showEditPostBottomDialog to show the picked image. It must be set before
     * resultLauncher gets a RESULT_OK, which holds because only that sheet launches the pickers.
     */
    lateinit var listener:()->Unit
    /**
     * Recreated for each coin dialog; checkOnlyOneNow notifies whichever instance is current.
     */
    lateinit var favCoinsAdapter: FavouriteCoinsChoosingAdapter
    /**
     * Assigned during coin dialog setup after getInfoForPopularCoins is started; that method reads
     * it only inside its database callback, and the single-coin search runs only after the dialog
     * is set up.
     */
    lateinit var coinGeckoApiClient:CoinGeckoApiClient

    /**
     * Image picked for the post being edited; null means no new image, so the stored image is
     * kept. It is reset when a sheet opens and after a successful save.
     */
    var tempUri: Uri? = null
    /**
     * Camera output URI, kept from launch until the result arrives, because the camera result
     * intent is not read for a URI.
     */
    private var pendingCameraUri: Uri? = null
    private var postsQuery: Query? = null
    private var postsListener: ValueEventListener? = null
    /**
     * Passed to the adapter and only cleared and refilled, so adapter positions index straight
     * into it, as the click actions do.
     */
    var allSocialPosts = ArrayList<SocialMediaModel>()
    /**
     * Returns true only when camera permission is already granted. Otherwise it asks for it and
     * returns false, so that tap launches nothing and a later tap is needed once permission is
     * given.
     */
    private fun checkCameraPermissions(): Boolean {

        return if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.CAMERA),
                1002
            )
            false
        }
    }

    /**
     * From Android 13 (TIRAMISU) on, no storage permission is checked and the gallery opens at
     * once; below that, WRITE_EXTERNAL_STORAGE must be granted, or it is requested and false is
     * returned.
     */
    private fun checkGalleryPermissions(): Boolean {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1001
            )
            false
        }
    }
    /**
     * Matches only by id. It marks the found coin as checked but leaves the others alone; callers
     * that need a single checked coin follow with checkOnlyOneNow.
     */
    private fun checkIfAlreadyExistsInAllCoinsList(modelToCheck: CoinMarkets):Boolean{
        val existingCoin=allCoinsList.find { it.id==modelToCheck.id }
        return if(existingCoin!=null){
            existingCoin.isChecked=true
            true
        }else{
            false
        }
    }
    /**
     * Unchecks every coin, then checks the one at checkingPosition and redraws. For example, with
     * five coins and position 2, only index 2 ends up checked. For a position of 100 or more,
     * every coin is left unchecked and no redraw is asked for.
     */
    fun checkOnlyOneNow(checkingPosition:Int){
        for(coin in allCoinsList){
            coin.isChecked=false
        }
        if(checkingPosition<100) {
            allCoinsList[checkingPosition].isChecked = true
            favCoinsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the popularCoins node once and joins its child values, lowercased, with commas:
     * children "BTC" and "Eth" give "btc,eth". That string is sent to ApiCaller in one request,
     * and the listener gets true with the list, or false with an empty list when nothing comes
     * back or the node is missing.
     */
    private fun getInfoForPopularCoins(listener: (Boolean, ArrayList<CoinMarkets>) -> Unit) {
        val reference=FirebaseDatabase.getInstance().reference.child("popularCoins")
        reference.addListenerForSingleValueEvent(object:ValueEventListener{
            override fun onCancelled(error: DatabaseError) {
                // A cancelled read shows the database error and reports failure, so the caller
                // still redraws and dismisses its spinner.
                context?.let { Toast.makeText(it,it.getString(R.string.error_getting_popular_coins)+error.message, Toast.LENGTH_SHORT).show() }
                listener.invoke(false, ArrayList())
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                if(snapshot.exists()){
                    var ids=""
                    for(child in snapshot.children){
                        if(ids==""){
                            ids=child.value.toString().lowercase()
                        }else{
                            ids=ids+","+child.value.toString().lowercase()
                        }
                    }
                    if(ids.isNotEmpty()) {
                        ApiCaller.getCoinsInformation(coinGeckoApiClient, ids) {
                            if (it.isEmpty()) {
                                listener.invoke(false, ArrayList())
                            } else {

                                listener.invoke(true, it)
                            }
                        }
                    }
                }else {
                    listener.invoke(false, ArrayList())
                }
            }

        })
    }

    /**
     * Looks up one coin by its lowercased id and handles the result on the UI thread. A coin
     * already listed is marked checked and reported with true. A new coin is appended, made the
     * only checked one and reported with false, and the spinner is dismissed. An empty result only
     * dismisses the spinner.
     */
    private fun getInfoFromSingleCoin(coinId: String,listener: (Boolean, CoinMarkets) -> Unit){
        ApiCaller.getCoinsInformation(coinGeckoApiClient,coinId.lowercase()) {
            if(it.isNotEmpty()){
                activity?.runOnUiThread {
                    if(checkIfAlreadyExistsInAllCoinsList(it[0])){
                        listener.invoke(true,it[0])
                    }else {
                        it[0].isChecked=true
                        allCoinsList.add(it[0])
                        checkOnlyOneNow(allCoinsList.size-1)
                        listener.invoke(false, it[0])
                        progressBar.dismiss()
                    }
                }
            }else{
                activity?.runOnUiThread { progressBar.dismiss() }
            }
        }
    }
    /**
     * Builds the spinner and the posts adapter, then attaches the live query; the spinner stays up
     * until the first result or a cancellation.
     */
    private fun initViews() {
        progressBar=NewProgressBar(context)
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The adapter names the action and a position: "userProfile" opens the poster's profile,
        // "edit" opens the edit sheet for that post, and "detail" opens the post itself.
        socialAdapter= SocialMediaAdapter(allSocialPosts,context){todo,position->
            when(todo){
                "userProfile"->{
                    SocialFragment.getInstance()?.loadSocialProfileFragment(allSocialPosts[position].posterId)
                }"edit"->{
                showEditPostBottomDialog(allSocialPosts[position])
                }"detail"->{
                    SocialFragment.getInstance()?.loadSocialPostDetailFragment(allSocialPosts[position].postId)
                }

            }
        }
        binding.postsRecycler.adapter=socialAdapter
        binding.postsRecycler.layoutManager=LinearLayoutManager(context)
        progressBar.show()
        // Posts are fetched by their chosenCoin/name, with startAt and endAt bounding the range
        // from coinName. This listener stays attached until the view is destroyed, so every
        // change to the posts runs onDataChange again.
        postsQuery=FirebaseDatabase.getInstance().reference.child("socialMedia")
            .child("posts")
            .orderByChild("chosenCoin/name").startAt(coinName).endAt(coinName+"\uf8ff")
        postsListener=postsQuery!!.addValueEventListener(object :ValueEventListener{
            override fun onCancelled(error: DatabaseError) {
                progressBar.dismiss()
                Toast.makeText(context,error.message, Toast.LENGTH_SHORT).show()
            }

            // Every change rebuilds the list from the full snapshot and sorts it before the
            // adapter is told to redraw.
            override fun onDataChange(snapshot: DataSnapshot) {
                allSocialPosts.clear()
                for(childSnapshot in snapshot.children){
                    val socialMediaModel=SocialMediaModel(childSnapshot)
                    allSocialPosts.add(socialMediaModel)
                }
                allSocialPosts.sortWith(SocialSearchedPostTimeComparator.INSTANCE)

                progressBar.dismiss()
                socialAdapter.notifyDataSetChanged()
                // The "no post" text is visible only when the query matched nothing.
                if(allSocialPosts.size==0){
                    binding.noPostFoundTxt.visibility=View.VISIBLE
                }else{
                    binding.noPostFoundTxt.visibility=View.GONE
                }
            }

        })


    }

    /**
     * Opens a full-width, untitled dialog for choosing one coin. The next button passes the
     * checked coin to the listener and closes the dialog; a tap on a row goes through
     * checkOnlyOneNow, and the search box can add a coin looked up by id or name.
     */
    private fun showCoinChoosingDialogForCoinUpdating(listener: (CoinMarkets) -> Unit) {
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.layout_coin_selecting_for_post_dialog)
        dialog.setTitle("")
        val searchEdit=dialog.findViewById<EditText>(R.id.searchEdit)
        val closeBtnSearch= dialog.findViewById<ImageView>(R.id.closeBtnSearch)
        val favouriteCoinsRecycler=dialog.findViewById<RecyclerView>(R.id.favouriteCoinsRecycler)
        val nextBtn=dialog.findViewById<AppCompatButton>(R.id.nextBtn)
        nextBtn.setOnClickListener {
            // Because checkOnlyOneNow leaves at most one coin checked, the first checked coin is
            // the selected one.
            val foundCoin = allCoinsList.find { it.isChecked }
            if (foundCoin == null) {
                Toast.makeText(context, "Choose A Coin first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            listener.invoke(foundCoin)
        }

        favCoinsAdapter = FavouriteCoinsChoosingAdapter(allCoinsList,context) {
            checkOnlyOneNow(it)
        }
        favouriteCoinsRecycler.adapter = favCoinsAdapter
        favouriteCoinsRecycler.layoutManager = LinearLayoutManager(context)

        // Cleared before loading so coins and checks from an earlier dialog do not carry over; the
        // adapter created above shares this same list.
        allCoinsList.clear()
        // On failure nothing is added, but the list is still redrawn and the spinner dismissed on
        // the UI thread.
        getInfoForPopularCoins { done, result ->
            if (done) {
                for (coin in result) {
                    allCoinsList.add(coin)
                }
            }
            activity?.runOnUiThread {
                favCoinsAdapter.notifyDataSetChanged()
                progressBar.dismiss()
            }
        }
        coinGeckoApiClient= CoinGeckoApiClientImpl()


        // Touching the search box reveals the clear button. Returning false leaves the touch
        // unconsumed, so the text field still takes focus and shows the keyboard.
        searchEdit.setOnTouchListener { view, event ->
            if(closeBtnSearch.visibility==View.GONE){
                closeBtnSearch.visibility=View.VISIBLE
            }
            return@setOnTouchListener false
        }
        closeBtnSearch.setOnClickListener {
            searchEdit.setText("")
            closeBtnSearch.visibility = View.GONE
            searchEdit.clearFocus()
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)
        }
        // Only the keyboard's search action is handled and returns true; any other action returns
        // false and gets its default handling.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEdit.clearFocus()
                val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)
                try {
                    // The asset JSON is read as an object whose keys are compared to the search as
                    // ids and whose values as names, ignoring case. For example, with a key "abc"
                    // whose value is "Abc Coin", a search of "ABC" matches the key, giving the id
                    // "abc" and the name "Abc Coin".
                    val obj = JSONObject(NewsFragment.getAssetJsonData(context))
                    val search = searchEdit.text.toString()
                    val keys = obj.keys()
                    var finalCoinId=""
                    var finalCoinName=""
                    // the last matching entry (by name or by key) wins
                    while (keys.hasNext()){
                        val key = keys.next()
                        val coinName = obj.getString(key)
                        if (coinName.lowercase() == search.lowercase()) {
                            finalCoinName=coinName
                            finalCoinId=key
                            searchEdit.setText(coinName)
                        } else if (key.lowercase() == search.lowercase()) {
                            finalCoinName=coinName
                            finalCoinId=key
                            searchEdit.setText(coinName)
                        }
                    }
                    // With no match only a toast is shown. Otherwise the box is cleared, the
                    // spinner shown, and the coin fetched by its id.
                    if (finalCoinId.isEmpty()) {
                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        searchEdit.setText("")
                        progressBar.show()
                        // A coin already in the list is scrolled to and made the only checked one.
                        // A newly added coin is already checked at the end, so the list is redrawn
                        // and scrolled to its last row.
                        getInfoFromSingleCoin(finalCoinId){exists,coin->
                            if(exists){
                                activity?.runOnUiThread {
                                    try {
                                        val favPos=allCoinsList.indexOfFirst { it.id==coin.id }
                                        favouriteCoinsRecycler.scrollToPosition(favPos)
                                        checkOnlyOneNow(favPos)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }finally {
                                        progressBar.dismiss()
                                    }
                                }

                            }else{
                                activity?.runOnUiThread {
                                    favCoinsAdapter.notifyDataSetChanged()
                                    favouriteCoinsRecycler.scrollToPosition(allCoinsList.size - 1)
                                    progressBar.dismiss()
                                }

                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                handled = true
            }
            handled
        }
        dialog.show()
        // Shown after the dialog and dismissed by the popular-coins callback once the list is
        // filled.
        progressBar.show()

    }


    /**
     * Builds a fresh bottom sheet prefilled from the post. The coin pick and the image cancel
     * write straight into socialModel, and the buy or sell choice lives in a local variable that
     * the click lambdas share. Send saves text, coin, side and price, and sets posterId and
     * postTime anew.
     */
    private fun showEditPostBottomDialog(socialModel: SocialMediaModel) {
        // Cleared so an image picked in an earlier sheet is not saved with this post.
        tempUri=null
        addPostBottomDialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.MyTransparentBottomSheetDialogTheme
            )
        }!!
        val bottomSheetView: View =
            layoutInflater.inflate(R.layout.layout_add_social_post_dialog, null)
        bottomSheetView.background= ColorDrawable(Color.TRANSPARENT)
        var buyOrSell="buy"
        val closeBtnAddPostDialog=bottomSheetView.findViewById<ImageView>(R.id.closeBtnAddPostDialog)
        val imgPickingCard=bottomSheetView.findViewById<CardView>(R.id.imgPickingCard)
        val cameraPickingCard=bottomSheetView.findViewById<CardView>(R.id.cameraPickingCard)
        val selectedCoinImg=bottomSheetView.findViewById<ImageView>(R.id.selectedCoinImg)
        val selectedCoinName=bottomSheetView.findViewById<TextView>(R.id.selectedCoinName)
        val imageChosenLayout=bottomSheetView.findViewById<LinearLayout>(R.id.imageChosenLayout)
        val selectedCoinLayout=bottomSheetView.findViewById<LinearLayout>(R.id.selectedCoinLayout)
        imageChosenLayout.visibility=View.VISIBLE
        val chosenImage=bottomSheetView.findViewById<ImageView>(R.id.chosenImage)
        Glide.with(requireContext()).load(socialModel.postImg).into(chosenImage)
        val cancelChosenImageBtn=bottomSheetView.findViewById<MaterialCardView>(R.id.cancelChosenImageBtn)
        val sendBtnAddSocialPost=bottomSheetView.findViewById<CardView>(R.id.sendBtnAddSocialPost)
        val postAddEdit=bottomSheetView.findViewById<EditText>(R.id.postAddEdit)
        postAddEdit.setText(socialModel.postText)
        val buyBtnLayout=bottomSheetView.findViewById<RelativeLayout>(R.id.buyBtnLayout)
        val sellBtnLayout=bottomSheetView.findViewById<RelativeLayout>(R.id.sellBtnLayout)
        val coinPriceEdit=bottomSheetView.findViewById<EditText>(R.id.coinPriceEdit)
        coinPriceEdit.setText(socialModel.coinPrice)
        // Any value other than "buy" is shown and saved as "sell".
        if(socialModel.buyOrSell=="buy"){
            buyOrSell="buy"
            buyBtnLayout.background=resources.getDrawable(R.drawable.selected_fav_coin_bg)
            sellBtnLayout.background=null
        }else{
            buyOrSell="sell"
            buyBtnLayout.background=null
            sellBtnLayout.background=resources.getDrawable(R.drawable.selected_fav_coin_bg)
        }
        buyBtnLayout.setOnClickListener {
            buyOrSell="buy"
            buyBtnLayout.background=resources.getDrawable(R.drawable.selected_fav_coin_bg)
            sellBtnLayout.background=null
        }
        sellBtnLayout.setOnClickListener {
            buyOrSell="sell"
            buyBtnLayout.background=null
            sellBtnLayout.background=resources.getDrawable(R.drawable.selected_fav_coin_bg)
        }
        selectedCoinName.text=socialModel.chosenCoin.name
        // The image area starts visible and is hidden only when the post has an empty image URL.
        if(socialModel.postImg.equals("")){
            imageChosenLayout.visibility=View.INVISIBLE
        }
        context?.let { Glide.with(it).load(socialModel.chosenCoin.image).into(selectedCoinImg) }
        // Called by resultLauncher after a pick, to show the new image from tempUri.
        listener = {
           imageChosenLayout.visibility=View.VISIBLE
            context?.let { Glide.with(it).load(tempUri).into(chosenImage) }
        }
        // Clears both the pending pick and the model's image URL, so a send without a new image
        // then writes an empty postImg.
        cancelChosenImageBtn.setOnClickListener{
            imageChosenLayout.visibility=View.INVISIBLE
            tempUri=null
            socialModel.postImg=""
        }
        // isPickingFromCamera is set before launch so the result handler knows to take the URI
        // from the result intent.
        imgPickingCard.setOnClickListener {
            if(checkGalleryPermissions()) {
                val galleryIntent = Intent(Intent.ACTION_PICK)
                galleryIntent.type = "image/*"
                isPickingFromCamera = false
                resultLauncher.launch(galleryIntent)
            }
        }
        // The chosen coin replaces the model's coin at once, before any send.
        selectedCoinLayout.setOnClickListener {
            showCoinChoosingDialogForCoinUpdating {
                socialModel.chosenCoin=it
                selectedCoinName.text=socialModel.chosenCoin.name
                context?.let { Glide.with(it).load(socialModel.chosenCoin.image).into(selectedCoinImg) }
            }
        }
        cameraPickingCard.setOnClickListener {
            if(checkCameraPermissions()){

                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Each capture writes to the same fixed file, so a new photo overwrites the last
                // one. The photo URI is kept before launch because the camera result is not read
                // for a URI; tempUri takes it only after a successful capture.
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "camerascript.png")
                pendingCameraUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)
                isPickingFromCamera = true
                resultLauncher.launch(cameraIntent)
            }
        }
        // Checks the text first and then the price, so only the first missing field shows an error
        // per tap.
        sendBtnAddSocialPost.setOnClickListener {

            if(postAddEdit.text.isEmpty()){
                postAddEdit.error="Enter Some text to continue"
            }else if(coinPriceEdit.text.isEmpty()){
                coinPriceEdit.error="Enter Coin Price"
            }else{
                progressBar.show()
                val data=HashMap<String,Any>()
                data["postText"]=postAddEdit.text.toString()
                data["chosenCoin"]=socialModel.chosenCoin
                data["buyOrSell"]=buyOrSell
                data["coinPrice"]=coinPriceEdit.text.toString()
                data["posterId"]=FirebaseAuth.getInstance().currentUser!!.uid
                // The edit time replaces the post's time, and posterId is set to the signed-in
                // user.
                data["postTime"]= System.currentTimeMillis().toString()
                var postId=socialModel.postId
                // Without a new image, postImg is written only when it is empty or null, as an
                // empty string; otherwise it is left out, and updateChildren keeps the stored URL.
                if(tempUri==null){
                    if(socialModel.postImg==null||socialModel.postImg==""){
                        data["postImg"]=""
                    }
                    data["postId"]=postId
                    FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").child(postId)
                        .updateChildren(data).addOnCompleteListener { taskThen->
                            if(taskThen.isSuccessful){
                                tempUri=null
                                Toast.makeText(context,"Post Updated", Toast.LENGTH_SHORT).show()
                            }else{
                                Toast.makeText(context,"Exception:: ${taskThen.exception?.message}", Toast.LENGTH_SHORT).show()
                            }
                            progressBar.dismiss()
                            addPostBottomDialog.dismiss()
                        }
                }else{
                    // With a new image, the existing postId is used as both the storage key and
                    // the database key, so the post is updated rather than duplicated.
                    uploadImageFirst(data,postId)
                }

            }
        }
        closeBtnAddPostDialog.setOnClickListener {
            addPostBottomDialog.dismiss()
        }
        addPostBottomDialog.setContentView(bottomSheetView)
        addPostBottomDialog.show()
    }



    //gallery and camera
    private var isPickingFromCamera:Boolean=true
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. A cancelled or failed result leaves tempUri unchanged and does
     * not call the listener.
     */
    private val resultLauncher=registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode== Activity.RESULT_OK){
            // The URI comes from the result intent only for gallery picks. For the camera it is
            // the photo URI kept before launch.
            if(!isPickingFromCamera) {
                val data=it.data
                tempUri = data?.data
            }else{
                tempUri = pendingCameraUri
            }
            listener.invoke()
            Log.v("ImageChoosing__","URI:: $tempUri")
        }

    }
    /**
     * Uploads tempUri to socialPost/<key> in Storage, replacing any file already at that path.
     * After success it fetches the download URL and writes postImg, postId and the other fields
     * under the same key. If the upload fails, only an error is shown, the sheet closes and the
     * post is not written.
     */
    private fun uploadImageFirst(data:HashMap<String,Any>,keyThen:String){
        var key=keyThen
        val imageStorageRef=FirebaseStorage.getInstance().reference.child("socialPost").child(key)
        imageStorageRef.putFile(tempUri!!)
            .addOnSuccessListener {
                val imageId=key
                imageStorageRef.downloadUrl.addOnSuccessListener { getOnlineUriImageTask->
                    val uri=getOnlineUriImageTask.toString()
                    data["postImg"]=uri
                    data["postId"]=imageId
                    FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").child(key)
                        .updateChildren(data).addOnCompleteListener { taskThen->
                            if(taskThen.isSuccessful){
                                tempUri=null
                                Toast.makeText(context,"Post Published", Toast.LENGTH_SHORT).show()
                            }else{
                                Toast.makeText(context,"Exception:: ${taskThen.exception?.message}", Toast.LENGTH_SHORT).show()
                            }
                            progressBar.dismiss()
                            addPostBottomDialog.dismiss()
                        }
                }
            }
            .addOnProgressListener {


            }
            .addOnFailureListener {
                progressBar.dismiss()
                Toast.makeText(context,resources.getString(R.string.image_not_uploaded)+"  :: "+it.message, Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
                addPostBottomDialog.dismiss()
            }
    }
    /**
     * Shared by the coin dialog, its adapter, checkOnlyOneNow and both lookup helpers; after
     * checkOnlyOneNow at most one entry is checked.
     */
    var allCoinsList=ArrayList<CoinMarkets>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves coinName null, and it is passed as is to the range query
            // in initViews.
            coinName = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentSocialSearchedPostBinding.inflate(inflater,container,false)
        // initViews writes to binding, so it must run after the inflate above.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down, so no later change reaches the old
        // binding.
        postsListener?.let { postsQuery?.removeEventListener(it) }
        super.onDestroyView()
    }
    companion object {
        /**
         * Compares b to a, so later times sort first: when b's postTime is greater, the result is
         * positive and a goes after b.
         */
        @JvmStatic
        fun comparePostTimes(a: SocialMediaModel, b: SocialMediaModel): Int = b.postTime.compareTo(a.postTime)


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.

         * @return A new instance of fragment SocialSearchedPostFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            SocialSearchedPostFragment().apply {
                // Stores the coin name under "param1", the key onCreate reads.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
