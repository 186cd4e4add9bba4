/*
 * Runs the video player, the download service and the quiz from a chapter's details screen under
 * Robolectric, with TestServer signing in a different phone for each test. openPlayer opens
 * chapter 101's details in IsolatedFullActivity with the extras home sends, taps play and builds
 * the VideoPlayerActivity that was started. controls reads the portrait control layout that the
 * player puts inside its view. Robolectric does not run started activities or services by itself,
 * so each test takes the recorded intent and builds the next component from it.
 */
package com.jalvavel.app.player

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import org.robolectric.RuntimeEnvironment
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.NativeControlsPortraitBinding
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.adapter.ContinueWatchingChapterAdapter
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.home.fragment.DownloadsFragment
import com.jalvavel.app.ui.home.fragment.HomeFragment
import com.jalvavel.app.ui.home.fragment.RecommendedVideoFragment
import com.jalvavel.app.ui.manager.ActivityStarter
import com.jalvavel.app.ui.quiz.QuizActivity
import com.jalvavel.app.ui.quiz.QuizFragment
import com.jalvavel.app.ui.quiz.StartQuizFragment
import com.jalvavel.app.ui.videoplayer.DownloadService
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The player, downloads and the quiz against the stand-in server, from a chapter's details screen. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = Injector.applicationComponent.provideAppSession()

    /** Robolectric has no ANDROID_ID (the device id sign-up sends); a device has one. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "player-device")
    }

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun isolated(intent: Intent) = Robolectric.buildActivity(IsolatedFullActivity::class.java, intent).setup().get()

    /** Signs in, opens chapter 101 ("The Cell") as home does and taps play. */
    private fun openPlayer(phone: String): VideoPlayerActivity {
        TestServer.signIn(phone)
        val details = isolated(Intent(app, IsolatedFullActivity::class.java).putExtra("KEY_CHAPTER", 101)
            .putExtra(ActivityStarter.ACTIVITY_FIRST_PAGE, ChapterDetailsFragment::class.java.name))
            .supportFragmentManager.findFragmentById(R.id.placeHolder) as ChapterDetailsFragment
        TestServer.waitUntil { details.binding.textViewTitle.text.toString() == "The Cell" }
        // The progress image on the details page starts VideoPlayerActivity, and started() then
        // takes that intent.
        details.binding.imageViewProgress.performClick()
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started()).setup().get()
        // Runs work the player posted while setting up, so its controls are filled in before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return player
    }

    /**
     * The player view holds the inflated portrait controls as its first child; binding to that
     * child gives typed access to their views.
     */
    private fun VideoPlayerActivity.controls() = NativeControlsPortraitBinding.bind(binding.jwPlayer.getChildAt(0))

    @Test
    fun playerShowsTheLicenceRefusalAndLeavingSavesThePositionForContinueWatching() {
        val player = openPlayer("9000000701")
        val controls = player.controls()
        // With the key it has here, the player reports this setup error, yet the title and the
        // download button still show.
        assertEquals("Error setting up player: Invalid license key", controls.textViewHelper.text.toString())
        assertEquals("The Cell", controls.textViewTitle.text.toString())
        assertEquals(View.VISIBLE, controls.buttonDownload.visibility)

        controls.buttonBack.performClick()
        // Polled until the back button has finished the activity.
        TestServer.waitUntil { player.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        // Nothing played, so the position handed back is 0; the -1 default tells a missing extra
        // apart from that.
        assertEquals(0, shadowOf(player).resultIntent.getIntExtra("progress", -1))

        // A new HomeActivity loads continue watching from the server, so chapter 101 showing there
        // proves that leaving the player saved its position.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = home.supportFragmentManager.findFragmentById(R.id.placeHolder) as HomeFragment
        val watching = page.binding.recyclerVIewContinueWatching.adapter as ContinueWatchingChapterAdapter
        TestServer.waitUntil { watching.data.map { it.chapterId } == listOf(101) }
    }

    @Test
    fun downloadFetchesTheVideoIntoTheAppsFilesAndListsIt() {
        openPlayer("9000000702").controls().buttonDownload.performClick()
        // The download button only starts DownloadService; Robolectric records that intent, and
        // the test runs the service itself with startCommand.
        val request = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, request.component!!.className)
        Robolectric.buildService(DownloadService::class.java, request).create().startCommand(0, 1)
        TestServer.waitUntil { session.downloads?.chapters?.isNotEmpty() == true }

        val file = File(session.downloads!!.chapters!!.single().videoUrl!!)
        // The video must be written under the app's external files directory and must not be
        // empty.
        assertTrue(file.path.startsWith(app.getExternalFilesDir(null)!!.path) && file.length() > 0)
        // The service announces the finished download with a broadcast of this action.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "UPADATE_DOWNLOADS_BROADCAST" })
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).setAction("OPEN_DOWNLOADS_FRAGMENT")).setup().get()
        val page = home.supportFragmentManager.findFragmentById(R.id.placeHolder) as DownloadsFragment
        // The downloads page lists the chapter that the service saved to the session.
        assertEquals(listOf(101), page.adapter.data.map { it.chapterId })
    }

    @Test
    fun aFailedDownloadDoesNotBlockTheNextOneWhichIsReportedAlone() {
        TestServer.server
        // One service instance handles both downloads, so the failure of the first must not stop
        // it from starting the second.
        val service = Robolectric.buildService(DownloadService::class.java).create()
        fun download(url: String) = service.withIntent(Intent(app, DownloadService::class.java).setAction("START_FILE_DOWNLOAD")
            .putExtra("START_FILE_DOWNLOAD", Chapter(chapterId = 101, chapterName = "The Cell", videoUrl = url))).startCommand(0, 1)
        // Reads the text of the notification with id 45, which both downloads report their outcome
        // through; it is null until that notification is posted.
        val text = { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(45)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

        download("http://127.0.0.1:1/science-cell.mp4") // nothing listens there
        TestServer.waitUntil { text() == "download failed" }
        // The same service, now pointed at TestServer's media path, must finish and replace the
        // failure text.
        download("http://127.0.0.1:${TestServer.PORT}/media/science-cell.mp4")
        TestServer.waitUntil { text() == "download successful" }
        // the channel these notifications go to is not blocked, so the user sees them
        assertTrue(app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel("foreground_download").importance > NotificationManager.IMPORTANCE_NONE)
        // Only the successful download is stored; the failed one adds nothing.
        assertEquals(1, session.downloads!!.chapters!!.size)
    }

    @Test
    fun quizMarksAnswersReviewsTheWrongOneAndSubmitsTheScore() {
        val player = openPlayer("9000000703")
        // Skip opens a dialog offering the quiz; its start button puts StartQuizFragment into the
        // player's placeHolder once the looper has run.
        player.controls().buttonSkip.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.buttonStart)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val start = player.supportFragmentManager.findFragmentById(R.id.placeHolder) as StartQuizFragment
        start.binding.linearLayoutStartQuiz.performClick()
        // Tapping start launches QuizActivity, which hosts the quiz under the tag "quiz".
        val quizActivity = Robolectric.buildActivity(QuizActivity::class.java, started()).setup().get()
        val quiz = quizActivity.supportFragmentManager.findFragmentByTag("quiz") as QuizFragment
        val b = quiz.binding
        TestServer.waitUntil { b.textViewCount.text.toString() == "Question 1 of 3" }

        /** Taps an option and returns the colour it turned, before the next question shows. */
        fun tap(option: CardView): Int {
            option.performClick()
            val colour = option.cardBackgroundColor.defaultColor
            // Lets 200 ms of delayed main-looper work run, which moves the quiz on; reading the
            // colour first catches the right or wrong mark before the next question replaces it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            return colour
        }
        assertEquals(app.getColor(R.color.green), tap(b.cardViewOptionA))
        assertEquals(app.getColor(R.color.red), tap(b.cardViewOptionA)) // question 2: option C is right
        // The third answer ends the quiz and shows the result dialog.
        tap(b.cardViewOptionB)

        val done = ShadowDialog.getLatestDialog() as AlertDialog
        // Two of three answered right is 2/3, about 66.7 percent, which shows as 66%.
        assertEquals("66%", done.findViewById<android.widget.TextView>(R.id.textViewScore)!!.text.toString())
        // Review replays only the question answered wrong, so the count starts again as one of
        // one.
        done.findViewById<View>(R.id.buttonReview)!!.performClick()
        assertEquals("Which of these is found only in plant cells?", b.textViewQuestion.text.toString())
        assertEquals("Question 1 of 1", b.textViewCount.text.toString())
        tap(b.cardViewOptionC)

        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.buttonSubmit)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the wait does not use up the start
        // that isolated(started()) takes next.
        TestServer.waitUntil { shadowOf(app).peekNextStartedActivity()?.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE) == RecommendedVideoFragment::class.java.name }
        val recommended = isolated(started()).supportFragmentManager.findFragmentById(R.id.placeHolder) as RecommendedVideoFragment
        TestServer.waitUntil { recommended.videoAdapter.data.size == 2 }
        // The submitted score is read back from the server.
        val score = TestServer.await { Injector.applicationComponent.provideUserRepository().yourScored() }
        assertEquals(30, score.responseBody!!.data.single().individualscore)
    }
}
