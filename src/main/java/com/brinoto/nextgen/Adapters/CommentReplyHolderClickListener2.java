/*
 * Forwards a click to the static CommentReplyAdapter.onReplierNameClick, passing the reply model
 * captured at construction and then the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.CommentReplyModel;

public final class CommentReplyHolderClickListener2 implements View.OnClickListener {
    public final CommentReplyModel model;

    public CommentReplyHolderClickListener2(CommentReplyModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CommentReplyAdapter.onReplierNameClick(this.model, v);
    }
}
