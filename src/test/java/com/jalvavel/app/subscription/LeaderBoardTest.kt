/*
 * Checks the leaderboard reached through SelectSchoolOptionsFragment, which puts
 * LeaderBoardFragment or YourScoredFragment in its R.id.container child slot depending on the
 * radio button chosen. Two accounts submit the same three-question quiz through the repository,
 * each with a different number of right answers, and the board is opened after the second sign-in.
 * The assertions compare the ranked adapter rows, the top name and the your-score tab with figures
 * derived from those two submissions.
 */
package com.jalvavel.app.subscription

import android.widget.TextView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.QuizResultSubmitRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.profile.Screens
import com.jalvavel.app.profile.Screens.row
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.LeaderBoard.adapter.ItemStudentDataAdapter
import com.jalvavel.app.ui.LeaderBoard.fragment.LeaderBoardFragment
import com.jalvavel.app.ui.LeaderBoard.fragment.SelectSchoolOptionsFragment
import com.jalvavel.app.ui.LeaderBoard.fragment.YourScoredFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leaderboard screen with its two tabs, as the profile hub opens it. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {

    /** Submits the quiz of chapter 101 (questions 1011-1013) with [correct] right answers, as the signed-in user. */
    private fun submitQuiz(userId: Int, correct: Int) {
        // Pairs each question with its right option; a wrong answer is made by adding 1 to that
        // option.
        val right = listOf(1011 to 10111, 1012 to 10123, 1013 to 10132)
        // The first [correct] answers are right, so correct = 1 sends 10111, 10124 and 10133.
        val answers = right.mapIndexed { i, (question, option) ->
            QuizResultSubmitRequest.UserQuiz(question, if (i < correct) option else option + 1)
        }
        val result = TestServer.await {
            Injector.applicationComponent.provideUserRepository()
                .submitQuizResponse(QuizResultSubmitRequest(userId, 101, userQuiz = ArrayList(answers)))
        }
        assertEquals(1, result.responseBody!!.responseCode)
    }

    @Test
    fun leaderboardRanksByScoreAndYourScoreShowsTheSignedInUser() {
        val best = TestServer.signIn("9000000801")
        submitQuiz(best.id!!, 3)
        // This sign-in comes last, and the your-score tab below is checked against this account's
        // single submission.
        val me = TestServer.signIn("9000000802")
        submitQuiz(me.id!!, 1)

        val activity = Screens.start(Screens.isolated(SelectSchoolOptionsFragment::class.java),
            SelectSchoolOptionsFragment::class.java).get()
        val options = Screens.page<SelectSchoolOptionsFragment>(activity)
        // lateinit because the fragment is only found inside the wait, where the child may not yet
        // be attached or loaded.
        lateinit var board: LeaderBoardFragment
        TestServer.waitUntil {
            board = options.childFragmentManager.findFragmentById(R.id.container) as LeaderBoardFragment
            (board.binding.recyclerView2.adapter as ItemStudentDataAdapter).studentData.isNotEmpty()
        }
        val rows = (board.binding.recyclerView2.adapter as ItemStudentDataAdapter).studentData
        val bestAt = rows.indexOfFirst { it.id == best.id }
        val meAt = rows.indexOfFirst { it.id == me.id }
        // On failure the message reports both indexes; best must be found (index 0 or more) and
        // ranked ahead of me.
        assertTrue("best $bestAt, me $meAt", bestAt in 0 until meAt)
        // Scores here come to 10 per right answer: 3 right gives 30 and 1 right gives 10.
        assertEquals(30, rows[bestAt].individualscore)
        assertEquals(10, rows[meAt].individualscore)
        // The top name shown above the list comes from row 0 of the adapter.
        assertEquals(rows[0].firstName, board.binding.textViewName1.text.toString())
        assertEquals("Test User", board.binding.recyclerView2.row(bestAt).findViewById<TextView>(R.id.textViewName).text.toString())

        options.binding.radioButtonYouScored.performClick()
        lateinit var score: YourScoredFragment
        TestServer.waitUntil {
            // Until the tab switch runs, the container still holds the board, so as? yields null
            // and this check returns false so the wait can try again.
            score = options.childFragmentManager.findFragmentById(R.id.container) as? YourScoredFragment ?: return@waitUntil false
            score.view != null && score.binding.textViewScore1.text.toString() == "10"
        }
        assertEquals("Test User", score.binding.textViewName1.text.toString())
        assertEquals("1", score.binding.textViewAssessmentCount.text.toString())
        // 1 right out of 3 questions shows as 33%, with one assessment counted.
        assertEquals("33%", score.binding.textViewCorrectAnsCount.text.toString())
    }
}
