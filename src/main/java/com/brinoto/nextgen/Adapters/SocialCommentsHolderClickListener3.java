/*
 * Forwards a click to the static SocialCommentsAdapter.MyViewHolder.onReplyClick, passing only the
 * holder stored at construction and the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class SocialCommentsHolderClickListener3 implements View.OnClickListener {
    public final SocialCommentsAdapter.MyViewHolder holder;

    public SocialCommentsHolderClickListener3(SocialCommentsAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        SocialCommentsAdapter.MyViewHolder.onReplyClick(this.holder, v);
    }
}
