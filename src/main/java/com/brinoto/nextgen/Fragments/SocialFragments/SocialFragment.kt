/*
 * Hosts the social section in a child fragment container and switches between its screens.
 * onCreate registers the fragment as the companion's static instance and reads a type and an id
 * from its arguments, and other social fragments call the load methods through getInstance.
 * Without a type, initViews listens to the signed-in user's socialFavCoins node and shows the home
 * screen or the startup screen depending on whether that node exists. With a type, it shows the
 * home screen and then opens a chat, a post detail or a profile for the id. onDestroyView detaches
 * the listener that initViews attached.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinoto.nextgen.Helpers.Constants
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Holds the notification type, which onCreate stores in type.
 */
private const val ARG_PARAM1 = "param1"
/**
 * Holds the id that goes with the type, such as a post id or a user id, which onCreate stores in
 * idComingFromIntent.
 */
private const val ARG_PARAM2 = "param2"

class SocialFragment : Fragment() {

    lateinit var binding: FragmentSocialBinding

    private var idComingFromIntent : String = ""
    /**
     * Stays empty when no arguments are given, which selects the listener path in initViews.
     */
    private var type : String = ""

    /**
     * Both are kept so onDestroyView can detach the listener. The reference is captured through
     * also, because addValueEventListener returns the listener, not the reference.
     */
    private var socialFavCoinsRef : DatabaseReference? = null
    private var socialFavCoinsListener : ValueEventListener? = null

    private fun initViews() {

        if ( type == "" ) {

            // The !! needs a signed-in user, otherwise this throws. The listener fires with the
            // current data and again after every change, so each change replaces the child screen
            // again.
            socialFavCoinsListener = FirebaseDatabase.getInstance().reference
                .child( "users" )
                .child( FirebaseAuth.getInstance().currentUser!!.uid )
                .child( "socialFavCoins" ).also { socialFavCoinsRef = it }
                .addValueEventListener( object : ValueEventListener {

                    override fun onDataChange(snapshot: DataSnapshot) {
                        if ( snapshot.exists() ) {
                            // Records in the shared Constants whether the user has saved favourite
                            // coins. Only the startup screen is added to the back stack.
                            Constants.isSocialAlreadySetup = true
                            childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialHomeFragment.newInstance(false) ).commit()
                        }
                        else {
                            Constants.isSocialAlreadySetup = false
                            childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialStartupFragment.newInstance() ).addToBackStack( null ).commit()
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {

                    }
                } )

        }

        else {

            // Show the SocialHomeFragment first, then open the fragment the intent asks for
            childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialHomeFragment.newInstance(false) ).commit()
            Constants.isSocialAlreadySetup = true

            // MESSAGE_TYPE treats the id as a chat partner, the four post and comment types treat
            // it as a post id, and FOLLOWING_STARTED_TYPE treats it as a user id. Each of these
            // pushes on top of the home screen, so Back returns to home.
            if ( type == Constants.MESSAGE_TYPE ) {
                loadChatFragment( idComingFromIntent )
            }

            else if ( type == Constants.POST_LIKE_DISLIKE_TYPE ) {
                loadSocialPostDetailFragment( idComingFromIntent )
            }

            else if ( type == Constants.POST_COMMENT_TYPE ) {
                loadSocialPostDetailFragment( idComingFromIntent )
            }

            else if ( type == Constants.COMMENT_REPLY_TYPE ) {
                loadSocialPostDetailFragment( idComingFromIntent )
            }

            else if ( type == Constants.COMMENT_LIKE_DISLIKE_TYPE ) {
                loadSocialPostDetailFragment( idComingFromIntent )
            }

            else if ( type == Constants.FOLLOWING_STARTED_TYPE ) {
                loadSocialProfileFragment( idComingFromIntent );
            }

            else {
                Constants.isSocialAlreadySetup = true
                childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialHomeFragment.newInstance(false) ).commit()
            }

        }



    }

    /**
     * Returns the same static reference as the companion's getInstance.
     */
    fun getInstance() : SocialFragment? {
        return instance
    }

    companion object {

        /**
         * Holds whichever SocialFragment last ran onCreate. Child screens reach the load methods
         * through it.
         */
        private var instance: SocialFragment? = null

        fun getInstance() : SocialFragment? {
            return instance
        }

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SocialFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        fun setInstance( socialFragment: SocialFragment? ) {
            instance = socialFragment
        }
    }

    /**
     * Each load method here replaces the child container and adds the transaction to the child
     * back stack. A child calling popBackStack on its parent manager, as SocialExploreFragment
     * does, therefore returns to the previous social screen.
     */
    fun loadChatFragment( userIdToSend : String ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialChatFragment.newInstance( userIdToSend ) ).addToBackStack( "null" ).commit()
    }

    fun loadFindFriendsFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , FindFriendsFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    fun loadFollowersFollowingsFragment( userIdToSend : String ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , FollowersFollowingsFragment.newInstance( userIdToSend ) ).addToBackStack( "null" ).commit()
    }

    fun loadInboxFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialInboxFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    fun loadNotificationFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialNotificationsFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    fun loadSocialExploreFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialExploreFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    /**
     * Unlike the other load methods, this one adds no back-stack entry, so Back does not reopen
     * the previous screen from here.
     */
    fun loadSocialHomeFragment( doesWantToOpenHome : Boolean = false ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialHomeFragment.newInstance( doesWantToOpenHome ) ).commit()
    }

    fun loadSocialMenuFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialMenuFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    fun loadSocialPostDetailFragment( postId : String ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialPostDetailFragment.newInstance( postId ) ).addToBackStack( "null" ).commit()
    }

    /**
     * Called from SocialExploreFragment when a trending row is tapped or a search matches.
     */
    fun loadSocialPostsFromCoinName( coinName : String ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialSearchedPostFragment.newInstance( coinName ) ).addToBackStack( "null" ).commit()
    }

    fun loadSocialProfileEditFragment() {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialProfileEditFragment.newInstance() ).addToBackStack( "null" ).commit()
    }

    fun loadSocialProfileFragment( userIdToSend : String ) {
        childFragmentManager.beginTransaction().replace( R.id.fragment_container_socialFragment , SocialProfileFragment.newInstance( userIdToSend ) ).addToBackStack( "null" ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any child screen exists, so screens created later in initViews can
        // find this instance.
        Companion.setInstance( this )
        arguments?.let {
            type = it.getString(ARG_PARAM1)!!
            idComingFromIntent = it.getString(ARG_PARAM2)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSocialBinding.inflate( inflater, container, false )

        // Runs every time the view is created, so the listener is attached again after each view
        // recreation and removed in onDestroyView.
        initViews()



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops callbacks from running fragment transactions after the view
        // is gone. Nulling both fields lets the next initViews start fresh.
        socialFavCoinsListener?.let { socialFavCoinsRef?.removeEventListener( it ) }
        socialFavCoinsListener = null
        socialFavCoinsRef = null
    }
}
