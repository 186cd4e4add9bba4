/*
 * Shows one subject's title, HTML description and chapters in a two-column grid, and opens a
 * chapter's screen when it is tapped. Observers on the view model are registered in onCreate.
 * bindData wires the list and requests the subject using the id from the arguments and the session
 * user's id. Only a response code of 1 refreshes the header and chapter list, and the loading flag
 * drives the host activity's loader.
 */
package com.jalvavel.app.ui.home.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.request.SubjectRequest
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.databinding.HomeFragmentSubjectDetailsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.SubjectDetailsAdapter
import com.jalvavel.app.ui.home.viewmodel.SubjectViewModel

@Suppress("unused")
class SubjectDetailsFragment : BaseFragment<HomeFragmentSubjectDetailsBinding>() {

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SubjectViewModel::class.java) }
    /**
     * Tapping a chapter opens its details screen by chapter id, which must be non-null here.
     */
    val adapter by lazy { SubjectDetailsAdapter { chapter -> loadChapterDetailsScreen(chapter.chapterId!!) } }
    val layoutManager by lazy { GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false) }
    private lateinit var subject: Subject

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = HomeFragmentSubjectDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers use the fragment itself as lifecycle owner, so they stay registered across
        // view recreation.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.subjectData.observe(this, {
            if (it.responseCode == 1) {
                // Clearing first makes each new response replace the chapter list instead of
                // appending to it.
                adapter.data.clear()
                subject = it.data!!
                setSubjectData(subject)
                for (chapter in subject.chapters!!) {
                    adapter.data.add(chapter!!)
                }
                // The whole list is replaced, so a full refresh is used.
                adapter.notifyDataSetChanged()
            }
        }, { true })
        viewModel.isLoading.observe(this, { (requireActivity() as BaseActivity).toggleLoader(it) })
    }

    override fun bindData() {
        setupLayout()
        binding.toolbar.let {
            it.buttonBack.setOnClickListener(::onViewClick)
        }
    }

    private fun setupLayout() {
        // Bundle.getInt returns 0 when the argument is missing, so that id would be requested.
        val subjectId = requireArguments().getInt("KEY_SUBJECT")
        binding.recyclerViewChapters.let {
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // Needs a logged-in session user; the response arrives through the subjectData observer.
        viewModel.getSubjectData(SubjectRequest(session.user!!.id, subjectId))
    }

    private fun setSubjectData(subject: Subject) {
        binding.textViewTitle.text = subject.subjectName
        // Renders the description's HTML markup as styled text.
        binding.textViewHelper.text = Html.fromHtml(subject.subjectDescription)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            binding.toolbar.buttonBack -> navigator.goBack()
        }
    }
}
