/*
 * Shows inbox rows. The last message and its relative time come from the list entry. The person's
 * name and picture come from a one-time read of users/<personId> in the Firebase Realtime
 * Database. That read finishes after binding, and view holders are reused, so each holder keeps
 * the id it was last bound to and ignores answers for any other id. Each row's tap goes to a click
 * listener built with the adapter and the row's position, and onInboxRequestClick hands a position
 * to the listener given in the constructor.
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

import java.util.ArrayList

class InboxRequestAdapter(
    var list: ArrayList<InboxModel>,
    var listener: (position: Int) -> Unit

) :
    RecyclerView.Adapter<InboxRequestAdapter.MyViewHolder>() {

    /**
     * These millisecond units are Ints: DAY_MILLIS is 86,400,000, well inside Int range, while the
     * month and year lengths below exceed Int and are Long.
     */
    val SECOND_MILLIS: Int = 1 * 1000
    val MINUTE_MILLIS = 60 * SECOND_MILLIS
    val HOUR_MILLIS = 60 * MINUTE_MILLIS
    val DAY_MILLIS = 24 * HOUR_MILLIS
    // average month and year lengths (365.25-day year)
    val MONTH_MILLIS = 2629800000L
    val YEAR_MILLIS = 31557600000L

    /**
     * Turns an epoch-millisecond time into a coarse phrase by testing the elapsed time against
     * rising thresholds in order, so the first match wins; for example 3 hours elapsed (10,800,000
     * ms) fails the 90-minute test and gives 10,800,000 / 3,600,000 = "3 hours ago".
     */
    fun getTimeAgo(time:Long): String? {
        val now = System.currentTimeMillis()

        // Future and non-positive times give null, which leaves the time label blank.
        if (time > now || time <= 0) {
            return null
        }
        val diff: Long =  now - time

        // Elapsed times from 24 up to 48 hours read "yesterday". From 48 hours on the days branch
        // runs, so 50 hours gives "2 days ago". 40 days (3,456,000,000 ms) gives 3,456,000,000 /
        // 2,629,800,000 = "1 months ago".
        return if(diff < MINUTE_MILLIS) {
            "just now"
        }else if(diff < 2 * MINUTE_MILLIS) {
            "a minute ago"
        }else if(diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " minutes ago"
        }else if (diff < 90 * MINUTE_MILLIS) {
            "an hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "yesterday"
        } else if (diff < MONTH_MILLIS && diff>=DAY_MILLIS+1) {
            (diff / DAY_MILLIS).toString() + " days ago"
        } else if (diff < YEAR_MILLIS && diff>=MONTH_MILLIS+1) {
            (diff / MONTH_MILLIS).toString() + " months ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }

    inner class MyViewHolder(val binding: LayoutInboxItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the person id the holder currently shows. The database callback compares against
         * it so that a late answer for a row since recycled to another person is dropped.
         */
        private var boundPersonId: String? = null
        fun onBind(position: Int) {
            val model = list[position]

            binding.inboxUserLastMessage.text = model.lastMessage
            binding.inboxLastMessageTime.text = getTimeAgo(model.lastMessageTime)

            boundPersonId = model.personId
            // Clears the previous person's name and image before the read, because a reused holder
            // would otherwise show them until the answer arrives, or indefinitely if it never
            // does.
            binding.inboxUserName.text = null
            Glide.with(binding.root.context).clear(binding.inboxUserImg)
            FirebaseDatabase.getInstance().reference.child("users").child(model.personId).addListenerForSingleValueEvent(object: ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Fills in only while the holder still shows this person and the user node has
                    // a name; a name value that is not a String becomes null text.
                    if(boundPersonId == model.personId && snapshot.hasChild("name")){
                        binding.inboxUserName.text = snapshot.child("name").value as? String
                        Glide.with(binding.root.context).load(snapshot.child("imageUrl").value).into(binding.inboxUserImg)
                    }
                }

                // On a cancelled read the name and image stay cleared.
                override fun onCancelled(error: DatabaseError) {

                }

            })

            // The listener gets the position as it was at bind time, not a position looked up at
            // tap time.
            binding.bgLayoutInboxCard.setOnClickListener(InboxRequestHolderClickListener(this@InboxRequestAdapter, position))

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutInboxItemBinding = LayoutInboxItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onInboxRequestClick(adapter: InboxRequestAdapter, position: Int, v: View) {
            adapter.listener.invoke(position)
        }
    }
}
