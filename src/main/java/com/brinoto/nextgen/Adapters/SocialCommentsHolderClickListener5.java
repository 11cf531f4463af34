/*
 * Forwards a click to the static SocialCommentsAdapter.MyViewHolder.onCommentatorNameClick,
 * passing the comment model stored at construction and the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentModel;

public final class SocialCommentsHolderClickListener5 implements View.OnClickListener {
    public final CommentModel model;

    public SocialCommentsHolderClickListener5(CommentModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        SocialCommentsAdapter.MyViewHolder.onCommentatorNameClick(this.model, v);
    }
}
