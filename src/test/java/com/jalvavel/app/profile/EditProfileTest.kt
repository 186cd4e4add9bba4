/*
 * Checks that EditProfileFragment, opened in IsolatedFullActivity through the Screens helpers,
 * saves what the user changes to TestServer and to the session. The board, grade and school
 * pickers replace the edit page in the same activity. pick taps a row and waits until the edit
 * page is back, and after each pick the test looks the edit page up again. Each result is checked
 * both on the session user and on the server's copy read through Screens.serverUser.
 */
package com.jalvavel.app.profile

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R
import com.jalvavel.app.di.Injector
import com.jalvavel.app.profile.Screens.row
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.PhoneVerificationFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.fragment.ProfileFragment
import com.jalvavel.app.ui.profile.fragment.ChooseProfileBottomSheet
import com.jalvavel.app.ui.profile.fragment.EditProfileFragment
import com.jalvavel.app.ui.profile.fragment.SelectBoardFragment
import com.jalvavel.app.ui.profile.fragment.SelectGradeFragment
import com.jalvavel.app.ui.profile.fragment.SelectSchoolFragment
import com.jalvavel.app.utils.DummyProvider
import com.jalvavel.app.utils.S3Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** EditProfileFragment as the profile hub opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val session get() = Injector.applicationComponent.provideAppSession()

    private fun open(): IsolatedFullActivity =
        Screens.start(Screens.isolated(EditProfileFragment::class.java), EditProfileFragment::class.java).get()

    /** Taps row [index] of the picker now on screen and waits until the edit screen is back. */
    private inline fun <reified T : Fragment> pick(activity: IsolatedFullActivity, index: Int, crossinline list: (T) -> RecyclerView) {
        // The safe cast waits for this picker itself to be on screen, not just any fragment, and
        // for its list to hold more than index rows so that the row exists.
        TestServer.waitUntil { (Screens.page<Fragment>(activity) as? T)?.let { list(it).adapter!!.itemCount > index } == true }
        list(Screens.page(activity)).row(index).performClick()
        Screens.advance(400)
        // The tapped row closes the picker; waiting for EditProfileFragment to be the page again
        // ensures the choice was handed back before the caller goes on.
        TestServer.waitUntil { Screens.page<Fragment>(activity) is EditProfileFragment }
    }

    @Test
    fun editedNameBoardGradeAndSchoolAreSaved() {
        TestServer.signIn("9000000601")
        val activity = open()
        var edit = Screens.page<EditProfileFragment>(activity)
        // The form starts filled in from the signed-in user.
        assertEquals("Test", edit.binding.textFieldFirstName.editText!!.text.toString())
        edit.binding.textFieldFirstName.editText!!.setText("Asha")

        edit.binding.textFieldBoard.editText!!.performClick()
        // Board row 1 is the Maharashtra State Board, which is saved below as board id 2.
        pick<SelectBoardFragment>(activity, 1) { it.binding.recyclerViewBoard }
        edit = Screens.page(activity)
        edit.binding.textFieldGrade.editText!!.performClick()
        pick<SelectGradeFragment>(activity, 2) { it.binding.recyclerViewGrade }
        edit = Screens.page(activity)
        edit.binding.textFieldSchoolName.editText!!.performClick()
        pick<SelectSchoolFragment>(activity, 1) { it.binding.recyclerViewSchool }
        edit = Screens.page(activity)
        assertEquals("Asha", edit.binding.textFieldFirstName.editText!!.text.toString())
        assertEquals("Maharashtra State Board", edit.binding.textFieldBoard.editText!!.text.toString())

        edit.binding.buttonSave.performClick()
        // A changed first name on the session user marks that the save has returned; the server's
        // copy is then checked field by field.
        TestServer.waitUntil { session.user!!.firstName == "Asha" }
        val saved = Screens.serverUser("9000000601")
        assertEquals("Asha", saved.firstName)
        assertEquals(2, saved.stateBoard!!.id)
        assertEquals(6, saved.grade!!.id)
        assertEquals(5, saved.school!!.id)
    }

    @Test
    fun aChangedPhoneIsSavedAfterItsOtpAndKeepsThroughAPicker() {
        TestServer.signIn("9000000602")
        val activity = open()
        var edit = Screens.page<EditProfileFragment>(activity)
        // A new number typed before a trip to a picker must still be in the field when the edit
        // page returns.
        edit.binding.textFieldPhoneNumber.editText!!.setText("9000000612")
        edit.binding.textFieldGrade.editText!!.performClick()
        pick<SelectGradeFragment>(activity, 1) { it.binding.recyclerViewGrade }
        edit = Screens.page(activity)
        assertEquals("9000000612", edit.binding.textFieldPhoneNumber.editText!!.text.toString())

        edit.binding.buttonSave.performClick()
        // A changed number is not saved straight away: save first sends an OTP to the new number
        // and shows PhoneVerificationFragment in the same activity.
        TestServer.waitUntil { Screens.page<Fragment>(activity) is PhoneVerificationFragment }
        val verify = Screens.page<PhoneVerificationFragment>(activity)
        // The test reads the code the server generated and types one digit into each box.
        val otp = TestServer.server.lastOtp("+91", "9000000612")
        listOf(verify.binding.editTextOtpOne, verify.binding.editTextOtpTwo, verify.binding.editTextOtpThree,
            verify.binding.editTextOtpFour).forEachIndexed { i, box -> box.setText(otp.substring(i, i + 1)) }
        verify.binding.buttonNext.performClick()
        TestServer.waitUntil { session.user!!.mobileNo == "9000000612" }
        val saved = Screens.serverUser("9000000612")
        // The account found under the new number has the session user's id, so the existing user
        // got the new number, and the grade picked earlier was saved with it.
        assertEquals(session.user!!.id, saved.id)
        assertEquals(2, saved.grade!!.id)
    }

    @Test
    fun gradeSchoolAndPhoneFollowTheirOwnFlagsAndAGradeOnlyChangeIsSaved() {
        // Each shouldChange flag set to false makes its field refuse edits with its own snackbar,
        // while the board flag stays true.
        val user = TestServer.signIn("9000000603").copy(email = "asha@example.com")
        session.user = user.copy(shouldChangeStateBoard = true, shouldChangeGrade = false, shouldChangeSchool = false,
            shouldChangeMobile = false)
        var activity = open()
        var edit = Screens.page<EditProfileFragment>(activity)
        edit.binding.textFieldPhoneNumber.editText!!.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.error_should_update_mobile))
        // The phone field also stops taking focus, so it cannot be typed into.
        assertFalse(edit.binding.textFieldPhoneNumber.editText!!.isFocusable)
        edit.binding.textFieldSchoolName.editText!!.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.error_should_update_school))
        edit.binding.textFieldGrade.editText!!.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.error_should_update_grade))
        // Finishing this activity lets the second open start a new page that reads the restored
        // session user.
        activity.finish()

        // with an email on file nothing but the grade differs from the session user
        session.user = user
        activity = open()
        Screens.page<EditProfileFragment>(activity).binding.textFieldGrade.editText!!.performClick()
        // Grade row 2 gives grade id 3 here, while the same row gave id 6 in the first test, where
        // the board had been changed first.
        pick<SelectGradeFragment>(activity, 2) { it.binding.recyclerViewGrade }
        edit = Screens.page(activity)
        assertEquals("Grade 8", edit.binding.textFieldGrade.editText!!.text.toString())
        assertTrue(edit.binding.textFieldPhoneNumber.editText!!.isFocusable) // the server allows a change

        edit.binding.buttonSave.performClick()
        TestServer.waitUntil { session.user!!.grade!!.id == 3 }
        assertEquals(3, Screens.serverUser("9000000603").grade!!.id)
    }

    /** Waits until Glide has drawn a picture into [view] (a load that fails leaves none). */
    private fun assertLoaded(view: () -> ImageView?) =
        TestServer.waitUntil(10000) { (view()?.drawable as? BitmapDrawable)?.bitmap != null }

    /** The profile tab of a HomeActivity started now, as when the app is started again. */
    private fun assertProfileTabShowsPhoto() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigationHome.selectedItemId = R.id.nav_me
        assertLoaded { (home.supportFragmentManager.findFragmentById(R.id.placeHolder) as? ProfileFragment)?.view?.findViewById(R.id.imageViewProfile) }
    }

    @Test
    fun aSavedPhotoOrAvatarLoadsFromTheStandInOnTheProfileTab() {
        TestServer.signIn("9000000604")
        var activity = open()
        var edit = Screens.page<EditProfileFragment>(activity)
        // the gallery hands back a picture (the picker itself is SignInTest's); it is uploaded on save
        val picked = File(activity.cacheDir, "photo.png").apply { writeBytes(URL("${BuildConfig.BASE_URL}media/photo.png").readBytes()) }
        edit.onImageUpdate(Uri.fromFile(picked).toString(), true)
        edit.binding.buttonSave.performClick()
        // Uploading and saving get a longer timeout of 15000; an uploaded photo's address begins
        // with S3Utils.PROFILE_URL.
        TestServer.waitUntil(15000) { session.user!!.profileImage?.startsWith(S3Utils.PROFILE_URL) == true }
        assertEquals(Screens.serverUser("9000000604").profileImage, session.user!!.profileImage)
        assertProfileTabShowsPhoto()

        // Edit profile shows the stored photo; the avatar choice shows its three avatars, and the one tapped is saved
        activity = open()
        edit = Screens.page(activity)
        assertLoaded { edit.binding.imageViewProfile }
        edit.binding.buttonChangePicture.performClick()
        // Lets the bottom sheet be added before it is looked up as the fragment's only child.
        Screens.advance(0)
        val avatars = (edit.childFragmentManager.fragments.single() as ChooseProfileBottomSheet)
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewAvatars)
        // Each of the three avatars must load its picture before one is chosen.
        for (i in 0 until 3) assertLoaded { avatars.row(i).findViewById(R.id.imageViewAvatar) }
        avatars.row(2).performClick()
        edit.binding.buttonSave.performClick()
        // Choosing an avatar saves its URL from DummyProvider rather than uploading a file.
        TestServer.waitUntil { session.user!!.profileImage == DummyProvider.getAvatars()[2].url }
        assertProfileTabShowsPhoto()
    }
}
