/*
 * Binds one post's comments to rows and manages a live replies subscription for each row. Each
 * bind attaches a Firebase value listener to socialMedia/replies/<postId>/<commentId> and keeps
 * that reference and listener on the holder, so the next bind or onViewRecycled can detach it. A
 * like tap writes or removes likedBy/<uid> under socialMedia/comments, and Done or Send on the
 * reply field writes a new reply. Both then read the commentator's user record; for another user
 * with a token, they send a push and store a record under socialMedia/notifications. Every path
 * reads the current uid with !!, so the adapter needs a signed-in user.
 */
package com.brinoto.nextgen.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Fragments.SocialFragments.SocialFragment
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.Utils
import com.brinoto.nextgen.Models.CommentModel
import com.brinoto.nextgen.Models.CommentReplyModel
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.LayoutPostCommentItemBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The comments of one post, each with its like toggle, its replies (socialMedia/replies/<postId>/
 * <commentId>, shown through CommentReplyAdapter) and a field to send a reply. Likes and replies
 * notify the commentator when it is someone else with a token.
 */
class SocialCommentsAdapter(
    private val list: ArrayList<CommentModel>,
    private val post: SocialMediaModel
) : RecyclerView.Adapter<SocialCommentsAdapter.MyViewHolder>() {

    /**
     * Formats epoch millis as 12-hour time with an AM/PM marker, followed by day/month/year, in
     * the device locale; each call builds a new formatter.
     */
    private fun getTimeDateFromMillis(date: Long): String {
        return SimpleDateFormat("hh:mm a - dd/MM/yyyy", Locale.getDefault()).format(Date(date))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root = LayoutPostCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        // Used below to choose the like tint; throws if no user is signed in.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        holder.binding.apply {
            commentText.text = model.commentText
            commentatorName.text = model.commentatorName
            Glide.with(root.context).load(model.commentatorImage).into(commentatorImageView)
            // commentTime holds epoch millis as text, so a null or non-numeric value leaves the
            // time blank.
            commentTime.text = model.commentTime?.toLongOrNull()?.let { getTimeDateFromMillis(it) } ?: ""
            // The count is the size of likedBy, so a comment with 3 entries shows "3 likes".
            likeTextComment.text = model.likedBy.size.toString() + " likes"
            // The tint is set in both branches because a reused holder may still carry the other
            // colour.
            if (model.likedBy.contains(uid)) {
                likeIconComment.imageTintList = ColorStateList.valueOf(root.context.resources.getColor(R.color.red))
            } else {
                likeIconComment.imageTintList = ColorStateList.valueOf(root.context.resources.getColor(R.color.textColor))
            }
            likeLayoutComment.setOnClickListener(SocialCommentsHolderClickListener(model, this@SocialCommentsAdapter, holder))
            commentatorImageView.setOnClickListener(SocialCommentsHolderClickListener2(model))
            commentatorName.setOnClickListener(SocialCommentsHolderClickListener5(model))
            commentReplyBtn.setOnClickListener(SocialCommentsHolderClickListener3(holder))
            // Reset on every bind because holders are reused; a reply field opened on one comment
            // must not appear on the next.
            replyEdit.visibility = View.GONE
            replyEdit.setOnEditorActionListener(SocialCommentsEditorActionListener(holder, model, this@SocialCommentsAdapter))

            // A fresh list and CommentReplyAdapter are built on each bind, so replies of an
            // earlier comment never show in this row. The same list object is handed to the
            // show-replies toggle, which checks whether it is empty.
            val repliesList = ArrayList<CommentReplyModel>()
            val repliesAdapter = CommentReplyAdapter(repliesList)
            commentsRepliesRecycler.adapter = repliesAdapter
            commentsRepliesRecycler.layoutManager = LinearLayoutManager(root.context)
            // Replies start hidden, and the toggle layout appears only once the listener finds at
            // least one reply.
            commentsRepliesRecycler.visibility = View.GONE
            showReplyLayout.visibility = View.GONE
            showReplyLayout.setOnClickListener(SocialCommentsHolderClickListener4(holder, repliesList))
            // Detaches the listener of the comment this holder showed before. Without this, the
            // old subscription would keep overwriting this row's reply count and list.
            holder.repliesListener?.let { holder.repliesRef?.removeEventListener(it) }
            val repliesRef = FirebaseDatabase.getInstance().reference.child("socialMedia").child("replies")
                .child(post.postId).child(model.commentId)
            holder.repliesRef = repliesRef
            // addValueEventListener returns the listener it registered, which is kept together
            // with its reference so it can be removed later.
            holder.repliesListener = repliesRef
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Each change delivers the whole replies node, so the list is rebuilt from
                        // scratch rather than appended to.
                        repliesList.clear()
                        for (item in snapshot.children) {
                            repliesList.add(CommentReplyModel(item))
                        }
                        repliesList.sortBy { it.replyTime }
                        totalRepliesText.text = repliesList.size.toString() + " replies"
                        showReplyLayout.visibility = if (repliesList.isEmpty()) View.GONE else View.VISIBLE
                        repliesAdapter.notifyDataSetChanged()
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
        }
    }

    override fun onViewRecycled(holder: MyViewHolder) {
        // Stops updates to a row that has left the screen. repliesRef stays set and is replaced on
        // the next bind.
        holder.repliesListener?.let { holder.repliesRef?.removeEventListener(it) }
        holder.repliesListener = null
        super.onViewRecycled(holder)
    }

    /**
     * Writes the reply under socialMedia/replies/<postId>/<commentId>/<replyId>, then tells the
     * commentator.
     */
    private fun pushReply(model: CommentModel, text: String, context: Context) {
        // Same path the row's listener watches, so the new reply reaches that listener and appears
        // in the list.
        val ref = FirebaseDatabase.getInstance().reference.child("socialMedia").child("replies")
            .child(post.postId).child(model.commentId)
        // push().key makes a unique, time-ordered key on the client. It is stored both as the
        // child name and as replyId, so each record carries its own id.
        val key = ref.push().key!!
        val data = HashMap<String, Any?>()
        data["replyId"] = key
        data["replyText"] = text
        data["replierId"] = FirebaseAuth.getInstance().currentUser!!.uid
        data["replierName"] = Constants.myName
        data["replierImage"] = Constants.myImage
        // Stored as a string of epoch millis, the same form commentTime is parsed from.
        data["replyTime"] = System.currentTimeMillis().toString()
        data["postId"] = post.postId
        data["commentId"] = model.commentId
        // The write is not awaited, so the notification below goes out whether or not the write
        // succeeds.
        ref.child(key).updateChildren(data)
        notifyCommentator(model, context, null)
    }

    /**
     * isLiking null means a reply; otherwise "liked" or "disliked".
     */
    private fun notifyCommentator(model: CommentModel, context: Context, isLiking: String?) {
        // Reads the commentator's user record once to get the push token.
        FirebaseDatabase.getInstance().reference.child("users").child(model.commentatorId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Sends nothing when the commentator is the current user or the record has no
                    // token field.
                    if (model.commentatorId != FirebaseAuth.getInstance().currentUser?.uid && snapshot.hasChild("token")) {
                        val token = snapshot.child("token").getValue(String::class.java)
                        // A null isLiking picks the reply message; otherwise it is placed in the
                        // text, so "liked" gives "<name> liked your comment".
                        if (isLiking == null) {
                            Utils.sendNotificationForCommentReply(context, post.postId, Constants.myName, token)
                            storeNotificationObject(model, Constants.COMMENT_REPLY_TYPE, Constants.myName + " replied to your comment")
                        } else {
                            Utils.sendNotificationForCommentLikeDislike(context, post.postId, Constants.myName, token, isLiking)
                            storeNotificationObject(model, Constants.COMMENT_LIKE_DISLIKE_TYPE, Constants.myName + " " + isLiking + " your comment")
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })
    }

    private fun storeNotificationObject(model: CommentModel, type: String, message: String) {
        // push().key reserves a unique id, used both as the record's child name and as notiId.
        val key = FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications").push().key!!
        val map = HashMap<String, Any?>()
        map["notificationTitle"] = "Your Comment"
        map["notificationMessage"] = message
        map["notiId"] = key
        map["notiType"] = type
        map["doerId"] = FirebaseAuth.getInstance().currentUser!!.uid
        map["doerName"] = Constants.myName
        map["doerImg"] = Constants.myImage
        map["receiverId"] = model.commentatorId
        // relatedId points at the post, not at the comment.
        map["relatedId"] = post.postId
        map["notiTime"] = System.currentTimeMillis().toString()
        FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications").child(key).updateChildren(map)
    }

    class MyViewHolder(val binding: LayoutPostCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets the listener attached in onBindViewHolder be removed from the right reference after
         * the holder is rebound or recycled.
         */
        var repliesRef: DatabaseReference? = null
        var repliesListener: ValueEventListener? = null

        companion object {
            /**
             * Toggles the current user's like on the comment.
             */
            @JvmStatic
            fun onCommentLikeClick(model: CommentModel, adapter: SocialCommentsAdapter, holder: MyViewHolder, v: View) {
                // Like or unlike is decided from the model's in-memory likedBy, not from the
                // database, and model.likedBy itself is not changed here.
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                val likeRef = FirebaseDatabase.getInstance().reference.child("socialMedia").child("comments")
                    .child(adapter.post.postId).child(model.commentId).child("likedBy").child(uid)
                // An unlike deletes the uid key and a like writes true under it, so likedBy holds
                // one key per liking user; each path notifies with "disliked" or "liked".
                if (model.likedBy.contains(uid)) {
                    likeRef.removeValue()
                    adapter.notifyCommentator(model, holder.binding.root.context, "disliked")
                } else {
                    likeRef.setValue(true)
                    adapter.notifyCommentator(model, holder.binding.root.context, "liked")
                }
            }

            @JvmStatic
            fun onCommentatorImageClick(model: CommentModel, v: View) {
                // Does nothing when SocialFragment.getInstance() returns null.
                SocialFragment.getInstance()?.loadSocialProfileFragment(model.commentatorId)
            }

            @JvmStatic
            fun onCommentatorNameClick(model: CommentModel, v: View) {
                SocialFragment.getInstance()?.loadSocialProfileFragment(model.commentatorId)
            }

            /**
             * Opens the reply field of the comment.
             */
            @JvmStatic
            fun onReplyClick(holder: MyViewHolder, v: View) {
                holder.binding.replyEdit.visibility = View.VISIBLE
                holder.binding.replyEdit.requestFocus()
            }

            /**
             * Shows or hides the replies of the comment.
             */
            @JvmStatic
            fun onShowRepliesClick(holder: MyViewHolder, list: ArrayList<*>, v: View) {
                val recycler = holder.binding.commentsRepliesRecycler
                // Hides the recycler when it is visible or when there are no replies, and shows it
                // otherwise; with an empty list the recycler stays hidden.
                recycler.visibility = if (recycler.visibility == View.VISIBLE || list.isEmpty()) View.GONE else View.VISIBLE
            }

            /**
             * Done on the reply field sends the reply.
             */
            @JvmStatic
            fun onSocialCommentEditorAction(
                holder: MyViewHolder,
                model: CommentModel,
                adapter: SocialCommentsAdapter,
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Other actions return false, so the field handles them as usual.
                if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND) {
                    return false
                }
                val text = holder.binding.replyEdit.text.toString()
                // Empty text still consumes the action but sends nothing and leaves the field
                // open.
                if (text.isNotEmpty()) {
                    adapter.pushReply(model, text, holder.binding.root.context)
                    // After sending, the field is cleared and hidden, and the keyboard is closed
                    // using the field's window token.
                    holder.binding.replyEdit.setText("")
                    holder.binding.replyEdit.visibility = View.GONE
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                return true
            }
        }
    }
}
