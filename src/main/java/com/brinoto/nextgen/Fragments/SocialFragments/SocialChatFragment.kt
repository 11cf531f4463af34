/*
 * A one-to-one chat screen between the signed-in user and the partner whose id arrives in the
 * fragment arguments. onCreate reads that id, and onCreateView inflates the layout and calls
 * initViews. initViews derives a shared inbox id, wires the list, buttons and photo pickers, loads
 * the partner's profile from the Realtime Database and starts a Firestore snapshot listener on the
 * inbox's messages. Text sent by button or keyboard, and images uploaded to Storage after a camera
 * or gallery pick, are each written as a message document, followed by a push notification and
 * messageSentDone, which updates the inbox summary, the per-user flags and the participants.
 * onDestroyView removes the snapshot listener.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Adapters.ChatMessageAdapter
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.Utils
import com.brinoto.nextgen.Models.ChatMessageModel
import com.brinoto.nextgen.Models.UserModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialChatBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import java.io.File

/**
 * Silences the warning for the identity comparison (===) of the integer result code in the result
 * callback.
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS")
class SocialChatFragment : Fragment() {
    /**
     * Becomes true only after the first successful read of the inbox document in messageSentDone;
     * while it is false, every send repeats the flag check and the participant updates.
     */
    var isCheckingDone=false
    /**
     * Tells the result callback where the image URI comes from: for the camera it is set in
     * tempUri before launch, for the gallery it comes back in the result data.
     */
    var isPickingFromCamera=false
    private var userId: String? = null
    private lateinit var messagesAdapter: ChatMessageAdapter
    lateinit var binding: FragmentSocialChatBinding
    /**
     * Shared with the adapter by reference; getMessages clears and refills it in place, so the
     * adapter always sees the current contents.
     */
    private var messagesList=ArrayList<ChatMessageModel>()
    private var userModel: UserModel?=null
    /**
     * Filled in initViews from both user ids; the Firestore paths built from it in the other
     * methods depend on initViews having run first.
     */
    private var inboxId=""
    /**
     * Kept so onDestroyView can remove the snapshot listener started in getMessages.
     */
    private var messagesListener: ListenerRegistration?=null
    lateinit var progressBar: NewProgressBar

    /**
     * Request codes sent with the storage and camera permission prompts.
     */
    private val PERMISSION_REQUEST_CODE = 1001
    private val PERMISSION_FOR_CAMERA = 1002
    /**
     * URI of the image to upload, read by uploadImageNow; set before a camera launch or from the
     * result of a gallery pick.
     */
    var tempUri: Uri?=null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; only RESULT_OK leads to an upload, so a cancelled pick
     * does nothing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode === Activity.RESULT_OK) {
            if(!isPickingFromCamera){
                tempUri=result.data?.data
            }
            uploadImageNow()
        }
    }
    /**
     * Returns true only if camera permission is already granted; otherwise it shows the system
     * prompt and returns false, so the card must be tapped again after granting.
     */
    private fun checkCameraPermissions(): Boolean {
        val result = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        return if (result == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.CAMERA
                ),
                PERMISSION_FOR_CAMERA
            )
            false
        }
    }
    /**
     * On Android 13 (TIRAMISU) and later it returns true without asking; below that it needs
     * write-external-storage and, like the camera check, prompts and returns false when missing.
     */
    private fun checkGalleryPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        val result = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return if (result == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSION_REQUEST_CODE
            )
            false
        }
    }
    /**
     * Listens to the messages subcollection of the inbox ordered by messageId; ids are millisecond
     * timestamps stored as strings, so string order matches time order while all of them have the
     * same number of digits.
     */
    private fun getMessages(){
        val docRef: CollectionReference =FirebaseFirestore.getInstance().
        collection("chats").document(inboxId)
            .collection("messages")

        messagesListener=docRef.orderBy("messageId")
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    Log.v("FirestoreError", "Error getting Chat.", e)
                    return@addSnapshotListener
                }
                // Each snapshot carries the full result set, so the list is rebuilt instead of
                // appended to.
                messagesList.clear()
                if (snapshots != null) {
                    for (message in snapshots)
                    {
                        val messageModel=ChatMessageModel(message)
                        messagesList.add(messageModel)
                    }
                    messagesAdapter.notifyDataSetChanged()
                        binding.chatRecycler.scrollToPosition(messagesList.size-1)
                    // Dismisses the progress bar shown in initViews once messages arrive; any
                    // exception from dismiss is ignored.
                    try {
                        progressBar.dismiss()
                    }catch (e: Exception){}
                } else {
                    Log.d("FirestoreError", "Current data: null")
                }
            }

    }
    /**
     * Reads the partner's record once from users/<userId> to fill the header, then wires both send
     * paths; userId must be set or the !! throws.
     */
    private fun getUsersData(){
        val db= FirebaseDatabase.getInstance().reference

        db.child("users").
        child(userId!!).addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                userModel=UserModel(snapshot)
                // context is null when the fragment is detached before the read returns, and the
                // image load is then skipped.
                context?.let { Glide.with(it).load(userModel?.imageUrl).into(binding.personImg) }
                binding.personName.text=userModel?.name
            }

            override fun onCancelled(error: DatabaseError) {

            }
        })

        // It returns false, so the editor action is not consumed.
        binding.messageEdit.setOnEditorActionListener { v, actionId, event ->
            if( actionId== EditorInfo.IME_ACTION_DONE ){
                // Only an empty field is refused; text made of spaces is still sent.
                if(binding.messageEdit.text.isNotEmpty()){
                    val messageModel=HashMap<String,Any>()
                    messageModel["message"]=binding.messageEdit.text.toString()
                    messageModel["messageTime"]=System.currentTimeMillis()
                    messageModel["messageType"]="text"
                    messageModel["senderId"]=FirebaseAuth.getInstance().currentUser!!.uid
                    messageModel["receiverId"]=(userId ?: "")
                    messageModel["senderName"]=Constants.myName
                    messageModel["senderImg"]=Constants.myImage
                    messageModel["receiverName"]=(userModel?.name ?: "")
                    messageModel["receiverImg"]=(userModel?.imageUrl ?: "")

                    // The current millisecond time serves as both the document id and the
                    // messageId field that getMessages sorts on.
                    val messageKey=System.currentTimeMillis().toString()
                    messageModel["messageId"]=messageKey
                    FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                        .collection("messages").document(messageKey).set(messageModel)
                        .addOnCompleteListener(OnCompleteListener<Void?> { task ->
                            if (task.isSuccessful) {

                            } else {
                                task.exception?.printStackTrace()
                            }
                        })
                    // The partner's token comes from userModel, which stays null until the read in
                    // getUsersData has returned.
                    Utils.sendNotificationForMessage(context,
                        userModel?.token,Constants.myName,binding.messageEdit.text.toString(),FirebaseAuth.getInstance().currentUser!!.uid)
                    // Runs right after the write is queued, without waiting for it to complete.
                    messageSentDone(binding.messageEdit.text.toString(),System.currentTimeMillis())
                    // Cleared last because the notification and the summary both read the field's
                    // text.
                    binding.messageEdit.setText("")
                }
            }
            false
        }

        // Builds and sends the same document as the keyboard's done action.
        binding.sendBtn.setOnClickListener {
            if(binding.messageEdit.text.isNotEmpty()){
                val messageModel=HashMap<String,Any>()
                messageModel["message"]=binding.messageEdit.text.toString()
                messageModel["messageTime"]=System.currentTimeMillis()
                messageModel["messageType"]="text"
                messageModel["senderId"]=FirebaseAuth.getInstance().currentUser!!.uid
                messageModel["receiverId"]=(userId ?: "")
                messageModel["senderName"]=Constants.myName
                messageModel["senderImg"]=Constants.myImage
                messageModel["receiverName"]=(userModel?.name ?: "")
                messageModel["receiverImg"]=(userModel?.imageUrl ?: "")

                val messageKey=System.currentTimeMillis().toString()
                messageModel["messageId"]=messageKey
                FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                    .collection("messages").document(messageKey).set(messageModel)
                    .addOnCompleteListener(OnCompleteListener<Void?> { task ->
                        if (task.isSuccessful) {

                        } else {
                            task.exception?.printStackTrace()
                        }
                    })
                Utils.sendNotificationForMessage(context,
                    userModel?.token
                    ,Constants.myName,binding.messageEdit.text.toString(),FirebaseAuth.getInstance().currentUser!!.uid)
                messageSentDone(binding.messageEdit.text.toString(),System.currentTimeMillis())
                binding.messageEdit.setText("")
            }
        }
    }
    /**
     * Needs binding inflated and userId read first. The inbox id puts the larger id first: for ids
     * "b1" and "a9", "b1".compareTo("a9") > 0, so both sides get "b1&a9".
     */
    private fun initViews(){
        progressBar= NewProgressBar(context)
        progressBar.show()
        // Both ids in a fixed order, so both users end up in the same inbox
        inboxId=if(FirebaseAuth.getInstance().currentUser!!.uid.compareTo(userId!!) > 0 ){
            "${FirebaseAuth.getInstance().currentUser!!.uid}&${userId}"
        }else{
            "${userId}&${FirebaseAuth.getInstance().currentUser!!.uid}"
        }
        // The adapter holds messagesList itself, which is why the list is only ever mutated in
        // place.
        messagesAdapter=ChatMessageAdapter(messagesList)
        binding.chatRecycler.adapter=messagesAdapter
        binding.chatRecycler.layoutManager=LinearLayoutManager(context)

        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // If SocialFragment.getInstance() returns null, tapping the name or image does nothing.
        binding.personName.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialProfileFragment(userId!!)
        }
        binding.personImg.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialProfileFragment(userId!!)
        }

        binding.galleryIc.setOnClickListener {
            // Toggles the photo options panel and swaps the icon between the close and gallery
            // drawables.
            if(binding.photoOptionLayout.visibility== View.GONE){
                binding.galleryIc.setImageDrawable(resources.getDrawable(R.drawable.ic_close_bottomsheet_dialog))
                binding.photoOptionLayout.visibility=View.VISIBLE
            }else{
                binding.galleryIc.setImageDrawable(resources.getDrawable(R.drawable.ic_gallery_blue))
                binding.photoOptionLayout.visibility=View.GONE
            }
        }
        binding.cameraPickingCard.setOnClickListener {
            if (checkCameraPermissions()) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Every capture targets DCIM/camerascript.png, so each new photo replaces the
                // previous file; getUriForFile throws if that path is not covered by the provider
                // registered under packageName + ".fileprovider".
                val root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
                val file = File(root,"camerascript.png")
                tempUri=FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    tempUri
                )
                // Must be set before launch, so the result callback keeps the photo URI instead of
                // reading result data.
                isPickingFromCamera=true
                resultLauncher.launch(intent)
                binding.photoOptionLayout.visibility=View.GONE
            }
        }
        // Gallery path: ACTION_PICK restricted to images, and the flag is cleared so the callback
        // takes the URI from the result data.
        binding.imgPickingCard.setOnClickListener {
            if (checkGalleryPermissions()) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type="image/*"
                isPickingFromCamera=false
                resultLauncher.launch(intent)
                binding.photoOptionLayout.visibility=View.GONE
            }
        }
        // Wires the profile read and the send listeners before the message listener starts.
        getUsersData()
        getMessages()
    }
    /**
     * Merges the last-message text, time and sender into the inbox document so other fields stay
     * intact, then handles the per-user flags and participants on sends before the first
     * successful check.
     */
    private fun messageSentDone(lastMessageText:String,messageTime:Long
    ){
        val data = hashMapOf(
            "lastMessageTime"  to messageTime,
            "lastMessage" to lastMessageText,
            "lastMessageSenderId" to FirebaseAuth.getInstance().currentUser!!.uid

        )
        FirebaseFirestore.getInstance().collection("chats").document(inboxId)
            .set(data, SetOptions.merge())
        if(!isCheckingDone){
            FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                .get()
                .addOnSuccessListener { document ->
                    val data=HashMap<String,Any>()
                    // Each user id is a boolean field on the inbox document: the sender is set to
                    // true when the field is absent or not true; a new document gets sender true
                    // and partner false.
                    if(document.exists()){
                        if(document.contains(FirebaseAuth.getInstance().currentUser!!.uid)){
                            Log.v("GettingInbox__","Before sending:: ${document.get(FirebaseAuth.getInstance().currentUser!!.uid)}")
                            if(document.get(FirebaseAuth.getInstance().currentUser!!.uid)!=true){
                                data[FirebaseAuth.getInstance().currentUser!!.uid]=true
                                FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                                    .set(data, SetOptions.merge())
                            }
                        }else{
                            data[FirebaseAuth.getInstance().currentUser!!.uid]=true
                            FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                                .set(data, SetOptions.merge())
                        }

                    }else{
                        data[FirebaseAuth.getInstance().currentUser!!.uid]=true
                        data[userId!!]=false
                        FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                            .set(data, SetOptions.merge())
                    }
                    // Set only in the success listener, so after a failed read the next send
                    // repeats the whole check.
                    isCheckingDone=true
                }
                .addOnFailureListener { exception ->
                    Log.v("FirestoreError", "Error getting documents.", exception)
                }
            // arrayUnion adds each id only when it is absent, so repeated sends leave one entry
            // per user.
            FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                .update("participants",FieldValue.arrayUnion(FirebaseAuth.getInstance().currentUser!!.uid))
            FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                .update("participants",FieldValue.arrayUnion(userId))
        }

        // On every send, status under socialMedia/socialChatIndicator/<partner id> is set to
        // false.
        FirebaseDatabase.getInstance().reference.child("socialMedia")
            .child("socialChatIndicator").child(userId!!)
            .child("status").setValue(false)

    }
    /**
     * Uploads tempUri to chats/<millis> in Storage, fetches its download URL and stores it as an
     * "img" message whose document id is the same millisecond key; the progress bar stays up until
     * the message is written or the upload fails.
     */
    private fun uploadImageNow() {
        progressBar.show()
        val messageKey=System.currentTimeMillis().toString()
        val storageRef = FirebaseStorage.getInstance().reference.child("chats").child(messageKey)
        storageRef.putFile(tempUri!!).addOnSuccessListener {
            storageRef.downloadUrl.addOnSuccessListener {uri ->
                val messageModel=HashMap<String,Any>()
                messageModel["senderId"]=FirebaseAuth.getInstance().currentUser!!.uid
                messageModel["receiverId"]=(userId ?: "")
                messageModel["message"]=uri.toString()
                messageModel["messageTime"]=System.currentTimeMillis()
                messageModel["messageType"]="img"
                messageModel["senderName"]=Constants.myName
                messageModel["senderImg"]=Constants.myImage
                messageModel["receiverName"]=(userModel?.name ?: "")
                messageModel["receiverImg"]=(userModel?.imageUrl ?: "")
                messageModel["messageId"]=messageKey
                FirebaseFirestore.getInstance().collection("chats").document(inboxId)
                    .collection("messages").document(messageKey).set(messageModel)
                    .addOnCompleteListener(OnCompleteListener<Void?> { task ->
                        if (task.isSuccessful) {

                        } else {
                            task.exception?.printStackTrace()
                        }
                    })
                Utils.sendNotificationForMessage(context,
                    userModel?.token,Constants.myName,"Image",FirebaseAuth.getInstance().currentUser!!.uid)
                // "Image" stands in for the URL as both the notification body and the last-message
                // text.
                messageSentDone("Image",System.currentTimeMillis())
                progressBar.dismiss()
            }
        }.addOnProgressListener { taskSnapshot ->
        }.addOnFailureListener { e ->
            progressBar.dismiss()
            // On upload failure the toast shows the localized message followed by the exception
            // text.
            Toast.makeText(
                context, "${resources.getString(R.string.image_not_uploaded)}  :: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Reads the partner id that newInstance stored; it stays null without arguments, and the !!
     * uses in initViews then throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(ARG_PARAM1)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews uses binding, so the layout is inflated before it is called.
        binding=FragmentSocialChatBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }
    override fun onDestroyView() {
        // Stops snapshot callbacks, which would otherwise keep touching the destroyed view's
        // binding.
        messagesListener?.remove()
        messagesListener=null
        progressBar.dismiss()
        super.onDestroyView()
    }
    companion object {
        // the fragment initialization parameter: id of the chat partner
        private const val ARG_PARAM1 = "param1"
        /**
         * Wraps the partner id in the arguments bundle so it is restored with the fragment and
         * read again in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            SocialChatFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
