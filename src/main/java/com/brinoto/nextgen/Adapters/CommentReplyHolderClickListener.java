/*
 * Forwards a click to the static CommentReplyAdapter.onReplierImageClick, passing the reply model
 * captured at construction and then the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentReplyModel;

public final class CommentReplyHolderClickListener implements View.OnClickListener {
    public final CommentReplyModel model;

    public CommentReplyHolderClickListener(CommentReplyModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CommentReplyAdapter.onReplierImageClick(this.model, v);
    }
}
