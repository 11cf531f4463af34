/*
 * Shows a profile's favourite coins as rows with an icon and an uppercase symbol. In editable mode
 * each row shows a cross icon. A tap on the cross goes through the holder's companion method to
 * the callback set with setListener, which receives the row position and decides what removal
 * means. The adapter never changes its own list.
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.databinding.LayoutProfileFavCoinsItemBinding

import java.util.Locale

/**
 * The favourite coins of a social profile: icon and symbol. When editable, each row shows a cross
 * that reports its position to the listener set through setListener.
 */
class SocialProfileFavCoinsAdapter(
    private val list: ArrayList<CoinMarkets>,
    private val isEditable: Boolean
) : RecyclerView.Adapter<SocialProfileFavCoinsAdapter.MyViewHolder>() {

    /**
     * Null until setListener is called, so taps before that do nothing.
     */
    private var removeListener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        removeListener = listener
    }

    class MyViewHolder(val binding: LayoutProfileFavCoinsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onSocialProfileFavCoinClick(adapter: SocialProfileFavCoinsAdapter, position: Int, v: View) {
                adapter.removeListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutProfileFavCoinsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        Glide.with(holder.binding.root.context).load(model.image).into(holder.binding.coinIconFavItem)
        // A null symbol leaves the text null.
        holder.binding.coinSymbolFavItem.text = model.symbol?.uppercase(Locale.getDefault())
        holder.binding.crossIcFavItem.visibility = if (isEditable) View.VISIBLE else View.GONE
        // The click carries the position from bind time, and the listener is attached even when
        // the cross is hidden.
        holder.binding.crossIcFavItem.setOnClickListener(SocialProfileFavCoinsHolderClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
