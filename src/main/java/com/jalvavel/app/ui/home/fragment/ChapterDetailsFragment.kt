/*
 * Shows one chapter's details. On every resume it asks ChapterViewModel for the chapter, using the
 * stored chapter id and the session user. The observer then fills the title, tag chips,
 * description, image and progress indicator, and puts related chapters at the top of the list.
 * Progress and video URL are taken over from a matching downloaded copy in the session when one
 * exists. Tapping the progress image opens the video player for a result, and tapping a tag opens
 * the search screen.
 */
package com.jalvavel.app.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.databinding.HomeFragmentChapterDetailsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.SubjectAdapter
import com.jalvavel.app.ui.home.adapter.VideoAdapter
import com.jalvavel.app.ui.home.viewmodel.ChapterViewModel
import com.jalvavel.app.ui.home.viewmodel.RecommendedVideoModel
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import com.jalvavel.app.utils.extensions.loadRounded
import com.jalvavel.app.utils.extensions.setFontRes

class ChapterDetailsFragment : BaseFragment<HomeFragmentChapterDetailsBinding>() {

    /**
     * Assigned only when a response with code 1 arrives; the progress click and the adapter's
     * see-more callback read it, so using them before the first successful load throws.
     */
    lateinit var chapter: Chapter
    /**
     * Read from the arguments on the first onResume and then kept, so later resumes refetch the
     * same chapter.
     */
    private var chapterId: Int? = null
    private var subjectId: Int? = null

    val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ChapterViewModel::class.java]
    }
    val videoviewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[RecommendedVideoModel::class.java]
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val progress = it.data?.getIntExtra("progress", 0)
                // A null value (no result intent) and 0 (extra missing) are both ignored, so only
                // a real value such as 45 shows the bar at 45.
                if (progress != 0 && progress != null) {
                    binding.imageViewProgress.showProgress()
                    binding.imageViewProgress.setProgress(progress)
                }
            }
        }


    /**
     * Built lazily on first use, so requireContext is only called once the fragment is attached.
     */
    val adapter by lazy {
        val context = requireContext()
        SubjectAdapter(
            context = context,
            onSeeMoreClick = { loadSubjectDetailsScreen(chapter.subjectId!!) },
            onChapterClick = {
                loadChapterDetailsScreen(it.chapterId!!)
            }
        )
    }
    val videoAdapter by lazy {
        VideoAdapter()

    }
    val layoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    val layoutManager2 by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HomeFragmentChapterDetailsBinding {
        return HomeFragmentChapterDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are tied to the fragment's own lifecycle and registered once per instance, not
        // once per view.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.chapterData
            .observe(this, {
                // Code 1 renders the chapter and code 2 leaves the screen with a message; any
                // other code is ignored.
                when (it.responseCode) {
                    1 -> {
                        // Cleared first because every onResume triggers a new response, so the
                        // related-chapters section would otherwise be added again each time.
                        adapter.data.clear()
                        chapter = it.data!!
                        // Take progress and video from the locally downloaded copy, if any
                        session.downloads?.chapters?.forEach { downloadedChapter ->
                            if (downloadedChapter.chapterId == chapter.chapterId) {
                                chapter.progress = downloadedChapter.progress
                                chapter.videoUrl = downloadedChapter.videoUrl
                            }
                        }
                        setChapterData(chapter)
                        subjectId = chapter.subjectId
                        it.data?.relatedChapters?.let { relatedChapters ->
                            if (relatedChapters.isNotEmpty()) {
                                // Inserted at index 0 so the related-chapters section always comes
                                // first in the list.
                                adapter.data.add(
                                    0, Subject(
                                        subjectName = getString(R.string.label_related_chapters),
                                        chapters = chapter.relatedChapters
                                    )
                                )
                                adapter.notifyDataSetChanged()
                            }
                        }

                    }
                    2 -> {
                        showMessage(getString(R.string.label_chapter_not_available))
                        navigator.goBack()
                    }
                }
            }, {
                (requireActivity() as BaseActivity).showToast(getString(R.string.label_chapter_not_available))
                // On the error path a toast is shown and the screen closes; the lambda returns
                // false to the observe call.
                navigator.goBack()
                false
            })
        // The host activity's loader follows the view model's loading state.
        viewModel.isLoading().observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(isLoading = it)
        }
    }

    /**
     * Both listeners go through onViewClick, which tells the views apart.
     */
    override fun bindData() {
        setupLayout()
        binding.apply {
            buttonBack.setOnClickListener(::onViewClick)
            imageViewProgress.setOnClickListener(::onViewClick)
        }

    }


    private fun setupLayout() {
        binding.apply {
            recyclerViewChapters.layoutManager = layoutManager
            recyclerViewChapters.adapter = adapter
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // The views are matched by identity against the binding's views.
        when (view) {
            binding.buttonBack -> {
                navigator.goBack()
            }
            binding.imageViewProgress -> {
                val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                // The chapter passed here already carries any progress and video URL copied from
                // the downloaded entry.
                intent.putExtra("KEY_CHAPTER", chapter)
                resultLauncher.launch(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Guarded so the argument is read only once; getInt gives 0 when the key is absent.
        if (chapterId == null) {
            chapterId = requireArguments().getInt("KEY_CHAPTER")
        }
        viewModel.getChapterData(
            ChapterRequest(
                session.user!!.id,
                chapterId
            )
        )
        // White while this screen is resumed; onDestroyView sets it back to lightYellow.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.white)
    }


    private fun setChapterData(chapter: Chapter) {
        binding.apply {
            // setChapterData runs for every response, so old chips are removed first to avoid
            // duplicates.
            chipViewTags.removeAllViews()
            // A null tag list throws here.
            for (tag in chapter.tags!!) {
                val mChip = Chip(requireContext())
                mChip.setChipDrawable(
                    ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.Tag)
                )
                // Converts 10 dp to pixels; at density 2.0 this gives 20 px, and toInt truncates
                // any fraction.
                val paddingWidth =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics
                    ).toInt()

                // Kept as a float because chipStrokeWidth takes a float pixel value.
                val strokeWidthPx =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics
                    )

                mChip.apply {
                    // Turning this off stops Material from padding each chip up to the minimum
                    // touch height, which keeps the tags compact.
                    setEnsureMinTouchTargetSize(false)
                    setPadding(paddingWidth, 0, paddingWidth, 0)
                    setFontRes(R.font.dmsans_regular)
                    chipBackgroundColor = requireContext().getColorStateList(R.color.tag_background_color)
                    chipStrokeColor = requireContext().getColorStateList(R.color.tag_stroke_color)
                    chipStrokeWidth = strokeWidthPx
                    text = tag
                    setOnClickListener {
                        onSearchPageForTag(
                            tag
                        )
                    }
                }
                chipViewTags.addView(mChip)
            }
            // A null or empty URL leaves the image view as it was.
            if (chapter.imageUrl != "" && chapter.imageUrl != null) {
                imageViewChapter.loadRounded(chapter.imageUrl)
            }
            textViewTitle.text = chapter.chapterName
            textViewChapterDisplay.text =
                getString(R.string.label_chapter_id, chapter.chapterNumber!!.toString())
            textViewHelper.text =
                Html.fromHtml(chapter.chapterDescription)
            // The indicator stays visible only for values above 0 and up to 99. For example, 50
            // shows it, while 0 or 100 hide it. A null value, or any exception while converting or
            // drawing, also hides it.
            try {
                chapter.progress?.let { progress ->
                    imageViewProgress.setProgress(progress.toFloat().toInt())
                    imageViewProgress.showProgress()
                    if (progress.toFloat() == 0F || progress.toFloat() > 99)
                        imageViewProgress.hideProgress()
                } ?: run {
                    imageViewProgress.hideProgress()
                }
            } catch (e: Exception) {
                imageViewProgress.hideProgress()
            }
        }
    }

    /**
     * Opens the search fragment in IsolatedFullActivity, passing the tag under KEY_SEARCH.
     */
    private fun onSearchPageForTag(tag: String) {
        navigator.loadActivity(
            IsolatedFullActivity::class.java,
            SearchSubjectOrChapterFragment::class.java
        ).addBundle(bundleOf("KEY_SEARCH" to tag))
            .start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the status bar colour that onResume replaced with white.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)

    }
}
