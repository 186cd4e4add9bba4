/*
 * Drives the leaderboard screen: it lists every entry in a vertical list and fills a top-three
 * podium from the first three. Observers are registered in onCreate. bindData attaches the adapter
 * to the list and then asks the view model for the data. Only a response with code 1 and a
 * non-empty list updates the screen, error results appear as a message, and the loading flag
 * toggles the host activity's loader.
 */
package com.jalvavel.app.ui.LeaderBoard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.LeaderBoardRequest
import com.jalvavel.app.data.model.response.LeaderBoardResponseItem
import com.jalvavel.app.databinding.FragmentLeaderBoardBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.LeaderBoard.TitleData
import com.jalvavel.app.ui.LeaderBoard.adapter.ItemAdapter
import com.jalvavel.app.ui.LeaderBoard.adapter.ItemStudentDataAdapter
import com.jalvavel.app.ui.LeaderBoard.viewmodel.LeaderBoardViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.utils.DummyProvider
import com.jalvavel.app.utils.extensions.loadCircular

class LeaderBoardFragment :
    BaseFragment<FragmentLeaderBoardBinding>(), ItemAdapter.CallBack {

    /**
     * Built lazily on first access from the base class's viewModelFactory; that first access comes
     * from observeViewModel during onCreate.
     */
    private val leaderBoardViewModel: LeaderBoardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LeaderBoardViewModel::class.java)
    }
    /**
     * A single lazy instance is shared by setStudentAdapter and the observer, so the list view and
     * incoming data always meet in the same adapter.
     */
    private val studentAdapter by lazy { ItemStudentDataAdapter() }
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): FragmentLeaderBoardBinding {
        return FragmentLeaderBoardBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is attached before the request goes out, so a response always has a list to
     * fill.
     */
    override fun bindData() {
        setupLayout()
        setStudentAdapter()
        callLeaderBoardAPi()
    }

    private fun setupLayout() {
    }

    private fun setStudentAdapter(){
        val recyclerView = binding.recyclerView2
        val linearLayoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = studentAdapter
    }

    override fun onItemSelected(titleData: List<TitleData>, adapterPosition: Int) {
    }

    // Fills the top-three views; missing entries fall back to empty text and default avatars
    private fun setData(data: ArrayList<LeaderBoardResponseItem>?) = binding.run {
        textViewName1.text = data?.getOrNull(0)?.firstName
        textViewName2.text = data?.getOrNull(1)?.firstName
        textViewName3.text = data?.getOrNull(2)?.firstName
        // A missing entry leaves the score blank, because the safe call yields null text.
        textViewScore1.text = data?.getOrNull(0)?.individualscore?.toString()
        textViewScore2.text = data?.getOrNull(1)?.individualscore?.toString()
        textViewScore3.text = data?.getOrNull(2)?.individualscore?.toString()

        // Each podium slot falls back to its own bundled avatar, converted to a URL so that both
        // branches load through the same loadCircular path.
        if(data?.getOrNull(0)?.profile_image.isNullOrEmpty()){
            imageViewProfile.loadCircular(DummyProvider.getURLForResource(R.drawable.avtar_1))
        }else{
            imageViewProfile.loadCircular(data?.getOrNull(0)?.profile_image)
        }
        if(data?.getOrNull(1)?.profile_image.isNullOrEmpty()){
            imageViewProfile2.loadCircular(DummyProvider.getURLForResource(R.drawable.avtar_2))
        }else{
            imageViewProfile2.loadCircular(data?.getOrNull(1)?.profile_image)
        }
        if(data?.getOrNull(2)?.profile_image.isNullOrEmpty()){
            imageViewProfile3.loadCircular(DummyProvider.getURLForResource(R.drawable.avtar_3))
        }else{
            imageViewProfile3.loadCircular(data?.getOrNull(2)?.profile_image)
        }
    }

    private fun observeViewModel() {
        // The first lambda receives delivered responses; the second receives failures and shows
        // their message.
        leaderBoardViewModel.leaderBoardData.observe(this, {
            val responseCode = it.responseCode
            // Any other case leaves the current list and podium untouched; for example, code 1
            // with an empty list changes nothing on screen.
            if (responseCode == 1 && !it.data.isNullOrEmpty()) {
                // The same list feeds both views: the adapter shows every entry, including the top
                // three, while setData reads only indexes 0 to 2.
                studentAdapter.studentData = it.data
                setData(it.data)
            }
        }, {
            showMessage(it.message.toString())
            true
        })
        // The host activity must be a BaseActivity, or this cast throws when a loading value
        // arrives.
        leaderBoardViewModel.isLoading.observe(this, {
            (requireActivity() as BaseActivity).toggleLoader(it)
        })
    }

    private fun callLeaderBoardAPi(){
        // Sends a request carrying the fixed "Leaderboard" value.
        leaderBoardViewModel.leaderBoard(LeaderBoardRequest("Leaderboard"))
    }
}
