/*
 * Rebuilds the fragment's commentsList on every data change: it clears the list, turns each child
 * into a CommentModel, sorts with SocialPostCommentComparator, then dismisses the progress bar and
 * notifies the adapter.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import com.brinoto.nextgen.Models.CommentModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class SocialPostDetailFragmentCommentsListener(
    private val fragment: SocialPostDetailFragment
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        fragment.commentsList.clear()
        snapshot.children.forEach { child ->
            try {
                // A child whose CommentModel construction throws is left out, and the rest still
                // load.
                val comment = CommentModel(child)
                fragment.commentsList.add(comment)
            } catch (e: Exception){

            }
        }

        fragment.commentsList.sortWith(SocialPostCommentComparator.INSTANCE)
        fragment.progressBar.dismiss()
        fragment.commentsAdapter.notifyDataSetChanged()
    }

    override fun onCancelled(error: DatabaseError) {

    }

    companion object {
        @JvmStatic
        fun compareComments(o1: CommentModel, o2: CommentModel): Int = o2.commentTime.compareTo(o1.commentTime)
    }
}
