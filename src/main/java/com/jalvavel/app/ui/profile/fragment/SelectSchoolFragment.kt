/*
 * Shows the schools for the board id passed in the arguments, lets the user filter them by search
 * text, and returns the chosen school to the previous screen as a User.School under result key
 * SCHOOL_REQUEST and bundle key KEY_SCHOOL. Observers are registered in onCreate, while bindData
 * builds the adapter and then starts the load. The observers touch schoolAdapter, so they must not
 * fire before bindData has run. The user can also type a school by hand. Submitting it sends id 0
 * with the typed name, while a pick from the list sends the item's own id.
 */
package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SingleSelectableItem
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.SchoolRequest
import com.jalvavel.app.databinding.ProfileFragmentSelectSchoolBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.adapter.SelectSingleAdapter
import com.jalvavel.app.ui.profile.viewmodel.SchoolViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectSchoolFragment : BaseFragment<ProfileFragmentSelectSchoolBinding>() {

    private val viewModel: SchoolViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SchoolViewModel::class.java]
    }

    private lateinit var schoolAdapter: SelectSingleAdapter
    /**
     * Holds the full, unfiltered list from the last successful load. Search filtering always
     * starts from this list, so typed text narrows it and deleting text restores it.
     */
    private var schools = arrayListOf<SingleSelectableItem>()

    private val boardId by lazy {
        // Bundle.getInt yields 0 when the argument is absent, so a missing board id is sent to the
        // request as 0.
        requireArguments().getInt("KEY_BOARD")
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are attached before super.onCreate. Their callbacks reach schoolAdapter, a
        // lateinit assigned only in bindData, so a response that arrived earlier would throw
        // UninitializedPropertyAccessException.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.apply {
            schoolsLiveData.observe(this@SelectSchoolFragment, { response ->
                when (response.responseCode) {
                    // Only response code 1 is handled, and any other code changes nothing on
                    // screen. On code 1 a non-empty list replaces schools, with each Int id
                    // widened to Long for SingleSelectableItem. An empty list goes straight to the
                    // no-data check.
                    1 -> {
                        val list = response.data!!
                        if (list.isNotEmpty()) {
                            schools.clear()
                            for (schoolModel in list) {
                                schools.add(
                                    (SingleSelectableItem(
                                        schoolModel.id!!.toLong(),
                                        schoolModel.name!!
                                    ))
                                )
                            }
                            schoolAdapter.notifyDataSetChanged()
                        } else {
                            checkForEmptyData()
                        }
                    }
                }
            }) {
                return@observe true
            }

            isLoading().observe(this@SelectSchoolFragment) { isLoading ->
                (requireActivity() as BaseActivity).toggleLoader(isLoading)
                // When loading finishes, whether it succeeded or not, the no-data view or the list
                // is shown according to what the adapter holds.
                if (!isLoading) {
                    checkForEmptyData()
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ProfileFragmentSelectSchoolBinding {
        return ProfileFragmentSelectSchoolBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        binding.run {
            toolbar.buttonBack.setOnClickListener {
                navigator.goBack()
            }
            toolbar.textViewTitle.text = getString(R.string.label_select_school)

            setupManualEntry()

            // A tap on a row posts the result after 300 ms, narrowing the Long id back to Int, and
            // then goes back. Because this runs in lifecycleScope, the result is dropped if the
            // fragment is destroyed during the delay.
            schoolAdapter = SelectSingleAdapter {
                lifecycleScope.launch {
                    delay(300)
                    setFragmentResult(
                        "SCHOOL_REQUEST",
                        bundleOf("KEY_SCHOOL" to User.School(it.id.toInt(), it.title))
                    )
                    navigator.goBack()
                }
            }.apply {
                showIcon = true
            }
            recyclerViewSchool.run {
                adapter = schoolAdapter
                layoutManager =
                    LinearLayoutManager(
                        requireContext()
                    )
                setHasFixedSize(true)
            }

            schoolAdapter.data = schools
            searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit replaces the adapter data with the matches from the full list.
                    // When nothing matches, the search text is copied into the manual field so it
                    // can be submitted directly. For example, typing "Xyz" with no match fills the
                    // manual field with "Xyz".
                    schoolAdapter.data = filterData(s.toString(), schools)
                    if (schoolAdapter.data.isEmpty()) {
                        editTextManually.setText(s.toString())
                    }
                }

            })

            // Initiate the api call
            viewModel.getSchools(SchoolRequest(boardId))
        }
    }

    private fun setupManualEntry() {
        binding.editTextManually.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Tap on the end drawable submits the manually entered school
                if (event.x >= binding.editTextManually.width - binding.editTextManually.compoundDrawables[2]
                        .bounds.width() - 48
                ) {
                    if (binding.editTextManually.text.toString().isNotEmpty()) {
                        setFragmentResult(
                            "SCHOOL_REQUEST",
                            bundleOf(
                                "KEY_SCHOOL" to User.School(
                                    id = 0,
                                    name = binding.editTextManually.text.toString()
                                )
                            )
                        )
                        navigator.goBack()
                        return@OnTouchListener true
                    } else {
                        showMessage(R.string.error_empty_school_name)
                    }

                }
            }
            // Returning false leaves every other touch to the EditText's normal handling, such as
            // cursor placement and focus.
            false
        })

        // The keyboard's Done action applies the same rules as the end-drawable tap: non-empty
        // text is returned with id 0, and empty text shows an error and keeps the screen open.
        binding.editTextManually.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.editTextManually.text.toString().isNotEmpty()) {
                    setFragmentResult(
                        "SCHOOL_REQUEST",
                        bundleOf(
                            "KEY_SCHOOL" to User.School(
                                id = 0,
                                name = binding.editTextManually.text.toString()
                            )
                        )
                    )
                    navigator.goBack()
                    return@setOnEditorActionListener true
                } else {
                    showMessage(R.string.error_empty_school_name)
                }
            }
            false
        }
    }

    /**
     * The decision uses the adapter's current data, so it reflects any filter applied at the time
     * it is called.
     */
    private fun checkForEmptyData() {
        if (schoolAdapter.data.isEmpty()) {
            binding.constraintLayoutNoDataView.visibility = View.VISIBLE
            binding.recyclerViewSchool.visibility = View.GONE
        } else {
            binding.constraintLayoutNoDataView.visibility = View.GONE
            binding.recyclerViewSchool.visibility = View.VISIBLE
        }
    }
}
