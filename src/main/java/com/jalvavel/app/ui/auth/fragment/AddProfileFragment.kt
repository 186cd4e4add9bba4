/*
 * Collects a new user's profile (names, board, grade, school, optional email, PIN and picture) and
 * submits it through AddProfileViewModel. Board, grade and school come back from picker fragments
 * as fragment results. Choosing a board clears the grade and school. The view model keeps all form
 * state while those pickers are open: onPause copies the text fields into it and onResume writes
 * them back. On submit, a picture picked from storage is uploaded first and its URL stored before
 * addProfile runs. A response with code 1 fills the session and shows a success dialog that moves
 * on to HomeActivity.
 */
package com.jalvavel.app.ui.auth.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R
import com.jalvavel.app.data.model.ResponseBody
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.pojo.Avatar
import com.jalvavel.app.databinding.AuthFragmentAddProfileBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.exception.ApplicationException
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.viewmodel.AddProfileViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.profile.fragment.ChooseProfileBottomSheet
import com.jalvavel.app.ui.profile.fragment.SelectBoardFragment
import com.jalvavel.app.ui.profile.fragment.SelectGradeFragment
import com.jalvavel.app.ui.profile.fragment.SelectSchoolFragment
import com.jalvavel.app.utils.FileUtils
import com.jalvavel.app.utils.S3Utils
import com.jalvavel.app.utils.Validator
import com.jalvavel.app.utils.extensions.load
import javax.inject.Inject

class AddProfileFragment : BaseFragment<AuthFragmentAddProfileBinding>(),
    ChooseProfileBottomSheet.Callback {
    /**
     * Set to true only when onImageUpdate reports a picture from storage. It chooses the upload
     * branch on submit and decides which value signUpUser stores as the profile image.
     */
    var shouldUpdateProfileImage: Boolean = false
    /**
     * Runs the delayed navigation after the success dialog on the main thread. onDestroyView
     * clears it so that the navigation cannot fire after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val isFromSplash: Boolean by lazy { arguments?.getBoolean("KEY_IS_FROM_SPLASH") ?: false }
    @Inject
    lateinit var validator: Validator
    override fun inject(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): AuthFragmentAddProfileBinding = AuthFragmentAddProfileBinding.inflate(layoutInflater)
    /**
     * Leaving this screen signs the half-created user out by clearing session.user, then restarts
     * at login with every activity finished.
     */
    override fun onBackActionPerform(): Boolean {
        session.user = null
        navigator.loadActivity(IsolatedFullActivity::class.java, LoginFragment::class.java)
            .byFinishingAll()
            .start()
        return false
    }

    /**
     * Created on first access with the factory supplied by the base class. observeViewModel in
     * onCreate is the first caller, so creation happens there.
     */
    internal val viewModel: AddProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AddProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        observeViewModel()
        super.onCreate(savedInstanceState)
        // Each listener casts the bundle value to the expected model type. A result holding
        // another type would throw ClassCastException.
        setFragmentResultListener("GRADE_REQUEST") { _, bundle ->
            viewModel.grade = bundle.get("KEY_GRADE") as User.Grade

        }
        // Grade and school lists are loaded per board id, so a new board resets both to a
        // placeholder with id 0 and an empty name and blanks their fields. The user must then pick
        // them again.
        setFragmentResultListener("BOARD_REQUEST") { _, bundle ->
            viewModel.board = bundle.get("KEY_BOARD") as User.StateBoard
            viewModel.grade = User.Grade(0, "")
            binding.textFieldGrade.editText!!.setText("")
            viewModel.school = User.School(0, "")
            binding.textFieldSchoolName.editText!!.setText("")
        }
        setFragmentResultListener("SCHOOL_REQUEST") { _, bundle ->
            viewModel.school = bundle.get("KEY_SCHOOL") as User.School
        }

    }

    private fun observeViewModel() {
        // Only responseCode 1 is handled here; any other code leaves the screen as it is. The
        // token must be non-null, or the !! throws while the session is being filled.
        viewModel.profileLiveData.observe(this, { response: ResponseBody<User> ->
            if (response.responseCode == 1) {

                session.user = response.data
                session.userSession = session.user!!.token!!
                session.userId = session.user!!.id.toString()
                signUpUser()
            }
        }, { true })
        // The loader is toggled on the host activity, so this screen requires a BaseActivity host.
        viewModel.isLoading().observe(this) { (requireActivity() as BaseActivity).toggleLoader(it) }
    }


    /**
     * Typed names, email and PIN are copied into the view model so they survive leaving for a picker
     * fragment and are written back in onResume.
     */
    override fun onPause() {
        viewModel.firstName = binding.textFieldFirstName.editText!!.text.toString()
        viewModel.lastName = binding.textFieldLastName.editText!!.text.toString()
        viewModel.email = binding.textFieldEmail.editText!!.text.toString()
        viewModel.password = binding.textFieldLoginPin.editText!!.text.toString()
        super.onPause()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Restores every field from the view model on each return, including after a picker fragment
     * replaced this one and its result updated board, grade or school.
     */
    override fun onResume() {
        super.onResume()
        binding.textFieldFirstName.editText!!.setText(viewModel.firstName)
        binding.textFieldLastName.editText!!.setText(viewModel.lastName)
        binding.textFieldBoard.editText!!.setText(viewModel.board.toString())
        binding.textFieldGrade.editText!!.setText(viewModel.grade.toString())
        binding.textFieldSchoolName.editText!!.setText(viewModel.school.toString())
        binding.textFieldEmail.editText!!.setText(viewModel.email)
        binding.textFieldLoginPin.editText!!.setText(viewModel.password)
        // The random default avatar is chosen only once, on the first resume. It then persists in
        // the view model until the user picks another picture.
        if (viewModel.selectedImage == null) viewModel.selectedImage = getRandomAvatarResource()
        binding.imageViewProfile.load(viewModel.selectedImage)


    }

    /**
     * Throws on an empty list. Otherwise nextInt(size) yields an index from 0 to size-1 (for size
     * 3: 0, 1 or 2), and that element's toString is returned.
     */
    fun getRandomValueFromArray(array: List<Avatar>): String {
        if (array.isEmpty()) {
            throw IllegalArgumentException("Array is empty")
        }
        val randomIndex = kotlin.random.Random.nextInt(array.size)
        return array[randomIndex].toString()
    }

    /**
     * Picks one of three avatar URLs under BuildConfig.BASE_URL with equal chance.
     */
    fun getRandomAvatarResource(): String {
        val list  = listOf(
            "${BuildConfig.BASE_URL}media/img_avatar_1.png",
            "${BuildConfig.BASE_URL}media/img_avatar_2.png",
            "${BuildConfig.BASE_URL}media/img_avatar_3.png"

        )
        return list.random()
    }

    override fun bindData() {
        binding.toolbar.buttonBack.setOnClickListener {
            navigator.goBack()
        }

        // Does nothing when validation fails; validateInput has already reported the first error.
        binding.buttonSignUp.setOnClickListener {
            if (validateInput()) {
                if (shouldUpdateProfileImage) {
                    // selectedImage here holds the content URI string from storage, which is
                    // turned into a file for upload. The fields are read again inside the callback
                    // because the upload finishes later.
                    uploads3(
                        S3Utils.USER_PROFILE,
                        FileUtils.getFileFromContentUri(
                            requireContext(),
                            viewModel.selectedImage!!
                        ),
                        object : OnImageCompleteListener {
                            override fun toComplete(fileName: String) {
                                // The stored profile URL is the profile folder's address plus the
                                // uploaded file name.
                                viewModel.fileName =

                                    S3Utils.PROFILE_URL + fileName
                                viewModel.firstName =
                                    binding.textFieldFirstName.editText!!.text.toString()
                                viewModel.lastName =
                                    binding.textFieldLastName.editText!!.text.toString()
                                viewModel.email = binding.textFieldEmail.editText!!.text.toString()
                                viewModel.password = binding.textFieldLoginPin.editText!!.text.toString()

                                viewModel.addProfile()
                            }

                            override fun onFailed() {

                            }
                            override fun toCompleteList(imagesList: List<String>) {

                            }
                        })
                } else {
                    // No upload is needed here. selectedImage is an avatar URL or the random
                    // default, and fileName keeps whatever onImageUpdate set.
                    viewModel.firstName = binding.textFieldFirstName.editText!!.text.toString()
                    viewModel.lastName = binding.textFieldLastName.editText!!.text.toString()
                    viewModel.email = binding.textFieldEmail.editText!!.text.toString()
                    if (viewModel.selectedImage == null) viewModel.selectedImage = getRandomAvatarResource()
                    viewModel.password = binding.textFieldLoginPin.editText!!.text.toString()

                    binding.imageViewProfile.load(viewModel.selectedImage)
                    viewModel.addProfile()
                }
            }

        }
        binding.textFieldGrade.editText!!.setOnClickListener {
            // A board id of 0 means no board has been chosen yet (the placeholder set after a
            // board change or initially), so the user sees a message. Any other id, or null, opens
            // the picker. For example, id 3 opens it with KEY_BOARD = 3.
            if (viewModel.board.id == null || viewModel.board.id != 0) {
                navigator.load(SelectGradeFragment::class.java)
                    .setBundle(bundleOf("KEY_BOARD" to viewModel.board.id))
                    .replace(true)
            } else {
                showMessage(getString(R.string.error_please_select_board_first))
            }
        }
        // Picking a board sends back BOARD_REQUEST, which resets grade and school in onCreate's
        // listener.
        binding.textFieldBoard.editText!!.setOnClickListener {
            navigator.load(SelectBoardFragment::class.java)
                .replace(true)

        }
        binding.textFieldSchoolName.editText!!.setOnClickListener {
            // Uses the same board check as the grade picker, because schools are also listed per
            // board.
            if (viewModel.board.id == null || viewModel.board.id != 0) {
                navigator.load(SelectSchoolFragment::class.java)
                    .setBundle(bundleOf("KEY_BOARD" to viewModel.board.id))
                    .replace(true)
            } else {
                showMessage(getString(R.string.error_please_select_board_first))
            }
        }

        // The sheet reports back through onImageUpdate or onFailed, which this fragment implements
        // as its Callback.
        binding.buttonChangePicture.setOnClickListener {
            val selectProfileBS = ChooseProfileBottomSheet()
            selectProfileBS.show(childFragmentManager, "bs")
        }
    }

    /**
     * Runs after a successful addProfile. It copies the form values onto the session user.
     * profileImage becomes the uploaded URL when a storage picture was uploaded, otherwise the
     * selected avatar URL.
     */
    private fun signUpUser() {
        session.user?.apply {
            firstName = viewModel.firstName
            lastName = viewModel.lastName
            school = viewModel.school
            this.stateBoard = viewModel.board
            this.grade = viewModel.grade
            this.email = viewModel.email
            this.profileImage = if (shouldUpdateProfileImage) viewModel.fileName else viewModel.selectedImage
        }
        showSuccessDialog()
    }
    /**
     * The transparent window background lets the custom success layout show its own shape. After
     * 1500 ms the dialog closes and HomeActivity starts, finishing the current activity.
     */
    private fun showSuccessDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.alert_success, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        handler.postDelayed({
            alertDialog.dismiss()
            navigator.loadActivity(HomeActivity::class.java)
                .byFinishingCurrent()
                .start()
        }, 1500)
    }
    /**
     * Each check throws ApplicationException at the first failing field. The fields are checked in
     * order: first name, last name, board, grade, school, then email. Only that first error
     * reaches onError, and the method returns false.
     */
    private fun validateInput(): Boolean {
        try {
            validator
                .submit(binding.textFieldFirstName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_first_name_empty))
                .check()
            validator
                .submit(binding.textFieldLastName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_last_name_empty))
                .check()
            validator
                .submit(binding.textFieldBoard.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_board_empty))
                .check()
            validator
                .submit(binding.textFieldGrade.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_grade_empty))
                .check()
            validator
                .submit(binding.textFieldSchoolName.editText!!)
                .checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_school_empty))
                .check()
            // Email is optional: its format is checked only when something was typed.
            if (binding.textFieldEmail.editText!!.text.toString().length > 0) {
                validator
                    .submit(binding.textFieldEmail.editText!!)
                    .checkValidEmail()
                    .errorMessage(getString(R.string.validation_email_invalid))
                    .check()
            }
            return true
        } catch (appExp: ApplicationException) {
            onError(appExp)
            return false
        }


    }

    /**
     * A storage picture is only previewed and flagged for upload. Any other URL is used directly
     * as both fileName and selectedImage, with no upload on submit.
     */
    override fun onImageUpdate(url: String, isFromStorage: Boolean) {
        binding.imageViewProfile.load(url)
        if (isFromStorage) {
            shouldUpdateProfileImage = true
            viewModel.selectedImage = url
        } else {
            shouldUpdateProfileImage = false
            viewModel.fileName = url

            viewModel.selectedImage = url
        }
    }

    /**
     * Errors from the picture sheet are shown as a plain message.
     */
    override fun onFailed(msg: String) {
        showMessage(msg)
    }


}
