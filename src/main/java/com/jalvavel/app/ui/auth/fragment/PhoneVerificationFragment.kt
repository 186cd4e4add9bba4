/*
 * Runs a phone-verification screen with four single-box code fields. The boxes are chained so
 * that, when a box fills, the next one is enabled and focused. When Next is pressed, the typed
 * boxes are joined and sent with the country code, mobile number and device id through
 * VerifyOtpViewModel. Observers registered in onCreate act on the server's response code: they
 * store the returned user in session, then return a result to the previous screen, open
 * HomeActivity with earlier activities finished, or load AddProfileFragment. Resend reuses the
 * same signup request. A dialog path sends a create-pin request through CreatePinViewModel and
 * reacts to its response the same way.
 */
package com.jalvavel.app.ui.auth.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.databinding.AlertPinBinding
import com.jalvavel.app.databinding.AuthFragmentPhoneVerificationBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.viewmodel.CreatePinViewModel
import com.jalvavel.app.ui.auth.viewmodel.VerifyOtpViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity

class PhoneVerificationFragment : BaseFragment<AuthFragmentPhoneVerificationBinding>()
{
    /**
     * otp is filled only by validateInput, so both verify and create-pin send whatever was last
     * validated. selectedDialCode feeds only the create-pin request. is_popup reaches HomeActivity
     * as the "popup" extra and is not reassigned here.
     */
    private var otp = ""; private val selectedDialCode = "+91"; private var is_popup = true

    /**
     * Lazy, so it is built on first verify or resend. With no stored user it is the KEY_REQUEST
     * argument, which must be a SignupRequest. Otherwise it is rebuilt from the stored user's
     * country code and id, the phone argument and the device id. Each !! throws if that value is
     * null.
     */
    private val myRequest by lazy { if (session.user==null) requireArguments().get("KEY_REQUEST") as SignupRequest else SignupRequest(session.user!!.countryCode!!, phone!!, session.deviceId, session.user!!.id!!)}
    private val countryCode by lazy { arguments?.getString("KEY_COUNTRY_CODE") }
    private val phone by lazy { arguments?.getString("KEY_PHONE_NUMBER") }
    /**
     * Null when there is no arguments bundle, false when the key is absent; callToVerifyOTP treats
     * both as not forgot.
     */
    private val isForgot by lazy { arguments?.getBoolean("is_forgot") }
    /**
     * First touched in onCreate through observeViewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(VerifyOtpViewModel::class.java) }
    private val createPinViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CreatePinViewModel::class.java) }

    override fun inject(fragmentComponent : FragmentComponent) { fragmentComponent.inject(this) }

    /**
     * Inflates with the fragment's own layoutInflater and ignores container and attachToRoot, so
     * the root is never attached here.
     */
    override fun createViewBinding(inflater : LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): AuthFragmentPhoneVerificationBinding { return AuthFragmentPhoneVerificationBinding.inflate(layoutInflater) }

    /**
     * Observers are registered before super.onCreate, so they exist before any request can be
     * sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) { session.setPopup(true); observeViewModel(); super.onCreate(savedInstanceState) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // This changes the whole activity window, not just this fragment: the keyboard starts
        // hidden and the content pans instead of resizing.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindData()
    {
        with(binding) {

            toolbar.buttonBack.setOnClickListener { navigator.goBack() }

            imageViewEditPhone.setOnClickListener { navigator.goBack() }
            textViewPhoneNumber.text = "$countryCode $phone"

            setupOtpEditText()

            // Clears the boxes before resending so old digits are not reused. The success text
            // appears at once, before the server answers; resendOtpData later shows the server's
            // own message.
            buttonResendOtp.setOnClickListener { clearOtp(); resendOtp(); showMessage(getString(R.string.message_resend_otp_success)) }

            buttonNext.setOnClickListener { if (validateInput()) callToVerifyOTP() }
        }
    }

    private fun observeViewModel()
    {
        // On the error path the boxes are cleared, so the user types the code again.
        viewModel.verifyOtpData.observe(this, { model ->

            when (model.responseCode)
            {
                // Code 1 in the change-number flow hands a result back and leaves session
                // untouched; otherwise it stores the user and opens HomeActivity.
                1 -> {
                    if (requireArguments().getBoolean("KEY_CHANGE_PHONE_NUMBER"))
                    {
                        setFragmentResult("KEY_CHANGE_PHONE_NUMBER_SUCCESS", bundleOf("KEY_CHANGE_PHONE_NUMBER" to true))
                        navigator.goBack()
                    } else {
                    val bundle= Bundle()
                    bundle.putBoolean("popup",is_popup)

                        // Throws if the response carries no user or no token.
                        session.user = model.data; session.userSession = session.user!!.token!!; session.userId = session.user!!.id.toString()
                        navigator.loadActivity(HomeActivity::class.java).byFinishingAll().addBundle(bundle).start()
                    }
                }

                // Code 11 stores the user, then opens the profile step in place of this screen.
                11 -> {
                    session.user = model.data; session.userSession = session.user!!.token!!; session.userId = session.user!!.id.toString()
                    loadAddProfileFragment()
                }

                // Code 12 returns the change-number result whether or not KEY_CHANGE_PHONE_NUMBER
                // was set.
                12 -> {
                    session.user = model.data; session.userSession = session.user!!.token!!; session.userId = session.user!!.id.toString()
                    setFragmentResult("KEY_CHANGE_PHONE_NUMBER_SUCCESS", bundleOf("KEY_CHANGE_PHONE_NUMBER" to true))
                    navigator.goBack()
                }

                else -> { clearOtp() }
            }

        }, { clearOtp(); true })

        // The cast fails unless the host activity is a BaseActivity.
        viewModel.isLoading().observe(this) { (requireActivity() as BaseActivity).toggleLoader(it) }

        viewModel.resendOtpData.observe(this, { model ->

            showMessage(model.message)

        }) { true }

        // On code 1 the token and id are copied from the user already in session, not from this
        // response, and then HomeActivity replaces every activity.
        createPinViewModel.createPinData.observe(this,
        { model ->

            when (model.responseCode)
            {
                1 -> { navigator.goBack();
                        showMessage(model.message)

                    session.userSession = session.user!!.token!!
                    session.userId = session.user!!.id.toString()

                    navigator.loadActivity(HomeActivity::class.java).byFinishingAll().start()
                }

                else -> { }
            }

        }, { clearOtp(); true })
    }

private fun callToVerifyOTP()
{
    // The constructor takes country code, device id, mobile number and code, in that order.
    val request = VerifyOTPRequest(myRequest.countryCode , session.deviceId, myRequest.mobileNo , otp)

    // userId is attached only when a user is already stored, for example when changing the number.
    if (session.user != null) { request.userId = session.user!!.id }

    // is_forgot becomes 1 only when the argument is true.
    if (isForgot == true)
        request.is_forgot = 1

    viewModel.verifyOTP(request)
}

private fun loadAddProfileFragment() {

    // Passes this screen's whole arguments bundle on, so AddProfileFragment gets the same keys,
    // including KEY_REQUEST.
    val navigation =navigator.load(AddProfileFragment::class.java).setBundle(requireArguments())
    navigation.replace(true)
}

private fun validateInput(): Boolean {

    // Joins the four boxes in order. For example "1", "2", "" and "4" give "124", whose length 3
    // fails. Only the length is checked, so four or more characters of any kind pass.
    otp = ""; otp = binding.editTextOtpOne.text.toString() + binding.editTextOtpTwo.text.toString() + binding.editTextOtpThree.text.toString() + binding.editTextOtpFour.text.toString()

    return when {
        otp.isEmpty() -> { showMessage(getString(R.string.validation_otp_empty)); false }
        otp.length < 4 -> { showMessage(getString(R.string.validation_otp_invalid)); false }

        else -> true
    }
}

private fun resendOtp() { viewModel.resendOTP(myRequest) }

/**
 * Emptying a box can fire its watcher and move focus. The enable, background and focus calls below
 * run last, so they set the final state: only box one active.
 */
private fun clearOtp()
{
    binding.editTextOtpOne.text?.clear()
    binding.editTextOtpTwo.text?.clear()
    binding.editTextOtpThree.text?.clear()
    binding.editTextOtpFour.text?.clear()

    binding.editTextOtpOne.isEnabled= true
    binding.editTextOtpTwo.isEnabled= false
    binding.editTextOtpThree.isEnabled= false
    binding.editTextOtpFour.isEnabled = false
    binding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
    binding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
    binding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
    binding.editTextOtpOne.requestFocus()
}

/**
 * Sets the start state with box one alone enabled. The watchers then move forward when a box fills
 * and back when it empties.
 */
private fun setupOtpEditText()
{
    binding.editTextOtpOne.requestFocus()

    binding.editTextOtpOne.isEnabled = true
    binding.editTextOtpTwo.isEnabled = false
    binding.editTextOtpThree.isEnabled = false
    binding.editTextOtpFour.isEnabled = false

    binding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
    binding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
    binding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)

    binding.editTextOtpOne.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Box one has no earlier box, so it only moves forward.
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true)
            {
                binding.editTextOtpTwo.isEnabled = true
                binding.editTextOtpTwo.requestFocus()
                binding.editTextOtpOne.isEnabled = false
            }
        }
    })

    binding.editTextOtpTwo.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // When box two empties, focus returns to box one, so the user can delete backwards.
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true)
            {
                binding.editTextOtpThree.isEnabled = true
                binding.editTextOtpThree.requestFocus()
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpOne.isEnabled = false
            }
            else
            {
                binding.editTextOtpOne.isEnabled = true
                binding.editTextOtpOne.requestFocus()
                binding.editTextOtpTwo.isEnabled = false
            }
        }
    })

    binding.editTextOtpThree.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true)
            {
                binding.editTextOtpFour.isEnabled = true
                binding.editTextOtpFour.requestFocus()
                binding.editTextOtpThree.isEnabled = false
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpOne.isEnabled = false
            }
            else
            {
                binding.editTextOtpTwo.isEnabled = true
                binding.editTextOtpTwo.requestFocus()
                binding.editTextOtpThree.isEnabled = false
            }
        }
     })

    binding.editTextOtpFour.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // A filled last box disables all four and then enables box four again, so the final digit
        // can still be deleted. Emptying it reopens box three.
        override fun afterTextChanged(s: Editable?) {

            if (s?.isNotEmpty() == true)
            {
                binding.editTextOtpOne.isEnabled = false
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpThree.isEnabled = false
                binding.editTextOtpFour.isEnabled = false
                binding.editTextOtpFour.isEnabled = true
            }
            else
            {
                binding.editTextOtpThree.isEnabled = true
                binding.editTextOtpThree.requestFocus()
                binding.editTextOtpFour.isEnabled = false
            }
        }
    })

    // The focused box gets bg_ed_otp and a box losing focus gets the disabled drawable, so only
    // the active box looks editable.
    binding.editTextOtpOne.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled) }

    binding.editTextOtpTwo.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled) }

    binding.editTextOtpThree.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled) }

    binding.editTextOtpFour.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled) }
}

/**
 * Submit sends the create-pin request and closes the dialog. Its result arrives through the
 * createPinData observer.
 */
private fun showPinDialog()
{
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
    val inflater = layoutInflater
    val bindingNew = AlertPinBinding.inflate(inflater)
    builder.setView(bindingNew.root)
    val dialog = builder.create()

    bindingNew.buttonSubmit.setOnClickListener {
        callCreatePinApi()
        dialog.dismiss()
    }

    // The transparent window background leaves only the inflated layout's own background visible.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * Sends the fixed "+91", the stored user's mobile number and the otp field. Nothing is sent when
 * there is no user or the user has no mobile number.
 */
private fun callCreatePinApi()
{
    val mobileNum = session.user?.mobileNo

    if (mobileNum != null) {
        val createPinRequest = CreatePinRequest(selectedDialCode, mobileNum , otp)
        createPinViewModel.createPin(createPinRequest)
    }
    }
}
