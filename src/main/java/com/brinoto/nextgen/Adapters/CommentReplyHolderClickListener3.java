/*
 * Forwards a click to the static CommentReplyAdapter.onReplyLikeClick with the reply model,
 * adapter instance and view holder captured at construction, plus the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentReplyModel;

public final class CommentReplyHolderClickListener3 implements View.OnClickListener {
    public final CommentReplyModel model;
    public final CommentReplyAdapter adapter;
    public final CommentReplyAdapter.MyViewHolder holder;

    public CommentReplyHolderClickListener3(CommentReplyModel model, CommentReplyAdapter adapter, CommentReplyAdapter.MyViewHolder holder) {
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Because the handler is static, these stored references are its only link to a particular
     * adapter and row.
     */
    @Override
    public final void onClick(View v) {
        CommentReplyAdapter.onReplyLikeClick(this.model, this.adapter, this.holder, v);
    }
}
