/*
 * Shows a searchable list of boards loaded through BoardViewModel and hands the one the user taps
 * back to the previous screen as a fragment result. Observers are registered in onCreate, while
 * bindData builds the adapter, wires the search box and only then asks the view model to load.
 * Loaded items are copied into boards as SingleSelectableItem values. A tap waits 300 ms before
 * the result is sent under "BOARD_REQUEST" and the fragment goes back, and checkForEmptyData swaps
 * the list for the no-data view whenever loading ends or the filter changes.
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
import com.jalvavel.app.databinding.ProfileFragmentSelectBoardBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.adapter.SelectSingleAdapter
import com.jalvavel.app.ui.profile.viewmodel.BoardViewModel

class SelectBoardFragment : BaseFragment<ProfileFragmentSelectBoardBinding>() {

    /**
     * Full, unfiltered list. It is cleared and refilled in place on each successful load, and
     * every search filters from it.
     */
    private var boards: ArrayList<SingleSelectableItem> = arrayListOf()

    private lateinit var boardAdapter: SelectSingleAdapter

    /**
     * Main-thread handler used only to debounce taps, so it holds at most one pending selection.
     */
    private val selectionHandler = Handler(Looper.getMainLooper())

    /**
     * Built on first access, which happens in onCreate, so viewModelFactory has to be injected
     * before then.
     */
    private val viewModel: BoardViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[BoardViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs once per fragment instance, before any view exists. The board observer touches
        // boardAdapter, which only bindData assigns, so board results are expected after bindData.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.boardsLiveData.observe(
            this,
            {
                // Only response code 1 changes the list, and any other code leaves the current
                // items as they are. data is asserted non-null here.
                if (it.responseCode == 1) {
                    if (it.data!!.isNotEmpty()) {
                        boards.clear()
                        it.data.map { item ->
                            boards.add(SingleSelectableItem(item.id!!.toLong(), item.name!!))
                        }
                        // Reports the refilled rows as inserted from position 0. For example, 5
                        // boards fill positions 0 to 4.
                        boardAdapter.notifyItemRangeInserted(0, it.data.size)
                    } else {
                        // A successful but empty response shows the no-data view.
                        checkForEmptyData()
                    }
                }
            },
            { true }
        )
        viewModel.isLoading.observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
            // When loading ends (false), the empty state is re-checked whether or not the request
            // succeeded.
            if (!it) checkForEmptyData()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ProfileFragmentSelectBoardBinding {
        return ProfileFragmentSelectBoardBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        binding.toolbar.apply {
            buttonBack.setOnClickListener {
                navigator.goBack()
            }
            textViewTitle.text = getString(R.string.label_select_board)
        }

        boardAdapter = SelectSingleAdapter {
            // Drops any pending selection, so only the last tap inside 300 ms is delivered. Taps
            // at 0 ms and 200 ms send just the second one.
            selectionHandler.removeCallbacksAndMessages(null)
            selectionHandler.postDelayed(
                {
                    // The fragment may have been removed during the delay. In that case no result
                    // is sent and no navigation happens.
                    if (!isAdded) return@postDelayed
                    // The Long id is turned back into an Int for User.StateBoard, so 12L becomes
                    // 12.
                    setFragmentResult(
                        "BOARD_REQUEST",
                        bundleOf("KEY_BOARD" to User.StateBoard(it.id.toInt(), it.title))
                    )
                    navigator.goBack()
                },
                300
            )
        }

        binding.apply {
            recyclerViewBoard.let {
                it.adapter = boardAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
            }

            // The adapter starts with the full list, which stays empty until the first load.
            boardAdapter.data = boards

            searchBar.editTextSearch.addTextChangedListener(
                object : TextWatcher {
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
                        // Each edit filters the full boards list again rather than the last
                        // result, so deleting characters widens the list again.
                        boardAdapter.data = filterData(text.toString(), boards)
                        checkForEmptyData()
                    }
                }
            )
        }

        // The load starts last, once the adapter and listeners exist.
        viewModel.getBoards()
    }

    /**
     * Shows the no-data view and hides the list when the adapter has no items, and does the
     * reverse otherwise. It is called on empty loads, when loading ends and after each search.
     */
    private fun checkForEmptyData() {
        binding.apply {
            if (boardAdapter.data.isEmpty()) {
                constraintLayoutNoDataView.visibility = View.VISIBLE
                recyclerViewBoard.visibility = View.GONE
            } else {
                constraintLayoutNoDataView.visibility = View.GONE
                recyclerViewBoard.visibility = View.VISIBLE
            }
        }
    }
}
