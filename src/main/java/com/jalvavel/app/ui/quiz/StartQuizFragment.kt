/*
 * Shows a chapter's intro screen before its quiz. It reads the Chapter parcelable from the hosting
 * activity's intent and renders the chapter's tags as chips, along with its image, title, number
 * and HTML description. It then routes clicks to other screens. bindData drives the sequence, and
 * setupLayout must run first because it assigns the lateinit chapter that setChapterData and the
 * click handlers read. Tag chips open a search for that tag. The start-quiz row replaces this
 * activity with QuizActivity, and the play image opens VideoPlayerActivity on top; both carry the
 * same chapter.
 */
package com.jalvavel.app.ui.quiz

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.VideoPlayerFragmentStartQuizBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.fragment.SearchSubjectOrChapterFragment
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import com.jalvavel.app.utils.extensions.load
import com.jalvavel.app.utils.extensions.setFontRes

class StartQuizFragment : BaseFragment<VideoPlayerFragmentStartQuizBinding>() {
    /**
     * Set in setupLayout from the intent extras; reading it before bindData has run throws,
     * because it is lateinit.
     */
    lateinit var chapter:Chapter

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): VideoPlayerFragmentStartQuizBinding {
        return VideoPlayerFragmentStartQuizBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        setupLayout()
        setChapterData(chapter)
        // All three listeners go to onViewClick, which picks the action by comparing the clicked
        // view against the binding's views.
        binding.buttonBack.setOnClickListener { onViewClick(it) }
        binding.linearLayoutStartQuiz.setOnClickListener { onViewClick(it) }
        binding.imageViewPlay.setOnClickListener { onViewClick(it) }
    }

    private fun setupLayout() {
        // The two !! assertions make a missing extras bundle or a missing KEY_CHAPTER entry fail
        // here with a NullPointerException instead of later.
        chapter = requireActivity().intent.extras!!.getParcelable("KEY_CHAPTER")!!
        // A null tag list also throws here, while an empty list adds no chips.
        chapter.tags!!.forEach {
            val chip = Chip(requireContext())
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.Tag))
            val paddingDp = 10f
            // Converts 10dp to whole pixels for the horizontal chip padding; for example, it gives
            // 20 px on a screen with density 2.0.
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp, resources.displayMetrics
            ).toInt()
            val strokeWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f, resources.displayMetrics
            )
            // With the minimum touch target turned off, chips keep their drawn size instead of
            // being padded out to the Material minimum.
            chip.setEnsureMinTouchTargetSize(false)
            chip.setPadding(paddingPx, 0, paddingPx, 0)
            chip.setFontRes(R.font.dmsans_regular)
            chip.chipBackgroundColor =
                requireContext().getColorStateList(R.color.tag_background_color_yellow)
            chip.chipStrokeColor = requireContext().getColorStateList(R.color.tag_stroke_color)
            chip.chipStrokeWidth = strokeWidthPx
            chip.text = it
            binding.chipViewTags.addView(chip)
        }
    }

    private fun setChapterData(chapter: Chapter) {
        // Clearing the group first discards the chips setupLayout just added. Each tag is then
        // shown once, with this method's background colour and a click handler.
        binding.chipViewTags.removeAllViews()
        chapter.tags!!.forEach { itTag ->
            val tagView = Chip(requireContext())
            tagView.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.Tag))
            val paddingDp = 10f
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp, resources.displayMetrics
            ).toInt()
            val strokeWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f, resources.displayMetrics
            )
            tagView.setEnsureMinTouchTargetSize(false)
            tagView.setPadding(paddingPx, 0, paddingPx, 0)
            tagView.setFontRes(R.font.dmsans_regular)
            tagView.chipBackgroundColor =
                requireContext().getColorStateList(R.color.tag_background_color)
            tagView.chipStrokeColor = requireContext().getColorStateList(R.color.tag_stroke_color)
            tagView.chipStrokeWidth = strokeWidthPx
            tagView.text = itTag
            // Each chip captures its own tag string, so a click searches for exactly that tag.
            tagView.setOnClickListener { onSearchPageForTag(itTag) }
            binding.chipViewTags.addView(tagView)
        }
        // The image is loaded only for a non-null, non-empty URL; otherwise the view keeps
        // whatever the layout supplies.
        if (chapter.imageUrl != "" && chapter.imageUrl != null) {
            binding.imageViewChapter.load(chapter.imageUrl)
        }
        binding.textViewTitle.text = chapter.chapterName
        // chapterNumber must be non-null; it is converted to an Int and then to text for the
        // label_chapter_id format argument.
        binding.textViewChapterDisplay.text =
            getString(R.string.label_chapter_id, chapter.chapterNumber!!.toInt().toString())
        binding.textViewHelper.text = Html.fromHtml(chapter.chapterDescription)
    }

    private fun onSearchPageForTag(itTag: String) {
        // Opens the search screen in IsolatedFullActivity with the tag under KEY_SEARCH, without
        // finishing this screen.
        navigator.loadActivity(IsolatedFullActivity::class.java, SearchSubjectOrChapterFragment::class.java)
            .addBundle(
                bundleOf("KEY_SEARCH" to itTag)
            )
            .start()
    }

    override fun onViewClick(view: View) {
        // The base handling runs first, and then the when matches by view identity; any view not
        // listed gets nothing further.
        super.onViewClick(view)
        when(view) {
            binding.buttonBack -> navigator.goBack()
            // Starting the quiz finishes this activity, so this screen is not left behind the
            // quiz.
            binding.linearLayoutStartQuiz -> {
                navigator.loadActivity(QuizActivity::class.java)
                    .byFinishingCurrent()
                    .addBundle(bundleOf("KEY_CHAPTER" to chapter))
                    .start()
            }
            // The video opens on top of this screen, with KEY_IS_FROM_QUIZ set to true alongside
            // the chapter.
            binding.imageViewPlay -> {
                navigator.loadActivity(VideoPlayerActivity::class.java)
                    .addBundle(bundleOf(
                        "KEY_CHAPTER" to chapter,
                        "KEY_IS_FROM_QUIZ" to true
                    ))
                    .start()
            }
        }
    }
}
