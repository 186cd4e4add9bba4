/*
 * Runs a search screen that sends the typed query to the view model and shows matching subjects
 * and chapters in one list. bindData adds the text watcher before putting the "KEY_SEARCH"
 * argument into the search field, so that prefill starts the first search. Each successful
 * response rebuilds the shared results list, subjects first and then chapters, hands it to the
 * adapter and switches between the list and the no-data view. The end of loading and a failed
 * request also run that switch.
 */
package com.jalvavel.app.ui.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SearchSubjectOrChapterItem
import com.jalvavel.app.data.model.request.SearchRequest
import com.jalvavel.app.databinding.HomeFragmentSearchBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.SearchSubjectOrChapterAdapter
import com.jalvavel.app.ui.home.viewmodel.SearchViewModel
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

class SearchSubjectOrChapterFragment : BaseFragment<HomeFragmentSearchBinding>() {

    /**
     * The two screen-opening methods are passed in as callbacks, so the adapter handles the list
     * taps.
     */
    val adapter: SearchSubjectOrChapterAdapter by lazy {
        SearchSubjectOrChapterAdapter(this::loadChapterDetailsScreen,
            this::loadSubjectDetailsScreen
        )
    }

    /**
     * This one list is reused: each successful response clears and refills it.
     */
    private val results: ArrayList<SearchSubjectOrChapterItem> = arrayListOf()

    /**
     * Falls back to an empty string when the argument is absent. bindData casts it to String.
     */
    private val tagString: Any by lazy {
        arguments?.get("KEY_SEARCH") ?: ""
    }

    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With the fragment as lifecycle owner, these observers are registered once per fragment
        // instance, not once per created view.
        observeViewModel()

        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.searchData.observe(this, {
            // Only response code 1 counts as success. Any other code leaves the list and the views
            // as they are.
            if (it.responseCode == 1) {
                results.clear()
                // A null list counts as zero. For example, 3 subjects and 2 chapters give 5, and
                // null data gives 0.
                val totalCount = (it.data?.chapters?.size
                    ?: 0) + (it.data?.subjects?.size ?: 0)

                binding.textViewSearchResult.text =
                    getString(R.string.label_search_result_count, totalCount.toString())

                // Subjects are added before chapters, so they appear first in the list.
                it.data?.subjects?.let { subjectList ->
                    if (subjectList.isNotEmpty()) {
                        subjectList.forEach { subject ->
                            results.add(SearchSubjectOrChapterItem(subject = subject))
                        }
                    }
                }

                it.data?.chapters?.let { chapterList ->
                    if (chapterList.isNotEmpty()) {
                        chapterList.forEach { chapter ->
                            results.add(SearchSubjectOrChapterItem(chapter = chapter))
                        }
                    }
                }

                adapter.data = results
                adapter.notifyDataSetChanged()
                checkForEmpty()
            }
        }, {
            // On failure the current list stays and only the visibility is refreshed.
            checkForEmpty()
            // Marks the failure as handled
            true
        })

        viewModel.isLoading().observe(this) {
            // Runs when loading becomes false, so an empty result shows the no-data view.
            if (!it) {
                checkForEmpty()
            }
        }
    }

    /**
     * Chooses the view from the adapter's data, not from the results list.
     */
    private fun checkForEmpty() {
        if (adapter.data.isEmpty()) {
            binding.recyclerViewChapterOrSubject.gone()
            binding.textViewSearchResult.gone()
            binding.constraintLayoutNoDataView.show()
        } else {
            binding.recyclerViewChapterOrSubject.show()
            binding.textViewSearchResult.show()
            binding.constraintLayoutNoDataView.gone()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = HomeFragmentSearchBinding.inflate(layoutInflater)

    override fun bindData() {
        binding.imageViewClose.setOnClickListener { navigator.goBack() }
        setupLayout()
        // setText fires afterTextChanged, so a non-empty argument starts a search at once.
        binding.editTextSearch.setText(tagString as String)
    }

    private fun setupLayout() {
        binding.recyclerViewChapterOrSubject.layoutManager = layoutManager
        binding.recyclerViewChapterOrSubject.adapter = adapter
        // Starts with an empty list so that checkForEmpty has data to test before any response.
        adapter.data = arrayListOf()

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Empty text clears the results without sending a request.
                    if (s.toString() == "") {
                        results.clear()
                        adapter.notifyDataSetChanged()
                        binding.textViewSearchResult.text = ""
                    } else {
                        viewModel.getSearchData(
                            SearchRequest(
                                session.user!!.id,
                                s.toString()
                            )
                        )
                    }
                } catch (e: Exception) {
                    checkForEmpty()
                }
            }
        })

        // The no-data view stays hidden until a response or the end of loading decides what to
        // show.
        binding.constraintLayoutNoDataView.gone()
    }
}
