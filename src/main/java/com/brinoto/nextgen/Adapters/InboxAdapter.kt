/*
 * Renders chat inbox rows: the last message, how long ago it was sent, and the other person's name
 * and picture. The name and picture are fetched per row from the Firebase Realtime Database node
 * users/<personId>. Because that fetch finishes after binding and holders are recycled, each
 * holder remembers which person it was last bound to and ignores replies for anyone else. Taps go
 * through an InboxHolderClickListener, and the static onInboxClick forwards the position to the
 * listener lambda. getTimeAgo turns the stored millisecond timestamp into text such as "5 days
 * ago".
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Models.InboxModel
import com.brinoto.nextgen.databinding.LayoutInboxItemBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class InboxAdapter(var list: ArrayList<InboxModel>, var listener: (position:Int) -> Unit): RecyclerView.Adapter<InboxAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: LayoutInboxItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Records the personId of the most recent bind; the asynchronous Firebase callback
         * compares against it to detect that the view was recycled meanwhile.
         */
        private var boundPersonId: Any? = null

        fun onBind(position: Int) {

            val model = list[position]
            boundPersonId = model.personId
            // The name is blanked and any pending or shown image is cleared first, so a recycled
            // row does not show the previous person until the lookup returns.
            binding.inboxUserName.text = ""
            Glide.with(binding.root.context).clear(binding.inboxUserImg)

            binding.inboxUserLastMessage.text = model.lastMessage
            binding.inboxLastMessageTime.text = getTimeAgo(model.lastMessageTime)


            // This is a one-shot read, not a live listener, so later changes to the user's name or
            // picture are not reflected until the row is bound again.
            FirebaseDatabase.getInstance().reference.child("users").child(model.personId).addListenerForSingleValueEvent(object :
                ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // If the holder was rebound to another person before this reply arrived, the
                    // stale result is dropped instead of overwriting the newer row.
                    if (boundPersonId != model.personId) return

                    // The name and image are only applied when the user node has a "name" child;
                    // otherwise the row keeps the blank name and cleared image.
                    if (snapshot.hasChild("name")){
                        binding.inboxUserName.text = snapshot.child("name").value as? String
                        Glide.with(binding.root.context).load(snapshot.child("imageUrl").value).into(binding.inboxUserImg)
                    }
                }


                override fun onCancelled(error: DatabaseError) {

                }
            })


            binding.bgLayoutInboxCard.setOnClickListener(InboxHolderClickListener(this@InboxAdapter, position))

        }

    }


    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * SECOND through DAY are Int, and DAY_MILLIS is 86,400,000, which still fits. MONTH and YEAR
     * are Long literals because they exceed Int range. All of them are compared against the Long
     * diff.
     */
    val SECOND_MILLIS = 1000
    val MINUTE_MILLIS = 60 * SECOND_MILLIS
    val HOUR_MILLIS = 60 * MINUTE_MILLIS
    val DAY_MILLIS = 24 * HOUR_MILLIS
    val MONTH_MILLIS = 2629800000
    val YEAR_MILLIS = 31557600000

    // Relative description of a millisecond timestamp; non-positive or future times give "Future"
    fun getTimeAgo(time: Long): String {
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return "Future"
        }

        val diff = now - time
        // The thresholds are checked in order, so the first match wins. A 75-minute gap passes the
        // 50-minute check and gives "an hour ago". A 3-hour-10-minute gap gives 3 via integer
        // division, so "3 hours ago". A 5-day gap (432,000,000 ms) is under MONTH_MILLIS and gives
        // "5 days ago".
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
        } else if (diff < MONTH_MILLIS && diff >= DAY_MILLIS + 1) {
            (diff / DAY_MILLIS).toString() + " days ago"
        } else if (diff < YEAR_MILLIS && diff >= MONTH_MILLIS + 1) {
            (diff / MONTH_MILLIS).toString() + " months ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        val binding= LayoutInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onInboxClick(adapter: InboxAdapter, position: Int, v: View) {
            adapter.listener(position)
        }
    }
}
