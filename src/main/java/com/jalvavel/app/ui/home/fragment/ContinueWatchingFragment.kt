/*
 * Shows a two-column grid of chapters that the signed-in user can continue watching, requested
 * from ChapterViewModel with videoType "continue". Observers are registered in onCreate, and
 * bindData then configures the grid and back button and sends the request. A successful response
 * (code 1) replaces the adapter's list, and tapping a chapter opens its details screen.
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
import com.jalvavel.app.ui.home.adapter.ContinueWatchingChapterAdapter
import com.jalvavel.app.ui.home.viewmodel.ChapterViewModel

class ContinueWatchingFragment : BaseFragment<HomeFragmentSubjectDetailsBinding>() {
    
    val viewModel: ChapterViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ChapterViewModel::class.java) }

    /**
     * Tapping an item opens the chapter details screen, and chapterId is asserted non-null, so an
     * item without one throws.
     */
    val adapter by lazy { ContinueWatchingChapterAdapter { loadChapterDetailsScreen(it.chapterId!!) } }

    val layoutManager by lazy { GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false) }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): HomeFragmentSubjectDetailsBinding {
        return HomeFragmentSubjectDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observers use the fragment itself as lifecycle owner, so they are tied to the
        // fragment instance rather than to its view.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.chapterListData.observe(this, { response ->
            when (response.responseCode) {
                1 -> {
                    // A new list is assigned on every successful response, so repeated responses
                    // replace the grid instead of adding to it; data must be non-null, and an
                    // empty list leaves the grid empty.
                    adapter.data = arrayListOf()

                    response.data!!.let {
                        if (it.isNotEmpty()) {
                            adapter.data.addAll(it)
                        }
                    }
                    // The whole list may have changed, so the full grid is redrawn rather than
                    // single items.
                    adapter.notifyDataSetChanged()
                }
            }
        }, { true })
        // The cast requires the host activity to be a BaseActivity; otherwise it throws
        // ClassCastException.
        viewModel.isLoading().observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
        }
    }

    override fun bindData() {
        setupLayout()

        binding.toolbar.buttonBack.setOnClickListener(::onViewClick)
        // Requires a signed-in user in the session, because user is asserted non-null.
        viewModel.getChapterList(ChapterRequest(userId = session.user!!.id, videoType = "continue"))
    }

    private fun setupLayout() {
        binding.apply {
            textViewTitle.text = getString(R.string.continue_watching)
            textViewHelper.visibility = View.GONE
            recyclerViewChapters.layoutManager = layoutManager
            recyclerViewChapters.adapter = adapter
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view) {
            binding.toolbar.buttonBack -> {
                navigator.goBack()
            }
        }
    }
}
