/*
 * Shows a ranked list of trending coins from CountingModel entries, with each row showing the
 * chosen coin's name, image and a rank label taken from its position. Row taps go to a click
 * listener built with the adapter and the position, and onSocialExploreClick passes a position on
 * to the listener given in the constructor.
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinoto.nextgen.Models.CountingModel
import com.brinoto.nextgen.databinding.LayoutExploreTrendingItemBinding

import java.util.ArrayList

class SocialExploreAdapter(
    var socialTrendingItemsList: ArrayList<CountingModel>,
    var listener: (position: Int) -> Unit
) : RecyclerView.Adapter<SocialExploreAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: LayoutExploreTrendingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val model = socialTrendingItemsList[position]

            binding.coinNameSearchItem.text = model.chosenCoin.name
            Glide.with(binding.root.context).load(model.chosenCoin.image).into(binding.coinImgSearchItem)
            // The rank is one-based: position 0 shows "#1 " with a trailing space.
            binding.indexSearchItem.text = "#" + (position+1) + " "

            // The position is captured when the row is bound.
            binding.root.setOnClickListener(SocialExploreHolderClickListener(this@SocialExploreAdapter, position))
        }
    }

    override fun getItemCount(): Int {
        return socialTrendingItemsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LayoutExploreTrendingItemBinding = LayoutExploreTrendingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onSocialExploreClick(adapter: SocialExploreAdapter, position: Int, v: View) {
            adapter.listener.invoke(position)
        }
    }
}
