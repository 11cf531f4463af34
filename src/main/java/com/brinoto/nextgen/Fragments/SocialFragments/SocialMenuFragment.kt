/*
 * Shows the signed-in user's picture and name from users/<uid> and wires the menu's buttons to
 * SocialFragment's screen loaders or to a back pop. Every loader is reached through
 * SocialFragment.getInstance(), and nothing happens when that returns null.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.brinoto.nextgen.databinding.FragmentSocialMenuBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class SocialMenuFragment : Fragment() {

    lateinit var binding: FragmentSocialMenuBinding

    /**
     * Get current user data from firebase to show user's data on the menu, and set up the menu buttons
     * */
    private fun getProfileDataFromFirebase() {
        val reference =
            FirebaseDatabase.getInstance().reference.child("users")
        // Read once, so the menu doesn't update if the profile changes while it is open. The !!
        // requires a signed-in user.
        reference.child(FirebaseAuth.getInstance().currentUser!!.uid)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // context?.let skips Glide when the fragment was detached before the read
                    // returned.
                    context?.let { Glide.with(it).load(snapshot.child("imageUrl").value).into(
                        binding.myProfileImg
                    )
                    }
                    // Goes through a string template, so a missing name shows as the text "null".
                    binding.myProfileName.text = "${snapshot.child("name").value}"
                }

            })

        binding.homeBtnSocial.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialHomeFragment()
        }

        binding.homeAddPostBtn.setOnClickListener {
            // Opens the same home screen as the home button, but passes true.
            SocialFragment.getInstance()?.loadSocialHomeFragment(true)
        }

        binding.socialExploreBtn.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialExploreFragment()
        }

        binding.findFriendsCardBtn.setOnClickListener {
            SocialFragment.getInstance()?.loadFindFriendsFragment()
        }

        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.searchIcon.setOnClickListener {
            SocialFragment.getInstance()?.loadSocialExploreFragment()
        }

        binding.inboxIcon.setOnClickListener {
            SocialFragment.getInstance()?.loadInboxFragment()
        }

        binding.inboxCard.setOnClickListener {
            SocialFragment.getInstance()?.loadInboxFragment()
        }

        binding.notificationCard.setOnClickListener {
            SocialFragment.getInstance()?.loadNotificationFragment()
        }
    }

    /**
     * Initializing UI
     */
    private fun initViews() {
        // The profile read and all the button wiring happen inside this one call.
        getProfileDataFromFirebase()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSocialMenuBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SocialMenuFragment().apply {
                // The bundle is left empty; this fragment reads no arguments.
                arguments = Bundle().apply {

                }
            }
    }
}
