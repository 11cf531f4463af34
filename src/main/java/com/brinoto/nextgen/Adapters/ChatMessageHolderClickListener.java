/*
 * Relays a click on a chat message view to the static ChatMessageAdapter.onOwnImageClick, passing
 * the view holder and message model captured at construction, then the clicked view.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.ChatMessageModel;

public final class ChatMessageHolderClickListener implements View.OnClickListener {
    public final ChatMessageAdapter.MyViewHolder holder;
    public final ChatMessageModel model;

    public ChatMessageHolderClickListener(ChatMessageAdapter.MyViewHolder holder, ChatMessageModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageAdapter.onOwnImageClick(this.holder, this.model, v);
    }
}
