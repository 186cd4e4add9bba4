/*
 * Shows the entry screen that leads to phone sign-in. Its sign-in button replaces it with
 * LoginFragment, the back button returns through the navigator, and a terms sentence carries a
 * clickable link to the terms page. Layout wiring happens in bindData, and onResume rebuilds the
 * terms text when BaseActivity flags changed language data, so the strings are read again in the
 * new locale.
 */
package com.jalvavel.app.ui.auth.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalvavel.app.R
import com.jalvavel.app.databinding.AuthFragmentStartScreenBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.utils.TextDecorator

class StartScreenFragment : BaseFragment<AuthFragmentStartScreenBinding>() {

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    /**
     * Inflates with the fragment's own layoutInflater and ignores container and attachToRoot.
     */
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ) = AuthFragmentStartScreenBinding.inflate(layoutInflater)

    override fun bindData() {
        setupLayout()
    }

    private fun setupLayout() {
        setupTerms()

        binding.toolbar.buttonBack.setOnClickListener { navigator.goBack() }
        binding.buttonSignIn.setOnClickListener { navigator.load(LoginFragment::class.java).replace(true) }
    }

    /**
     * Applies the same decoration as the login screen: the label_terms part becomes a bold, dark
     * blue link that calls showTerms.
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
     * setupTerms calls getString each time, so re-running it after a language change replaces the
     * text with the new locale's strings.
     */
    override fun onResume() {
        super.onResume()
        if (BaseActivity.shouldUpdateLanguageData) {
            setupTerms()
        }
    }

}
