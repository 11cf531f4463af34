/*
 * Shows one social post with its comments and lets the signed-in user like, comment on, share,
 * delete or edit it, keeping the screen live through Realtime Database listeners. onCreateView
 * starts getPostData, whose listener rebuilds model and calls initViews on every change; initViews
 * rewires all buttons and reattaches the comments listener, and onDestroyView removes both
 * listeners. Likes and comments are written under socialMedia, then the poster's user node is read
 * to send a push notification and to store a notification record. Editing runs in a bottom sheet
 * that shares tempUri, cameraUri, isPickingFromCamera and listener with the activity result
 * launcher, plus a coin picker dialog that fills allCoinsList from the popularCoins node and the
 * coin API.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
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
import com.brinoto.nextgen.Activities.ImageDetailViewActivity
import com.brinoto.nextgen.Adapters.FavouriteCoinsChoosingAdapter
import com.brinoto.nextgen.Adapters.SocialCommentsAdapter
import com.brinoto.nextgen.Fragments.NewsFragment
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.Utils
import com.brinoto.nextgen.Helpers.coinGecko.CoinGeckoApiClient
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Helpers.coinGecko.impl.CoinGeckoApiClientImpl
import com.brinoto.nextgen.Models.CommentModel
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialPostDetailBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class SocialPostDetailFragment : Fragment() {
    /**
     * Read from the "param1" argument in onCreate; while it is null, getPostData attaches nothing
     * and the screen stays empty.
     */
    private var postId: String? = null
    /**
     * Inflated in onCreateView before getPostData runs, so every database callback that touches
     * views finds it set.
     */
    lateinit var binding: FragmentSocialPostDetailBinding
    /**
     * Replaced with a new instance on each initViews run, so dismiss calls elsewhere act on
     * whichever bar was created last.
     */
    lateinit var progressBar: NewProgressBar
    /**
     * Read only inside getInfoForPopularCoins's database callback and in getInfoFromSingleCoin, so
     * it has to be assigned before those reads or the lateinit access throws.
     */
    lateinit var coinGeckoApiClient: CoinGeckoApiClient
    /**
     * Set by the post listener before initViews runs; the click handlers that read it are only
     * wired by initViews, so they always see a loaded post.
     */
    lateinit var model: SocialMediaModel
    /**
     * Built anew each time the coin dialog opens; checkOnlyOneNow notifies it, so that method must
     * not run before a dialog has been shown.
     */
    lateinit var favCoinsAdapter: FavouriteCoinsChoosingAdapter
    private lateinit var addPostBottomDialog: BottomSheetDialog
    /**
     * Image picked for the edit sheet; null means no new image, which sends the save down the
     * plain update path instead of the upload path.
     */
    var tempUri: Uri? = null
    /**
     * FileProvider URI handed to the camera as EXTRA_OUTPUT; the camera writes the photo there and
     * returns no data URI, so the launcher copies this value into tempUri.
     */
    private var cameraUri: Uri? = null
    /**
     * Both listener handles are kept so the exact same objects can be passed to
     * removeEventListener later.
     */
    private var postListener: ValueEventListener? = null
    private var commentsListener: ValueEventListener? = null
    /**
     * Invoked by resultLauncher after a successful pick; it is assigned when the edit sheet opens,
     * and the launcher is only started from that sheet.
     */
    lateinit var listener: () -> Unit
    /**
     * Set right before each launch so the shared result callback knows whether to read the
     * returned data URI or cameraUri.
     */
    private var isPickingFromCamera = true
    val confidenceThreshold: Float = 0.7f
    /**
     * The same list instance is handed to every SocialCommentsAdapter that initViews creates, so
     * rebuilding the adapter keeps the loaded comments.
     */
    var commentsList = arrayListOf<CommentModel>()
    lateinit var commentsAdapter: SocialCommentsAdapter
    /**
     * Backs the coin picker's adapter; the entry whose isChecked is true is the selection, and
     * checkOnlyOneNow keeps at most one such entry.
     */
    var allCoinsList = arrayListOf<CoinMarkets>()

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A gallery pick returns its URI in the result intent, while a camera capture has
                // already written to cameraUri, so the source flag picks which one to keep.
                if (!isPickingFromCamera) {
                    val data = result.data
                    tempUri = data?.data
                } else {
                    tempUri = cameraUri
                }
                // Runs for both sources; if a gallery result carries no data URI, it runs with
                // tempUri null.
                listener()
                Log.v("ImageChoosing__", "URI:: $tempUri")

            }
        }

    /**
     * Returns true only when the permission is already held; otherwise it starts the request and
     * returns false, so the tap does nothing and the user has to tap again once permission is
     * granted.
     */
    private fun checkCameraPermissions(): Boolean {
        var isPermissionGranted = false
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.CAMERA),
                1002
            )
        }
        return isPermissionGranted
    }

    private fun checkGalleryPermissions(): Boolean {
        // From Android 13 onward the storage check is skipped and the gallery pick proceeds
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        var isPermissionGranted = false
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1001
            )
        }
        return isPermissionGranted
    }

    // Check if model already exists
    private fun checkIfAlreadyExistsInAllCoinsList(modelToCheck: CoinMarkets): Boolean {
        // Matches by coin id only; the matching entry is marked checked as a side effect, but
        // other entries keep their flags.
        val markets = allCoinsList.firstOrNull { it.id == modelToCheck.id }

        return if (markets != null) {
            markets.isChecked = true
            true
        } else {
            false
        }
    }

    /**
     * Clears every flag and then checks the given index, e.g. position 2 in a five-coin list
     * leaves only entry 2 checked; a position of 100 or more leaves all entries unchecked and does
     * not notify the adapter.
     */
    fun checkOnlyOneNow(checkingPosition: Int) {
        allCoinsList.forEach {
            it.isChecked = false
        }

        if (checkingPosition < 100) {
            allCoinsList.get(checkingPosition).isChecked = true
            favCoinsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Listens on socialMedia/comments/<post id>, using the id from model rather than from the
     * fragment argument.
     */
    private fun getComments() {
        val commentsRef = FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("comments")
            .child(model.postId)
        // initViews runs again on every change of the post and shows a new progress bar, which only
        // the first delivery of a newly added listener dismisses, so the old listener is swapped.
        commentsListener?.let { commentsRef.removeEventListener(it) }
        commentsListener = commentsRef.addValueEventListener(SocialPostDetailFragmentCommentsListener(this))
    }

    /**
     * Joins every child value of popularCoins, lowercased and comma-separated, into one request;
     * for example, children "BTC" and "Eth" become "btc,eth". The callback gets false with an
     * empty list when the node is missing, the joined string is empty, the API returns nothing, or
     * the read is cancelled.
     */
    private fun getInfoForPopularCoins(listener: (Boolean, ArrayList<CoinMarkets>) -> Unit) {
        FirebaseDatabase.getInstance().reference
            .child("popularCoins")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {

                        var output = ""

                        snapshot.children.forEach {

                            // The first value starts the string, so no leading comma appears.
                            if (output.isEmpty()) {
                                output = it.value.toString().lowercase(Locale.getDefault())
                            } else {
                                output = "$output,${it.value.toString().lowercase(Locale.getDefault())}"
                            }
                        }

                        if (output.isNotEmpty()) {
                            // The result arrives through ApiCaller's callback; the caller in
                            // showCoinChoosingDialogForCoinUpdating switches to the UI thread
                            // itself before touching views.
                            ApiCaller.getCoinsInformation(coinGeckoApiClient, output) { list ->
                                if (list.size > 0) {
                                    //Successfully Found
                                    listener(true, list)
                                } else {
                                    listener(false, arrayListOf())
                                }
                            }
                        } else {
                            listener(false, arrayListOf())
                        }
                    } else {
                        listener(false, arrayListOf())
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    context?.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.error_getting_popular_coins) + error.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    listener(false, arrayListOf())
                }
            })

    }

    /**
     * Uses only the first result. A coin not yet listed is appended and made the sole checked
     * entry, and the callback gets false; an already-listed coin gets true and is passed as the
     * API copy, not the list entry. The progress bar is dismissed on a new coin or an empty
     * result, but not in the already-listed branch.
     */
    private fun getInfoFromSingleCoin(coinId: String, listener: (Boolean, CoinMarkets) -> Unit) {
        ApiCaller.getCoinsInformation(coinGeckoApiClient, coinId.lowercase(Locale.getDefault())) { list ->
            if (list.size > 0) {
                activity?.runOnUiThread {
                    if (!checkIfAlreadyExistsInAllCoinsList(list[0])) {
                        list[0].isChecked = true
                        allCoinsList.add(list[0])
                        // After the add, size minus one is the new entry's index, e.g. four coins
                        // become five and index 4 is checked.
                        checkOnlyOneNow(allCoinsList.size - 1)
                        listener(false, list[0])

                        progressBar.dismiss()
                    } else {
                        listener(true, list[0])
                    }
                }
            } else {
                activity?.runOnUiThread { progressBar.dismiss() }
            }
        }
    }

    /**
     * Persistent listener: every change to the post, including the user's own likes and edits,
     * replaces model and reruns initViews.
     */
    private fun getPostData() {
        postId?.let {
            postListener = FirebaseDatabase.getInstance().reference
                .child("socialMedia")
                .child("posts")
                .child(it)
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // A vanished node, e.g. after Delete in the options menu, closes the
                        // screen; isAdded guards against a snapshot arriving after the fragment
                        // has been detached.
                        if (!snapshot.exists()) {
                            if (isAdded) parentFragmentManager.popBackStack()
                            return
                        }
                        model = SocialMediaModel(snapshot)

                        initViews()
                    }

                    override fun onCancelled(error: DatabaseError) {

                    }
                })
        }
    }

    /**
     * Pattern gives a 12-hour time with an AM/PM marker, then day/month/four-digit year, in the
     * device's default locale and time zone.
     */
    private fun getTimeDateFromMillis(date: Long): String {
        val dateFormat = SimpleDateFormat(
            "hh:mm a - dd/MM/yyyy",
            Locale.getDefault()
        )
        val dateString = dateFormat.format(Date(date))
        return dateString
    }

    /**
     * Rerun on every post snapshot, so it resets each click listener, rebuilds the comments
     * adapter and swaps the comments listener. The whole body sits in one try, so any exception is
     * printed and the steps after it are skipped for that snapshot.
     */
    private fun initViews() {
        try {

            // An empty image URL hides the image view; GONE also frees its space in the layout.
            if (model.postImg == "") {
                binding.socialMediaImgPost.visibility = View.GONE
            } else {
                binding.socialMediaImgPost.visibility = View.VISIBLE
                context?.let {
                    Glide.with(it).load(model.postImg).into(binding.socialMediaImgPost)
                }
            }

            binding.socialMediaImgPost.setOnClickListener {
                startActivity(
                    Intent(context, ImageDetailViewActivity::class.java).putExtra(
                        "url",
                        model.postImg
                    )
                )
            }

            // To open social profile
            binding.socialMediaPosterName.setOnClickListener {
                SocialFragment.getInstance()?.loadSocialProfileFragment(model.posterId)
            }
            binding.socialMediaPosterImg.setOnClickListener {
                SocialFragment.getInstance()?.loadSocialProfileFragment(model.posterId)
            }

            binding.socialMediaTextPost.setText(model.postText)

            progressBar = NewProgressBar(context)

            progressBar.show()
            Glide.with(requireContext()).load(model.chosenCoin.image)
                .into(binding.socialPostSelectedCoinImg)
            binding.socialPostSelectedCoinSymbol.setText(model.chosenCoin.symbol.uppercase(Locale.getDefault()))
            binding.socialPostSelectedCoinPrice.setText(model.coinPrice)

            if (model.buyOrSell == "sell") {
                binding.buyOrSellText.setText("Sell")
                binding.buyOrSellLayout.backgroundTintList =
                    ColorStateList.valueOf(requireContext().resources.getColor(R.color.sell_red_color))
            } else {
                binding.buyOrSellText.setText("Buy")
                binding.buyOrSellLayout.backgroundTintList =
                    ColorStateList.valueOf(requireContext().resources.getColor(R.color.purple_color))
            }

            // The adapter gets the current model on each rebuild, so it always sees the latest
            // post fields.
            commentsAdapter = SocialCommentsAdapter(commentsList,model)
            binding.commentsRecycler.adapter = commentsAdapter
            binding.commentsRecycler.layoutManager = LinearLayoutManager(context)

            getComments()

            // Requires a signed-in user; with none, the non-null assertion throws and the catch
            // below skips the rest of the setup.
            if (model.likedBy.contains(FirebaseAuth.getInstance().currentUser!!.uid)) {
                binding.likeIconPost.imageTintList =
                    ColorStateList.valueOf(requireContext().resources.getColor(R.color.red))
            } else {
                binding.likeIconPost.imageTintList =
                    ColorStateList.valueOf(requireContext().resources.getColor(R.color.textColor))
            }

            // The count is the number of entries in likedBy, e.g. three liker ids show "3 Likes".
            binding.likeTextPost.setText("${model.likedBy.size} Likes")

            // postTime is stored as a millisecond string (the edit save writes
            // System.currentTimeMillis().toString()); a non-numeric value throws and is caught
            // below.
            val time = getTimeDateFromMillis(model.postTime.toLong())

            binding.socialMediaPostTime.setText(time)

            // Only when both name and image are empty are they fetched from users/<posterId>; the
            // fetched values are written back into model so the share text can use the name.
            if (model.posterName == "" && model.posterImg == "") {
                FirebaseDatabase.getInstance().reference
                    .child("users")
                    .child(model.posterId)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (snapshot.hasChild("imageUrl")) {
                                try {
                                    model.posterImg =
                                        snapshot.child("imageUrl")
                                            .getValue(String::class.java)
                                    // context!! sits inside the try, so a snapshot arriving after
                                    // detach prints the exception instead of crashing.
                                    Glide.with(context!!)
                                        .load(
                                            snapshot.child("imageUrl")
                                                .getValue(String::class.java)
                                        )
                                        .into(binding.socialMediaPosterImg)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            //setting name
                            if (snapshot.hasChild("name")) {
                                model.posterName =
                                    snapshot.child("name")
                                        .getValue(String::class.java)
                                binding.socialMediaPosterName.setText(
                                    snapshot.child("name")
                                        .getValue(String::class.java)
                                )

                            }
                        }

                        override fun onCancelled(error: DatabaseError) {

                        }
                    })
            } else {
                binding.socialMediaPosterName.setText(model.posterName)
                Glide.with(requireContext()).load(model.posterImg).into(binding.socialMediaPosterImg)
            }

            //On like layout click
            binding.likeLayoutPost.setOnClickListener {
                // Acts as a toggle based on likedBy at tap time; the write triggers the post
                // listener, which rebuilds model and recolours the icon.
                if (model.likedBy.contains(FirebaseAuth.getInstance().currentUser!!.uid)) {
                    FirebaseDatabase.getInstance()
                        .reference
                        .child("socialMedia")
                        .child("posts")
                        .child(model.postId)
                        .child("likedBy")
                        .child(FirebaseAuth.getInstance().currentUser!!.uid)
                        .removeValue()

                    // The word passed here ends up in the stored message, e.g. "<my name> disliked
                    // your post".
                    sendNotificationLiking("disliked")
                } else {
                    FirebaseDatabase.getInstance()
                        .reference
                        .child("socialMedia")
                        .child("posts")
                        .child(model.postId)
                        .child("likedBy")
                        .child(FirebaseAuth.getInstance().currentUser!!.uid)
                        .setValue(true)

                    sendNotificationLiking("liked")
                }
            }

            //Showing the more options button on every social media post (i.e. [Edit, Delete])
            binding.menuIcSocialPost.setOnClickListener {
                // Index 0 opens the edit sheet on the current model; index 1 removes the whole
                // post node, which makes the post listener pop this screen.
                val options = arrayOf<CharSequence>("Edit", "Delete")
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setTitle("Options")
                builder.setItems(
                    options
                ) { dialog, which ->
                    if (which == 0) {
                        showEditPostBottomDialog(model)
                    } else if (which == 1) {
                        FirebaseDatabase.getInstance()
                            .reference
                            .child("socialMedia")
                            .child("posts")
                            .child(model.postId)
                            .removeValue()
                    }
                }

                builder.show()
            }

            binding.backBtn.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            //Comments functions
            binding.searchEdit.setOnTouchListener { v, event ->
                if (binding.closeBtnSearch.visibility == View.GONE) {
                    binding.closeBtnSearch.visibility = View.VISIBLE
                    binding.sendTxtBtn.visibility = View.VISIBLE
                }

                false
            }

            // pressing done sends the comment
            binding.searchEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.searchEdit.text.toString().length > 0) {
                        pushCommentNow()
                    }
                }

                false
            }


            // Resets the input row to its idle state and hides the keyboard using the field's
            // window token.
            binding.closeBtnSearch.setOnClickListener {
                binding.searchEdit.setText("")
                binding.sendTxtBtn.visibility = View.GONE
                binding.closeBtnSearch.visibility = View.GONE
                binding.searchEdit.clearFocus()

                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)

            }

            binding.sendTxtBtn.setOnClickListener {
                if (binding.searchEdit.text.length > 0) {
                    pushCommentNow()
                }

            }
            // Shares plain text laid out as the poster name, a line break, the post text, a blank
            // line, then "<coin name> : BUY at <price>" (or SELL), with the side uppercased.
            binding.shareLayoutPost.setOnClickListener {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "${model.posterName}" + "\n" + "${model.postText}" + "\n\n" + "${model.chosenCoin.name}" + " : " + model.buyOrSell.uppercase(Locale.getDefault()) + " at " + model.coinPrice
                )
                startActivity(
                    Intent.createChooser(
                        share,
                        "Share with:"
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * push().key creates the child key locally, so it can be stored inside the comment as
     * commentId and also used as its node name. Uses the fragment's postId argument, which is
     * non-null once a post has loaded. The write is not awaited: the input is cleared and the
     * notification lookup starts immediately.
     */
    private fun pushCommentNow() {
        val key = FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("comments")
            .child(postId!!).push().key!!
        val commentModel = CommentModel()
        commentModel.commentId = key
        commentModel.commentText = binding.searchEdit.text.toString()
        commentModel.commentatorId = FirebaseAuth.getInstance().currentUser?.uid
        commentModel.commentatorName = Constants.myName
        commentModel.commentatorImage = Constants.myImage
        commentModel.commentTime = System.currentTimeMillis().toString()
        commentModel.postId = postId

        FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("comments")
            .child(postId!!)
            .child(key)
            .setValue(commentModel)

        binding.searchEdit.setText("")
        binding.sendTxtBtn.visibility = View.GONE
        binding.closeBtnSearch.visibility = View.GONE

        sendNotificationNow()


    }

    /**
     * Reads the poster's user node once; a notification is sent and recorded only when that node
     * has a token and the poster is not the current user, so liking your own post sends nothing.
     */
    private fun sendNotificationLiking(isLiking: String) {
        FirebaseDatabase.getInstance().reference
            .child("users")
            .child(model.posterId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.hasChild("token")) {
                        if (model.posterId != FirebaseAuth.getInstance().currentUser?.uid) {

                            Utils.sendNotificationForPostLikeDislike(
                                context,
                                model.postId,
                                Constants.myName,
                                snapshot.child("token").getValue(String::class.java),
                                isLiking
                            )

                            storeNotificationObject(model, isLiking)
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
    }

    /**
     * Same gate as the like path: a token must exist and the commenter must not be the poster.
     */
    private fun sendNotificationNow() {
        FirebaseDatabase.getInstance().reference
            .child("users")
            .child(model.posterId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.hasChild("token")) {
                        if (model.posterId != FirebaseAuth.getInstance().currentUser?.uid) {

                            Utils.sendNotificationForComments(
                                context,
                                model.postId,
                                Constants.myName,
                                snapshot.child("token").getValue(String::class.java)
                            )

                            storeNotificationObject()
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
    }

    /**
     * Opens a full-width, title-less dialog listing popular coins plus any coin found by search;
     * Next hands the single checked coin to the callback and closes, or shows a toast when nothing
     * is checked.
     */
    private fun showCoinChoosingDialogForCoinUpdating(listener: (CoinMarkets) -> Unit) {
        val dialog = context?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val width = (resources.displayMetrics.widthPixels) // set width for dialog
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.layout_coin_selecting_for_post_dialog)
        dialog.setTitle("")

        val searchEdit = dialog.findViewById<EditText>(R.id.searchEdit)
        val closeBtnSearch = dialog.findViewById<ImageView>(R.id.closeBtnSearch)
        val favouriteCoinsRecycler = dialog.findViewById<RecyclerView>(R.id.favouriteCoinsRecycler)
        val nextBtn = dialog.findViewById<AppCompatButton>(R.id.nextBtn)

        nextBtn.setOnClickListener {
            val coinModel = allCoinsList.firstOrNull {
                it.isChecked
            }

            if (coinModel == null) {
                Toast.makeText(context, "Choose A Coin first", Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                listener(coinModel)
            }
        }

        favCoinsAdapter = FavouriteCoinsChoosingAdapter(
            allCoinsList,
            context
        ) {
            checkOnlyOneNow(it)
        }
        favouriteCoinsRecycler.adapter = favCoinsAdapter
        favouriteCoinsRecycler.layoutManager = LinearLayoutManager(context)

        // Cleared before the fetch so the list holds only this dialog's coins; the adapter above
        // is already bound to this same list instance.
        allCoinsList.clear()
        getInfoForPopularCoins { exists, list ->
            if (exists) {
                list.forEach {
                    allCoinsList.add(it)
                }
            }

            // Notifies the adapter on the UI thread and dismisses the fragment's current progress
            // bar whether or not coins were found.
            activity?.runOnUiThread {
                favCoinsAdapter.notifyDataSetChanged()
                progressBar.dismiss()
            }
        }

        // A fresh client is created for each dialog; it is set after the popular-coins request
        // starts, because that request reads the client only from its database callback.
        coinGeckoApiClient = CoinGeckoApiClientImpl()

        // Showing the close button once the search field is touched
        searchEdit.setOnTouchListener { v, event ->
            if (closeBtnSearch.visibility == View.GONE) {
                closeBtnSearch.visibility = View.VISIBLE
            }
            //to click on search edittext
            false
        }

        closeBtnSearch.setOnClickListener {
            searchEdit.setText("")
            closeBtnSearch.visibility = View.GONE
            searchEdit.clearFocus()

            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)
        }

        // pressing search looks the coin up
        searchEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEdit.clearFocus()

                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)

                try {
                    // The asset JSON maps keys to names; the query matches either a name or a key,
                    // ignoring case. For example, an entry "k": "V" is found by "v" or "K", and
                    // key "k" is used as the coin id. The loop does not stop on a match, so the
                    // last matching entry wins.
                    val obj = JSONObject(NewsFragment.getAssetJsonData(context))

                    var keyTemp = ""
                    var valueTemp = ""
                    val query = searchEdit.text.toString()
                    obj.keys().forEach {
                        if (obj.getString(it).lowercase(Locale.getDefault()) == query.lowercase(Locale.getDefault())
                        ) {
                            keyTemp = it
                            valueTemp = obj.getString(it)
                            searchEdit.setText(valueTemp)
                        } else if (it.lowercase(Locale.getDefault()) == query.lowercase(Locale.getDefault())) {
                            keyTemp = it
                            valueTemp = obj.getString(it)
                            searchEdit.setText(valueTemp)
                        }
                    }

                    if (keyTemp.isEmpty()) {
                        Toast.makeText(context, "No Coin Found!", Toast.LENGTH_SHORT).show()
                    } else {
                        searchEdit.setText("")

                        progressBar.show()
                        // The progress bar is shown before the lookup; getInfoFromSingleCoin
                        // dismisses it when a new coin is added or nothing is returned.
                        getInfoFromSingleCoin(keyTemp, SocialPostDetailFragmentCoinChooser(this, favouriteCoinsRecycler))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Returning true consumes the search action; any other action returns false and
                // stays unconsumed.
                true
            } else {
                false
            }

        }

        dialog.show()
    }


    /**
     * Edits the model passed in, which is the fragment's own model, so the cancel button clearing
     * postImg changes that shared object directly. The form is prefilled from the post, and saving
     * updates socialMedia/posts/<post id> directly, or goes through the upload path when a new
     * image is picked.
     */
    private fun showEditPostBottomDialog(socialModel: SocialMediaModel) {
        addPostBottomDialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.MyTransparentBottomSheetDialogTheme
            )
        }!!
        // Tracks the side that will be saved; any stored value other than "buy" starts the form on
        // sell.
        var selectedBuyOrSell = ""

        val view = layoutInflater.inflate(R.layout.layout_add_social_post_dialog, null)
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val closeBtnAddPostDialog = view.findViewById<ImageView>(R.id.closeBtnAddPostDialog)
        val imgPickingCard = view.findViewById<CardView>(R.id.imgPickingCard)
        val cameraPickingCard = view.findViewById<CardView>(R.id.cameraPickingCard)
        val selectedCoinImg = view.findViewById<ImageView>(R.id.selectedCoinImg)
        val selectedCoinName = view.findViewById<TextView>(R.id.selectedCoinName)
        val imageChosenLayout = view.findViewById<LinearLayout>(R.id.imageChosenLayout)
        val selectedCoinLayout = view.findViewById<LinearLayout>(R.id.selectedCoinLayout)
        imageChosenLayout.visibility = View.VISIBLE
        val chosenImage = view.findViewById<CircleImageView>(R.id.chosenImage)
        Glide.with(requireContext()).load(socialModel.postImg).into(chosenImage)
        val cancelChosenImageBtn = view.findViewById<MaterialCardView>(R.id.cancelChosenImageBtn)
        val sendLayout = view.findViewById<LinearLayout>(R.id.sendLayout)
        val postAddEdit = view.findViewById<EditText>(R.id.postAddEdit)
        postAddEdit.setText(socialModel.postText)
        val buyBtnLayout = view.findViewById<RelativeLayout>(R.id.buyBtnLayout)
        val sellBtnLayout = view.findViewById<RelativeLayout>(R.id.sellBtnLayout)
        val coinPriceEdit = view.findViewById<EditText>(R.id.coinPriceEdit)
        coinPriceEdit.setText(socialModel.coinPrice)

        //default choice
        if (socialModel.buyOrSell == "buy") {
            selectedBuyOrSell = "buy"
            buyBtnLayout.background = resources.getDrawable(R.drawable.selected_fav_coin_bg)
            sellBtnLayout.background = null
        } else {
            selectedBuyOrSell = "sell"
            buyBtnLayout.background = null
            sellBtnLayout.background = resources.getDrawable(R.drawable.selected_fav_coin_bg)
        }

        buyBtnLayout.setOnClickListener {
            selectedBuyOrSell = "buy"
            buyBtnLayout.background = resources.getDrawable(R.drawable.selected_fav_coin_bg)
            sellBtnLayout.background = null
        }

        sellBtnLayout.setOnClickListener {
            selectedBuyOrSell = "sell"
            buyBtnLayout.background = null
            sellBtnLayout.background = resources.getDrawable(R.drawable.selected_fav_coin_bg)
        }

        selectedCoinName.setText(socialModel.chosenCoin.name)
        // INVISIBLE hides the preview but keeps its space in the layout.
        if (socialModel.postImg == "") {
            imageChosenLayout.visibility = View.INVISIBLE
        }
        run {
            context?.let {
                Glide.with(it).load(socialModel.chosenCoin.image).into(selectedCoinImg)
            }
        }

        // Shows the newly picked image
        listener = SocialPostDetailFragmentImageChosenAction(imageChosenLayout, this, chosenImage)

        // Drops both a freshly picked image and the existing post image from this form.
        cancelChosenImageBtn.setOnClickListener {
            imageChosenLayout.visibility = View.INVISIBLE
            tempUri = null
            socialModel.postImg = ""
        }

        // The flag is set before launch so the shared result callback reads the URI from the
        // returned intent.
        imgPickingCard.setOnClickListener {
            if (checkGalleryPermissions()) {
                val cameraIntent = Intent(Intent.ACTION_PICK)
                cameraIntent.type = "image/*"
                isPickingFromCamera = false
                resultLauncher.launch(cameraIntent)
            }
        }

        selectedCoinLayout.setOnClickListener {
            showCoinChoosingDialogForCoinUpdating(SocialPostDetailFragmentCoinSelected(socialModel, selectedCoinName, this, selectedCoinImg))
        }

        // The camera writes to a fixed file name in the public DCIM folder; getUriForFile needs a
        // FileProvider declared with the authority packageName + ".fileprovider", or it throws.
        cameraPickingCard.setOnClickListener {
            if (checkCameraPermissions()) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) //this will give the whole directory path
                val imageFile = File(path, "camerascript.png")
                cameraUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", imageFile)

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                isPickingFromCamera = true
                resultLauncher.launch(cameraIntent)
            }
        }

        // Checks the post text first and the price second, so only one error shows per tap. The
        // saved map sets both postTime and editingDate to the current time in milliseconds, and
        // takes poster fields from the current user and the stored profile in Constants.
        sendLayout.setOnClickListener {
            if (postAddEdit.text.isEmpty()) {
                postAddEdit.error = "Enter Some text to continue"
            } else if (coinPriceEdit.text.isEmpty()) {
                coinPriceEdit.error = "Enter Coin Price"
            }
            else {
                progressBar.show()
                val data = hashMapOf<String, Any?>()
                data["postText"] = postAddEdit.text.toString()
                data["chosenCoin"] = socialModel.chosenCoin
                data["buyOrSell"] = selectedBuyOrSell
                data["coinPrice"] = coinPriceEdit.text.toString()
                data["posterId"] = FirebaseAuth.getInstance().currentUser!!.uid
                data["posterImg"] = Constants.myImage
                data["posterName"] = Constants.myName
                data["postTime"] = System.currentTimeMillis().toString()
                data["editingDate"] = System.currentTimeMillis().toString()

                val postId = socialModel.postId

                // Without a new image, the map is applied as-is, so postImg keeps its stored
                // value. The progress bar is dismissed right away, while onPostUpdateComplete
                // closes the sheet when the write finishes.
                if (tempUri == null) {
                    if (socialModel.postImg == null || socialModel.postImg == "") {
                    }

                    data["postId"] = postId

                    FirebaseDatabase.getInstance().reference
                        .child("socialMedia")
                        .child("posts")
                        .child(postId)
                        .updateChildren(data)
                        .addOnCompleteListener { task: Task<Void> ->
                            onPostUpdateComplete(task)
                        }
                    progressBar.dismiss()
                } else {

                    // With a new image, SocialPostDetailFragmentEditPostPhotoCheck is invoked on
                    // the IO dispatcher with the map and the post id.
                    CoroutineScope(Dispatchers.IO).launch {

                        SocialPostDetailFragmentEditPostPhotoCheck(this@SocialPostDetailFragment, data, postId)()
                    }
                }
            }
        }

        closeBtnAddPostDialog.setOnClickListener { v: View? ->
            addPostBottomDialog.dismiss()
        }


        addPostBottomDialog.setContentView(view)
        // Opens the sheet fully expanded instead of at its peek height, so the whole form is
        // visible.
        addPostBottomDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        addPostBottomDialog.show()
    }

    /**
     * On success, clears the picked image so a later save does not reuse it; the sheet closes
     * whether or not the write succeeded.
     */
    private fun onPostUpdateComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            tempUri = null
            Toast.makeText(context, "Post Published", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(context, "Exception:: " + task.exception?.message, Toast.LENGTH_SHORT)
                .show()
        }
        addPostBottomDialog.dismiss()
    }

    /**
     * Records a comment notification under socialMedia/notifications/<new key>, with the current
     * user as doer, the poster as receiver and the post id as relatedId.
     */
    private fun storeNotificationObject() {
        //Creating the key beforehand so that it could be appended to the model and its firebase key remains same
        val key = FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("notifications")
            .push().key

        val data = hashMapOf<String,Any>()
        data["notificationTitle"] = "Your Post"
        data["notificationMessage"] = "${Constants.myName} commented on your post"
        data["notiId"] = key!!
        data["notiType"] = Constants.POST_COMMENT_TYPE
        data["doerId"] = FirebaseAuth.getInstance().currentUser!!.uid
        data["doerName"] = Constants.myName
        data["doerImg"] = Constants.myImage
        data["receiverId"] = model.posterId
        data["relatedId"] = model.postId
        data["notiTime"] = System.currentTimeMillis().toString()

        FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("notifications")
            .child(key)
            .updateChildren(data)
    }

    /**
     * Like/dislike variant: the word passed in goes into the message, and the type is
     * POST_LIKE_DISLIKE_TYPE instead of the comment type.
     */
    private fun storeNotificationObject(model: SocialMediaModel, isLiking: String) {
        //Creating the key beforehand so that it could be appended to the model and its firebase key remains same
        val key = FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("notifications")
            .push().key

        val data = hashMapOf<String,Any>()
        data["notificationTitle"] = "Your Post"
        data["notificationMessage"] = "${Constants.myName} $isLiking your post"
        data["notiId"] = key!!
        data["notiType"] = Constants.POST_LIKE_DISLIKE_TYPE
        data["doerId"] = FirebaseAuth.getInstance().currentUser!!.uid
        data["doerName"] = Constants.myName
        data["doerImg"] = Constants.myImage
        data["receiverId"] = model.posterId
        data["notiTime"] = System.currentTimeMillis().toString()
        data["relatedId"] = model.postId

        FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("notifications")
            .child(key)
            .updateChildren(data)
    }


    /**
     * Stores the image at socialPost/<keyThen>, using the post id as the object name, so each
     * upload for a post goes to the same path. After the upload it fetches the download URL, adds
     * it as postImg together with postId, and applies the map to the post node. Both tempUri and
     * keyThen must be non-null, or the assertions throw.
     */
    fun uploadImageFirst(data: HashMap<String, Any?>, keyThen: String?) {
        val firebaseStorage = FirebaseStorage.getInstance().reference.child("socialPost")
        val storageReferenceThen = firebaseStorage.child(keyThen!!)

        storageReferenceThen.putFile(tempUri!!).addOnSuccessListener {
            storageReferenceThen.downloadUrl.addOnSuccessListener { urlData ->
                data["postImg"] = urlData.toString()
                data["postId"] = keyThen

                FirebaseDatabase.getInstance().reference
                    .child("socialMedia")
                    .child("posts")
                    .child(keyThen)
                    .updateChildren(data)
                    .addOnCompleteListener { task: Task<Void> ->
                        onImageUploadComplete(task)
                    }
            }
        }
            .addOnProgressListener {
            }
            .addOnFailureListener { e: Exception -> onImageUploadFailed(e) }
    }

    /**
     * Dismissal runs inside try blocks, so an exception from dismissing the bar or the sheet is
     * swallowed; on failure, the message from the task's exception is shown.
     */
    private fun onImageUploadComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            tempUri = null
            Toast.makeText(context, "Post Updated", Toast.LENGTH_SHORT).show()
            try {
                progressBar.dismiss()
                addPostBottomDialog.dismiss()
            } catch (e: Exception) {
            }
        } else {
            Toast.makeText(context, "Exception:: " + task.exception?.message, Toast.LENGTH_SHORT)
                .show()
        }
        try {
            progressBar.dismiss()
            addPostBottomDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Called only when the file upload itself fails; it dismisses the bar, shows the storage error
     * and closes the sheet.
     */
    private fun onImageUploadFailed(e: Exception) {
        progressBar.dismiss()
        Toast.makeText(
            context,
            (resources.getString(R.string.image_not_uploaded) + "  :: " + e.message),
            Toast.LENGTH_SHORT
        ).show()
        progressBar.dismiss()
        addPostBottomDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // "param1" is the key newInstance writes the post id under.
            postId = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialPostDetailBinding.inflate(inflater, container, false)

        // Started here rather than in onCreate, so each new view attaches its own post listener,
        // which onDestroyView detaches.
        getPostData()

        return binding.root
    }

    /**
     * Rebuilds the same paths to detach both listeners, so snapshots arriving after the view is
     * gone do not rebuild a destroyed layout. commentsListener is only set after model is loaded,
     * so reading model.postId here is guarded. Nulling both lets the next view start clean.
     */
    override fun onDestroyView() {
        postId?.let { id ->
            postListener?.let {
                FirebaseDatabase.getInstance().reference
                    .child("socialMedia")
                    .child("posts")
                    .child(id)
                    .removeEventListener(it)
            }
        }
        commentsListener?.let {
            FirebaseDatabase.getInstance().reference
                .child("socialMedia")
                .child("comments")
                .child(model.postId)
                .removeEventListener(it)
        }
        postListener = null
        commentsListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the post id under "param1", which onCreate reads back into postId.
         */
        @JvmStatic
        fun newInstance(postId: String) =
            SocialPostDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", postId)
                }
            }
    }
}
