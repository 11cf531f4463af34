/*
 * Shows one user's social profile and keeps it current. onCreate reads the user id from the
 * arguments, and onCreateView inflates the binding and runs initViews. initViews builds the
 * adapters and then calls getProfileData, which attaches two live Realtime Database listeners: one
 * on the user's node and one on that user's posts. Each listener clears and refills a shared list
 * in place (favourite coins, follower ids, posts) and tells the matching adapter to redraw. The
 * follow button decides between following and unfollowing from personFollowersList and writes both
 * sides of the relation. onDestroyView removes both listeners.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brinoto.nextgen.Adapters.SocialMediaAdapter
import com.brinoto.nextgen.Adapters.SocialProfileFavCoinsAdapter
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Helpers.Utils
import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets
import com.brinoto.nextgen.Models.SocialMediaModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialProfileBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Bundle key under which newInstance stores the profile's user id and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [SocialProfileFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SocialProfileFragment : Fragment() {
    /**
     * Assigned in onCreateView before initViews runs, which every listener callback relies on when
     * it writes to the views.
     */
    lateinit var binding: FragmentSocialProfileBinding
    /**
     * Created in initViews before getProfileData attaches the listeners, because the posts
     * callback calls notifyDataSetChanged on it.
     */
    lateinit var socialAdapter: SocialMediaAdapter
    lateinit var socialCoinsAdapter: SocialProfileFavCoinsAdapter
    private var userId: String? = null

    /**
     * These lists are handed to the adapters in initViews and are only cleared and refilled
     * afterwards, never replaced, so the adapters are told to redraw rather than being given new
     * lists.
     */
    var listOfFavCoins:ArrayList<CoinMarkets> = ArrayList()
    var listOfPosts:ArrayList<SocialMediaModel> = ArrayList()
    /**
     * Keys of the profile's followedBy children; the follow button writes the follower's uid as
     * that key, so this holds follower uids.
     */
    var personFollowersList:ArrayList<String> = ArrayList()
    /**
     * Refreshed from the profile's token child on every profile snapshot and passed on by
     * sendFollowingNotification.
     */
    var profilePersonToken = ""
    /**
     * Each query and its listener are kept as a pair so onDestroyView can remove exactly the
     * listeners added here.
     */
    private var profileRef: DatabaseReference? = null
    private var profileListener: ValueEventListener? = null
    private var postsQuery: Query? = null
    private var postsListener: ValueEventListener? = null

    /**
     * Built on first use with the context at that moment; the first use is the show() call at the
     * start of initViews.
     */
    val progressBar by lazy { NewProgressBar(context) }

    /**
     * Attaches both listeners only when userId is non-null; with no id the fragment shows its
     * views but loads nothing.
     */
    private fun getProfileData() {
        userId?.let { userId ->
            profileRef = FirebaseDatabase.getInstance().reference.child("users").child(userId)
            // addValueEventListener calls onDataChange once with the current data and again after
            // every change under users/<userId>, so the follow and follower views update after
            // each follow write.
            profileListener = profileRef?.addValueEventListener(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {

                    }

                    // The whole update runs inside a try with an empty catch, so an exception part
                    // way through ends the update for that snapshot without any message.
                    override fun onDataChange(snapshot: DataSnapshot) {
                        try {
                            context?.let {
                                Glide.with(it).load(snapshot.child("imageUrl").value).into(binding.myProfileImg)
                            }
                            try {
                                // When the child is missing its value is null, and Kotlin's
                                // toString() on a null value yields the text "null", which is then
                                // stored as the token; the same applies to the name below.
                                profilePersonToken = snapshot.child("token").value.toString()
                            } catch (_: Exception) {
                            }
                            binding.myProfileName.text = snapshot.child("name").value.toString()

                            snapshot.child("socialFavCoins")
                            listOfFavCoins.clear()
                            // Each child is mapped to CoinMarkets; a child that fails to map, or
                            // maps to null, is dropped by the catch. For example, with three
                            // children and one malformed, the list ends with two coins.
                            for (item in snapshot.child("socialFavCoins").children) {
                                try {
                                    listOfFavCoins.add(item.getValue(CoinMarkets::class.java)!!)
                                } catch (e: Exception) {
                                }
                            }
                            socialCoinsAdapter.notifyDataSetChanged()

                            // The count is the number of children, so a node with two user keys
                            // shows "2"; a missing node shows "0".
                            if (snapshot.hasChild("following"))
                                binding.noOfFollowingTv.text = snapshot.child("following").childrenCount.toString()
                            else
                                binding.noOfFollowingTv.text = "0"

                            personFollowersList.clear()
                            if (snapshot.hasChild("followedBy")) {
                                personFollowersList.clear()
                                for (item in snapshot.child("followedBy").children) {
                                    personFollowersList.add(item.key!!)
                                }
                                // The button reads "unfollow" only when the signed-in uid is among
                                // the follower keys, which matches the check the follow click
                                // makes.
                                if (personFollowersList.contains(FirebaseAuth.getInstance().currentUser!!.uid)) {
                                    binding.followBtnText.text = resources.getString(R.string.unfollow)
                                } else {
                                    binding.followBtnText.text = resources.getString(R.string.follow)
                                }
                                binding.noOfFollowersTv.text = snapshot.child("followedBy").childrenCount.toString()
                            } else {
                                binding.followBtnText.text = resources.getString(R.string.follow)
                                binding.noOfFollowersTv.text = "0"
                            }
                            // Reached only after the profile fields are set, so the spinner shown
                            // in initViews stays up until the first full profile snapshot.
                            progressBar.dismiss()
                        } catch (_: Exception) {
                        }
                    }

                })


            // Selects the posts whose posterId equals the profile's id; every match is delivered
            // again whenever any of them changes.
            postsQuery = FirebaseDatabase.getInstance().reference.child("socialMedia").child("posts").orderByChild("posterId").equalTo(userId)
            postsListener = postsQuery?.addValueEventListener(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {

                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        // The list is rebuilt from scratch on each change, so removed posts
                        // disappear and the post count always equals the number of matches.
                        listOfPosts.clear()
                        for (item in snapshot.children) {
                            listOfPosts.add(SocialMediaModel(item))
                        }
                        // Newest posts first
                        listOfPosts.sortWith(SocialProfilePostComparator.INSTANCE)
                        binding.noOfPostTv.text = listOfPosts.size.toString()
                        socialAdapter.notifyDataSetChanged()
                    }

                })
        }
    }

    /**
     * Shows the spinner, wires the buttons and both recyclers, and calls getProfileData last so
     * the adapters exist before any callback can use them.
     */
    private fun initViews() {
        progressBar.show()
        val fragment = this

        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // On the signed-in user's own profile the follow and message controls are hidden.
        if (userId == FirebaseAuth.getInstance().currentUser!!.uid) {
            binding.followLayoutBtn.visibility = View.GONE
            binding.messageIcon.visibility = View.GONE
        } else {
            binding.followLayoutBtn.visibility = View.VISIBLE
            binding.messageIcon.visibility = View.VISIBLE
        }
        binding.messageIcon.setOnClickListener {
            SocialFragment.getInstance()?.loadChatFragment(fragment.userId!!)
        }
        // Toggles the follow from the follower list of the last snapshot. Unfollowing deletes both
        // entries; following sets both to true and sends a notification. The profile listener then
        // receives the change and updates the button text and counts.
        binding.followLayoutBtn.setOnClickListener {
            if (personFollowersList.contains(FirebaseAuth.getInstance().currentUser!!.uid)) {
                FirebaseDatabase.getInstance().reference.child("users").child(userId!!).child("followedBy")
                    .child(FirebaseAuth.getInstance().currentUser!!.uid).removeValue()

                FirebaseDatabase.getInstance().reference.child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
                    .child("following").child(userId!!).removeValue()
            } else {
                FirebaseDatabase.getInstance().reference.child("users").child(userId!!).child("followedBy")
                    .child(FirebaseAuth.getInstance().currentUser!!.uid).setValue(true)

                FirebaseDatabase.getInstance().reference.child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
                    .child("following").child(userId!!).setValue(true)
                sendFollowingNotification()
            }
        }

        // The favourite coins scroll horizontally.
        socialCoinsAdapter = SocialProfileFavCoinsAdapter(listOfFavCoins,false)
        binding.favCoinsRecycler.adapter = socialCoinsAdapter
        binding.favCoinsRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

        // Only the "detail" action does anything here: it opens the post at that position in
        // listOfPosts. "edit" is matched but ignored, and any other action falls through.
        socialAdapter = SocialMediaAdapter(listOfPosts, context, { type, position ->
            when(type){
                "edit"->{
                }
                "detail"->{
                    SocialFragment.getInstance()?.loadSocialPostDetailFragment(listOfPosts[position].postId)
                }
            }
        })
        // Both the followings and the followers areas open the same screen, passing the profile's
        // id.
        binding.followingsParentLayout.setOnClickListener {
            SocialFragment.getInstance()?.loadFollowersFollowingsFragment(userId!!)
        }

        binding.followersParentLayout.setOnClickListener {
            SocialFragment.getInstance()?.loadFollowersFollowingsFragment(userId!!)
        }

        binding.personPostsRecycler.adapter = socialAdapter
        binding.personPostsRecycler.layoutManager = LinearLayoutManager(context)

        // The edit icon is shown only on the signed-in user's own profile, the reverse of the
        // follow controls above.
        if (userId == FirebaseAuth.getInstance().currentUser!!.uid){
            binding.editIconSocialProfile.visibility = View.VISIBLE
        }else{
            binding.editIconSocialProfile.visibility = View.GONE
        }

        binding.editIconSocialProfile.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialProfileEditFragment()
        }

        getProfileData()
    }

    /**
     * Sends a push through Utils to the followed user's token and stores a matching record under
     * socialMedia/notifications. The record's generated key is used both as its path and as its
     * notiId, relatedId is the follower's uid, and notiTime is the current epoch milliseconds as a
     * string.
     */
    private fun sendFollowingNotification() {
        Utils.sendNotificationForFollowingStarging(context, FirebaseAuth.getInstance().currentUser!!.uid, Constants.myName, profilePersonToken)
        // push().key creates a new unique child key on the client without writing anything yet.
        val notiId = FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications").push().key
        val notiMap = HashMap<String, Any>()
        notiMap.put("notificationTitle", "Your Profile")
        notiMap.put("notificationMessage", Constants.myName + " started following you.")
        notiMap.put("notiId", notiId!!)
        notiMap.put("notiType", Constants.FOLLOWING_STARTED_TYPE)
        notiMap.put("doerId", FirebaseAuth.getInstance().currentUser!!.uid)
        notiMap.put("doerName", Constants.myName)
        notiMap.put("doerImg", Constants.myImage!!)
        notiMap.put("receiverId", userId!!)
        notiMap.put("relatedId", FirebaseAuth.getInstance().currentUser!!.uid)
        notiMap.put("notiTime", System.currentTimeMillis().toString())
        // updateChildren writes only the listed fields under the new key.
        FirebaseDatabase.getInstance().reference.child("socialMedia").child("notifications").child(notiId).updateChildren(notiMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSocialProfileBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Detaching both listeners stops later database changes from reaching a binding whose view has
     * been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profileListener?.let { profileRef?.removeEventListener(it) }
        postsListener?.let { postsQuery?.removeEventListener(it) }
    }

    companion object {
        /**
         * The arguments are swapped, so the greater postTime sorts first: when o1's postTime is
         * greater, compareValues(o2, o1) is negative and o1 comes first. compareValues ranks null
         * below any value, so a null postTime would sort last.
         */
        @JvmStatic
        fun compareProfilePosts(o1: SocialMediaModel, o2: SocialMediaModel): Int = compareValues(o2.postTime, o1.postTime)

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userId Id of the user whose profile is shown.
         * @return A new instance of fragment SocialProfileFragment.
         */
        @JvmStatic
        fun newInstance(userId: String) =
            SocialProfileFragment().apply {
                // Arguments survive the fragment being recreated, which is why onCreate reads the
                // id from them instead of from a field.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, userId)
                }
            }
    }
}
