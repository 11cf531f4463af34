/*
 * Rebuilds the fragment's post list from every child of a database snapshot, sorts it newest
 * first, toggles the no-posts text and refreshes the adapter. Each change replaces the whole list.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.view.View

import com.brinoto.nextgen.Models.SocialMediaModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class GetAllSocialPostsListener(private val fragment: SocialHomeFragment) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {

    }

    override fun onDataChange(snapshot: DataSnapshot) {
        fragment.allSocialPosts.clear()
        for (ds in snapshot.children) {
            // A child whose SocialMediaModel construction throws is left out, and the rest still
            // load.
            try {
                val mModel = SocialMediaModel(ds)
                fragment.allSocialPosts.add(mModel)
            } catch (e: Exception) {
            }
        }
        // sort by post time, descending
        fragment.allSocialPosts.sortWith(SocialHomePostComparator.INSTANCE)
        if (fragment.allSocialPosts.size == 0) {
            fragment.binding.noPostFoundTxt.visibility = View.VISIBLE
        } else {
            fragment.binding.noPostFoundTxt.visibility = View.GONE
        }
        fragment.progressBar.dismiss()
        fragment.socialAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Sorts by postTime, descending: with o1 at 200 and o2 at 100, 100 compared to 200 is
         * negative, so o1 comes first.
         */
        @JvmStatic
        fun compareSocialPosts(o1: SocialMediaModel, o2: SocialMediaModel): Int = o2.postTime.compareTo(o1.postTime)
    }
}
