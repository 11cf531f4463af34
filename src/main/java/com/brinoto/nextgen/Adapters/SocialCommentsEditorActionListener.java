/*
 * Routes IME editor actions from a comment text field to the static
 * SocialCommentsAdapter.MyViewHolder.onSocialCommentEditorAction, supplying the holder, comment
 * model and adapter captured at construction.
 */
package com.brinoto.nextgen.Adapters;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brinoto.nextgen.Models.CommentModel;

public final class SocialCommentsEditorActionListener implements TextView.OnEditorActionListener {
    public final SocialCommentsAdapter.MyViewHolder holder;
    public final CommentModel model;
    public final SocialCommentsAdapter adapter;

    public SocialCommentsEditorActionListener(SocialCommentsAdapter.MyViewHolder holder, CommentModel model, SocialCommentsAdapter adapter) {
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes straight back to the framework: true marks the action as
        // consumed, false lets default handling run.
        return SocialCommentsAdapter.MyViewHolder.onSocialCommentEditorAction(this.holder, this.model, this.adapter, v, actionId, event);
    }
}
