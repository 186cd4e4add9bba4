/*
 * Robolectric tests of sign-in and profile set-up, driven through real screens in
 * IsolatedFullActivity. Text is set on bindings and buttons are clicked. Outcomes are read from
 * the activity started next, the fragment in the placeholder, the snackbars, the AppSession, and
 * the server's records fetched through the UserRepository. Tests that need an existing account
 * create it with TestServer.signIn and createPin, then drop session.user so the app behaves as
 * signed out. Activities the app starts for a result are built by hand, and their results are
 * relayed back with receiveResult.
 */
package com.jalvavel.app.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.auth.AuthTestSupport.component
import com.jalvavel.app.auth.AuthTestSupport.deviceOnline
import com.jalvavel.app.auth.AuthTestSupport.idle
import com.jalvavel.app.auth.AuthTestSupport.open
import com.jalvavel.app.auth.AuthTestSupport.page
import com.jalvavel.app.auth.AuthTestSupport.snackbars
import com.jalvavel.app.auth.AuthTestSupport.startedClass
import com.jalvavel.app.auth.AuthTestSupport.tapRow
import com.jalvavel.app.auth.AuthTestSupport.typeCode
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment
import com.jalvavel.app.ui.auth.fragment.EnterPinFragment
import com.jalvavel.app.ui.auth.fragment.LoginFragment
import com.jalvavel.app.ui.auth.fragment.PhoneVerificationFragment
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.profile.fragment.ChooseProfileBottomSheet
import com.jalvavel.app.ui.profile.fragment.SelectBoardFragment
import com.jalvavel.app.ui.profile.fragment.SelectGradeFragment
import com.jalvavel.app.ui.profile.fragment.SelectSchoolFragment
import com.jalvavel.app.utils.ImagePickerActivity
import com.jalvavel.app.utils.S3Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J6 phone, J9/J10 OTP, J11-J13 profile set-up, J7 PIN login, J8 forgot PIN, and the validation messages. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun device() = deviceOnline()

    /**
     * Fetched from the component on every use rather than captured when the test object is built.
     */
    private val session get() = component.provideAppSession()
    private val repository get() = component.provideUserRepository()

    /**
     * Waits for the list page to fill, taps its first row, lets the main looper run for 300ms,
     * then waits until the profile form is back in the placeholder. The list is passed as a lambda
     * so that each read looks up the list page afresh.
     */
    private fun IsolatedFullActivity.pickFirst(list: () -> RecyclerView) {
        TestServer.waitUntil { list().adapter!!.itemCount > 0 }
        list().tapRow(0)
        idle(300)
        page<AddProfileFragment>()
    }

    @Test
    fun phoneOtpProfileWithGalleryPhotoOpensHome() {
        val phone = "9000000001"
        // The controller is kept, not just the activity, because the test recreates the activity
        // further down.
        val screen = open(StartScreenFragment::class.java)
        var activity = screen.get()
        activity.page<StartScreenFragment>().binding.buttonSignIn.performClick()
        activity.page<LoginFragment>().binding.apply {
            editTextPhoneNumber.setText(phone)
            buttonNext.performClick()
        }
        activity.page<PhoneVerificationFragment>().binding.apply {
            buttonResendOtp.performClick()
            // Each snackbars() pass idles for two seconds, so the loop keeps looking until a
            // resend message appears.
            TestServer.waitUntil { activity.snackbars().any { it.startsWith("OTP resent") } }
            // lastOtp reads the code the server issued for this number, and typeCode puts one
            // digit into each box.
            typeCode(TestServer.server.lastOtp("+91", phone), editTextOtpOne, editTextOtpTwo, editTextOtpThree, editTextOtpFour)
            buttonNext.performClick()
        }

        // Declared as var because the rotation below replaces both the activity and this fragment.
        var profile = activity.page<AddProfileFragment>()
        profile.binding.textFieldFirstName.editText!!.setText("Asha")
        profile.binding.textFieldLastName.editText!!.setText("Rao")
        profile.binding.textFieldEmail.editText!!.setText("asha@example.com")
        profile.binding.textFieldLoginPin.editText!!.setText("2468")
        profile.binding.textFieldBoard.editText!!.performClick()
        // Each field opens its own list page; pickFirst chooses the first entry and returns to the
        // form.
        activity.pickFirst { activity.page<SelectBoardFragment>().binding.recyclerViewBoard }
        profile.binding.textFieldGrade.editText!!.performClick()
        activity.pickFirst { activity.page<SelectGradeFragment>().binding.recyclerViewGrade }
        profile.binding.textFieldSchoolName.editText!!.performClick()
        activity.pickFirst { activity.page<SelectSchoolFragment>().binding.recyclerViewSchool }
        // The first board in the server's list is CBSE, and the PIN typed before the trips to the
        // list pages is still in place.
        assertEquals("CBSE", profile.binding.textFieldBoard.editText!!.text.toString())
        assertEquals("2468", profile.binding.textFieldLoginPin.editText!!.text.toString())

        // picture: choose picture -> gallery -> ImagePickerActivity -> the system's picker
        profile.binding.buttonChangePicture.performClick()
        // Runs the pending main-looper work so the bottom sheet tagged bs is shown before its view
        // is read.
        idle()
        (profile.childFragmentManager.findFragmentByTag("bs") as ChooseProfileBottomSheet)
            .requireView().findViewById<View>(R.id.buttonChoosePicture).performClick()
        // Runs it again so the nested sheet tagged picker is added before the rotation.
        idle()
        // the device turns while both sheets show; they come back and still hand the picture on
        screen.recreate()
        // Old references would point at the destroyed activity and fragment, so both are fetched
        // anew.
        activity = screen.get()
        profile = activity.page()
        val sheet = profile.childFragmentManager.findFragmentByTag("bs") as ChooseProfileBottomSheet
        sheet.childFragmentManager.findFragmentByTag("picker")!!.requireView()
            .findViewById<View>(R.id.constraintLayoutChooseFromGallery).performClick()
        // The gallery choice starts ImagePickerActivity for a result. Robolectric only records
        // that start, so the test builds the activity from the recorded intent.
        val pickerRequest = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerRequest).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // A few bytes in the picker's cache serve as the chosen photo, and the gallery result
        // returns that file's Uri.
        val photo = File(picker.cacheDir, "photo.jpg").apply { writeText("jpeg") }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picker's own result is handed to the host under the original request intent, which
        // completes the chain.
        shadowOf(activity).receiveResult(pickerRequest, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screen.pause().resume() // back from the picker

        profile.binding.buttonSignUp.performClick()
        // Uses a longer wait because this sign-up also carries the photo, which the server records
        // as an uploaded URL, checked below.
        TestServer.waitUntil(15000) { session.user?.firstName == "Asha" }
        // HomeActivity is expected to have been started within a further 1.5 seconds of
        // main-looper time.
        idle(1500)
        assertEquals(HomeActivity::class.java.name, startedClass())

        // the server has the email, the PIN and the uploaded photo
        val user = TestServer.await { repository.loginWithPin(LoginWithPhoneRequest("+91", phone, "2468")) }.responseBody!!
        assertEquals(1, user.responseCode)
        assertEquals("asha@example.com", user.data!!.email)
        // The saved image URL lies under S3Utils.PROFILE_URL and matches the one the session
        // holds.
        assertTrue(user.data!!.profileImage!!.startsWith(S3Utils.PROFILE_URL))
        assertEquals(user.data!!.profileImage, session.user!!.profileImage)
    }

    @Test
    fun schoolTypedByHandWhenNotListed() {
        val activity = open(SelectSchoolFragment::class.java, bundleOf("KEY_BOARD" to 1)).get()
        var school: User.School? = null
        // The listener is registered before the page can post its SCHOOL_REQUEST result, which
        // carries the chosen school.
        activity.supportFragmentManager.setFragmentResultListener("SCHOOL_REQUEST", activity) { _, result ->
            school = result.getParcelable("KEY_SCHOOL")
        }
        val screen = activity.page<SelectSchoolFragment>()
        TestServer.waitUntil { screen.binding.recyclerViewSchool.adapter!!.itemCount > 0 }
        // Pressing Done with the manual field still empty produces the empty-name message.
        screen.binding.editTextManually.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(activity.snackbars().contains(activity.getString(R.string.error_empty_school_name)))

        screen.binding.searchBar.editTextSearch.setText("Sunrise Academy") // matches no listed school
        // The search text is copied into the manual field, so a school that is not in the list can
        // be entered from the search box.
        assertEquals("Sunrise Academy", screen.binding.editTextManually.text.toString())
        screen.binding.editTextManually.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A school typed by hand comes back with id 0.
        assertEquals(User.School(0, "Sunrise Academy"), school)
    }

    @Test
    fun cameraPictureComesBackAsItsUri() {
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted up front, so the picker goes straight to the camera request
        // that the next lines read.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Option 0 is the one this test expects to start ACTION_IMAGE_CAPTURE.
        val request = Intent(app, ImagePickerActivity::class.java).putExtra("image_picker_option", 0)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
        val camera = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // An 8 by 8 bitmap under the data extra is what a camera capture without an output Uri
        // returns as its thumbnail.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker answers with a Uri under path; a non-empty file there shows that the bitmap
        // was written out.
        val path = shadowOf(picker).resultIntent.getParcelableExtra<Uri>("path")!!
        assertTrue(File(path.path!!).length() > 0)
    }

    /** A user with a PIN who is signed out (second run). */
    private fun signedOutUserWithPin(phone: String, pin: String) {
        // signIn sets up the account, then the PIN is created through the repository, with code 1
        // required. Clearing session.user afterwards signs the device out while the account keeps
        // its PIN.
        TestServer.signIn(phone)
        val created = TestServer.await { repository.createPin(CreatePinRequest("+91", phone, pin)) }
        assertEquals(1, created.responseBody!!.responseCode)
        session.user = null
    }

    /**
     * Opens the login page and submits a phone number. Which page follows depends on the account:
     * for one with a PIN, it is EnterPinFragment.
     */
    private fun enterPhone(phone: String): IsolatedFullActivity {
        val activity = open(LoginFragment::class.java).get()
        activity.page<LoginFragment>().binding.apply {
            editTextPhoneNumber.setText(phone)
            buttonNext.performClick()
        }
        return activity
    }

    @Test
    fun secondRunPhoneThenPinOpensHome() {
        signedOutUserWithPin("9000000003", "1357")
        val activity = enterPhone("9000000003")
        activity.page<EnterPinFragment>().binding.apply {
            // the server's refusal (code 0) shows its message and clears the boxes
            typeCode("7531", editTextOtpOne, editTextOtpTwo, editTextOtpThree, editTextOtpFour)
            buttonSubmit.performClick()
            TestServer.waitUntil { activity.snackbars().contains("Incorrect PIN") }
            // Joining the first and fourth boxes checks that both were emptied.
            assertEquals("", editTextOtpOne.text.toString() + editTextOtpFour.text)
            // Nothing has been started after the refusal.
            assertEquals(null, startedClass())
            typeCode("1357", editTextOtpOne, editTextOtpTwo, editTextOtpThree, editTextOtpFour)
            buttonSubmit.performClick()
        }
        TestServer.waitUntil { startedClass() == HomeActivity::class.java.name }
        // A successful PIN login keeps the PIN in session.lPin and stores the user's token as the
        // session token.
        assertEquals("1357", session.lPin)
        assertEquals(session.user!!.token, session.userSession)
    }

    @Test
    fun forgotPinThenOtpOpensHome() {
        signedOutUserWithPin("9000000004", "1357")
        val activity = enterPhone("9000000004")
        // On the PIN screen, the resend button is the forgot-PIN path and leads to OTP
        // verification.
        activity.page<EnterPinFragment>().binding.buttonResendOtp.performClick()

        val verify = activity.page<PhoneVerificationFragment>()
        // The sign-up request reaches the verification page in its arguments and carries the
        // session's device id as its device token.
        val request = verify.requireArguments().getParcelable<SignupRequest>("KEY_REQUEST")!!
        assertEquals(session.deviceId, request.deviceToken)
        verify.binding.apply {
            typeCode(TestServer.server.lastOtp("+91", "9000000004"), editTextOtpOne, editTextOtpTwo, editTextOtpThree, editTextOtpFour)
            buttonNext.performClick()
        }
        TestServer.waitUntil { startedClass() == HomeActivity::class.java.name }
        assertEquals(session.user!!.token, session.userSession)
    }

    @Test
    fun emptyOrShortInputShowsValidationMessages() {
        val login = open(LoginFragment::class.java).get()
        login.page<LoginFragment>().binding.apply {
            // An empty number gives the empty message, and five digits give the invalid one.
            buttonNext.performClick()
            assertTrue(login.snackbars().contains(login.getString(R.string.validation_phone_number_empty)))
            editTextPhoneNumber.setText("98765")
            buttonNext.performClick()
            assertTrue(login.snackbars().contains(login.getString(R.string.validation_phone_number_invalid)))
        }

        // The same number and country code are used for both the OTP and PIN pages.
        val phoneArgs = bundleOf("KEY_PHONE_NUMBER" to "9876543210", "KEY_COUNTRY_CODE" to "+91")
        val otp = open(PhoneVerificationFragment::class.java, phoneArgs).get()
        otp.page<PhoneVerificationFragment>().binding.apply {
            buttonNext.performClick()
            assertTrue(otp.snackbars().contains(otp.getString(R.string.validation_otp_empty)))
            // Filling two of the four OTP boxes counts as invalid, not empty; the PIN page below
            // gets three.
            typeCode("12", editTextOtpOne, editTextOtpTwo)
            buttonNext.performClick()
            assertTrue(otp.snackbars().contains(otp.getString(R.string.validation_otp_invalid)))
        }

        val pin = open(EnterPinFragment::class.java, phoneArgs).get()
        pin.page<EnterPinFragment>().binding.apply {
            buttonSubmit.performClick()
            assertTrue(pin.snackbars().contains(pin.getString(R.string.validation_otp_empty)))
            typeCode("123", editTextOtpOne, editTextOtpTwo, editTextOtpThree)
            buttonSubmit.performClick()
            assertTrue(pin.snackbars().contains(pin.getString(R.string.validation_otp_invalid)))
        }

        val profile = open(AddProfileFragment::class.java).get()
        // With every field empty, the first-name message is the one expected.
        profile.page<AddProfileFragment>().binding.buttonSignUp.performClick()
        assertTrue(profile.snackbars().contains(profile.getString(R.string.validation_first_name_empty)))
    }
}
