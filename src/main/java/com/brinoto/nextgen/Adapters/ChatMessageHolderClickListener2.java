/*
 * Relays a click to the static ChatMessageAdapter.onOtherImageClick, passing the holder and
 * message model stored at construction, followed by the clicked view, so the handler gets the
 * exact pair this listener was built with.
 */
package com.brinoto.nextgen.Adapters;

import android.view.View;

import com.brinoto.nextgen.Models.ChatMessageModel;

public final class ChatMessageHolderClickListener2 implements View.OnClickListener {
    public final ChatMessageAdapter.MyViewHolder holder;
    public final ChatMessageModel model;

    public ChatMessageHolderClickListener2(ChatMessageAdapter.MyViewHolder holder, ChatMessageModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageAdapter.onOtherImageClick(this.holder, this.model, v);
    }
}
