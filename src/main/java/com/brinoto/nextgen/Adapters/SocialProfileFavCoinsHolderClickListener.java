/*
 * Forwards a click to the static
 * SocialProfileFavCoinsAdapter.MyViewHolder.onSocialProfileFavCoinClick with the adapter and
 * position stored at construction; the handler lives on the holder class yet takes no holder.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

public final class SocialProfileFavCoinsHolderClickListener implements View.OnClickListener {
    public final SocialProfileFavCoinsAdapter adapter;
    public final int position;

    public SocialProfileFavCoinsHolderClickListener(SocialProfileFavCoinsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SocialProfileFavCoinsAdapter.MyViewHolder.onSocialProfileFavCoinClick(this.adapter, this.position, v);
    }
}
