/*
 * Forwards a click to the static SocialCommentsAdapter.MyViewHolder.onCommentatorImageClick,
 * passing the comment model stored at construction and the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentModel;

public final class SocialCommentsHolderClickListener2 implements View.OnClickListener {
    public final CommentModel model;

    public SocialCommentsHolderClickListener2(CommentModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        SocialCommentsAdapter.MyViewHolder.onCommentatorImageClick(this.model, v);
    }
}
