package com.brinoto.nextgen.Fragments.SocialFragments

import com.brinoto.nextgen.Models.CommentModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class SocialPostDetailFragmentCommentsListener(
    private val outerThis: SocialPostDetailFragment
) : ValueEventListener {
    /**
     * Rebuilds commentsList from scratch on each change.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        outerThis.commentsList.clear()
        snapshot.children.forEach { child ->
            try {
                val comment = CommentModel(child)
                outerThis.commentsList.add(comment)
            } catch (e: Exception){

            }
        }

        // Descending by commentTime: times 5, 9, 2 become 9, 5, 2.
        outerThis.commentsList.sortWith(SocialPostCommentComparator.INSTANCE)
        outerThis.progressBar.dismiss()
        outerThis.commentsAdapter.notifyDataSetChanged()
    }

    override fun onCancelled(error: DatabaseError) {

    }

    companion object {
        @JvmStatic
        fun compareComments(commentModel: CommentModel, t1: CommentModel): Int = t1.commentTime.compareTo(commentModel.commentTime)
    }
}
