/*
 * Shows a subject's chapters in a two-column grid, with the subject's name and HTML description
 * above them. onCreate registers observers on the shared SubjectViewModel, and bindData later
 * wires the RecyclerView and requests the subject for the session user. Each successful response
 * replaces the adapter's chapters and refreshes the header texts. Tapping a chapter opens its
 * details by chapterId.
 */
package com.jalvavel.app.ui.home.fragment

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.SubjectRequest
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.databinding.RecommendedVideoDeatailsFragmentBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.SubjectDetailsAdapter
import com.jalvavel.app.ui.home.viewmodel.SubjectViewModel

class RecommendedVideoSeeMoreFragment : BaseFragment<RecommendedVideoDeatailsFragmentBinding>() {

    /**
     * The "KEY_CHAPTER" argument must hold a Chapter, since onCreate reads it and the cast throws
     * otherwise.
     */
    private val chapter by lazy { requireArguments().get("KEY_CHAPTER") as Chapter }
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SubjectViewModel::class.java)
    }

    /**
     * Two spans per row, scrolling vertically.
     */
    val layoutManager by lazy { GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)  }

    private lateinit var subject : Subject
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): RecommendedVideoDeatailsFragmentBinding {
        return RecommendedVideoDeatailsFragmentBinding.inflate(layoutInflater)
    }

    val adapter  by lazy { SubjectDetailsAdapter { selectedChapter : Chapter ->
        loadChapterDetailsScreen(selectedChapter.chapterId!!)
    } }



    override fun onCreate(savedInstanceState: Bundle?) {
        var id = chapter.chapterId
        var subId = chapter.subjectId
        Log.e("TAG", "onCreate: $id,$subId")
        super.onCreate(savedInstanceState)
        // Observers are registered before bindData issues the request, so the first response is
        // not missed.
        observeViewModel()


    }


    private fun observeViewModel() {
        viewModel.subjectData.observe(this, {
            // Only responseCode 1 updates the screen; other codes leave the current list as it is.
            if(it.responseCode==1){
                // Clearing first keeps a repeated response from doubling the list.
                adapter.data.clear()
                // Both data and its chapters must be non-null, or the `!!` throws.
                subject = it.data!!
                setSubjectData(subject)
                for(chapter in subject.chapters!!){
                    adapter.data.add(chapter!!)
                }
                adapter.notifyDataSetChanged()
            }
        }, onError =  {
            true
        })

        // The host activity must be a BaseActivity for the loader toggle.
        viewModel.isLoading.observe(this) { (requireActivity() as BaseActivity).toggleLoader(it) }
    }

    override fun bindData() {
        setupLayout()
        binding.toolbar.buttonBack.setOnClickListener {
            onViewClick(it)
        }

    }


    private fun setupLayout() {
        // getInt gives 0 when "KEY_SUBJECT" is absent.
        val subjectId = requireArguments().getInt("KEY_SUBJECT")
        binding.apply {
            recyclerViewRecommendedVideos.setHasFixedSize(true)
            recyclerViewRecommendedVideos.layoutManager = layoutManager
            recyclerViewRecommendedVideos.adapter = adapter

            // Needs a logged-in session user, since user is forced non-null.
            viewModel.getSubjectData(SubjectRequest(session.user!!.id, subjectId))
        }
    }


    private fun setSubjectData(data: Subject) {
        binding.apply{
            textViewTitle.text = data.subjectName
            // The description is rendered as HTML markup, not plain text.
            textViewHelper.text = Html.fromHtml(data.subjectDescription)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if(view == binding.toolbar.buttonBack) {
            navigator.goBack()

        }

    }
}
