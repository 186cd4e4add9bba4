/*
 * Shows a web page in a WebView under a toolbar whose back button returns through the navigator.
 * The address is built from the KEY_WEB_VIEW argument with the stored KEY_SELECTED_LANGUAGE added
 * as a path segment, and the toolbar title comes from KEY_WEB_VIEW_TITLE.
 */
package com.jalvavel.app.ui.auth.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.jalvavel.app.databinding.AuthFragmentWebViewBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment

class WebViewFragment : BaseFragment<AuthFragmentWebViewBinding>() {
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) =  AuthFragmentWebViewBinding.inflate(layoutInflater)

    private lateinit var urlToLoad:String

    override fun bindData() {
        binding.toolbar.buttonBack.setOnClickListener {
            navigator.goBack()
        }
        getUrlToLoad()

        binding.webView.apply {
            loadUrl(urlToLoad)
            settings.apply {
                saveFormData=true
                allowContentAccess=true
                // A plain WebViewClient keeps link navigation inside this view instead of handing
                // it to another app.
                setWebViewClient(WebViewClient())
                settings.setSupportZoom(true)
                isClickable = true
                javaScriptEnabled=true
            }

        }

    }

    private fun getUrlToLoad() {
        // A base of "x" with language "en" gives "x/en"; if the argument is missing, url stays
        // null.
        val url = arguments?.getString("KEY_WEB_VIEW")?.let { base -> "$base/" + preferences.getString("KEY_SELECTED_LANGUAGE") }
        Log.e("TAG", "getUrlToLoad: $url", )
        // A missing argument falls back to a fixed default page.
        urlToLoad = url?:"https://www.learnapp.example/terms-condition"
        val title = arguments?.getString("KEY_WEB_VIEW_TITLE")
        binding.textViewTitle.text=title

    }
}
