/*
 * Lists the replies to a comment, binding each reply's text, author name, avatar, absolute
 * timestamp and like count from the list passed in. Tapping the avatar or the name opens that
 * replier's profile through the SocialFragment instance. Tapping the like area toggles the current
 * user's entry under the reply's likedBy node in Firebase Realtime Database. After each toggle the
 * adapter reads the replier's user record once; when the replier is someone else with a stored
 * token, it sends a push through Utils and writes a notification record under
 * socialMedia/notifications, using the name and image held in Constants.
 */
package com.brinoto.nextgen.Adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Fragments.SocialFragments.SocialFragment
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.Utils
import com.brinoto.nextgen.Models.CommentReplyModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.LayoutCommentReplyItemBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentReplyAdapter(private val repliesList: ArrayList<CommentReplyModel>) :
    RecyclerView.Adapter<CommentReplyAdapter.MyViewHolder>() {

    /**
     * Millisecond units used only by getTimeAgo; a month is a twelfth of a 365.25-day year.
     */
    val SECOND_MILLIS = 1000
    val MINUTE_MILLIS = 60 * SECOND_MILLIS
    val HOUR_MILLIS = 60 * MINUTE_MILLIS
    val DAY_MILLIS = 24 * HOUR_MILLIS
    val MONTH_MILLIS = 2629800000L
    val YEAR_MILLIS = 31557600000L

    /**
     * Formats epoch millis as a 12-hour time with the AM/PM marker, a dash, then day/month/year,
     * using the device's default locale and time zone. A new SimpleDateFormat is built on every
     * call.
     */
    private fun getTimeDateFromMillis(date: Long): String {
        val dateInDate = Date(date) //first convert long to date

        var dateString: String = SimpleDateFormat("hh:mm a - dd/MM/yyyy", Locale.getDefault()).format(dateInDate)
        return dateString
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root =
            LayoutCommentReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder((root))
    }

    /**
     * Private, yet reachable from the companion's onReplyLikeClick, because a companion object may
     * use its class's private members. It reads users/<replierId> once. Nothing is sent when the
     * replier is the current user or has no token, and a cancelled read is ignored, so the like
     * change itself stays in place.
     */
    private fun sendNotificationLiking(
        model: CommentReplyModel,
        isLiking: String,
        binding: LayoutCommentReplyItemBinding
    ) {
        val databaseReference = FirebaseDatabase.getInstance().reference
        databaseReference.child("users").child(model.replierId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (model.replierId != FirebaseAuth.getInstance().currentUser?.uid) {
                        if (snapshot.hasChild("token")) {
                            val receiverToken =
                                snapshot.child("token").getValue(String::class.java)
                            Utils.sendNotificationForCommentLikeDislike(
                                binding.root.context,
                                model.postId,
                                Constants.myName,
                                receiverToken,
                                isLiking
                            )
                            // The notification record is stored only after the push is requested,
                            // and only when a token was found.
                            storeNotificationObject(model, isLiking)
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })
    }

    /**
     * push().key creates a new unique child key locally, and it serves both as the node name and
     * as notiId, so the record names itself. The message is the current user's name, the verb
     * passed in ("liked" or "disliked") and "your comment". notiTime is stored as epoch millis in
     * string form.
     */
    fun storeNotificationObject(model: CommentReplyModel, isLiking: String) {
        var key =
            FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications")
                .push().key
        var map = HashMap<String, Any>()
        map["notificationTitle"] = "Your Comment"
        map["notificationMessage"] =
            Constants.myName + " " + isLiking + " your comment"
        map["notiId"] = key!!
        map["notiType"] = Constants.COMMENT_LIKE_DISLIKE_TYPE
        map["doerId"] = FirebaseAuth.getInstance().currentUser!!.uid
        map["doerName"] = Constants.myName
        map["doerImg"] = Constants.myImage
        map["receiverId"] = model.replierId
        map["relatedId"] = model.postId
        map["notiTime"] = (System.currentTimeMillis()).toString()
        // updateChildren merges these fields into the new node, and the result of the write is not
        // observed.
        FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications")
            .child(key).updateChildren(map)
    }

    override fun getItemCount(): Int {
        return repliesList.size
    }

    inner class MyViewHolder(val binding: LayoutCommentReplyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val model = repliesList[position]
            binding.apply {
                // The like count comes from the size of likedBy. The icon is tinted red only when
                // the signed-in user's uid is in that list; both cases set the tint, so a recycled
                // row never keeps another reply's colour.
                likeTextComment.text = model.likedBy.size.toString() + " likes"
                if(model.likedBy.contains(FirebaseAuth.getInstance().currentUser!!.uid))
                {
                    likeIconComment.imageTintList= ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.red))
                }else{
                    likeIconComment.imageTintList= ColorStateList.valueOf(binding.root.context.resources.getColor(R.color.textColor))

                }
                // Gives the click listener the reply, this adapter and this holder, which are the
                // same arguments that onReplyLikeClick takes besides the view.
                likeLayoutComment.setOnClickListener(CommentReplyHolderClickListener3(model, this@CommentReplyAdapter, this@MyViewHolder))
                commentText.text = model.replyText
                commentatorName.text = model.replierName
                Glide.with(binding.root.context).load(model.replierImage)
                    .into(commentatorImageView)
                // replyTime must be non-null and convertible to Long; rows show the absolute time
                // rather than getTimeAgo's relative phrase.
                commentTime.text = getTimeDateFromMillis(model.replyTime!!.toLong())

                commentatorImageView.setOnClickListener(CommentReplyHolderClickListener(model))

                commentatorName.setOnClickListener(CommentReplyHolderClickListener2(model))
            }
        }
    }

    /**
     * Uses the same thresholds as the chat adapter's version, with capitalised wording. For
     * example, 30 seconds gives "Just Now", and 75 minutes is under the 90-minute bound, so it
     * gives "An Hour ago".
     */
    fun getTimeAgo(time: Long): String? {
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        return if (diff < MINUTE_MILLIS) {
            "Just Now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "A Minute ago"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " Minutes ago"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "An Hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " Hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Yesterday"
        } else if (diff < MONTH_MILLIS && diff >= DAY_MILLIS+1) {
            (diff / DAY_MILLIS).toString() + " Days ago"
        } else if (diff < YEAR_MILLIS && diff >= MONTH_MILLIS+1) {
            (diff / MONTH_MILLIS).toString() + " Months ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " Years ago"
        }
    }

    companion object {
        @JvmStatic
        fun onReplierImageClick(model: CommentReplyModel, v: View) {
            // getInstance may return null, and then the tap does nothing; otherwise the profile
            // for replierId is loaded.
            val fragment  = SocialFragment.getInstance()
            fragment?.loadSocialProfileFragment(model.replierId)
        }

        /**
         * Does the same as onReplierImageClick, so the name and the avatar lead to the same
         * profile.
         */
        @JvmStatic
        fun onReplierNameClick(model: CommentReplyModel, v: View) {
            val fragment  = SocialFragment.getInstance()
            fragment?.loadSocialProfileFragment(model.replierId)
        }

        @JvmStatic
        fun onReplyLikeClick(model: CommentReplyModel, adapter: CommentReplyAdapter, holder: MyViewHolder, v: View) {
            // Toggles the signed-in user's like: removing the uid child clears an existing like,
            // and setting it to true adds one, at
            // socialMedia/replies/<postId>/<commentId>/<replyId>/likedBy/<uid>. The decision uses
            // the likedBy list from the last binding rather than a fresh read. Neither write is
            // awaited before the notification step starts.
            if (model.likedBy.contains(FirebaseAuth.getInstance().currentUser!!.uid)) {
                FirebaseDatabase.getInstance().reference.child("socialMedia")
                    .child("replies").child(model.postId).child(model.commentId)
                    .child(model.replyId).child("likedBy")
                    .child(
                        FirebaseAuth.getInstance().currentUser!!.uid
                    ).removeValue()
                adapter.sendNotificationLiking(model, "disliked", holder.binding)
            } else {
                FirebaseDatabase.getInstance().reference.child("socialMedia")
                    .child("replies").child(model.postId).child(model.commentId)
                    .child(model.replyId).child("likedBy")
                    .child(FirebaseAuth.getInstance().currentUser!!.uid)
                    .setValue(true)
                adapter.sendNotificationLiking(model, "liked", holder.binding)

            }
        }
    }
}
