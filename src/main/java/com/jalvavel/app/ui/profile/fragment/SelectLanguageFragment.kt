/*
 * Lets the user pick an app language from a server-provided list, either on first run or when
 * changing it later from the profile. bindData builds the adapter and requests the languages, and
 * the languagesData observer fills the list and calls setupLayout, which wires the done button and
 * the search filter. Tapping a language saves its code to preferences and the session, then
 * fetches static labels. Their observer loads the labels into Restring for the chosen locale,
 * rewords the visible views and clicks the done button in code. That click opens the walkthrough
 * on first run, or sends an update request whose response refreshes the session and navigates back
 * after a short delay.
 */
package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SingleSelectableItem
import com.jalvavel.app.data.model.request.UpdateLanguageRequest
import com.jalvavel.app.databinding.ProfileFragmentSelectLanguageBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.WalkthroughFragment
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.adapter.SelectSingleAdapter
import com.jalvavel.app.ui.profile.viewmodel.LanguageViewModel
import com.jalvavel.app.utils.extensions.show
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import java.util.Locale

class SelectLanguageFragment : BaseFragment<ProfileFragmentSelectLanguageBinding>() {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = ProfileFragmentSelectLanguageBinding.inflate(layoutInflater)

    private lateinit var languageAdapter: SelectSingleAdapter

    /**
     * Set from the KEY_CHANGE_LANGUAGE argument in bindData. True means changing an existing
     * language from the profile; false means the first-run flow that continues to the walkthrough.
     */
    private var isLanguageUpdate = false

    /**
     * Code of the row to pre-mark in the list. In the update flow, setupLayout replaces it with
     * the stored KEY_SELECTED_LANGUAGE.
     */
    var selectedLanguage = ""

    /**
     * Unfiltered copy of the loaded languages, kept apart from the adapter data so that the search
     * filter always starts from the full list.
     */
    var languages: MutableList<SingleSelectableItem> = mutableListOf()

    /**
     * Assigned only when a language is tapped, before static labels are requested. The
     * staticLabels observer reads it and relies on a tap having set it first.
     */
    private lateinit var chosenLocale: Locale

    /**
     * Main-thread handler for the delayed back navigation. Its pending callbacks are cleared in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val viewModel: LanguageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered with the fragment itself as lifecycle owner, ahead of the base
        // class's own onCreate work.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.languagesData.observe(this, {

            BaseActivity.setShouldUpdateLanguageData(true)

            if (it.responseCode == 1) {
                // Replaces the adapter contents rather than appending, so a repeated response does
                // not duplicate rows. The non-null assertions assume every returned language has
                // an id, name and abbr.
                languageAdapter.data.clear()

                it.data!!.forEach { language ->
                    languageAdapter.data.add(
                        SingleSelectableItem(
                            language.id!!.toLong(),
                            language.name!!,
                            code = language.abbr!!
                        )
                    )
                }
                // Snapshot copy: later filtering reassigns the adapter data but leaves this list
                // intact.
                languages = ArrayList(languageAdapter.data)

                languageAdapter.notifyDataSetChanged()

                // Runs after the rows are in place, because setupLayout marks the previously
                // chosen language by matching codes against the adapter rows.
                setupLayout()
            }
        }, { true })

        viewModel.updateLanguageData.observe(this, {
            BaseActivity.setShouldUpdateLanguageData(true)

            if (it.responseCode == 1) {
                // The response user replaces the session user, and the token and id are taken from
                // it. A null user or token throws here.
                session.user = it.data
                session.userSession = session.user!!.token!!
                session.userId = session.user!!.id.toString()
                showMessage(R.string.language_changed_successfully)

                // Back navigation waits 250 ms after the success message. The callback is dropped
                // in onDestroyView if the view goes away first.
                handler.postDelayed({
                    navigator.goBack()

                }, 250)

            BaseActivity.setShouldUpdateLanguageData(true)
            }



        }, { true })

        viewModel.staticLabels.observe(this, {

            // Builds key-to-value pairs from the label response. With no data the map goes unused,
            // and only the done click runs.
            val map = HashMap<String, String>()

            if(it.data != null && it.data.isNotEmpty()) {
                it.data.forEach { response ->
                    map[response.static_key] = response.static_value
                }

                // Labels are stored for the chosen locale and that locale is made current. The
                // activity's content view is then reworded, so visible text switches without
                // recreating the screen.
                Restring.putStrings(chosenLocale, map)
                Restring.locale = chosenLocale
                val root = requireActivity().window.decorView.findViewById(android.R.id.content) as ContentFrameLayout
                Reword.reword(root)

                // Acts as if the user pressed done: the first run opens the walkthrough, and the
                // update flow sends the language change.
                binding.buttonDone.performClick()
            } else {
                binding.buttonDone.performClick()
            }


        }, { true })

        viewModel.isLoading()
            .observe(this, { isLoading ->
                (requireActivity() as BaseActivity).toggleLoader(isLoading)

                // When loading ends, the empty state is checked again; for example, an empty
                // languages response shows the no-data view.
                if(!isLoading) {
                    checkEmpty()
                }
            })


    }

    override fun bindData() {

        val bundle = arguments
        // A missing bundle and a missing key both count as false, which is the first-run case.
        isLanguageUpdate = bundle?.getBoolean("KEY_CHANGE_LANGUAGE", false) ?: false

        // Each tap stores the language code in both preferences and session before requesting
        // labels. session.language is what the update request later sends.
        languageAdapter = SelectSingleAdapter { language ->
            preferences.putString("KEY_SELECTED_LANGUAGE", language.code)
            session.language = language.code

            // The locale is built directly from the abbr code; for example, a code of "fr" gives
            // Locale("fr").
            chosenLocale = Locale(language.code)

            viewModel.getAllStaticLabels(
                UpdateLanguageRequest(
                    abbr = language.code
                )
            )
        }
        with(binding.recyclerViewLanguages) {
            adapter = languageAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Initial request; its result arrives through languagesData.
        viewModel.getLanguages()
    }

    private fun setupLayout() {
        if (isLanguageUpdate) {
            // In the update flow, the code stored by an earlier tap decides which row is
            // preselected.
            selectedLanguage = preferences.getString("KEY_SELECTED_LANGUAGE")
        }
        // Only sets flags to true, so if codes repeat, every matching row is marked.
        languageAdapter.data.forEach {
            if (it.code == selectedLanguage)
                it.isSelected = true
        }

        // The listener exists only once languages have loaded. Before that, a click on done,
        // including the one made in code, has no handler.
        binding.buttonDone.setOnClickListener {
            if (validateInput()) {
                // validateInput gates both paths on the adapter having a selection.
                if (!isLanguageUpdate)
                    displayWalkThrough()
                else
                    viewModel.updateLanguage(
                        UpdateLanguageRequest(
                            session.user?.id!!,
                            session.language
                        )
                    )
            }
        }

        if (isLanguageUpdate) {
            binding.buttonDone.text = getString(R.string.change)
            binding.textViewSelectLanguage.text = getString(R.string.label_change_language)

            binding.buttonBack.show()

            binding.buttonBack.setOnClickListener {
                navigator.goBack()
            }
        } else {
            binding.textViewSelectLanguage.text = getString(R.string.label_select_language)
        }


            binding.searchBar.apply {
                // Filters on every edit. An empty query restores a fresh copy of languages; any
                // other text is passed with the full list to filterData. checkEmpty then toggles
                // the no-data view.
                editTextSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(text: Editable?) {
                        if (text.toString() == "") {
                            // A new ArrayList, so the adapter never shares the backup list. For
                            // example, with 3 languages, clearing the search puts all 3 back.
                            languageAdapter.data = ArrayList(languages)
                        } else {
                            val filteredList =
                                filterData(
                                    text.toString(),
                                    languages
                                )
                            languageAdapter.data = filteredList
                        }

                        checkEmpty()
                    }

                })
            }

    }

    /**
     * Swaps the list for the no-data view when the adapter has no rows. The done button is set to
     * GONE in both branches, so moving on happens through the click made in code by the
     * staticLabels observer.
     */
    fun checkEmpty() {
        if(languageAdapter.data.isEmpty()) {
            binding.constraintLayoutNoDataView.visibility = View.VISIBLE
            binding.buttonDone.visibility = View.GONE
            binding.recyclerViewLanguages.visibility = View.GONE
            binding.textViewSelectLanguage.visibility = View.GONE

        } else {
            binding.constraintLayoutNoDataView.visibility = View.GONE
            binding.buttonDone.visibility = View.GONE
            binding.recyclerViewLanguages.visibility = View.VISIBLE
            binding.textViewSelectLanguage.visibility = View.VISIBLE
        }
    }

    private fun validateInput(): Boolean {
        // An index of -1 means no row has been selected yet, so a message is shown and nothing
        // proceeds.
        return if (languageAdapter.lastSelectedIndex == -1) {
            showMessage(getString(R.string.validation_language_not_selected))
            false
        } else {
            true
        }
    }

    private fun displayWalkThrough() {
        // Launches the walkthrough inside IsolatedFullActivity.
        navigator
            .loadActivity(IsolatedFullActivity::class.java, WalkthroughFragment::class.java)
            .start()
    }

    override fun onResume() {
        super.onResume()
        // The status bar is darkYellow while this screen is resumed, and it is reset to
        // lightYellow when the view is destroyed.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.darkYellow)
    }

    override fun onDestroyView() {
        // Drops the pending goBack callback so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)
    }

}
