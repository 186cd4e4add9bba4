/*
 * Shows the recommended videos for one chapter in a two-column grid and opens a tapped video in
 * the player. The chapter comes from the fragment arguments. bindData sets up the grid and asks
 * the view model for videos using that chapter's chapter and subject ids. The observer registered
 * in onCreate then either fills the adapter or hides the list and shows the empty state. The back
 * button and a response code of 2 both send the user to the home screen.
 */
package com.jalvavel.app.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.RecommendedVideoRequest
import com.jalvavel.app.databinding.RecommndedVideoFragmentBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.adapter.VideoAdapter
import com.jalvavel.app.ui.home.viewmodel.RecommendedVideoModel
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

class RecommendedVideoFragment : BaseFragment<RecommndedVideoFragmentBinding>() {
    val videoviewModel: RecommendedVideoModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecommendedVideoModel::class.java)
    }
    private val chapter by lazy {
        // Read lazily on first use; throws if the fragment has no arguments, or if KEY_CHAPTER is
        // missing or holds something other than a Chapter.
        requireArguments().get("KEY_CHAPTER") as Chapter
    }
    private var isRecommended = String
    private var chapterId: Int? = null
    private var subjectId: Int? = null
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which AndroidX requires to happen before the fragment is created.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getIntExtra("progress", 0)
                }
            }
        }
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }
    val videoAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }
    val layoutManager: GridLayoutManager by lazy {
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): RecommndedVideoFragmentBinding {
        return RecommndedVideoFragmentBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is attached before the base class's onCreate runs, with the fragment itself
        // as the lifecycle owner.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {
        val chapterId = chapter.chapterId
        val subjectId = chapter.subjectId

        Log.e("TAG", "bindData: $chapterId, $subjectId")
        setupLayout()
        callRecommendedVideo()
        binding.toolbar.buttonBack.setOnClickListener { view: View -> onViewClick(view) }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the status bar gets this screen's color back after returning
        // from the video player or another screen.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)
    }

    private fun setupLayout() {
        binding.recyclerViewVideos.layoutManager = layoutManager
        binding.recyclerViewVideos.adapter = videoAdapter
        // Each tap rebuilds the clicked video as a Chapter and passes it under KEY_CHAPTER, the
        // same key this fragment reads its own chapter from.
        videoAdapter.onVideoClick = {
            val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
            intent.putExtra(
                "KEY_CHAPTER", Chapter(
                    it.chapterNumber?.toInt(), it.id, it.subjectId,
                    it.title, null, it.videoLink, it.imageUrl, it.title, null, it.description, null, 0,
                    it.tags, null, null, it.is_recommend
                )
            )
            resultLauncher.launch(intent)
        }
    }
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            binding.toolbar.buttonBack -> {
                // Starts the home screen with HomeFragment and finishes all other activities, so
                // pressing back from home does not return here.
                navigator
                    .loadActivity(HomeActivity::class.java, HomeFragment::class.java)
                    .byFinishingAll()
                    .start()
            }
        }

    }
    /**
     *  Helper method to observe some of our data from LiveData view model
     */
    private fun observeViewModel() {
        videoviewModel.recommendedVideoData.observe(this, {
            when (it.responseCode) {
                1 -> {
                    // A null list and an empty list are treated the same: the heading and the grid
                    // are hidden, and the no-data view is not shown on this path.
                    if (it.data.isNullOrEmpty()) {
                        binding.newTextView.gone()
                        binding.recyclerViewVideos.gone()
                    } else {

                        videoAdapter.data.clear()
                        videoAdapter.data = it.data
                    }
                }

                2 -> {

                    toggleNoDataView(true)
                    // Unlike the back button, this navigation does not finish the other
                    // activities.
                    navigator
                        .loadActivity(HomeActivity::class.java, HomeFragment::class.java)
                        .start()
                }
            }
        }, {
            // Called when the request fails: it shows the no-data view and returns false.
            toggleNoDataView(true)
            false
        })
    }

    /**
     *  Helper method to call API front here
     */
    private fun callRecommendedVideo() {
        // The response does not come back through this call; it reaches the screen through the
        // observer set up in observeViewModel.
        videoviewModel.getRecommendedVideoData(
            RecommendedVideoRequest(
                chapter.chapterId,
                chapter.subjectId
            )
        )
    }

    private fun toggleNoDataView(show: Boolean) {
        if (show) binding.constraintLayoutNoDataView.show() else binding.constraintLayoutNoDataView.gone()
    }

}
