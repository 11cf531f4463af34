/*
 * Shows the signed-in user's Firestore chats in two tabs, accepted chats and requests, using one
 * RecyclerView that swaps between InboxAdapter and InboxRequestAdapter. getInboxData keeps a
 * snapshot listener on chats whose participants include the user, newest lastMessageTime first,
 * and rebuilds both lists on every snapshot. whichSelected records the visible tab, so each
 * snapshot refreshes the right adapter and empty view. On every resume the Realtime Database chat
 * indicator status is set to true, which hides the chat dot on the social home feed. The snapshot
 * listener is removed in onDestroyView.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinoto.nextgen.Adapters.InboxAdapter
import com.brinoto.nextgen.Adapters.InboxRequestAdapter
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Models.InboxModel
import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.FragmentSocialInboxBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

class SocialInboxFragment : Fragment()
{
    lateinit var binding: FragmentSocialInboxBinding
    lateinit var inboxAdapter: InboxAdapter
    lateinit var inboxRequestAdapter: InboxRequestAdapter
    /**
     * Both lists are handed to the adapters by reference. They are cleared and refilled, never
     * replaced, so the adapters always see the current data.
     */
    var inboxList:ArrayList<InboxModel> = ArrayList()
    var inboxRequestList:ArrayList<InboxModel> = ArrayList()

    /**
     * Lazy, so it is built on first use during onCreateView, when context is available.
     */
    val progressBar: NewProgressBar by lazy {
        NewProgressBar(context)
    }

    /**
     * Either "inbox" or "request", set by the two tab methods.
     */
    var whichSelected = "inbox"

    private var inboxListener: ListenerRegistration? = null

    private fun getInboxData()
    {
        progressBar.show()
        val reference = FirebaseFirestore.getInstance().collection("chats")

        // Removes any earlier registration so repeated calls don't stack listeners.
        inboxListener?.remove()
        inboxListener = reference.whereArrayContains("participants", FirebaseAuth.getInstance().currentUser!!.uid)
            .orderBy("lastMessageTime", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshots, e ->
                if(e!=null)
                    // On an error the lists stay as they were, but the progress bar and the
                    // visible tab are still refreshed below.
                    Log.v("GettingInbox__","Exception:: $e")
                else if(snapshots!=null)
                {
                    inboxList.clear()
                    inboxRequestList.clear()

                    for(snapshot in snapshots)
                    {
                        // chat ids are "<uid>&<uid>"; the other participant is the one that isn't the current user
                        val myId = snapshot.id.split("&")[0]
                        // An id with no "&" makes the [1] lookup throw.
                        val otherId = snapshot.id.split("&")[1]
                        // For id "a&b" and current user "b", personId becomes "a". If neither part
                        // matches the current user, personId is "".
                        var personId = myId
                        if(myId == FirebaseAuth.getInstance().currentUser!!.uid)
                            personId = otherId
                        else if(otherId!=FirebaseAuth.getInstance().currentUser!!.uid)
                            personId = ""

                        val model = InboxModel()
                        model.id = snapshot.id
                        model.personId = personId
                        // Each field is type-checked, so a missing or wrongly typed value becomes
                        // null.
                        model.lastMessage = if(snapshot["lastMessage"] is String) snapshot["lastMessage"] as String else null
                        model.lastMessageTime = if(snapshot["lastMessageTime"] is Long) snapshot["lastMessageTime"] as Long else null
                        // A chat goes to the inbox only when the document has a field named after
                        // the user's uid that holds true. A false value, a non-boolean value or a
                        // missing field files it as a request.
                        if(snapshot.contains(FirebaseAuth.getInstance().currentUser!!.uid))
                        {
                            val status = if(snapshot[FirebaseAuth.getInstance().currentUser!!.uid] is Boolean) snapshot[FirebaseAuth.getInstance().currentUser!!.uid] as Boolean else null
                            if(status==true)
                                inboxList.add(model) // in inbox
                            else
                                inboxRequestList.add(model) // in request
                        }
                        else
                            inboxRequestList.add(model) // in request
                    }
                }
                // Only the visible tab's adapter is notified. The other one rebinds when its tab
                // sets it on the RecyclerView.
                progressBar.dismiss()
                if(whichSelected == "inbox")
                {
                    inboxAdapter.notifyDataSetChanged()
                    if(inboxList.size==0)
                        binding.emptyInbox.visibility = View.VISIBLE
                    else
                        binding.emptyInbox.visibility = View.GONE
                }
                else
                {
                    if(inboxRequestList.size==0)
                        binding.emptyInbox.visibility = View.VISIBLE
                    else
                        binding.emptyInbox.visibility = View.GONE
                    inboxRequestAdapter.notifyDataSetChanged()
                }
            }
    }

    private fun initViews()
    {
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        inboxAdapter = InboxAdapter(inboxList, fun(position: Int){
            SocialFragment.getInstance()?.loadChatFragment(inboxList[position].personId)
        })
        inboxRequestAdapter = InboxRequestAdapter(inboxRequestList, fun(position: Int){
            SocialFragment.getInstance()?.loadChatFragment(inboxRequestList[position].personId)
        })
        binding.inboxRecycler.layoutManager = LinearLayoutManager(context)
        // The inbox tab is selected before any data arrives, so the empty view shows until the
        // first snapshot.
        selectInboxBtn()
        binding.inboxTextBtn.setOnClickListener {
            selectInboxBtn()
        }
        binding.requestTextBtn.setOnClickListener {
            selectRequestBtn()
        }
        getInboxData()
    }

    private fun selectInboxBtn()
    {
        binding.inboxTextBtn.background = resources.getDrawable(R.drawable.news_category_btn_selected_bg)
        binding.requestTextBtn.background = null
        binding.inboxTextBtn.setTextColor(resources.getColor(R.color.black))
        binding.requestTextBtn.setTextColor(resources.getColor(R.color.not_selected_segment_btn))
        binding.inboxRecycler.adapter = inboxAdapter
        whichSelected = "inbox"
        if(inboxList.size==0)
            binding.emptyInbox.visibility = View.VISIBLE
        else
            binding.emptyInbox.visibility = View.GONE
    }

    private fun selectRequestBtn()
    {
        binding.inboxTextBtn.background = null
        binding.requestTextBtn.background = resources.getDrawable(R.drawable.news_category_btn_selected_bg)
        binding.requestTextBtn.setTextColor(resources.getColor(R.color.black))
        binding.inboxTextBtn.setTextColor(resources.getColor(R.color.not_selected_segment_btn))
        binding.inboxRecycler.adapter = inboxRequestAdapter
        whichSelected = "request"
        if(inboxRequestList.size==0)
            binding.emptyInbox.visibility = View.VISIBLE
        else
            binding.emptyInbox.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSocialInboxBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = SocialInboxFragment()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on the first open.
        setMessagesReadTrue()
    }

    override fun onDestroyView() {
        inboxListener?.remove()
        inboxListener = null
        // Also dismisses the progress bar if the view goes away before the first snapshot arrives.
        progressBar.dismiss()
        super.onDestroyView()
    }

    /**
     * Sets the current user's social chat indicator status to true in the realtime database.
     */
    private fun setMessagesReadTrue()
    {
        val user = FirebaseAuth.getInstance().currentUser
        val reference = FirebaseDatabase.getInstance().reference.child("socialMedia").child("socialChatIndicator")
        reference.child(FirebaseAuth.getInstance().currentUser!!.uid).child("status").setValue(true)
    }
}
