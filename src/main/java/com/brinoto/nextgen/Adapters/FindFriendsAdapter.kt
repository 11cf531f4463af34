/*
 * Shows a list of users as rows with a name and a Glide-loaded picture, and reports taps as list
 * positions. onCreateViewHolder inflates each row and onBindViewHolder hands it to the holder's
 * onBind. onBind fills the row from usersList and attaches a FindFriendsHolderClickListener built
 * from this adapter and the position. The static onFindFriendsClick passes a position to the
 * listener lambda.
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Models.UserModel
import com.brinoto.nextgen.databinding.LayoutFindFriendsItemBinding

class FindFriendsAdapter(private var usersList: ArrayList<UserModel>, private  var listener : (Int) -> Unit): RecyclerView.Adapter<FindFriendsAdapter.MyViewHolder>(){

    inner class MyViewHolder (val binding: LayoutFindFriendsItemBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(position: Int) {

            val model = usersList[position]

            binding.findFriendName.text = model.name

            Glide.with(binding.root.context).load(model.imageUrl).into(binding.findFriendImg)

            // The position is captured at bind time, so the index the caller gets refers to
            // usersList as it stood when this row was last bound.
            binding.root.setOnClickListener(FindFriendsHolderClickListener(this@FindFriendsAdapter, position))

        }

    }

    override fun getItemCount(): Int {
       return usersList.size
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
       holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        val binding = LayoutFindFriendsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)

    }

    companion object {
        @JvmStatic
        fun onFindFriendsClick(adapter: FindFriendsAdapter, position: Int, v: View) {
            adapter.listener(position)
        }
    }
}
