/*
 * Handles a four-box PIN entry screen for a phone number passed in the fragment arguments. It
 * either logs in with the entered PIN or sends a forgot-PIN request. bindData shows the number,
 * routes the three buttons through onViewClick and sets up the boxes. setupOtpEditText chains the
 * boxes so that focus moves forward on input and back on deletion. Submitting runs validateInput,
 * which joins the boxes into otp, and callLoginWithPinAPi then sends that otp. Results arrive
 * through the observers registered in onCreate: a login success stores the user in session and
 * opens HomeActivity, and a forgot-PIN success moves to PhoneVerificationFragment.
 */
package com.jalvavel.app.ui.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.ForgotPinRequest
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.databinding.FragmentEnterPinBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.viewmodel.ForgotPinViewModel
import com.jalvavel.app.ui.auth.viewmodel.LoginWithPinModel
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity

class EnterPinFragment : BaseFragment<FragmentEnterPinBinding>() {

    /**
     * Written only by validateInput and read by callLoginWithPinAPi, so validation must run before
     * the login call; the last value is kept between submits.
     */
    private var otp: String = ""
    /**
     * Never reassigned in this class, so the forgot-PIN bundle always carries is_forgot as true.
     */
    private var is_from_forgot: Boolean = true
    /**
     * Dial code used in both API requests; the KEY_COUNTRY_CODE argument is only displayed and
     * forwarded, not sent here.
     */
    private val selectedDialCode = "+91"
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Created on first access with this fragment as the store owner, so repeated reads return the
     * same instance while the fragment's store lives.
     */
    private val loginWithPinModel: LoginWithPinModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        ).get(LoginWithPinModel::class.java)
    }

    private val forgotPinViewModel: ForgotPinViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        ).get(ForgotPinViewModel::class.java)
    }



    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentEnterPinBinding {
        // Inflates with the fragment's own layoutInflater and ignores container and attachToRoot,
        // so the root is not attached to a parent here.
        return FragmentEnterPinBinding.inflate(layoutInflater)
    }

    /**
     * Read from the arguments on first use and null if the key is absent; the non-null assertions
     * further down throw in that case.
     */
    private val countryCode by lazy {
        arguments?.getString("KEY_COUNTRY_CODE")
    }

    private val phone by lazy {
        arguments?.getString("KEY_PHONE_NUMBER")
    }



    override fun bindData() {
        binding.textViewPhoneNumber.text = "$countryCode $phone"
        binding.buttonSubmit.setOnClickListener { onViewClick(it) }
        binding.toolbar.buttonBack.setOnClickListener { onViewClick(it) }
        binding.buttonResendOtp.setOnClickListener { onViewClick(it) }
        setupOtpEditText()
    }

    /**
     * Dispatches by view identity: submit calls the API only when validateInput passes, and resend
     * clears the boxes first so the next entry starts at box one.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            binding.buttonSubmit -> {
                if (validateInput()) {
                    callLoginWithPinAPi()
                }
            }
            binding.toolbar.buttonBack -> {
                navigator.goBack()
            }
            binding.buttonResendOtp -> {
                clearOtp()
                callForgotPinApi()
            }
        }
    }


    /**
     * Observers are registered before super.onCreate with the fragment itself as lifecycle owner,
     * so they follow the fragment's lifetime rather than its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        // Only responseCode 1 is treated as success; any other code leaves the screen unchanged in
        // this block.
        loginWithPinModel.loginWithPinData.observe(this, {
            if (it.responseCode == 1) {

                session.user =  it.data
                // Requires the returned user and its token to be non-null, since the non-null
                // assertions throw otherwise.
                session.userSession =  session.user!!.token!!
                session.userId =  session.user!!.id.toString()

                navigator.loadActivity(HomeActivity::class.java)
                                        .byFinishingAll()
                                        .start()
            }
        },{
            // The second block resets the four boxes so the PIN can be retyped from box one, and
            // returns true to the observe helper.
            clearOtp()
            true
        })

        // On success, the phone, the country code, a SignupRequest built from them plus the device
        // id, and the is_forgot flag are passed on to the verification screen.
        forgotPinViewModel.forgotPinData.observe(this, {
            if (it.responseCode == 1) {
                showMessage(it.message)
                val bundle = Bundle()
                bundle.putString("KEY_PHONE_NUMBER", phone)
                bundle.putString("KEY_COUNTRY_CODE", countryCode)
                bundle.putParcelable("KEY_REQUEST", SignupRequest(countryCode!!, phone!!, session.deviceId))
                bundle.putBoolean("is_forgot", is_from_forgot)

                navigator.load(PhoneVerificationFragment::class.java)
                                        .setBundle(bundle)
                                        .replace(true)
            }
        },{
            showMessage(it.message.toString())
            true
        })

    }

    /**
     * Starts with only box one enabled and focused, and the other three shown with the disabled
     * background.
     */
    private fun setupOtpEditText() {
        binding.editTextOtpOne.requestFocus()
        binding.editTextOtpOne.isEnabled = true
        binding.editTextOtpTwo.isEnabled = false
        binding.editTextOtpThree.isEnabled = false
        binding.editTextOtpFour.isEnabled = false
        binding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        binding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        binding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)

        binding.editTextOtpOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*Not implemented*/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*Not implemented*/ }

            // A non-empty box one enables and focuses box two and then disables itself, so input
            // moves on one digit at a time; an empty box one does nothing because there is no
            // earlier box.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) return
                binding.editTextOtpTwo.isEnabled = true
                binding.editTextOtpTwo.requestFocus()
                binding.editTextOtpOne.isEnabled = false
            }
        })

        binding.editTextOtpTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*Not implemented*/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*Not implemented*/ }

            // Empty text means the digit was deleted, so focus returns to box one; otherwise focus
            // advances to box three. For example, typing 5 then 3 leaves focus in box three with
            // boxes one and two disabled.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.editTextOtpOne.isEnabled = true
                    binding.editTextOtpOne.requestFocus()
                    binding.editTextOtpTwo.isEnabled = false
                    return
                }
                binding.editTextOtpThree.isEnabled = true
                binding.editTextOtpThree.requestFocus()
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpOne.isEnabled = false
            }
        })

        binding.editTextOtpThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*Not implemented*/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*Not implemented*/ }

            // Follows the same back-or-forward rule as box two, moving between box two and box
            // four.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.editTextOtpTwo.isEnabled = true
                    binding.editTextOtpTwo.requestFocus()
                    binding.editTextOtpThree.isEnabled = false
                    return
                }
                binding.editTextOtpFour.isEnabled = true
                binding.editTextOtpFour.requestFocus()
                binding.editTextOtpThree.isEnabled = false
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpOne.isEnabled = false
            }
        })

        binding.editTextOtpFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*Not implemented*/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*Not implemented*/ }

            // For the last box, deleting returns focus to box three; a digit disables every box
            // and then re-enables box four, so box four stays editable for a later deletion while
            // the others are locked.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.editTextOtpThree.isEnabled = true
                    binding.editTextOtpThree.requestFocus()
                    binding.editTextOtpFour.isEnabled = false
                    return
                }
                binding.editTextOtpOne.isEnabled = false
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpThree.isEnabled = false
                binding.editTextOtpFour.isEnabled = false
                binding.editTextOtpFour.isEnabled = true
            }
        })

        // The background follows focus alone, so the highlighted box tracks the focus moves made
        // by the watchers.
        binding.editTextOtpOne.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.bg_ed_otp)
            } else {
                view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
            }
        }
        binding.editTextOtpTwo.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.bg_ed_otp)
            } else {
                view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
            }
        }
        binding.editTextOtpThree.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.bg_ed_otp)
            } else {
                view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
            }
        }
        binding.editTextOtpFour.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.bg_ed_otp)
            } else {
                view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
            }
        }
    }

    /**
     * Clearing the text fires the watchers, and their enable and focus changes are then overridden
     * by the explicit reset below, which leaves box one enabled and focused.
     */
    private fun clearOtp() {
        binding.editTextOtpOne.text?.clear()
        binding.editTextOtpTwo.text?.clear()
        binding.editTextOtpThree.text?.clear()
        binding.editTextOtpFour.text?.clear()
        binding.editTextOtpOne.isEnabled = true
        binding.editTextOtpTwo.isEnabled = false
        binding.editTextOtpThree.isEnabled = false
        binding.editTextOtpFour.isEnabled = false
        binding.editTextOtpOne.requestFocus()
    }

    private fun validateInput(): Boolean {
        otp = ""
        // Joins the four boxes in order. For example, "5" and "3" in the first two boxes give
        // "53", length 2, which shows the invalid message; four empty boxes give "" and show the
        // empty message.
        otp = "${binding.editTextOtpOne.text}${binding.editTextOtpTwo.text}${binding.editTextOtpThree.text}${binding.editTextOtpFour.text}"
        when {
            otp.isEmpty() -> {
                showMessage(getString(R.string.validation_otp_empty))
                return false
            }
            otp.length < 4 -> {
                showMessage(getString(R.string.validation_otp_invalid))
                return false
            }
        }
        return true
    }

    private fun callLoginWithPinAPi() {
        // Stores the PIN in session before the request is sent, whatever the login result turns
        // out to be.
        session.lPin = otp
        loginWithPinModel.loginWithPin(LoginWithPhoneRequest(selectedDialCode, phone!!, otp))
    }


    private fun callForgotPinApi() {
        // Sent with the fixed dial code and the phone argument, which must be non-null at this
        // point.
        forgotPinViewModel.ForgotPin(ForgotPinRequest(selectedDialCode, phone!!))
    }
}
