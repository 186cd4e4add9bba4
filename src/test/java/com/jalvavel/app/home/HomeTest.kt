/*
 * Drives HomeActivity and the screens it opens under Robolectric, with TestServer signing in a
 * different phone for each test and answering its requests. Screens that home starts in
 * IsolatedFullActivity are reached through open, which takes the started intent from started and
 * builds that activity. Pages inside home are read through page, which first runs pending
 * main-looper work. RecyclerView rows are reached through row, which lays the list out at a fixed
 * size first. Checks that depend on a server reply are polled with TestServer.waitUntil, while
 * purely local changes are asserted at once.
 */
package com.jalvavel.app.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.ResponseBody
import com.jalvavel.app.data.model.ListChapterResponse
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.fcm.Notification
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.adapter.ContinueWatchingChapterAdapter
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.home.fragment.ContinueWatchingFragment
import com.jalvavel.app.ui.home.fragment.DownloadsFragment
import com.jalvavel.app.ui.home.fragment.HomeFragment
import com.jalvavel.app.ui.home.fragment.NotificationFragment
import com.jalvavel.app.ui.home.fragment.ProfileFragment
import com.jalvavel.app.ui.home.fragment.SearchSubjectOrChapterFragment
import com.jalvavel.app.ui.home.fragment.SubjectDetailsFragment
import com.jalvavel.app.ui.manager.ActivityStarter
import com.jalvavel.app.ui.profile.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** Home's screens against the stand-in server, each from where the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = Injector.applicationComponent.provideAppSession()

    private fun home(intent: Intent = Intent(app, HomeActivity::class.java)) =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    /** Opens the IsolatedFullActivity a screen started and returns the page it hosts. */
    private inline fun <reified T> open(intent: Intent): T {
        // Fails early if the screen started something other than IsolatedFullActivity, or asked it
        // for a first page other than T; reified T is what lets the class name be read here.
        assertEquals(IsolatedFullActivity::class.java.name, intent.component!!.className)
        assertEquals(T::class.java.name, intent.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
        val activity = Robolectric.buildActivity(IsolatedFullActivity::class.java, intent).setup().get()
        // The hosted page sits in R.id.placeHolder, and the cast fails if T is not what is there.
        return activity.supportFragmentManager.findFragmentById(R.id.placeHolder) as T
    }

    /**
     * Each call removes the intent it returns from the application's queue of started activities,
     * so two calls in a row return two different starts.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private inline fun <reified T> HomeActivity.page(): T {
        // Runs queued main-looper work, such as a pending fragment transaction after a tab change,
        // so placeHolder holds the page just selected.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.placeHolder) as T
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView that was never measured and laid out has no bound view holders, so
        // findViewHolderForAdapterPosition would return null; a 1080 by 4000 pixel pass binds the
        // rows that fit, which must include position.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeShowsSubjectsAndTheChapterBeingWatched() {
        val user = TestServer.signIn("9000000501")
        // Saves a watch position on chapter 102 through the repository before home is built, so
        // home's first load already finds it in continue watching.
        TestServer.await {
            Injector.applicationComponent.provideUserRepository()
                .updateVideoProgress(UpdateVideoProgressRequest(user.id, 102, "00:01:00", "0"))
        }
        val page = home().page<HomeFragment>()
        TestServer.waitUntil { page.binding.recyclerViewSubjects.adapter!!.itemCount == 3 }
        val watching = page.binding.recyclerVIewContinueWatching.adapter as ContinueWatchingChapterAdapter
        assertEquals(listOf(102), watching.data.map { it.chapterId })
        assertEquals(View.GONE, page.binding.recyclerViewRecentlyWatched.visibility)

        // See more starts ContinueWatchingFragment in its own IsolatedFullActivity, whose list is
        // awaited separately from home's.
        page.binding.buttonSeeMoreContinueWatching.performClick()
        val all = open<ContinueWatchingFragment>(started())
        TestServer.waitUntil { all.adapter.data.map { it.chapterId } == listOf(102) }

        // Tapping the row's main layout opens that chapter's details; started() returns this new
        // start because the see-more intent was already taken.
        page.binding.recyclerVIewContinueWatching.row(0).findViewById<View>(R.id.constraintLayoutMain)!!.performClick()
        val chapter = open<ChapterDetailsFragment>(started())
        TestServer.waitUntil { chapter.binding.textViewTitle.text.toString() == "Light and Shadows" }
        // The progress shown for chapter 102 follows from the one-minute position saved at the
        // start of the test.
        assertEquals(20, chapter.binding.imageViewProgress.progress)
        assertEquals(2, chapter.binding.chipViewTags.childCount)
        // The details adapter holds one entry, and that entry carries two chapters.
        assertEquals(2, chapter.adapter.data.single().chapters!!.size)
    }

    @Test
    fun subjectAndChapterOpenFromHome() {
        val user = TestServer.signIn("9000000502")
        TestServer.await {
            Injector.applicationComponent.provideUserRepository()
                .updateVideoProgress(UpdateVideoProgressRequest(user.id, 101, "00:01:00", "0"))
        }
        val page = home().page<HomeFragment>()
        TestServer.waitUntil { page.binding.recyclerViewSubjects.adapter!!.itemCount == 3 }
        // Subject row 0 is Science, the subject whose details are asserted next.
        page.binding.recyclerViewSubjects.row(0).findViewById<View>(R.id.buttonSeeMore)!!.performClick()
        val subject = open<SubjectDetailsFragment>(started())
        TestServer.waitUntil { subject.adapter.data.size == 3 }
        assertEquals("Science", subject.binding.textViewTitle.text.toString())
        // the row of the chapter being watched draws its progress ring
        val canvas = Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        subject.binding.recyclerViewChapters.row(0).findViewById<View>(R.id.imageViewProgress)!!.draw(canvas)
        // The legacy canvas shadow counts drawArc calls instead of rasterising, so a count of one
        // shows that row 0, chapter 101 with its saved minute, drew its ring.
        assertEquals(1, Shadow.extract<ShadowLegacyCanvas>(canvas).arcPaintHistoryCount)

        subject.binding.recyclerViewChapters.row(0).findViewById<View>(R.id.constraintLayoutMain)!!.performClick()
        val chapter = open<ChapterDetailsFragment>(started())
        // Chapter 101 is "The Cell", shown as chapter number 1.
        TestServer.waitUntil { chapter.binding.textViewTitle.text.toString() == "The Cell" }
        assertEquals("Chapter 1", chapter.binding.textViewChapterDisplay.text.toString())
    }

    @Test
    fun searchListsMatchesAndAnEmptySearchClearsThem() {
        TestServer.signIn("9000000503")
        val page = home().page<HomeFragment>()
        page.binding.editTextSearch.performClick()
        val search = open<SearchSubjectOrChapterFragment>(started())
        // Typing alone runs the search; no button is pressed, and the list fills once the reply
        // arrives.
        search.binding.editTextSearch.setText("light")
        TestServer.waitUntil { search.adapter.data.size == 1 }
        assertEquals("1 results", search.binding.textViewSearchResult.text.toString())
        val label = search.binding.recyclerViewChapterOrSubject.row(0).findViewById<android.widget.TextView>(R.id.textViewSubjectAndChapter)!!
        assertEquals("2 | Science", label.text.toString())

        search.binding.editTextSearch.setText("science")
        // A subject name matches the subject itself, so the single result carries subject id 1.
        TestServer.waitUntil { search.adapter.data.singleOrNull()?.subject?.subjectId == 1 }
        search.binding.editTextSearch.setText("")
        // Asserted with no wait: an empty query empties the list without waiting on any reply.
        assertEquals(0, search.adapter.data.size)
    }

    @Test
    fun unreadNotificationIsCountedAndATapMarksItRead() {
        TestServer.signIn("9000000504")
        val home = home()
        val nav = home.binding.bottomNavigationHome
        // The badge on the notifications tab must show the one unread notification; a null badge
        // counts as not there yet.
        TestServer.waitUntil { nav.getBadge(R.id.nav_notifications)?.run { isVisible && number == 1 } == true }

        nav.selectedItemId = R.id.nav_notifications
        val page = home.page<NotificationFragment>()
        // Two rows: a day header and then the unread notification, so the notification is row 1,
        // not row 0.
        TestServer.waitUntil { page.adapter.data.size == 2 }
        assertTrue(page.adapter.data[0].is_header)
        assertTrue(page.adapter.data[1].is_unread!!)

        page.binding.recyclerViewNotifications.row(1).findViewById<View>(R.id.constraintLayoutMain)!!.performClick()
        // Polled until both the row is marked read and the tab badge hides.
        TestServer.waitUntil {
            page.adapter.data.getOrNull(1)?.is_unread == false && nav.getBadge(R.id.nav_notifications)?.isVisible == false
        }
    }

    @Test
    fun notificationsGroupByCalendarDayInTheDeviceZoneAndAnEmptyReplyClearsThem() {
        TestServer.signIn("9000000508")
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is set just for this test and put back in finally,
        // leaving later tests in the same run with the zone they had.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val home = home()
            home.binding.bottomNavigationHome.selectedItemId = R.id.nav_notifications
            val page = home.page<NotificationFragment>()
            // Waits for the server's own list first, so its reply cannot overwrite the values
            // posted below.
            TestServer.waitUntil { page.adapter.data.size == 2 }
            // Builds already-read notifications whose text is "m" plus the id and whose createdAt
            // uses the server's pattern.
            fun sent(id: Int, at: String) = Notification().apply { this.id = id; messageStr = "m$id"; isRead = "1"; createdAt = at }
            val list = page.viewModel.notificationsListData
            // the server's times are UTC; 00:10 in India is still the day before in UTC, whatever the hour now
            val today = LocalDate.now(ZoneId.of("Asia/Kolkata"))
            fun indiaTenPastMidnight(daysAgo: Long) = today.minusDays(daysAgo).atTime(0, 10).atZone(ZoneId.of("Asia/Kolkata"))
                .withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // Posting straight to the view model's LiveData skips the server. Worked example:
            // 00:10 in India is 18:40 UTC on the previous day, so grouping by the UTC date would
            // file m1 under Yesterday instead of Today.
            list.value = DataWrapper(ResponseBody(1, "", listOf(sent(1, indiaTenPastMidnight(0)),
                sent(2, indiaTenPastMidnight(1)), sent(3, indiaTenPastMidnight(3)))), null)
            val threeDaysAgo = today.minusDays(3).format(DateTimeFormatter.ofPattern("dd MMMM, yyyy", Locale.ENGLISH))
            // m3 is older than Yesterday, so its header is the full date in English, as day, month
            // name and year.
            assertEquals(listOf("Today", "m1", "Yesterday", "m2", threeDaysAgo, "m3"), page.adapter.data.map { it.title })
            // A reply with code 2 and no items must leave no rows at all, not even a header.
            list.value = DataWrapper(ResponseBody(2, "No notifications yet", emptyList()), null)
            assertTrue(page.adapter.data.isEmpty())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun downloadedChapterIsListedAndDeleteRemovesItAndItsFile() {
        TestServer.signIn("9000000505")
        // The file and the session entry are made by hand, as a finished download leaves them;
        // videoUrl points at the file so delete can find it.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "The_Cell1.mp4")
        file.writeText("video")
        session.downloads = ListChapterResponse(arrayListOf(Chapter(chapterNumber = 1, chapterId = 101,
            subjectName = "Science", chapterName = "The Cell", videoUrl = file.path)))
        // This action makes home open on the downloads page instead of the home page.
        val home = home(Intent(app, HomeActivity::class.java).setAction("OPEN_DOWNLOADS_FRAGMENT"))
        val page = home.page<DownloadsFragment>()
        assertEquals(app.getString(R.string.label_download), page.binding.textViewTitle.text.toString())
        assertEquals(listOf(101), page.adapter.data.map { it.chapterId })

        page.binding.recyclerViewDownloads.row(0).findViewById<View>(R.id.imageViewMore)!!.performClick()
        // The more button shows a popup list, and its item 0 is the delete entry.
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        menu.performItemClick(menu.adapter.getView(0, null, menu), 0, 0)
        assertFalse(file.exists())
        // Delete also removes the chapter from the stored download list, and the empty-state view
        // then shows.
        assertTrue(session.downloads!!.chapters!!.isEmpty())
        assertEquals(View.VISIBLE, page.binding.constraintLayoutNoDataView.visibility)
    }

    @Test
    fun headerOpensTheProfileHubWhoseLinksOpenTheirScreens() {
        TestServer.signIn("9000000506")
        val home = home()
        // The header card switches the bottom navigation to the me tab instead of starting a new
        // screen.
        home.page<HomeFragment>().binding.cardView.performClick()
        assertEquals(R.id.nav_me, home.binding.bottomNavigationHome.selectedItemId)
        val profile = home.page<ProfileFragment>()
        // The name comes from the signed-in session user, first and last name joined by a space.
        assertEquals("${session.user!!.firstName} ${session.user!!.lastName}", profile.binding.textViewStudentName.text.toString())
        profile.binding.constraintLayoutSettings.performClick()
        open<SettingsFragment>(started())
    }

    @Test
    fun pinPromptStaysOpenOnAShortPinAndSendsAFullOne() {
        TestServer.signIn("9000000507")
        // Setting popup before home is built makes home show the PIN dialog when it starts.
        session.setPopup(true)
        home()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val submit = dialog.findViewById<View>(R.id.buttonSubmit)!!
        // Submitting with empty boxes must leave both the dialog and the popup flag as they were.
        submit.performClick()
        assertTrue(dialog.isShowing)
        assertTrue(session.popup)

        listOf(R.id.editTextOtpOne, R.id.editTextOtpTwo, R.id.editTextOtpThree, R.id.editTextOtpFour)
            .forEach { dialog.findViewById<EditText>(it)!!.setText("4") }
        submit.performClick()
        TestServer.waitUntil { !dialog.isShowing }
        assertFalse(session.popup)
        val repository = Injector.applicationComponent.provideUserRepository()
        // A login with that PIN answering code 1 shows the server stored it; it is polled because
        // the save may land after the dialog has closed.
        TestServer.waitUntil {
            TestServer.await { repository.loginWithPin(LoginWithPhoneRequest("+91", "9000000507", "4444")) }
                .responseBody?.responseCode == 1
        }
    }
}
