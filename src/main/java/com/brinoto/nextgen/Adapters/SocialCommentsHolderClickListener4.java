/*
 * Forwards a click to the static SocialCommentsAdapter.MyViewHolder.onShowRepliesClick with the
 * holder and a raw ArrayList; the field holds the same list object that was passed in, not a copy.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import java.util.ArrayList;

public final class SocialCommentsHolderClickListener4 implements View.OnClickListener {
    public final SocialCommentsAdapter.MyViewHolder holder;
    public final ArrayList list;

    public SocialCommentsHolderClickListener4(SocialCommentsAdapter.MyViewHolder holder, ArrayList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        SocialCommentsAdapter.MyViewHolder.onShowRepliesClick(this.holder, this.list, v);
    }
}
