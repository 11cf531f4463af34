/*
 * Shows a chat conversation in a RecyclerView. The inner holder binds each row from the shared
 * list: it picks the current user's bubble or the other person's bubble by comparing senderId with
 * the signed-in Firebase user, then shows either text or a Glide-loaded image. Both bubbles format
 * messageTime with getTimeAgo, which turns the gap to now into a relative phrase using the
 * millisecond constants. The companion's handlers start ImageDetailViewActivity with the message
 * under the "url" extra. The list is a public var read at bind time, so replacing or changing it
 * needs the matching notify call before rows update.
 */
package com.brinoto.nextgen.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Activities.ImageDetailViewActivity
import com.brinoto.nextgen.Models.ChatMessageModel
import com.brinoto.nextgen.databinding.LayoutMessageRowItemBinding
import com.google.firebase.auth.FirebaseAuth

class ChatMessageAdapter(var list: ArrayList<ChatMessageModel>): RecyclerView.Adapter<ChatMessageAdapter.MyViewHolder>() {
    /**
     * Unit sizes in milliseconds used by getTimeAgo; the day-and-smaller ones are Int (a day is
     * 86,400,000) and are widened when compared with the Long difference.
     */
    val SECOND_MILLIS = 1000
    val MINUTE_MILLIS = 60 * SECOND_MILLIS
    val HOUR_MILLIS = 60 * MINUTE_MILLIS
    val DAY_MILLIS = 24 * HOUR_MILLIS
    /**
     * A month is a twelfth of YEAR_MILLIS, 30.4375 days, and the year is 365.25 days.
     */
    val MONTH_MILLIS = 2629800000L
    val YEAR_MILLIS = 31557600000L
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root = LayoutMessageRowItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class MyViewHolder(val binding: LayoutMessageRowItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so each branch sets both visibility flags; a messageType other than
         * text or img leaves the content views as the row's last binding set them. A signed-in
         * user is required, since currentUser is force-unwrapped.
         */
        fun onBind(position: Int){
            val model = list[position]
            if(model.senderId == FirebaseAuth.getInstance().currentUser!!.uid){
                binding.myLayout.visibility = View.VISIBLE
                binding.otherLayout.visibility = View.GONE
                if(model.messageType.equals("text")){
                    binding.myMessageText.visibility = View.VISIBLE
                    binding.myMessageImg.visibility = View.GONE
                    binding.myMessageText.text = model.message
                }else if(model.messageType.equals("img")){
                    binding.myMessageText.visibility = View.GONE
                    binding.myMessageImg.visibility = View.VISIBLE
                    // For image messages the message field holds the image location that Glide
                    // loads.
                    Glide.with(binding.root.context).load(model.message).into(binding.myMessageImg)
                    binding.myMessageImg.setOnClickListener(ChatMessageHolderClickListener(this, model))
                }
                // messageTime must be non-null; a future or non-positive time makes getTimeAgo
                // return null.
                binding.myMessageTime.text = getTimeAgo(model.messageTime!!)

            }else{
                binding.myLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.VISIBLE
                // Only the other person's side shows a sender avatar.
                Glide.with(binding.root.context).load(model.senderImg).into(binding.otherPersonImg)
                if(model.messageType.equals("text")){
                    binding.otherMessageText.visibility = View.VISIBLE
                    binding.otherMessageImg.visibility = View.GONE
                    binding.otherMessageText.text = model.message
                }else if(model.messageType.equals("img")){
                    binding.otherMessageText.visibility = View.GONE
                    binding.otherMessageImg.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(model.message).into(binding.otherMessageImg)
                    binding.otherMessageImg.setOnClickListener(ChatMessageHolderClickListener2(this, model))
                }
                binding.otherMessageTime.text = getTimeAgo(model.messageTime!!)
            }
        }
    }
    /**
     * Checks the thresholds from smallest to largest and returns the first match. For example, a
     * gap of 200 minutes passes the 90-minute test, is under 24 hours, and gives 200/60 = 3, so "3
     * hours ago". Ten days (864,000,000 ms) is under MONTH_MILLIS and yields "10 days ago".
     */
    fun getTimeAgo(time:Long): String? {
        val now = System.currentTimeMillis()
        // Times later than now, and zero or negative times, give null instead of a phrase.
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        return if (diff < MINUTE_MILLIS) {
            "just now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "a minute ago"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " minutes ago"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "an hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "yesterday"
        } else if (diff < MONTH_MILLIS && diff >= DAY_MILLIS+1) {
            (diff / DAY_MILLIS).toString() + " days ago"
        } else if (diff < YEAR_MILLIS && diff >= MONTH_MILLIS+1) {
            (diff / MONTH_MILLIS).toString() + " months ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }

    /**
     * Both handlers start the same full-screen image activity from the row's context and pass the
     * message text, which holds the image location for img messages.
     */
    companion object {
        /**
         * Opens the picture of the user's own image message full screen.
         */
        @JvmStatic
        fun onOwnImageClick(holder: MyViewHolder, model: ChatMessageModel, v: View) {
            holder.binding.root.context.startActivity(
                Intent(holder.binding.root.context, ImageDetailViewActivity::class.java)
                    .putExtra("url",model.message)
            )
        }

        /**
         * Opens the picture of the other person's image message full screen.
         */
        @JvmStatic
        fun onOtherImageClick(holder: MyViewHolder, model: ChatMessageModel, v: View) {
            holder.binding.root.context.startActivity(
                Intent(holder.binding.root.context, ImageDetailViewActivity::class.java)
                    .putExtra("url",model.message)
            )
        }
    }
}
