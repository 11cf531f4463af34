/*
 * Searches users by a typed query and lists them. The keyboard search action shows a progress bar
 * and calls ApiCaller.getSearchedUsers. That call's callback refills usersList and refreshes the
 * adapter, which was built over the same list. Tapping a row passes that user's userId to
 * SocialFragment.getInstance() to open the profile. binding must be inflated before initViews,
 * which creates progressBar and usersAdapter before any search can start.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinoto.nextgen.Adapters.FindFriendsAdapter
import com.brinoto.nextgen.Helpers.ApiCaller
import com.brinoto.nextgen.Helpers.NewProgressBar
import com.brinoto.nextgen.Models.UserModel
import com.brinoto.nextgen.databinding.FragmentFindFriendsBinding

class FindFriendsFragment : Fragment() {


    private lateinit var progressBar:NewProgressBar
    private lateinit var usersAdapter:FindFriendsAdapter
    /**
     * usersAdapter shares this list by reference, so changes made here show after
     * notifyDataSetChanged.
     */
    private var usersList: ArrayList<UserModel> = ArrayList()
    lateinit var binding: FragmentFindFriendsBinding
    private fun getAllUsers(searchQuery: String) {
        ApiCaller.getSearchedUsers(activity,searchQuery) { listOfUsers ->
            if (listOfUsers.size==0){
                binding.searchAnyUserText.visibility = View.VISIBLE
                binding.searchAnyUserText.text = "No user found!"
            }else{
                // Entries with an empty userId are skipped; for example, three results with one
                // empty id leave two rows.
                usersList.clear()
                for (userModel in listOfUsers) {
                    if (userModel.userId!=""){
                        usersList.add(userModel)
                    }
                }
                binding.searchAnyUserText.visibility = View.GONE
            }
            // Dismissing the progress bar and refreshing the adapter are posted to the UI thread;
            // if activity is null by then, neither runs.
            Thread {
            activity?.runOnUiThread {
                    progressBar.dismiss()
                    usersAdapter.notifyDataSetChanged()
                }
            }.start()
        }
    }
    private fun initViews() {
        progressBar = NewProgressBar(context)
        // The handler reads usersList at click time, so it follows the latest search; if
        // SocialFragment.getInstance() returns null, the tap does nothing.
        usersAdapter = FindFriendsAdapter(usersList) { positionClicked ->
            SocialFragment.getInstance()?.loadSocialProfileFragment(usersList[positionClicked].userId)
        }
        binding.findFriendsRecycler.apply {
            adapter = usersAdapter
            layoutManager = LinearLayoutManager(this@FindFriendsFragment.context)
        }
        binding.findFriendsRecycler.apply {
            adapter = usersAdapter
            layoutManager = LinearLayoutManager(binding.findFriendsRecycler.context)
        }
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Returning false keeps the touch unconsumed so the EditText still gets focus; the
        // listener only reveals the clear button.
        binding.searchEdit.setOnTouchListener { _, _ ->
            if (binding.closeBtnSearch.visibility == View.GONE) {
                binding.closeBtnSearch.visibility = View.VISIBLE
            }
            false
        }



        binding.closeBtnSearch.setOnClickListener {
            binding.searchEdit.setText("")
            binding.closeBtnSearch.visibility = View.GONE
            binding.searchEdit.clearFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
        }

        // Only the search action is consumed; other actions return false for default handling.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchEdit.clearFocus()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
                try {
                    // Emptiness is checked before trimming, so text made only of spaces passes and
                    // is sent as an empty query.
                    if (binding.searchEdit.text.toString().isNotEmpty()) {
                        progressBar.show()
                        getAllUsers(binding.searchEdit.text.toString().trim())
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

                true

            } else {
                false
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentFindFriendsBinding.inflate(inflater,container,false)

        // initViews reads binding, so it runs only after inflation.
        initViews()
        return binding.root
    }



    companion object {
        @JvmStatic
        fun newInstance() = FindFriendsFragment()
    }
}
