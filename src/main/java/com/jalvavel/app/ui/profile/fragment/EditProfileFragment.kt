/*
 * Lets the signed-in user edit their profile: name, phone, email, board, grade, school and
 * picture. onCreate seeds the view model from the session user and registers result listeners for
 * the board, grade and school picker screens and for a finished phone change. Typed text is parked
 * in the view model in onPause and written back in onResume, because picker navigation replaces
 * this screen. Save validates the fields, uploads a picture picked from storage to S3 if there is
 * one, and then calls callToUpdateProfileAPI. That method calls the API only when something
 * changed; the response either updates the session or sends the user to phone verification.
 */
package com.jalvavel.app.ui.profile.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.User
import com.jalvavel.app.databinding.AlertSuccessBinding
import com.jalvavel.app.databinding.ProfileFragmentEditProfileBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.exception.ApplicationException
import com.jalvavel.app.ui.auth.fragment.PhoneVerificationFragment
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.viewmodel.EditProfileViewModel
import com.jalvavel.app.utils.FileUtils
import com.jalvavel.app.utils.S3Utils
import com.jalvavel.app.utils.Validator
import com.jalvavel.app.utils.extensions.load
import com.jalvavel.app.utils.extensions.loadCircular
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Also acts as the ChooseProfileBottomSheet callback, so a picked picture or a pick error arrives
 * through onImageUpdate and onFailed.
 */
class EditProfileFragment : BaseFragment<ProfileFragmentEditProfileBinding>(),
    ChooseProfileBottomSheet.Callback {

    @Inject
    lateinit var validator: Validator

    /**
     * Held apart from viewModel.phone and restored into the phone field in onResume, so it must
     * track what the user last typed or submitted.
     */
    private var phoneNumber: String? = null
    /**
     * True only after a picture comes from device storage; Save then uploads it before calling the
     * API.
     */
    private var shouldUpdateProfileImage = false
    /**
     * Change flag that is only ever set, never cleared; pickers, a new picture or differing text
     * in callToUpdateProfileAPI turn it on.
     */
    private var shouldUpdateUserData = false
    /**
     * Each permission flag reads the session user once, on first access, and falls back to true
     * when there is no user or the flag is null.
     */
    private val shouldUpdateMobile: Boolean by lazy { session.user?.shouldChangeMobile ?: true }
    private val shouldUpdateBoard: Boolean by lazy { session.user?.shouldChangeStateBoard ?: true }
    private val shouldUpdateGrade: Boolean by lazy { session.user?.shouldChangeGrade ?: true }
    private val shouldUpdateSchool: Boolean by lazy { session.user?.shouldChangeSchool ?: true }
    /**
     * Created lazily on first access, which happens in observeViewModel during onCreate.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            EditProfileViewModel::class.java
        )
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ProfileFragmentEditProfileBinding {
        // The container and attachToRoot parameters are ignored; the binding is inflated with no
        // parent.
        return ProfileFragmentEditProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers use the fragment as owner, so they are registered once per instance rather
        // than per view.
        observeViewModel()
        super.onCreate(savedInstanceState)
        // Every `!!` here throws if the stored user lacks that field. A blank or null email is
        // stored as "" so later comparisons see one empty value.
        session.user!!.apply {
            viewModel.firstName = firstName!!
            viewModel.lastName = lastName!!
            viewModel.board = stateBoard!!
            viewModel.grade = grade!!
            viewModel.school = school!!
            phoneNumber = mobileNo!!
            viewModel.selectedImage = profileImage
            viewModel.phone=(mobileNo!!)
            viewModel.email=(if (email.isNullOrBlank()) "" else email!!)
        }
        // Each picker screen returns its choice under a request key; the payload is cast straight
        // to the model type, and a missing or wrong value throws.
        setFragmentResultListener("GRADE_REQUEST") { _, bundle ->
            viewModel.grade = bundle.get("KEY_GRADE") as User.Grade
            shouldUpdateUserData = true
        }
        setFragmentResultListener("BOARD_REQUEST") { _, bundle ->
            viewModel.board = bundle.get("KEY_BOARD") as User.StateBoard
            // Grade and school are chosen per board (their pickers receive the board id), so a new
            // board resets both to id 0 and blanks their fields. The empty fields then fail
            // validation until they are picked again.
            viewModel.grade = User.Grade(0, "")
            binding.textFieldGrade.editText!!.setText("")
            viewModel.school = User.School(0, "")
            binding.textFieldSchoolName.editText!!.setText("")
            shouldUpdateUserData = true
        }

        setFragmentResultListener("SCHOOL_REQUEST") { _, bundle ->
            viewModel.school = bundle.get("KEY_SCHOOL") as User.School
            shouldUpdateUserData = true
        }
        // Reached after phone verification succeeds; it only shows the success dialog and leaves,
        // without saving again.
        setFragmentResultListener("KEY_CHANGE_PHONE_NUMBER_SUCCESS") { _, _ ->
            updateUserData()
        }
    }

    private fun observeViewModel() {
        viewModel.profileLiveData.observe(this, { responseBody ->
            when (responseBody.responseCode) {
                1 -> {
                    // Code 1 is success: the returned user replaces the session copy, and its
                    // token and id are cached too. A null token throws.
                    session.user = responseBody.data
                    session.userSession = session.user!!.token!!
                    session.userId = session.user!!.id.toString()
                    updateUserData()
                }
                // The number has to be verified before the profile can be saved
                4 -> {
                    val bundle = Bundle()
                    // Kept so the phone field still shows the submitted number when the user
                    // returns from verification.
                    phoneNumber = binding.textFieldPhoneNumber.editText!!.text.toString()
                    bundle.putString(
                        "KEY_PHONE_NUMBER",
                        binding.textFieldPhoneNumber.editText!!.text.toString()
                    )
                    bundle.putString(
                        "KEY_COUNTRY_CODE",
                        binding.textFieldCountryCode.editText!!.text.toString()
                    )
                    // Tells the verification screen it is handling a number change rather than a
                    // login.
                    bundle.putBoolean("KEY_CHANGE_PHONE_NUMBER", true)
                    navigator.load(PhoneVerificationFragment::class.java).setBundle(bundle)
                        .replace(true)

                }
            }
        }, { true })
        // The hosting activity must be a BaseActivity, or the cast throws.
        viewModel.isLoading().observe(this, { isLoading ->
            (requireActivity() as BaseActivity).toggleLoader(
                isLoading
            )
        })
    }

    override fun bindData() {
        setupLayout()
        binding.toolbar.buttonBack.setOnClickListener { onViewClick(it) }
        binding.textFieldGrade.editText!!.setOnClickListener { onViewClick(it) }
        binding.textFieldBoard.editText!!.setOnClickListener { onViewClick(it) }
        binding.textFieldSchoolName.editText!!.setOnClickListener { onViewClick(it) }
        binding.buttonChangePicture.setOnClickListener { onViewClick(it) }
        binding.buttonSave.setOnClickListener { onViewClick(it) }
        // When the number may not change, the field cannot take focus, and tapping it explains
        // why.
        if (!shouldUpdateMobile) {
            binding.textFieldPhoneNumber.editText!!.isFocusable = (false)
            binding.textFieldPhoneNumber.editText!!.setOnClickListener(View.OnClickListener {
                showMessage(
                    getString(
                        R.string.error_should_update_mobile
                    )
                )
            })
        }
    }

    /**
     * All clicks come here and are told apart by comparing view identity with the bound views.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        if (view == binding.toolbar.buttonBack) {
            navigator.finish()
        } else if (view == binding.textFieldGrade.editText) {
            if (shouldUpdateGrade) {
                // Board id 0 means no board is chosen yet; the grade list needs a board id.
                if (viewModel.board.id == 0) {
                    showMessage(requireContext().resources.getString(R.string.error_please_select_board_first))
                } else {
                    // At two grade changes the user is only warned; navigation still goes ahead.
                    if (session.user!!.gradeChangeCount != null && session.user!!.gradeChangeCount == 2) {
                        showMessage(requireContext().resources.getString(R.string.error_last_time_to_update_field))
                    }
                    navigator.load(SelectGradeFragment::class.java)
                        .setBundle(bundleOf("KEY_BOARD" to viewModel.board.id))
                        .replace(true)
                }
            } else {
                showMessage(requireContext().getString(R.string.error_should_update_grade))
            }
        } else if (view == binding.textFieldBoard.editText) {
            if (shouldUpdateBoard) {
                // At two board changes a warning is shown, but the picker still opens.
                if (session.user!!.boardChangeCount != null && session.user!!.boardChangeCount == 2) {
                    showMessage(requireContext().resources.getString(R.string.error_last_time_to_update_field))
                }
                navigator.load(SelectBoardFragment::class.java).replace(true)
            } else {
                showMessage(requireContext().getString(R.string.error_should_update_board))
            }
        } else if (view == binding.textFieldSchoolName.editText) {
            if (shouldUpdateSchool) {
                if (viewModel.board.id == 0) {
                    showMessage(requireContext().resources.getString(R.string.error_please_select_board_first))
                } else {
                    // Same rule as for grade: a warning at two changes, then the picker opens.
                    if (session.user!!.schoolChangeCount != null && session.user!!.schoolChangeCount == 2) {
                        showMessage(requireContext().resources.getString(R.string.error_last_time_to_update_field))
                    }
                    navigator.load(SelectSchoolFragment::class.java)
                        .setBundle(bundleOf("KEY_BOARD" to viewModel.board.id))
                        .replace(true)
                }
            } else {
                showMessage(requireContext().getString(R.string.error_should_update_school))
            }
        } else if (view == binding.buttonChangePicture) {
            val sheet = ChooseProfileBottomSheet()
            // Shown on the child fragment manager; its result comes back through the Callback
            // methods.
            sheet.show(childFragmentManager, sheet.tag)
        } else if (view == binding.buttonSave) {
            if (validateInput()) {
                // A picture from storage must reach S3 first. The profile call runs only once the
                // upload either finishes or fails.
                if (shouldUpdateProfileImage) {

                    // selectedImage holds the content URI set in onImageUpdate, which is turned
                    // into a file for the upload.
                    uploads3(
                        S3Utils.USER_PROFILE,
                        FileUtils.getFileFromContentUri(
                            requireContext(),
                            viewModel.selectedImage!!
                        ), object :
                            BaseFragment.OnImageCompleteListener {
                            override fun toComplete(fileName: String) {
                                // Runs in the fragment's lifecycle scope, so the call is dropped
                                // if the fragment is destroyed first.
                                lifecycleScope.launch {
                                    // The stored name is the profile base URL plus the uploaded
                                    // file name, for example PROFILE_URL followed by "a1.jpg".
                                    viewModel.fileName =
                                        S3Utils.PROFILE_URL + fileName
                                    callToUpdateProfileAPI()
                                }
                            }

                            override fun onFailed() {
                                // After the screen is left the failure is dropped, as requireContext would throw.
                                if (!isAdded) return
                                showMessage(
                                    requireContext().resources.getString(
                                        R.string.error_failed_to_upload_profile_image
                                    )
                                )
                                // A failed upload still saves the other fields; fileName keeps
                                // whatever value it had before.
                                callToUpdateProfileAPI()
                            }

                            override fun toCompleteList(imagesList: List<String>) {
                            }

                        })
                } else callToUpdateProfileAPI()
            }
        }
    }

    /**
     * Typed text is copied out before the view is torn down by picker navigation; board, grade and
     * school already live in the view model as objects.
     */
    override fun onPause() {
        viewModel.firstName=(binding.textFieldFirstName.editText!!.text.toString())
        viewModel.lastName=(binding.textFieldLastName.editText!!.text.toString())
        phoneNumber = binding.textFieldPhoneNumber.editText!!.text.toString()
        viewModel.email= binding.textFieldEmail.editText!!.text.toString()
        super.onPause()
    }

    override fun onResume() {
        // Writes back what onPause saved, along with the current board, grade and school from the
        // view model, so a newly picked value shows once the picker closes.
        super.onResume()
        binding.textFieldFirstName.editText!!.setText(viewModel.firstName)
        binding.textFieldLastName.editText!!.setText(viewModel.lastName)
        binding.textFieldBoard.editText!!.setText(viewModel.board.toString())
        binding.textFieldGrade.editText!!.setText(viewModel.grade.toString())
        binding.textFieldSchoolName.editText!!.setText(viewModel.school.toString())
        binding.textFieldPhoneNumber.editText!!.setText(phoneNumber)
        binding.textFieldEmail.editText!!.setText(viewModel.email)
        // Skips loading when the image is the empty string.
        if(viewModel.selectedImage!="")
            binding.imageViewProfile.loadCircular(viewModel.selectedImage)
    }


    private fun updateUserData() {
        showSuccessDialog()
        lifecycleScope.launch {
            // The dialog closes after 1500 ms; going back 20 ms later (1520 ms in all) keeps the
            // navigation after the dismissal.
            delay((1500 + 20).toLong())
            navigator.goBack()
        }
    }


    private fun showSuccessDialog() {
        // Uses a separate success layout shown as a dialog with a transparent window background,
        // so only the layout's own shape is visible.
        val builder = AlertDialog.Builder(requireContext())
        val binding =
            AlertSuccessBinding.inflate(layoutInflater)
        binding.textViewHelper.text = getString(R.string.user_data_updated_successfully)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Closed by a main-looper timer rather than by the user; the timer is not tied to the
        // fragment's lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)

    }

    private fun validateInput(): Boolean {
        // Each check() throws ApplicationException on the first rule that fails, so validation
        // stops at the first bad field. That field's message goes to onError and the method
        // returns false.
        return try {
            validator.submit(binding.textFieldFirstName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().resources.getString(R.string.validation_first_name_empty))
                .check()
            validator.submit(binding.textFieldLastName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().resources.getString(R.string.validation_last_name_empty))
                .check()
            validator.submit(binding.textFieldBoard.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().resources.getString(R.string.validation_board_empty))
                .check()
            validator.submit(binding.textFieldGrade.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().resources.getString(R.string.validation_grade_empty))
                .check()
            validator.submit(binding.textFieldSchoolName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().resources.getString(R.string.validation_school_empty))
                .check()
            // The phone number must be non-empty and then have at least 10 digits; each rule has
            // its own message.
            validator.submit(binding.textFieldPhoneNumber.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(requireContext().getString(R.string.validation_phone_number_empty))
                .checkMinDigits(10)
                .errorMessage(requireContext().getString(R.string.validation_phone_number_invalid))
                .check()
            // Email is optional and is checked for format only when the user typed something.
            if (binding.textFieldEmail.editText!!.text.toString().length > 0) {
                validator.submit(binding.textFieldEmail.editText!!)
                    .checkValidEmail()
                    .errorMessage(requireContext().resources.getString(R.string.validation_email_invalid))
                    .check()
            }
            true
        } catch (exception: ApplicationException) {
            super.onError(exception)
            false
        }
    }

    /**
     * A picture from storage is a local URI that must be uploaded first. Any other URL is taken as
     * already hosted and used directly as the file name. Either way the profile counts as changed.
     */
    override fun onImageUpdate(url: String, isFromStorage: Boolean) {
        binding.imageViewProfile.load(url)
        if (isFromStorage) {
            shouldUpdateProfileImage = true
            viewModel.selectedImage = url
        } else {
            viewModel.fileName = url
            viewModel.selectedImage = url
        }
        shouldUpdateUserData = true
    }

    override fun onFailed(error: String) {
        showMessage(error)
    }

    /**
     * Copies the current field text and the session login PIN into the view model. It then calls
     * the API only if the change flag is set; otherwise it just goes back.
     */
    fun callToUpdateProfileAPI() {
        session.user!!.apply {
            viewModel.firstName = binding.textFieldFirstName.editText!!.text.toString()
            viewModel.lastName = binding.textFieldLastName.editText!!.text.toString()
            viewModel.phone = binding.textFieldPhoneNumber.editText!!.text.toString()
            viewModel.email = binding.textFieldEmail.editText!!.text.toString()
            viewModel.loginPin = session.lPin
            // Board, grade, school and picture are not compared here; they rely on the flag set
            // when they were picked. A stored null email compares as "", so an empty field counts
            // as unchanged.
            if ((viewModel.firstName != firstName || viewModel.lastName != lastName || viewModel.phone != mobileNo)
                || viewModel.email != session.user!!.email.orEmpty()
            ) {
                shouldUpdateUserData = true
            }
        }
        if (shouldUpdateUserData) {
            viewModel.updateProfile()
        } else {
            navigator.goBack()
        }
    }

    private fun setupLayout() {}
}
