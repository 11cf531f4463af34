/*
 * Shows the followers and followings of one user, whose id arrives in the fragment arguments, in
 * two tabs that share one RecyclerView. initViews sets up the tabs and adapters, then reads the
 * user's node once to collect the ids under followedBy and following. getAllUsersNow then reads
 * each of those user nodes in turn and sorts each model into one or both lists. Only after the
 * last read are the counts written and the visible adapter refreshed. The progress bar shown at
 * the start is dismissed on completion, on cancellation or on an exception.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinoto.nextgen.Adapters.FollowersFollowingAdapter
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Models.UserModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentFollowersFollowingsBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Bundle key under which newInstance stores the user id that onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"

class FollowersFollowingsFragment : Fragment() {
    lateinit var binding: FragmentFollowersFollowingsBinding
    private var userId: String? = null
    /**
     * True when the shown user is the signed-in user; it is passed to both adapters, so it must be
     * set before initViews builds them.
     */
    var isMyOwnId=false
    lateinit var followedByAdapter: FollowersFollowingAdapter
    lateinit var followingAdapter:FollowersFollowingAdapter
    /**
     * Ids read from the user's followedBy and following children; both are cleared and refilled on
     * each read of the user node.
     */
    var followedBy=ArrayList<String>()
    var followingIds=ArrayList<String>()
    /**
     * Concatenation of followedBy and followingIds that getAllUsersNow walks by index; an id
     * present in both lists appears twice.
     */
    var allUsersIdsList=ArrayList<String>()
    /**
     * Loaded models backing the two adapters; they are never cleared, so they survive view
     * recreation and rely on checkIfUserAlreadyExists to skip repeats.
     */
    var followedByUsersList=ArrayList<UserModel>()
    var followingUsersList=ArrayList<UserModel>()
    /**
     * Tab shown when the view is built; the tab click listeners update it, so a later onCreateView
     * on the same instance reopens the last tab chosen.
     */
    var whichOptionSelectedOnStart="followings"
    /**
     * Created on first access with the current context and reused afterwards.
     */
    val progressBar by lazy{
        NewProgressBar(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowersFollowingsBinding.inflate(inflater, container, false)
        // Requires the user id argument and a signed-in Firebase user; if either is null, this
        // line throws.
        isMyOwnId=userId!! == FirebaseAuth.getInstance().currentUser!!.uid
        initViews()
        return binding.root
    }

    private fun initViews() {
        progressBar.show()
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.followersTabLayout.setOnClickListener {
            whichOptionSelectedOnStart="followers"
            selectFollowersTab()
        }
        binding.followingTabLayout.setOnClickListener {
            whichOptionSelectedOnStart="followings"
            selectFollowingsTab()
        }
        // Both callbacks get an action string and a position; with paid mode on they open the
        // profile only for the userProfile action, and otherwise they call
        // showPremiumDialogLayout.
        followedByAdapter= FollowersFollowingAdapter(followedByUsersList,"followedBy",isMyOwnId){
            whichOptionSelected,i->
            if(Constants.isPaidVersion){
                if (whichOptionSelected=="userProfile"){
                    // The position indexes the same list the adapter was given, so the two stay in
                    // step only if that list is not reordered.
                    SocialFragment.getInstance()?.loadSocialProfileFragment(followedByUsersList[i].userId)
                }
            }
            else{
                showPremiumDialogLayout()
            }
        }
        followingAdapter=FollowersFollowingAdapter(followingUsersList,"following",isMyOwnId){
            whichOptionSelected,i->
            if(Constants.isPaidVersion){
                if (whichOptionSelected=="userProfile"){
                    SocialFragment.getInstance()?.loadSocialProfileFragment(followingUsersList[i].userId)
                }
            }
            else{
                showPremiumDialogLayout()
            }
        }
        binding.usersRecyclerView.layoutManager=LinearLayoutManager(context)
        // The following adapter is attached first; the tab selection just below may swap it.
        binding.usersRecyclerView.adapter=followingAdapter
        if(whichOptionSelectedOnStart=="followings"){
            selectFollowingsTab()
        }
        else{
            selectFollowersTab()
        }
        // A single read, not a live listener, so later follow changes do not reach this screen
        // until the view is rebuilt.
        FirebaseDatabase.getInstance().reference.child("users")
            .child(userId!!).addListenerForSingleValueEvent(object:ValueEventListener{
                override fun onCancelled(error: DatabaseError) {
                    progressBar.dismiss()
                    context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    followedBy.clear()
                    followingIds.clear()
                    allUsersIdsList.clear()
                    if(snapshot.hasChild("followedBy")){
                        for(child in snapshot.child("followedBy").children){
                            // The contains check keeps each id list free of repeats.
                            if(!followedBy.contains(child.key.toString())){
                                followedBy.add(child.key.toString())
                            }
                        }
                    }
                    if(snapshot.hasChild("following")){
                        for(child in snapshot.child("following").children){
                            if(!followingIds.contains(child.key.toString())){
                                followingIds.add(child.key.toString())
                            }
                        }
                    }
                    allUsersIdsList.addAll(followedBy)
                    allUsersIdsList.addAll(followingIds)
                    // Starts the sequential load at index 0; when both id lists are empty, the
                    // lookup there fails and the catch shows the not-found toast.
                    getAllUsersNow(0)
                }
            })
    }

    /**
     * Linear scan on userId that keeps going after a match, so it always walks the whole list.
     */
    private fun checkIfUserAlreadyExists(
        listToCheck: ArrayList<UserModel>,
        userModelToCheck: UserModel
    ): Boolean {
        var userExists=false
        for(u in listToCheck){
            if(u.userId==userModelToCheck.userId){
                userExists=true
            }
        }
        return userExists
    }

    // Loads the users one after another; after the last one, updates the counts and the shown list.
    private fun getAllUsersNow(index:Int) {
       // The try covers only the index lookup and the listener registration; exceptions thrown
       // later inside the callbacks are not caught here.
       try {
           FirebaseDatabase.getInstance().reference.child("users")
               .child(allUsersIdsList[index])
               .addListenerForSingleValueEvent(object : ValueEventListener {
                   override fun onCancelled(error: DatabaseError) {
                       progressBar.dismiss()
                       context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
                   }

                   override fun onDataChange(snapshot: DataSnapshot) {
                       val userModel = UserModel(snapshot)
                       userModel.userId = snapshot.key
                       // A user in both lists is added to both. For example, with followedBy [a,b]
                       // and following [b,c], ids a,b,b,c are read, the second read of b adds
                       // nothing, and each count ends at 2.
                       if (followingIds.contains(userModel.userId)
                           && !checkIfUserAlreadyExists(followingUsersList, userModel)
                       ) {
                           followingUsersList.add(userModel)
                       }
                       if (followedBy.contains(userModel.userId)
                           && !checkIfUserAlreadyExists(followedByUsersList, userModel)
                       ) {
                           followedByUsersList.add(userModel)
                       }
                       // Counts and adapters are refreshed only after the last id loads; a
                       // cancelled read stops the chain and closes the progress bar.
                       if (index + 1 < allUsersIdsList.size) {
                           // The next read starts from inside this callback, so the reads run one
                           // at a time in list order.
                           getAllUsersNow(index + 1)
                       } else {
                           binding.followersNoText.text = "${followedByUsersList.size}"
                           binding.followingNoText.text = "${followingUsersList.size}"

                           // The underline shows which adapter is attached; the other adapter
                           // shows its filled list once a tab click attaches it.
                           if (binding.lineBelowFollowers.visibility == View.VISIBLE) {
                               Log.v("hereChecking__", "FollowedBy notifying")
                               followedByAdapter.notifyDataSetChanged()
                           } else {
                               Log.v("hereChecking__", "Following notifying")
                               followingAdapter.notifyDataSetChanged()
                           }
                           progressBar.dismiss()
                       }
                   }


               })
       }catch (e:Exception){
           progressBar.dismiss()
           try{
               // makeText can throw when the fragment is detached and context is null; that
               // failure is swallowed.
               Toast.makeText(context,"No Followers/Followings Found!",Toast.LENGTH_SHORT).show()
           }catch (e1:Exception){
           }
       }
    }

    /**
     * Highlights and underlines the followers header and attaches followedByAdapter;
     * getAllUsersNow checks this underline's visibility to pick the adapter to notify.
     */
    private fun selectFollowersTab() {
        binding.followersNoText.setTextColor(resources.getColor(R.color.textColorPure))
        binding.followersText.setTextColor(resources.getColor(R.color.textColorPure))
        binding.lineBelowFollowers.visibility = View.VISIBLE
        binding.followingNoText.setTextColor(resources.getColor(R.color.textColor))
        binding.followingText.setTextColor(resources.getColor(R.color.textColor))
        binding.lineBelowFollowing.visibility = View.INVISIBLE
        binding.usersRecyclerView.adapter=followedByAdapter
    }
    /**
     * Mirror of selectFollowersTab for the followings side.
     */
    private fun selectFollowingsTab() {
        binding.followersNoText.setTextColor(resources.getColor(R.color.textColor))
        binding.followersText.setTextColor(resources.getColor(R.color.textColor))
        binding.lineBelowFollowers.visibility = View.INVISIBLE
        binding.followingNoText.setTextColor(resources.getColor(R.color.textColorPure))
        binding.followingText.setTextColor(resources.getColor(R.color.textColorPure))
        binding.lineBelowFollowing.visibility = View.VISIBLE
        binding.usersRecyclerView.adapter=followingAdapter
    }

    /**
     * Builds the fragment with the user id in its arguments, the only place shown that supplies
     * userId.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            FollowersFollowingsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    fun showPremiumDialogLayout(){

    }
}
