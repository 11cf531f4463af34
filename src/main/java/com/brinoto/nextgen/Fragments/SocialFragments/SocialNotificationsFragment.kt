/*
 * Shows the signed-in user's social notifications in a list that updates live. onCreateView
 * inflates the binding and runs initViews, which wires the back button, attaches an adapter over
 * the shared list, shows a progress dialog and starts a realtime query on
 * socialMedia/notifications for entries whose receiverId equals the current user's uid. Each data
 * change rebuilds the list in place and reverses it, and onDestroyView detaches the listener so
 * callbacks stop once the view is gone.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinoto.nextgen.Adapters.SocialNotificationAdapter
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Models.SocialNotificationModel
import com.brinoto.nextgen.databinding.FragmentSocialNotificationsBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class SocialNotificationsFragment : Fragment() {
    lateinit var binding: FragmentSocialNotificationsBinding
    /**
     * The same instance is handed to the adapter in initViews, so callbacks change it in place
     * instead of replacing it.
     */
    private  var list=ArrayList<SocialNotificationModel>()
    private lateinit var notiAdapter: SocialNotificationAdapter
    private  val progressBar: NewProgressBar by lazy { NewProgressBar(context) }
    /**
     * Query and listener are kept so onDestroyView can remove exactly the listener that was
     * registered.
     */
    private var notificationsQuery: Query? = null
    private var notificationsListener: ValueEventListener? = null

    /**
     * Needs a signed-in user and an initialized notiAdapter, because the first callback notifies
     * the adapter; initViews creates the adapter before calling this.
     */
    private  fun getAllNotifications() {
        notificationsQuery = FirebaseDatabase.getInstance().reference
            .child("socialMedia")
            .child("notifications")
            .orderByChild("receiverId")
            .equalTo(FirebaseAuth.getInstance().currentUser!!.uid)
        notificationsListener = notificationsQuery!!.addValueEventListener(object : ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Clearing first makes each snapshot replace the list: 3 old items and a
                    // 4-child snapshot leave 4.
                    list.clear()
                    for(i in snapshot.children){
                        val it=i.getValue(SocialNotificationModel::class.java)
                        list.add(it!!)
                    }
                    // Newest notifications first
                    list.reverse()
                    notiAdapter.notifyDataSetChanged()
                    progressBar.dismiss()
                }

                override fun onCancelled(error: DatabaseError) {
                    progressBar.dismiss()
                    // The toast is shown only while the fragment still has a context.
                    context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
                }

            })
    }

    private fun initViews(){
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        notiAdapter= SocialNotificationAdapter(list)
        binding.notificationsRecycler.layoutManager=LinearLayoutManager(binding.notificationsRecycler.context)
        binding.notificationsRecycler.adapter=notiAdapter
        progressBar.show()
        getAllNotifications()
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            SocialNotificationsFragment().apply {

            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentSocialNotificationsBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        notificationsListener?.let { notificationsQuery?.removeEventListener(it) }
        notificationsListener = null
        progressBar.dismiss()
        super.onDestroyView()
    }


}
