/*
 * Runs a four-option quiz for the chapter passed in the arguments and records each answer into one
 * submit request. bindData requests the questions, and the quiz observer stores them, starts the
 * timer and shows the first one. Each tap on an option goes through loadAnswer, which records the
 * answer, colours the card, advances the index and loads the next question after a short delay.
 * After the last question a dialog shows the score and offers either submitting or a review pass
 * over only the wrongly answered questions. A successful or failed submit leads to the
 * recommended-video request, whose result decides where to navigate.
 */
package com.jalvavel.app.ui.quiz

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.model.request.QuizResultSubmitRequest
import com.jalvavel.app.data.model.request.RecommendedVideoRequest
import com.jalvavel.app.data.model.response.Question
import com.jalvavel.app.databinding.AlertQuizCompletionBinding
import com.jalvavel.app.databinding.QuizFragmentMainBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.fragment.HomeFragment
import com.jalvavel.app.ui.home.fragment.RecommendedVideoFragment
import com.jalvavel.app.ui.home.viewmodel.RecommendedVideoModel
import com.jalvavel.app.utils.extensions.getColorFromResource
import com.jalvavel.app.utils.extensions.show
import com.jalvavel.app.utils.toDoubleTime
import java.util.concurrent.TimeUnit

class QuizFragment : BaseFragment<QuizFragmentMainBinding>() {

    /**
     * Correct picks in the current pass, reset to 0 when a review pass starts.
     */
    private var countCorrectAnswers: Int = 0
    /**
     * Position in questions of the question on screen; it is advanced as soon as an answer is
     * recorded, before the next question is drawn.
     */
    private var currentQuestionIndex: Int = 0
    /**
     * Set from the quiz response, then replaced by a copy of the wrong questions for each review
     * pass.
     */
    private lateinit var questions: List<Question>
    private var flagReviewMode = false
    /**
     * Number of review passes started; sent as reviewCycle only when submitting from review mode.
     */
    private var reviewCycles = 0
    /**
     * Read from the "KEY_CHAPTER" argument and passed on under the same key to the
     * recommended-video screen.
     */
    private val chapter by lazy {
        requireArguments().get("KEY_CHAPTER") as Chapter
    }

    val VideoviewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecommendedVideoModel::class.java]
    }
    /**
     * Holds at most one UserQuiz per questionId across all passes, because loadAnswer replaces an
     * earlier entry for the same question instead of adding a second one.
     */
    private val userResponse by lazy {
        QuizResultSubmitRequest(
            userId = session.user!!.id,
            chapterId = chapter.chapterId,
            userQuiz = arrayListOf()
        )
    }
    /**
     * Set when the questions arrive and not reset by review, so the submitted time covers every
     * pass.
     */
    private var startTime: Long = 0L
    /**
     * True for the 150 ms between an answer and the next question, so extra taps cannot record
     * another answer or advance the index twice.
     */
    private var isAnswerPending = false

    /**
     * Questions answered wrongly in the current pass; they become the next review list.
     */
    private val wrongQuestions = arrayListOf<Question>()

    private val viewModel: QuizViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuizViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): QuizFragmentMainBinding {
        return QuizFragmentMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the observers with the fragment itself as lifecycle owner.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.quizData.observe(this, {
            when (it.responseCode) {
                // Only responseCode 1 shows the quiz; any other code leaves the view unchanged.
                1 -> binding.root.show().run {
                    questions = it.data!!.questions!!
                    startTime = System.currentTimeMillis()
                    loadQuestionForIndex(currentQuestionIndex, questions)
                }
            }
        }, { true })

        viewModel.submitQuizResponse.observe(this, {
            when (it.responseCode) {
                2 -> {
                    showMessage(it.message)
                }
            }
            // Runs for every submit response, so the navigation step follows even after showing
            // the code 2 message.
            callRecommendedVideo()
        }, { true })

        viewModel.isLoading.observe(this, {
            (requireActivity() as BaseActivity).toggleLoader(it)
        })

        VideoviewModel.recommendedVideoData.observe(this, {
            when (it.responseCode) {
                1 -> {

                    // A null or empty list leads home and finishes all activities; otherwise the
                    // recommended-video screen opens for this chapter.
                    if (it.data.isNullOrEmpty()) {
                        navigator.loadActivity(HomeActivity::class.java, HomeFragment::class.java)
                            .byFinishingAll()
                            .start()
                    } else {
                        navigator.loadActivity(
                            IsolatedFullActivity::class.java,
                            RecommendedVideoFragment::class.java
                        )
                            .addBundle(
                                bundleOf(
                                    "KEY_CHAPTER" to chapter
                                )
                            )
                            .start()
                    }
                }
            }
        }, {
            // The second callback sends the user home and returns false.
            navigator.loadActivity(HomeActivity::class.java, HomeFragment::class.java)
                .byFinishingAll()
                .start()
            false
        })
    }

    override fun bindData() {
        binding.cardViewOptionA.setOnClickListener { onViewClick(it) }
        binding.cardViewOptionB.setOnClickListener { onViewClick(it) }
        binding.cardViewOptionC.setOnClickListener { onViewClick(it) }
        binding.cardViewOptionD.setOnClickListener { onViewClick(it) }

        // Starts the flow; the questions come back through the quizData observer.
        viewModel.getQuiz(
            ChapterRequest(
                userId = session.user!!.id,
                chapterId = chapter.chapterId
            )
        )
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Maps each card to its option index 0 to 3, which selects the matching entry in the
        // question's options and the matching letter image.
        when (view) {
            binding.cardViewOptionA -> loadAnswer(
                questions,
                binding.cardViewOptionA,
                binding.imageViewOptionA,
                0
            )
            binding.cardViewOptionB -> loadAnswer(
                questions,
                binding.cardViewOptionB,
                binding.imageViewOptionB,
                1
            )
            binding.cardViewOptionC -> loadAnswer(
                questions,
                binding.cardViewOptionC,
                binding.imageViewOptionC,
                2
            )
            binding.cardViewOptionD -> loadAnswer(
                questions,
                binding.cardViewOptionD,
                binding.imageViewOptionD,
                3
            )
        }
    }

    private fun loadQuestionForIndex(index: Int, questions: List<Question>) {
        if (index < questions.size) {
            // In review mode the activity's player seeks to the question's time; if the seek
            // reports false a message is shown, but the question is still displayed.
            if (flagReviewMode) {
                val result = (requireActivity() as QuizActivity).seekToProgress(
                    questions[index].time!!.toDoubleTime()
                )

                if (result.not()) {
                    val message = getString(R.string.label_video_not_ready)
                    showMessage(message)
                }

            }
            // For index 0 of 5 questions the label receives "1" and "5".
            binding.textViewCount.text = getString(
                R.string.label_current_question,
                (index + 1).toString(),
                questions.size.toString()
            )
            binding.textViewQuestion.text = questions[index].question!!

            // Option texts are filled only when there are exactly four options; with any other
            // count the cards keep the previous question's texts.
            if (questions[index].options!!.size == 4) {
                binding.textViewOptionA.text = questions[index].options!![0]!!.value
                binding.textViewOptionB.text = questions[index].options!![1]!!.value
                binding.textViewOptionC.text = questions[index].options!![2]!!.value
                binding.textViewOptionD.text = questions[index].options!![3]!!.value
            }
        } else {
            (requireActivity() as QuizActivity).player.pause()
            showSuccessDialog(countCorrectAnswers, questions)
        }
    }

    private fun loadAnswer(
        questions: List<Question>,
        cardView: CardView,
        imageView: AppCompatImageView,
        optionIndex: Int
    ) {

        if (isAnswerPending) return

        // Any exception inside ends the method silently, so that tap has no further effect.
        try {
            //Add User Responses
            if (userResponse.userQuiz!!.isNotEmpty()) {
                var add = true

                // Replaces an existing answer for the same question: the old entry is removed and
                // the new one appended at the end. The break right after the change stops the loop
                // before the list iterator advances again, so the ArrayList never throws
                // ConcurrentModificationException.
                for (answer in userResponse.userQuiz!!) {

                    if (answer!!.questionId == questions[currentQuestionIndex].questionId) {

                        userResponse.userQuiz!!.remove(answer)

                        userResponse.userQuiz!!.add(
                            QuizResultSubmitRequest.UserQuiz(
                                questionId = answer.questionId,
                                givenAnswer = questions[currentQuestionIndex].options!![optionIndex]!!.optionId,
                                isCorrect = 1 == questions[currentQuestionIndex].options!![optionIndex]!!.isCorrect
                            )
                        )
                        add = false
                        break
                    }
                }

                if (add) {
                    userResponse.userQuiz!!.add(
                        QuizResultSubmitRequest.UserQuiz(
                            questionId = questions[currentQuestionIndex].questionId,
                            givenAnswer = questions[currentQuestionIndex].options!![optionIndex]!!.optionId,
                            isCorrect = 1 == questions[currentQuestionIndex].options!![optionIndex]!!.isCorrect
                        )
                    )
                }
            } else {
                // With no answers recorded yet, the answer is simply appended.
                userResponse.userQuiz!!.add(
                    QuizResultSubmitRequest.UserQuiz(
                        questionId = questions[currentQuestionIndex].questionId,
                        givenAnswer = questions[currentQuestionIndex].options!![optionIndex]!!.optionId,
                        isCorrect = 1 == questions[currentQuestionIndex].options!![optionIndex]!!.isCorrect
                    )
                )
            }

            // isCorrect equal to 1 marks the right option; a wrong pick queues the question for
            // review.
            if (questions[currentQuestionIndex].options!![optionIndex]!!.isCorrect == 1) {
                loadCorrectAnswer(cardView, imageView)
                ++countCorrectAnswers
            } else {
                wrongQuestions.add(questions[currentQuestionIndex])
                loadWrongAnswer(cardView, imageView)
            }

            ++currentQuestionIndex
            isAnswerPending = true

            // Runs on the main thread. The pending flag is cleared before the attachment check so
            // it cannot stay set if the view is gone. The tapped card gets its white background
            // and letter image back before the next question, or the dialog, is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                isAnswerPending = false
                if (!isAdded || view == null) return@postDelayed
                // Restore the option's default look before showing the next question
                cardView.setCardBackgroundColor(requireContext().getColorFromResource(R.color.white))
                when (optionIndex) {
                    0 -> imageView.setImageResource(R.drawable.bg_option_a)
                    1 -> imageView.setImageResource(R.drawable.bg_option_b)
                    2 -> imageView.setImageResource(R.drawable.bg_option_c)
                    3 -> imageView.setImageResource(R.drawable.bg_option_d)
                }
                loadQuestionForIndex(
                    currentQuestionIndex,
                    questions
                )
            }, 150)

        } catch (e: Exception) {
        }
    }

    /**
     * Green card with a tick marks the chosen option as correct.
     */
    private fun loadCorrectAnswer(cardView: CardView, imageView: AppCompatImageView) {
        cardView.setCardBackgroundColor(requireContext().getColorFromResource(R.color.green))
        imageView.setImageResource(R.drawable.bg_option_correct_answer_tick)
    }

    /**
     * Red card with a cross image marks the chosen option as wrong.
     */
    private fun loadWrongAnswer(cardView: CardView, imageView: AppCompatImageView) {
        cardView.setCardBackgroundColor(requireContext().getColorFromResource(R.color.red))
        imageView.setImageResource(R.drawable.bg_option_wrong_answer_tick)
    }

    private fun showSuccessDialog(countCorrectAnswers: Int, questions: List<Question>) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val binding = AlertQuizCompletionBinding.inflate(layoutInflater)

        // The score comes from the latest recorded answer per question, not from the parameters.
        // For example, with q1 wrong and q2 right in the first pass and q1 right in review, the
        // result is 2 of 2.
        val correctAnswers = userResponse.userQuiz!!.filter { it!!.isCorrect == true }.size
        val totalQuestions = userResponse.userQuiz!!.size

        binding.textViewHelper.text =
            getString(R.string.label_quiz_success_alert_helper, chapter.chapterName)
        binding.textViewCorrectQuestions.text = correctAnswers.toString()
        binding.textViewWrongQuestions.text = (totalQuestions - correctAnswers).toString()
        // 3 correct of 4 gives 0.75 × 100, shown as "75%". With no answers, 0/0 is NaN, which
        // toInt turns into 0.
        binding.textViewScore.text =
            "${
                correctAnswers.toDouble().div(totalQuestions).times(100).toInt().toString()
            }%"

        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.buttonSubmit.setOnClickListener {
            dialog.dismiss()
            if (flagReviewMode) {
                userResponse.review = getString(R.string.label_yes)
                userResponse.reviewCycle = reviewCycles
            }

            // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds,
            // formatted as "01:02:05".
            val millis = System.currentTimeMillis() - startTime

            userResponse.totalTimeTaken = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            )

            // The reply arrives through the submitQuizResponse observer, which then requests
            // recommended videos.
            viewModel.submitQuizResponse(userResponse)
        }

        binding.buttonReview.setOnClickListener {

            // Starts a review pass only when something was answered wrongly; otherwise a toast is
            // shown and the dialog stays open.
            if (wrongQuestions.isNotEmpty()) {

                ++reviewCycles
                flagReviewMode = true
                (requireActivity() as QuizActivity).flagReviewMode = flagReviewMode
                this@QuizFragment.countCorrectAnswers = 0
                currentQuestionIndex = 0
                // A copy is needed because wrongQuestions is cleared on the next line and refilled
                // during the review pass.
                this@QuizFragment.questions = wrongQuestions.toList()
                wrongQuestions.clear()
                loadQuestionForIndex(currentQuestionIndex, this@QuizFragment.questions)
                dialog.dismiss()

            } else {
                (requireActivity() as BaseActivity).showToast(getString(R.string.label_you_have_answered_all_question_correctly))
            }
        }

        dialog.show()
    }

    /**
     * Asks for videos by chapter and subject; the recommendedVideoData observer handles the result
     * and navigation.
     */
    private fun callRecommendedVideo() {
        VideoviewModel.getRecommendedVideoData(
            RecommendedVideoRequest(
                chapter_id = chapter.chapterId,
                subjectId = chapter.subjectId
            )
        )
    }
}
