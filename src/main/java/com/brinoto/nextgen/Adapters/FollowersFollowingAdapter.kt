/*
 * Lists users as tappable rows showing a picture and a name for a followers or following screen.
 * Rows are inflated in onCreateViewHolder and filled by the holder's onBind from list. A
 * FollowersFollowingHolderClickListener is attached to each row's background view. The static
 * onFollowersFollowingClick calls the listener lambda with the fixed tag "userProfile" and the
 * tapped position. The whichOption and isMyOwnProfile values are stored with the adapter but not
 * read by this code.
 */
package com.brinoto.nextgen.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Models.UserModel
import com.brinoto.nextgen.databinding.ItemFollowersFollowingLayoutBinding

class FollowersFollowingAdapter(var list: ArrayList<UserModel>, var whichOption:String,var isMyOwnProfile:Boolean, private var listener: (String,Int) -> Unit): RecyclerView.Adapter<FollowersFollowingAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding : ItemFollowersFollowingLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(position: Int) {

            val model = list[position]

            // Any exception thrown while starting the image load is swallowed, so the name and the
            // click handler below are still set for the row.
            try{
                Glide.with(itemView.context).load(model.imageUrl).into(binding.userImg)
            }catch (e:Exception){

            }

            binding.userName.text = model.name

            // The follow button is hidden on every bind, whatever the constructor flags are.
            binding.followingTxtBtn.visibility =View.GONE

            binding.bgViewFollowerFollowingLayout.setOnClickListener(FollowersFollowingHolderClickListener(this@FollowersFollowingAdapter, position))
        }
    }

    override fun getItemCount(): Int {
        return list.size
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
        val binding = ItemFollowersFollowingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)

    }

    companion object {
        @JvmStatic
        fun onFollowersFollowingClick(adapter: FollowersFollowingAdapter, position: Int, v: View) {
            // The first argument is always "userProfile" here, so the listener can tell which
            // action was requested from the same callback signature.
            adapter.listener("userProfile",position)
        }
    }
}
