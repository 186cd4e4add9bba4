/*
 * Shows a searchable list of grades for one board and returns the tapped grade to the previous
 * screen as a fragment result. The board id comes from the fragment arguments and is sent with
 * GradeRequest when bindData finishes wiring the adapter and search box. Observers registered in
 * onCreate copy successful responses into grades. A tap is debounced by 300 ms before the result
 * goes out under "GRADE_REQUEST" and the fragment goes back. The no-data view replaces the list
 * whenever loading ends or a search leaves nothing to show.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SingleSelectableItem
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.databinding.ProfileFragmentSelectGradeBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.adapter.SelectSingleAdapter
import com.jalvavel.app.ui.profile.viewmodel.GradeViewModel

class SelectGradeFragment : BaseFragment<ProfileFragmentSelectGradeBinding>() {

    /**
     * Full, unfiltered grade list. It is cleared and refilled in place per load and is the source
     * for every search.
     */
    private var grades: ArrayList<SingleSelectableItem> = arrayListOf()

    private lateinit var gradeAdapter: SelectSingleAdapter

    /**
     * Main-thread handler holding at most one pending selection, used to debounce taps.
     */
    private val selectionHandler = Handler(Looper.getMainLooper())

    /**
     * Read lazily on first use in bindData. requireArguments throws if the fragment has no
     * arguments, and getInt yields 0 when "KEY_BOARD" is absent.
     */
    private val boardId by lazy {
        requireArguments().getInt("KEY_BOARD")
    }

    private val viewModel: GradeViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[GradeViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are attached once per fragment instance, before the view exists. The grade
        // observer relies on gradeAdapter, which bindData assigns.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.gradeLiveData.observe(
            this,
            {
                // Only response code 1 updates grades, and data is asserted non-null. An empty
                // success falls through to the empty-state check.
                if (it.responseCode == 1) {
                    if (it.data!!.isNotEmpty()) {
                        grades.clear()
                        it.data.map { item ->
                            grades.add(SingleSelectableItem(item.id!!.toLong(), item.name!!))
                        }
                        // New rows are reported from position 0. For example, 3 grades cover
                        // positions 0 to 2.
                        gradeAdapter.notifyItemRangeInserted(0, it.data.size)
                    } else {
                        checkForEmptyData()
                    }
                }
            },
            { true }
        )
        viewModel.isLoading.observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
            // Loading finishing (false) re-evaluates the empty state even after a failed request.
            if (!it) checkForEmptyData()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ProfileFragmentSelectGradeBinding {
        return ProfileFragmentSelectGradeBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        binding.toolbar.apply {
            buttonBack.setOnClickListener {
                navigator.goBack()
            }
            textViewTitle.text = getString(R.string.label_select_grade)
        }

        gradeAdapter = SelectSingleAdapter {
            // Cancels any selection still waiting, so rapid taps within 300 ms deliver only the
            // last one.
            selectionHandler.removeCallbacksAndMessages(null)
            selectionHandler.postDelayed(
                {
                    // Skips the result and navigation if the fragment was removed during the
                    // delay.
                    if (!isAdded) return@postDelayed
                    // The Long id is narrowed back to an Int for User.Grade. For example, 4L
                    // becomes 4.
                    setFragmentResult(
                        "GRADE_REQUEST",
                        bundleOf("KEY_GRADE" to User.Grade(it.id.toInt(), it.title))
                    )
                    navigator.goBack()
                },
                300
            )
        }

        binding.apply {
            recyclerViewGrade.let {
                it.adapter = gradeAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
            }

            // The adapter starts with the full list, which is empty until the first load.
            gradeAdapter.data = grades

            searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Filters from the full grades list on every edit, so clearing the search
                    // restores all items.
                    gradeAdapter.data = filterData(text.toString(), grades)
                    // Same visibility rule as checkForEmptyData, written out inline for the search
                    // path.
                    if (gradeAdapter.data.isEmpty()) {
                        constraintLayoutNoDataView.visibility = View.VISIBLE
                        recyclerViewGrade.visibility = View.GONE
                    } else {
                        constraintLayoutNoDataView.visibility = View.GONE
                        recyclerViewGrade.visibility = View.VISIBLE
                    }
                }
            })
        }
        // The request is sent last, using the board id from the arguments, after the adapter and
        // listeners are in place.
        viewModel.getGrades(GradeRequest(boardId))
    }

    /**
     * Swaps between the list and the no-data view based on whether the adapter currently holds any
     * items. It is used after empty loads and when loading ends.
     */
    private fun checkForEmptyData() {
        binding.apply {
            if (gradeAdapter.data.isEmpty()) {
                constraintLayoutNoDataView.visibility = View.VISIBLE
                recyclerViewGrade.visibility = View.GONE
            } else {
                constraintLayoutNoDataView.visibility = View.GONE
                recyclerViewGrade.visibility = View.VISIBLE
            }
        }
    }
}
