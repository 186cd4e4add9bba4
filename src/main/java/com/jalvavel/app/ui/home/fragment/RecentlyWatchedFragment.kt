/*
 * Shows the chapters the signed-in user has watched, in a two-column grid that reuses the
 * subject-details layout. Observers are registered in onCreate. bindData then configures the views
 * and back button and requests the list with type "watched" for the session user's id. A response
 * with code 1 replaces the adapter's data and refreshes the grid. Tapping a chapter passes its
 * chapterId to loadChapterDetailsScreen.
 */
package com.jalvavel.app.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.databinding.HomeFragmentSubjectDetailsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.RecentlyWatchedChapterAdapter
import com.jalvavel.app.ui.home.viewmodel.ChapterViewModel

class RecentlyWatchedFragment: BaseFragment<HomeFragmentSubjectDetailsBinding>() {

    val adapter by lazy {
        RecentlyWatchedChapterAdapter { chapter ->
            loadChapterDetailsScreen(chapter.chapterId!!)
        }
    }
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChapterViewModel::class.java]
    }
    /**
     * Two columns, scrolling vertically, not reversed.
     */
    val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HomeFragmentSubjectDetailsBinding {
        return HomeFragmentSubjectDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.chapterListData.observe(this, {
            if (it.responseCode == 1) {
                // A new list replaces the old one before adding, so a repeated response does not
                // append duplicates. Empty data leaves the grid blank, and any response code other
                // than 1 keeps the previous list.
                adapter.data = arrayListOf()
                if(it.data!!.isNotEmpty()) {
                    adapter.data.addAll(it.data)
                }
                adapter.notifyDataSetChanged()
            }
        }, {
            true
        })
        viewModel.isLoading().observe(this, { (requireActivity() as BaseActivity).toggleLoader(it) })

    }

    override fun bindData() {
        setupLayout()
        binding.toolbar.apply {
            buttonBack.setOnClickListener{ onViewClick(it) }
        }
        // The request is sent from bindData, so the list is fetched again whenever bindData runs.
        viewModel.getChapterList(ChapterRequest(session.user!!.id, null, "watched"))
    }

    private fun setupLayout() {
        binding.apply {
            textViewTitle.text = getString(R.string.label_recently_watched)
            // The shared layout's helper text is hidden on this screen.
            textViewHelper.visibility = View.GONE
            recyclerViewChapters.apply {
                // The this@ qualifier is needed because, inside apply, layoutManager and adapter
                // would otherwise refer to the RecyclerView's own properties.
                layoutManager = this@RecentlyWatchedFragment.layoutManager
                adapter = this@RecentlyWatchedFragment.adapter
            }
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view) {
            binding.toolbar.buttonBack -> navigator.goBack()
        }
    }

}
