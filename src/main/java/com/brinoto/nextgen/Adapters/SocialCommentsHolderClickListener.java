/*
 * Forwards a click to the static SocialCommentsAdapter.MyViewHolder.onCommentLikeClick with the
 * comment model, adapter and holder captured at construction, plus the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentModel;

public final class SocialCommentsHolderClickListener implements View.OnClickListener {
    public final CommentModel model;
    public final SocialCommentsAdapter adapter;
    public final SocialCommentsAdapter.MyViewHolder holder;

    public SocialCommentsHolderClickListener(CommentModel model, SocialCommentsAdapter adapter, SocialCommentsAdapter.MyViewHolder holder) {
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The argument order here is model, adapter, holder, which differs from the holder-first order
     * of the editor-action listener.
     */
    @Override
    public final void onClick(View v) {
        SocialCommentsAdapter.MyViewHolder.onCommentLikeClick(this.model, this.adapter, this.holder, v);
    }
}
