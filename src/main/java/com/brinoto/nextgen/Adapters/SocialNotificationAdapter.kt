/*
 * Lists social notifications, each with its message, the actor's picture and a relative time.
 * Binding a row also marks that notification read in the Firebase Realtime Database. Two click
 * listeners are set per row, one on the whole row and one on the picture, each built with the
 * row's model. The companion methods route a notification to either a post detail screen or a
 * profile screen through the SocialFragment instance.
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Fragments.SocialFragments.SocialFragment
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Models.SocialNotificationModel
import com.brinoto.nextgen.databinding.LayoutSocialNotificationItemBinding
import com.google.firebase.database.FirebaseDatabase

import java.util.ArrayList

class SocialNotificationAdapter(var list: ArrayList<SocialNotificationModel>) :
    RecyclerView.Adapter<SocialNotificationAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: LayoutSocialNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val model = list[position]

            binding.titleNotificationItem.text = model.notificationMessage
            Glide.with(binding.root.context).load(model.doerImg).into(binding.personImgNotificationItem)
            // notiTime is converted to Long before formatting, and a null result from getTimeAgo
            // leaves the label blank.
            binding.timeNotificationItem.text = getTimeAgo(model.notiTime.toLong())

            binding.root.setOnClickListener(SocialNotificationHolderClickListener(model))

            binding.personImgNotificationItem.setOnClickListener(SocialNotificationHolderClickListener2(model))

            // Writes read = true under socialMedia/notifications/<notiId> each time the row is
            // bound, so a notification counts as read once it is displayed, and every rebind
            // writes it again.
            FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications").child(model.notiId).child("read").setValue(true)

        }
    }

    /**
     * Same Int units as the inbox adapter: a day is 86,400,000 ms, and the Long month and year
     * lengths follow.
     */
    val SECOND_MILLIS: Int = 1 * 1000
    val MINUTE_MILLIS = 60 * SECOND_MILLIS
    val HOUR_MILLIS = 60 * MINUTE_MILLIS
    val DAY_MILLIS = 24 * HOUR_MILLIS
    // average month and year lengths (365.25-day year)
    val MONTH_MILLIS = 2629800000L
    val YEAR_MILLIS = 31557600000L
    /**
     * Uses the same thresholds as the inbox adapter with capitalised wording; for example 50 hours
     * elapsed skips "Yesterday" (under 48 hours) and gives 180,000,000 / 86,400,000 = "2 Days
     * ago".
     */
    fun getTimeAgo(time:Long): String? {
        val now = System.currentTimeMillis()

        // Times in the future or at or below zero return null.
        if (time > now || time <= 0) {
            return null
        }
        val diff: Long =  now - time

        return if(diff < MINUTE_MILLIS) {
            "Just Now"
        }else if(diff < 2 * MINUTE_MILLIS) {
            "A Minute ago"
        }else if(diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " Minutes ago"
        }else if (diff < 90 * MINUTE_MILLIS) {
            "An Hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " Hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Yesterday"
        } else if (diff < MONTH_MILLIS && diff>=DAY_MILLIS+1) {
            (diff / DAY_MILLIS).toString() + " Days ago"
        } else if (diff < YEAR_MILLIS && diff>=MONTH_MILLIS+1) {
            (diff / MONTH_MILLIS).toString() + " Months ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " Years ago"
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutSocialNotificationItemBinding = LayoutSocialNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onSocialNotificationClick(model: SocialNotificationModel, v: View) {
            if(model.notiType == Constants.POST_LIKE_DISLIKE_TYPE) {
                SocialFragment.getInstance()?.loadSocialPostDetailFragment(model.relatedId)
            }else if(model.notiType == Constants.POST_COMMENT_TYPE) {
                SocialFragment.getInstance()?.loadSocialPostDetailFragment(model.relatedId)
            }else if(model.notiType == Constants.COMMENT_LIKE_DISLIKE_TYPE) {
                SocialFragment.getInstance()?.loadSocialPostDetailFragment(model.relatedId)
            }else if(model.notiType == Constants.COMMENT_REPLY_TYPE) {
                SocialFragment.getInstance()?.loadSocialPostDetailFragment(model.relatedId)
            }else if(model.notiType == Constants.FOLLOWING_STARTED_TYPE) {
                SocialFragment.getInstance()?.loadSocialProfileFragment(model.relatedId)
            }
        }

        @JvmStatic
        fun onPersonImageClick(model: SocialNotificationModel, v: View) {
            // A tap on the picture always opens the actor's profile by doerId, whatever the
            // notification type.
            SocialFragment.getInstance()?.loadSocialProfileFragment(model.doerId)
        }
    }
}
