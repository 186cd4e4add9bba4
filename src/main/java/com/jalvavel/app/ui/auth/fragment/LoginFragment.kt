/*
 * Runs the phone-number sign-in screen. It validates the typed number, builds a SignupRequest from
 * the fixed dial code, the number and the session's device id, and hands it to
 * LoginViewModel.signUp. The view model's signUpData result drives navigation, so observers are
 * attached in onCreate while bindData wires the click handlers. A response code of 4 sends the
 * user to PIN entry or phone verification, depending on the returned is_password flag, and passes
 * the number, dial code and request in a bundle. A terms link opens a web view in a separate
 * activity.
 */
package com.jalvavel.app.ui.auth.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jalvavel.app.ui.auth.countrycode.CountryCodeFragment
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.databinding.AuthFragmentLoginBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.exception.ApplicationException
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.countrycode.CountryWithFlag
import com.jalvavel.app.ui.auth.viewmodel.LoginViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.manager.Passable
import com.jalvavel.app.utils.TextDecorator
import com.jalvavel.app.utils.Validator
import com.jalvavel.app.utils.extensions.surroundParenthesis

import javax.inject.Inject

/**
 *
 * Login Fragment.
 *
 */
class LoginFragment : BaseFragment<AuthFragmentLoginBinding>() {

    @Inject
    lateinit var validator: Validator

    /**
     * Created on first access through viewModelFactory and scoped to this fragment, so the same
     * view model instance survives configuration changes.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }
    val selectedDialCode = "+91"

    private var is_password = "0"

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ) = AuthFragmentLoginBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {
        setupLayout()
    }

    private fun observeViewModel() {
        // Only responseCode 4 is handled here; any other code leaves the user on this screen.
        loginViewModel.signUpData.observe(this, {
            when (it.responseCode) {
                4 -> {
                    // Navigation is suspended until the fragment's lifecycle is at least CREATED,
                    // so a result that arrives below that state waits instead of running the
                    // fragment transaction.
                    lifecycleScope.launchWhenCreated {
                        val bundle = Bundle().apply {
                            putString("KEY_PHONE_NUMBER", binding.editTextPhoneNumber.text.toString())
                            putString("KEY_COUNTRY_CODE",selectedDialCode )
                            // request is lateinit and set only in goToPhoneVerification, so this
                            // read relies on signUp having been called from this instance;
                            // otherwise it throws UninitializedPropertyAccessException.
                            putParcelable("KEY_REQUEST", request)

                        }
                        // Exactly "1" selects PIN entry; "0", any other value, or a null data
                        // object falls through to phone verification.
                        if (it.data?.is_password == "1") {
                            navigator.load(EnterPinFragment::class.java).setBundle(bundle).replace(true)
                        } else {
                            navigator.load(PhoneVerificationFragment::class.java).setBundle(bundle).replace(true)
                        }
                    }

                }


            }
        }, {
            true
        })
        // Shows or hides the host activity's loader; the cast throws ClassCastException if the
        // host is not a BaseActivity.
        loginViewModel.isLoading.observe(this, Observer { isLoading ->
            (requireActivity() as BaseActivity).toggleLoader(isLoading)
        })
    }

    /**
     * Holds the last request sent, so the navigation bundle carries the same values the server
     * received.
     */
    lateinit var request:SignupRequest

    private fun setupLayout() {
        setupTerms()

        binding.toolbar.buttonBack.setOnClickListener { navigator.goBack() }
        // A request goes out only when validateInput returns true; on failure the error has
        // already been reported through onError.
        binding.buttonNext.setOnClickListener {
            if (validateInput()) {
                goToPhoneVerification()
            }
        }

         binding.editTextCountryCode.setOnClickListener {
         }

        // Assigned here and read by openCountryCodeSelector, so the selector must not be opened
        // before bindData has run. A selected country is shown as its dial code in parentheses
        // followed by its name.
        onCountrySelectListener = object : CountryCodeFragment.OnCountrySelectListener {
            override fun onCountrySelect(countryCode: CountryWithFlag) {
                binding.editTextCountryCode.setText("${countryCode.dialCode.surroundParenthesis()} ${countryCode.name}")
            }
        }
    }

    private fun goToPhoneVerification() {

        val phoneNumber = binding.editTextPhoneNumber.text.toString()
         request = SignupRequest(
            selectedDialCode,
            phoneNumber,

            session.deviceId
        )
        loginViewModel.signUp(request)
    }

    private lateinit var onCountrySelectListener: CountryCodeFragment.OnCountrySelectListener

    /**
     * The listener is handed to the new CountryCodeFragment through Passable before the
     * transaction, so a selection reports back to this fragment.
     */
    private fun openCountryCodeSelector() {
        navigator.load(CountryCodeFragment::class.java).hasData(object :
            Passable<CountryCodeFragment> {
            override fun passData(t: CountryCodeFragment) {
                t.setOnCountrySelectListener(onCountrySelectListener)
            }
        }).replace(true)
    }


    /**
     * Turns the label_terms part of the terms sentence into a bold, dark blue clickable span that
     * calls showTerms.
     */
    private fun setupTerms() {
        TextDecorator.decorate(
            binding.textViewTerms, getString(R.string.label_start_screen_terms)
        ).makeTextClickable(object : TextDecorator.OnTextClickListener {
            override fun onClick(view: View, text: String) {
                showTerms()
            }

        }, ContextCompat.getColor(requireContext(), R.color.darkBlue), false, getString(R.string.label_terms))
            .setTextStyle(Typeface.BOLD, getString(R.string.label_terms))
            .build()
    }


    /**
     * Opens WebViewFragment inside IsolatedFullActivity, passing the terms page address and a
     * localized title as extras.
     */
    private fun showTerms() {
        val bundle = Bundle().apply {
            putString("KEY_WEB_VIEW", "https://www.appvendor.example/terms-condition")
            putString("KEY_WEB_VIEW_TITLE", getString(R.string.label_terms_and_conditions))

        }

        navigator.loadActivity(
            IsolatedFullActivity::class.java, WebViewFragment::class.java
        ).addBundle(bundle).start()
    }

    /**
     * Validate User Input
     *
     * @return boolean value if true validation success, otherwise false.
     */
    private fun validateInput(): Boolean {
        // checkEmptyWithoutTrim rejects an empty field and checkMinDigits(10) rejects fewer than
        // ten digits, so "98765" fails. check() throws ApplicationException on failure, which is
        // reported via onError and mapped to false.
        return try {
            validator.submit(binding.editTextPhoneNumber).checkEmptyWithoutTrim()
                .errorMessage(getString(R.string.validation_phone_number_empty)).checkMinDigits(10)
                .errorMessage(getString(R.string.validation_phone_number_invalid)).check()
            true
        } catch (applicationException: ApplicationException) {
            super.onError(applicationException)
            false
        }

    }
}
