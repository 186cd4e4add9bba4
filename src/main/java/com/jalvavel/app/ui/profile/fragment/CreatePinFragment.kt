/*
 * Collects a four-digit PIN from four boxes and sends it to CreatePinViewModel along with a fixed
 * dial code and the session user's mobile number. bindData wires the click handlers and the
 * box-to-box focus chaining. A submit click runs validateInput, which builds the otp field, and
 * then callCreatePinApi, which reads that field. observeViewModel is registered in onCreate and
 * reacts to the result: on success it shows the message and posts a delayed goBack on handler, and
 * on failure it resets the boxes. onDestroyView removes any goBack still pending on handler.
 */
package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.databinding.FragmentCreatePinBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.viewmodel.CreatePinViewModel
import com.jalvavel.app.ui.base.BaseFragment

class CreatePinFragment : BaseFragment<FragmentCreatePinBinding>() {

    /**
     * Holds the PIN from the last validateInput call and is read by callCreatePinApi.
     */
    private var otp: String = ""
    /**
     * Sent as the first field of every CreatePinRequest; it is fixed here and never taken from
     * user input.
     */
    private val selectedDialCode: String = "+91"

    /**
     * Bound to the main looper so the delayed goBack runs on the UI thread; onDestroyView removes
     * its pending callbacks so navigation is not attempted after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created on first access, which happens in onCreate through observeViewModel, so
     * viewModelFactory must already be set by then.
     */
    private val createPinViewModel: CreatePinViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreatePinViewModel::class.java)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreatePinBinding {
        return FragmentCreatePinBinding.inflate(layoutInflater)
    }

    /**
     * Null when the fragment has no arguments or the key is absent; it is only logged in onCreate,
     * since callCreatePinApi takes the number from the session instead.
     */
    private val phone: String? by lazy {
        arguments?.getString("KEY_PHONE_NUMBER")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("phone", "onCreate: $phone")
        // Observers are registered with the fragment itself as lifecycle owner, so they are
        // attached once per fragment instance rather than once per view.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {

        // view click
        binding.buttonSubmit.setOnClickListener(this::onViewClick)
        binding.toolbar.buttonBack.setOnClickListener(this::onViewClick)

        // OTP box
        setupOtpEditText()

        // initial UI
        setupLayout()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupLayout() {
        binding.toolbar.textViewTitle.visibility = View.INVISIBLE
        binding.toolbar.buttonBack.visibility = View.VISIBLE
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            // Views are matched by identity against the binding, so only the submit button and the
            // toolbar back button react.
            binding.buttonSubmit -> {
                // validateInput must run before callCreatePinApi because it is what fills otp.
                if (validateInput()) {
                    callCreatePinApi()
                }
            }
            binding.toolbar.buttonBack -> {
                navigator.goBack()
            }
        }
    }

    private fun observeViewModel() {
        // The second lambda handles failures: it empties and resets the boxes so the user can
        // re-enter the PIN, and returns true to the observe helper.
        createPinViewModel.createPinData.observe(this, { res ->
            if (res.responseCode == 1) {
                showMessage(res.message)

                // return to the previous screen after the message has been shown
                handler.postDelayed({
                    navigator.goBack()
                }, 1500)
            }
        }, { throwable ->
            clearOtp()
            return@observe true
        })
    }

    /**
     * Only one box is enabled at a time. Entering text in a box enables and focuses the next box
     * and disables the earlier ones, while emptying box two, three or four moves back to the
     * previous box. For example, typing 7 in box one enables and focuses box two and disables box
     * one; deleting it again from box two re-enables and focuses box one.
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text in box one, such as after clearOtp, does nothing, because there is no
                // earlier box to fall back to.
                if (s.isNullOrEmpty()) return
                binding.editTextOtpTwo.isEnabled = true
                binding.editTextOtpTwo.requestFocus()
                binding.editTextOtpOne.isEnabled = false
            }
        })

        binding.editTextOtpTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying box two, for example with backspace, hands input back to box one.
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.editTextOtpThree.isEnabled = true
                    binding.editTextOtpThree.requestFocus()
                    binding.editTextOtpFour.isEnabled = false
                    return
                }
                // After the last box is filled, box four ends up enabled and boxes one to three
                // stay disabled, so the only possible edit is deleting back from the end.
                binding.editTextOtpOne.isEnabled = false
                binding.editTextOtpTwo.isEnabled = false
                binding.editTextOtpThree.isEnabled = false
                binding.editTextOtpFour.isEnabled = false
                binding.editTextOtpFour.isEnabled = true
            }
        })

        // The focus listeners swap backgrounds so the focused box looks active and the unfocused
        // boxes look disabled.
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

    private fun clearOtp() {
        binding.editTextOtpOne.text?.clear()
        binding.editTextOtpTwo.text?.clear()
        binding.editTextOtpThree.text?.clear()
        binding.editTextOtpFour.text?.clear()

        // Clearing the boxes fires their text watchers, which move focus and enabled state around;
        // setting the state explicitly after the clears fixes the final layout whatever those
        // callbacks did.
        binding.editTextOtpOne.isEnabled = true
        binding.editTextOtpTwo.isEnabled = false
        binding.editTextOtpThree.isEnabled = false
        binding.editTextOtpFour.isEnabled = false

        binding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        binding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        binding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)

        binding.editTextOtpOne.requestFocus()
    }

    private fun validateInput(): Boolean {
        otp = ""
        // Joins the four boxes in order; for example, boxes 1, 2, empty, empty give "12", which
        // fails the length check and shows validation_PIN_invalid.
        otp = "" +
                binding.editTextOtpOne.text +
                binding.editTextOtpTwo.text +
                binding.editTextOtpThree.text +
                binding.editTextOtpFour.text

        // validate OTP
        if (otp.isEmpty()) {
            showMessage(getString(R.string.validation_pin))
            return false
        }

        // validate OTP length
        if (otp.length < 4) {
            showMessage(getString(R.string.validation_PIN_invalid))
            return false
        }
        return true
    }

    private fun callCreatePinApi() {
        // Returns without sending anything when the session has no user or no mobile number;
        // otherwise the request carries selectedDialCode, that number and the otp built by the
        // last validateInput.
        val phone = session.user?.mobileNo ?: return
        createPinViewModel.createPin(
            CreatePinRequest(
                selectedDialCode, phone, otp
            )
        )
    }
}
