/*
 * Runs the social feed screen: it shows all posts, wires the header buttons to SocialFragment's
 * screen loaders, and opens bottom sheets for adding or editing a post. It keeps three live
 * Realtime Database listeners, one on the posts and one for each unread dot, and records them in
 * liveListeners so onDestroyView can remove them. The image pickers and the sheets share fragment
 * state: tempUri holds the chosen picture, and each sheet replaces listener so the shared
 * resultLauncher shows the picture in whichever sheet opened last. The coin dialog fills
 * allCoinsList from the popularCoins node plus CoinGecko. checkOnlyOneNow keeps at most one coin
 * checked, and the Next button returns that coin to the sheet.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Activities.NewPremiumActivity
import com.brinoto.nextgen.Adapters.FavouriteCoinsChoosingAdapter
import com.brinoto.nextgen.Adapters.SocialMediaAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialHomeBinding
import com.brinoto.nextgen.databinding.LayoutAddSocialPostDialogBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Bundle key for the flag that asks the feed to open the add-post sheet at once; newInstance
 * writes it and onCreate reads it.
 */
private const val ARG_PARAM1 = "param1"

class SocialHomeFragment : Fragment() {
    lateinit var binding: FragmentSocialHomeBinding
    lateinit var progressBar: NewProgressBar
    lateinit var socialAdapter: SocialMediaAdapter
    lateinit var favCoinsAdapter: FavouriteCoinsChoosingAdapter
    lateinit var coinGeckoApiClient: CoinGeckoApiClient
    /**
     * Set by each sheet just before a picker can be launched, and invoked by resultLauncher after
     * a RESULT_OK result, so the newest sheet shows the chosen picture.
     */
    lateinit var listener: () -> Unit
    private lateinit var addPostBottomDialog: BottomSheetDialog
    /**
     * Copied from the arguments in onCreate; initViews then opens the add-post sheet once the feed
     * listeners have started.
     */
    private var doesWantToAddPost = false
    /**
     * Set just before each launch so the shared result callback knows where to find the picture:
     * in the result intent for the gallery, or in cameraUri for the camera.
     */
    private var isPickingFromCamera = true

    /**
     * The picture for the open sheet, with null meaning none. It is reset when a sheet opens, when
     * the picture is cancelled, and after a successful write.
     */
    var tempUri: Uri? = null
    private var cameraUri: Uri? = null
    /**
     * Each query is kept with its listener because removeEventListener has to be called on the
     * same query the listener was added to.
     */
    private val liveListeners = ArrayList<Pair<Query, ValueEventListener>>()
    val confidenceThreshold: Float = 0.7f
    /**
     * Handed to socialAdapter by reference; the adapter's action callback indexes this same list
     * by the tapped position.
     */
    var allSocialPosts = ArrayList<SocialMediaModel>()
    /**
     * Backing list of favCoinsAdapter. It is cleared every time the coin dialog opens and grows
     * with searched coins.
     */
    var allCoinsList = ArrayList<CoinMarkets>()

    /**
     * Registered as a field initializer so the registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed result leaves tempUri and the sheet as they were.
            if (it.resultCode == Activity.RESULT_OK) {
                // For the camera, the file named before launch becomes tempUri once the shot is taken.
                tempUri = if (!isPickingFromCamera) it.data?.data else cameraUri
                listener.invoke()
            }
        }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it requests the permission with
     * code 1002 and returns false, so pickImageFromCamera does not launch on that tap.
     */
    private fun checkCameraPermissions(): Boolean {
        return if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 1002)
            false
        }
    }

    /**
     * From API 33 (TIRAMISU) up this passes with no check. Below that it needs
     * WRITE_EXTERNAL_STORAGE, and otherwise requests it with code 1001 and returns false.
     */
    private fun checkGalleryPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
            false
        }
    }

    private fun pickImageFromGallery() {
        if (checkGalleryPermissions()) {
            val galleryIntent = Intent(Intent.ACTION_PICK)
            galleryIntent.type = "image/*"
            isPickingFromCamera = false
            resultLauncher.launch(galleryIntent)
        }
    }

    /**
     * The shot goes to a fixed file, camerascript.png in the public DCIM folder, exposed through
     * the FileProvider authority packageName + ".fileprovider". Every capture reuses that same
     * file name.
     */
    private fun pickImageFromCamera() {
        if (checkCameraPermissions()) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "camerascript.png")
            cameraUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            isPickingFromCamera = true
            resultLauncher.launch(cameraIntent)
        }
    }

    /**
     * Matches on id only. On a match it also marks the existing entry as checked and returns true;
     * for example, a search for a coin already in the list checks that entry.
     */
    private fun checkIfAlreadyExistsInAllCoinsList(modelToCheck: CoinMarkets): Boolean {
        val existingCoin = allCoinsList.find { it.id == modelToCheck.id }
        return if (existingCoin != null) {
            existingCoin.isChecked = true
            true
        } else {
            false
        }
    }

    /**
     * Unchecks every coin, then checks the one at checkingPosition.
     */
    fun checkOnlyOneNow(checkingPosition: Int) {
        for (coin in allCoinsList) {
            coin.isChecked = false
        }
        // Positions 100 and above leave every coin unchecked and skip the adapter refresh. For
        // example, position 3 checks allCoinsList[3] and redraws the list.
        if (checkingPosition < 100) {
            allCoinsList[checkingPosition].isChecked = true
            favCoinsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The whole feed, live: GetAllSocialPostsListener rebuilds it newest first on every change.
     */
    private fun getAllSocialPosts() {
        progressBar.show()
        val posts = FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts")
        // The listener is added with the fragment passed in. The pair is stored so onDestroyView
        // can detach it.
        liveListeners.add(posts to posts.addValueEventListener(GetAllSocialPostsListener(this)))
    }

    /**
     * The chat dot shows while socialMedia/socialChatIndicator/<uid>/status is false; the
     * notifications dot while a notification to this user is not marked read.
     */
    private fun getUnreadIndicators() {
        // Requires a signed-in user; the !! throws when currentUser is null.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val status = FirebaseDatabase.getInstance().reference.child("socialMedia").child("socialChatIndicator")
            .child(uid).child("status")
        liveListeners.add(status to status.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Only an explicit false shows the dot. A missing node (null) or true hides
                    // it.
                    binding.unreadIcon.visibility = if (snapshot.value == false) View.VISIBLE else View.GONE
                }

                override fun onCancelled(error: DatabaseError) {
                }
            }))
        val unread = FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications")
            .orderByChild("receiverId").equalTo(uid)
        liveListeners.add(unread to unread.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A notification counts as unread unless its read child is exactly true, so a
                    // notification with no read field also shows the dot.
                    val hasUnread = snapshot.children.any { it.child("read").value != true }
                    binding.unreadIconNotification.visibility = if (hasUnread) View.VISIBLE else View.GONE
                }

                override fun onCancelled(error: DatabaseError) {
                }
            }))
    }

    /**
     * Reads popularCoins once and joins each child's value, lowercased, with commas. For example,
     * children "BTC" and "Eth" become "btc,eth", which is sent to ApiCaller in a single request.
     * The listener gets false with an empty list on cancel, on a missing node or with no ids;
     * otherwise it gets true only when the API returned coins.
     */
    private fun getInfoForPopularCoins(listener: (Boolean, ArrayList<CoinMarkets>) -> Unit) {
        FirebaseDatabase.getInstance().reference.child("popularCoins")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // context?.let skips the toast when the fragment has been detached by the time
                    // the read fails.
                    context?.let { Toast.makeText(it, it.getString(R.string.error_getting_popular_coins) + error.message, Toast.LENGTH_SHORT).show() }
                    listener.invoke(false, ArrayList())
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        var ids = ""
                        for (child in snapshot.children) {
                            // The first id is taken without a leading comma, and each later id is
                            // appended after one.
                            ids = if (ids == "") child.value.toString().lowercase() else ids + "," + child.value.toString().lowercase()
                        }
                        if (ids.isNotEmpty()) {
                            ApiCaller.getCoinsInformation(coinGeckoApiClient, ids) {
                                listener.invoke(it.isNotEmpty(), it)
                            }
                        } else {
                            listener.invoke(false, ArrayList())
                        }
                    } else {
                        listener.invoke(false, ArrayList())
                    }
                }
            })
    }

    /**
     * The listener gets true when the coin was already listed, false when it was appended and
     * checked.
     */
    private fun getInfoFromSingleCoin(coinId: String, listener: (Boolean, CoinMarkets) -> Unit) {
        // Only the first coin returned is used. An empty result just dismisses the progress bar,
        // and the listener is never called.
        ApiCaller.getCoinsInformation(coinGeckoApiClient, coinId.lowercase()) {
            if (it.isNotEmpty()) {
                // Posted to the UI thread because it changes allCoinsList and the adapter. When
                // the fragment is detached (activity null), the result is dropped.
                activity?.runOnUiThread {
                    if (checkIfAlreadyExistsInAllCoinsList(it[0])) {
                        listener.invoke(true, it[0])
                    } else {
                        it[0].isChecked = true
                        allCoinsList.add(it[0])
                        // The new coin sits at the last index, so checking it unchecks every other
                        // coin. With 100 or more coins, checkOnlyOneNow leaves all of them
                        // unchecked.
                        checkOnlyOneNow(allCoinsList.size - 1)
                        listener.invoke(false, it[0])
                        progressBar.dismiss()
                    }
                }
            } else {
                activity?.runOnUiThread { progressBar.dismiss() }
            }
        }
    }

    /**
     * The coin list of the add and edit sheets: popular coins plus any coin searched by name or
     * key. A search reports to CoinUpdatingChoosingCallback when editing, CoinChoosingCallback when
     * adding.
     */
    private fun showCoinChoosingDialog(isUpdating: Boolean, listener: (CoinMarkets) -> Unit) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog window is as wide as the screen and as tall as its content.
        dialog.window!!.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.layout_coin_selecting_for_post_dialog)
        dialog.setTitle("")
        val searchEdit = dialog.findViewById<EditText>(R.id.searchEdit)
        val closeBtnSearch = dialog.findViewById<ImageView>(R.id.closeBtnSearch)
        val favouriteCoinsRecycler = dialog.findViewById<RecyclerView>(R.id.favouriteCoinsRecycler)
        val nextBtn = dialog.findViewById<AppCompatButton>(R.id.nextBtn)
        nextBtn.setOnClickListener {
            // Next hands back the one checked coin and closes the dialog. With nothing checked it
            // only shows a toast.
            val foundCoin = allCoinsList.find { it.isChecked }
            if (foundCoin == null) {
                Toast.makeText(context, "Choose A Coin first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            listener.invoke(foundCoin)
        }
        // A new adapter is made for each dialog, and checkOnlyOneNow refreshes favCoinsAdapter.
        // The latest dialog's list is therefore the one redrawn.
        favCoinsAdapter = FavouriteCoinsChoosingAdapter(allCoinsList, context) {
            checkOnlyOneNow(it)
        }
        favouriteCoinsRecycler.adapter = favCoinsAdapter
        favouriteCoinsRecycler.layoutManager = LinearLayoutManager(context)

        // Clearing first means coins and checks from an earlier dialog don't carry over. The
        // client is created here, before both the popular-coin fetch and the search use it.
        allCoinsList.clear()
        coinGeckoApiClient = CoinGeckoApiClientImpl()
        getInfoForPopularCoins { done, result ->
            if (done) {
                allCoinsList.addAll(result)
            }
            // Runs even when done is false, so the progress bar shown at the end of this method is
            // always dismissed.
            activity?.runOnUiThread {
                favCoinsAdapter.notifyDataSetChanged()
                progressBar.dismiss()
            }
        }

        // Returning false lets the EditText still handle the touch for focus and the cursor.
        searchEdit.setOnTouchListener { _, _ ->
            if (closeBtnSearch.visibility == View.GONE) {
                closeBtnSearch.visibility = View.VISIBLE
            }
            false
        }
        closeBtnSearch.setOnClickListener {
            searchEdit.setText("")
            closeBtnSearch.visibility = View.GONE
            searchEdit.clearFocus()
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)
        }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEdit.clearFocus()
                val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)
                try {
                    // The asset JSON is read as a map from key to coin name. A search matches
                    // either the name or the key, ignoring case; for example, "Dogecoin" matches
                    // an entry whose name is "dogecoin". When several entries match, the last key
                    // seen wins.
                    val obj = JSONObject(NewsFragment.getAssetJsonData(context))
                    val search = searchEdit.text.toString()
                    var finalCoinId = ""
                    for (key in obj.keys()) {
                        val coinName = obj.getString(key)
                        if (coinName.lowercase() == search.lowercase() || key.lowercase() == search.lowercase()) {
                            finalCoinId = key
                        }
                    }
                    if (finalCoinId.isEmpty()) {
                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        searchEdit.setText("")
                        progressBar.show()
                        // The edit sheet and the add sheet each get their own callback for the
                        // searched coin.
                        getInfoFromSingleCoin(
                            finalCoinId,
                            if (isUpdating) CoinUpdatingChoosingCallback(this, favouriteCoinsRecycler)
                            else CoinChoosingCallback(this, favouriteCoinsRecycler)
                        )
                    }
                } catch (e: JSONException) {
                    // Unreadable asset JSON is only logged, and the search does nothing.
                    e.printStackTrace()
                }
                // Marks the search key as consumed. Other editor actions return false, so their
                // default handling still applies.
                handled = true
            }
            handled
        }
        dialog.show()
        // Shown until the popular-coin callback above dismisses it.
        progressBar.show()
    }

    /**
     * The sheet for a new post: text, coin, buy or sell, price and an optional picture. A picture
     * goes through the NSFW check (checkAddPostImage) before it is uploaded.
     */
    private fun showAddPostBottomDialog() {
        addPostBottomDialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        val sheet = LayoutAddSocialPostDialogBinding.inflate(layoutInflater)
        sheet.root.background = ColorDrawable(Color.TRANSPARENT)
        // These locals are captured by this sheet's listeners, so each sheet keeps its own side
        // and coin. The defaults are "buy" and no coin.
        var buyOrSell = "buy"
        var chosenCoin: CoinMarkets? = null
        // Drops any picture left over from an earlier sheet.
        tempUri = null
        sheet.imageChosenLayout.visibility = View.INVISIBLE
        markBuyOrSell(sheet, buyOrSell)
        sheet.buyBtnLayout.setOnClickListener {
            buyOrSell = "buy"
            markBuyOrSell(sheet, buyOrSell)
        }
        sheet.sellBtnLayout.setOnClickListener {
            buyOrSell = "sell"
            markBuyOrSell(sheet, buyOrSell)
        }
        // Replacing listener routes the next picker result into this sheet's image views.
        listener = AddPostImageChosenAction(sheet.imageChosenLayout, this, sheet.chosenImage)
        sheet.cancelChosenImageBtn.setOnClickListener {
            sheet.imageChosenLayout.visibility = View.INVISIBLE
            tempUri = null
        }
        sheet.imgPickingCard.setOnClickListener { pickImageFromGallery() }
        sheet.cameraPickingCard.setOnClickListener { pickImageFromCamera() }
        sheet.selectedCoinLayout.setOnClickListener {
            showCoinChoosingDialog(false) { coin ->
                chosenCoin = coin
                sheet.selectedCoinName.text = coin.name
                Glide.with(requireContext()).load(coin.image).into(sheet.selectedCoinImg)
            }
        }
        sheet.sendBtnAddSocialPost.setOnClickListener {
            val coin = chosenCoin
            // Checks run in order: text, then coin, then price. The first failure shows its error,
            // and nothing is written.
            if (sheet.postAddEdit.text.isEmpty()) {
                sheet.postAddEdit.error = "Enter Some text to continue"
            } else if (coin == null) {
                Toast.makeText(context, "Choose A Coin first", Toast.LENGTH_SHORT).show()
            } else if (sheet.coinPriceEdit.text.isEmpty()) {
                sheet.coinPriceEdit.error = "Enter Coin Price"
            } else {
                progressBar.show()
                // push() makes a new unique key on the client. The key is used both as the node
                // name and as postId.
                val key = FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").push().key!!
                val data = HashMap<String, Any>()
                data["postId"] = key
                data["postText"] = sheet.postAddEdit.text.toString()
                data["chosenCoin"] = coin
                data["buyOrSell"] = buyOrSell
                data["coinPrice"] = sheet.coinPriceEdit.text.toString()
                data["posterId"] = FirebaseAuth.getInstance().currentUser!!.uid
                data["posterName"] = Constants.myName
                data["posterImg"] = Constants.myImage
                data["postTime"] = System.currentTimeMillis().toString()
                if (tempUri == null) {
                    // An empty postImg marks a post with no picture.
                    data["postImg"] = ""
                    FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").child(key)
                        .updateChildren(data).addOnCompleteListener { onPostWriteComplete(it, "Post Published") }
                } else {
                    // With a picture, this handler only starts checkAddPostImage on an IO
                    // coroutine with the data and key; no post is written here.
                    CoroutineScope(Dispatchers.IO).launch {
                        checkAddPostImage(this@SocialHomeFragment, data, key)
                    }
                }
            }
        }
        sheet.closeBtnAddPostDialog.setOnClickListener {
            addPostBottomDialog.dismiss()
        }
        addPostBottomDialog.setContentView(sheet.root)
        addPostBottomDialog.show()
    }

    /**
     * The same sheet filled from the post; a new picture goes through checkEditPostImage.
     */
    private fun showEditPostBottomDialog(socialModel: SocialMediaModel) {
        addPostBottomDialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        val sheet = LayoutAddSocialPostDialogBinding.inflate(layoutInflater)
        sheet.root.background = ColorDrawable(Color.TRANSPARENT)
        // Any stored value other than "buy" opens the sheet as "sell".
        var buyOrSell = if (socialModel.buyOrSell == "buy") "buy" else "sell"
        tempUri = null
        sheet.postAddEdit.setText(socialModel.postText)
        sheet.coinPriceEdit.setText(socialModel.coinPrice)
        markBuyOrSell(sheet, buyOrSell)
        sheet.buyBtnLayout.setOnClickListener {
            buyOrSell = "buy"
            markBuyOrSell(sheet, buyOrSell)
        }
        sheet.sellBtnLayout.setOnClickListener {
            buyOrSell = "sell"
            markBuyOrSell(sheet, buyOrSell)
        }
        sheet.selectedCoinName.text = socialModel.chosenCoin.name
        Glide.with(requireContext()).load(socialModel.chosenCoin.image).into(sheet.selectedCoinImg)
        if (socialModel.postImg == "") {
            sheet.imageChosenLayout.visibility = View.INVISIBLE
        } else {
            sheet.imageChosenLayout.visibility = View.VISIBLE
            Glide.with(requireContext()).load(socialModel.postImg).into(sheet.chosenImage)
        }
        listener = EditPostImageChosenAction(sheet.imageChosenLayout, this, sheet.chosenImage)
        sheet.cancelChosenImageBtn.setOnClickListener {
            sheet.imageChosenLayout.visibility = View.INVISIBLE
            tempUri = null
            // Clearing postImg on the model makes the save below write an empty postImg, which
            // removes the old picture link.
            socialModel.postImg = ""
        }
        sheet.imgPickingCard.setOnClickListener { pickImageFromGallery() }
        sheet.cameraPickingCard.setOnClickListener { pickImageFromCamera() }
        sheet.selectedCoinLayout.setOnClickListener {
            showCoinChoosingDialog(true, EditPostCoinChosenAction(socialModel, sheet.selectedCoinName, this, sheet.selectedCoinImg))
        }
        sheet.sendBtnAddSocialPost.setOnClickListener {
            if (sheet.postAddEdit.text.isEmpty()) {
                sheet.postAddEdit.error = "Enter Some text to continue"
            } else if (sheet.coinPriceEdit.text.isEmpty()) {
                sheet.coinPriceEdit.error = "Enter Coin Price"
            } else {
                progressBar.show()
                val postId = socialModel.postId
                val data = HashMap<String, Any>()
                data["postId"] = postId
                data["postText"] = sheet.postAddEdit.text.toString()
                data["chosenCoin"] = socialModel.chosenCoin
                data["buyOrSell"] = buyOrSell
                data["coinPrice"] = sheet.coinPriceEdit.text.toString()
                data["posterId"] = FirebaseAuth.getInstance().currentUser!!.uid
                // Editing also refreshes postTime, so postTime and editingDate get the same
                // instant.
                data["postTime"] = System.currentTimeMillis().toString()
                data["editingDate"] = System.currentTimeMillis().toString()
                if (tempUri == null) {
                    // With no new picture, postImg is only written when the post has none.
                    // updateChildren leaves every unwritten child in place, so an existing
                    // picture, posterName and posterImg stay as they were.
                    if (socialModel.postImg == null || socialModel.postImg == "") {
                        data["postImg"] = ""
                    }
                    FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").child(postId)
                        .updateChildren(data).addOnCompleteListener { onPostWriteComplete(it, "Post Updated") }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        checkEditPostImage(this@SocialHomeFragment, data, postId)
                    }
                }
            }
        }
        sheet.closeBtnAddPostDialog.setOnClickListener {
            addPostBottomDialog.dismiss()
        }
        addPostBottomDialog.setContentView(sheet.root)
        addPostBottomDialog.show()
    }

    /** Shows which of the sheet's buy and sell buttons is chosen. */
    private fun markBuyOrSell(sheet: LayoutAddSocialPostDialogBinding, buyOrSell: String) {
        sheet.buyBtnLayout.background = if (buyOrSell == "buy") resources.getDrawable(R.drawable.selected_fav_coin_bg) else null
        sheet.sellBtnLayout.background = if (buyOrSell == "sell") resources.getDrawable(R.drawable.selected_fav_coin_bg) else null
    }

    /**
     * Success clears tempUri and shows the given message, while failure shows the exception text
     * and keeps tempUri. Either way the progress bar and the sheet are closed.
     */
    private fun onPostWriteComplete(task: Task<Void>, message: String) {
        if (task.isSuccessful) {
            tempUri = null
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Exception:: ${task.exception?.message}", Toast.LENGTH_SHORT).show()
        }
        progressBar.dismiss()
        addPostBottomDialog.dismiss()
    }

    /**
     * Uploads tempUri to socialPost/<key>, then writes the post with its download URL.
     */
    fun uploadImageFirst(data: HashMap<String, Any>, keyThen: String) {
        // The Storage path socialPost/<key> uses the same key as the post node, so uploading again
        // for the same post replaces that file.
        val imageStorageRef = FirebaseStorage.getInstance().reference.child("socialPost").child(keyThen)
        // Requires tempUri to be non-null; the !! throws otherwise.
        imageStorageRef.putFile(tempUri!!)
            .addOnSuccessListener {
                // The download URL is only requested after the upload has succeeded, and the post
                // is written only after that URL arrives.
                imageStorageRef.downloadUrl.addOnSuccessListener { uri ->
                    data["postImg"] = uri.toString()
                    data["postId"] = keyThen
                    FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").child(keyThen)
                        .updateChildren(data).addOnCompleteListener { onPostWriteComplete(it, "Post Published") }
                }.addOnFailureListener {
                    // If either step fails, the progress bar and the sheet are dismissed and the
                    // post is not written.
                    progressBar.dismiss()
                    Toast.makeText(context, resources.getString(R.string.image_not_uploaded) + "  :: " + it.message, Toast.LENGTH_SHORT).show()
                    addPostBottomDialog.dismiss()
                }
            }
            .addOnFailureListener {
                progressBar.dismiss()
                Toast.makeText(context, resources.getString(R.string.image_not_uploaded) + "  :: " + it.message, Toast.LENGTH_SHORT).show()
                addPostBottomDialog.dismiss()
            }
    }

    private fun initViews() {
        progressBar = NewProgressBar(context)
        // The adapter reports an action string with a position. "userProfile", "edit" and "detail"
        // are handled, and any other string is ignored.
        socialAdapter = SocialMediaAdapter(allSocialPosts, context) { todo, position ->
            when (todo) {
                "userProfile" -> SocialFragment.getInstance()?.loadSocialProfileFragment(allSocialPosts[position].posterId)
                "edit" -> showEditPostBottomDialog(allSocialPosts[position])
                "detail" -> SocialFragment.getInstance()?.loadSocialPostDetailFragment(allSocialPosts[position].postId)
            }
        }
        binding.postsRecycler.adapter = socialAdapter
        binding.postsRecycler.layoutManager = LinearLayoutManager(context)

        binding.menuBtn.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialMenuFragment()
        }
        binding.myProfileIcon.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialProfileFragment(FirebaseAuth.getInstance().currentUser!!.uid)
        }
        binding.notificationsIcon.setOnClickListener {
            SocialFragment.getInstance()?.loadNotificationFragment()
        }
        binding.notificationIconParentJustIconBg.setOnClickListener {
            SocialFragment.getInstance()?.loadNotificationFragment()
        }
        binding.inboxCard.setOnClickListener {
            SocialFragment.getInstance()?.loadInboxFragment()
        }
        binding.messageIconParentJustIconBg.setOnClickListener {
            SocialFragment.getInstance()?.loadInboxFragment()
        }
        binding.addPostBtnSocialHome.setOnClickListener {
            showAddPostBottomDialog()
        }

        // Free users see the premium offer over the feed; they may close it.
        binding.premiumFeatureLayout.visibility = if (Constants.isPaidVersion) View.GONE else View.VISIBLE
        binding.closeBtnNonPremiumLayout.setOnClickListener {
            binding.premiumFeatureLayout.visibility = View.GONE
        }
        binding.joinPremiumBtn.setOnClickListener {
            startActivity(Intent(context, NewPremiumActivity::class.java))
        }

        // Listeners start each time a view is created; onDestroyView removes them, so a recreated
        // view never holds two sets.
        getAllSocialPosts()
        getUnreadIndicators()
        // Runs after the listeners are set up, so the feed loads behind the sheet.
        if (doesWantToAddPost) {
            showAddPostBottomDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            doesWantToAddPost = it.getBoolean(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is replaced each time the view is created. initViews needs it, so it must
        // come first.
        binding = FragmentSocialHomeBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        // Each listener is removed from its own query. The list is then cleared so the next view
        // starts empty.
        liveListeners.forEach { (query, listener) -> query.removeEventListener(listener) }
        liveListeners.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * The only place that writes ARG_PARAM1; true opens the add-post sheet when the view is
         * created.
         */
        @JvmStatic
        fun newInstance(doesWantToAddPost: Boolean) =
            SocialHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, doesWantToAddPost)
                }
            }
    }
}
