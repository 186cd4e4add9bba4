/*
 * Lets the user file a support ticket. The fragment subscribes to three view-model streams in
 * onCreate, and bindData then asks for the categories, which fill a dropdown. On submit it
 * validates the fields, builds a SupportTicketItem, maps the typed category name to an id and
 * sends the request. A reply with responseCode 1 posts a fragment result under
 * SUPPORT_TICKET_REQUEST and goes back.
 */
package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SupportTicketItem
import com.jalvavel.app.data.model.request.AddSupportTicketRequest
import com.jalvavel.app.data.model.response.SupportTicketCategory
import com.jalvavel.app.databinding.ProfileFragmentAddSupportTicketBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.exception.ApplicationException
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.viewmodel.SupportTicketViewModel
import com.jalvavel.app.utils.Validator
import javax.inject.Inject

class AddSupportTicketFragment : BaseFragment<ProfileFragmentAddSupportTicketBinding>() {

    @Inject
    lateinit var validator: Validator

    /**
     * Holds only the display names shown by the dropdown, while categoryList below keeps the full
     * objects so that submit can look up an id by name.
     */
    private val categoriesList = arrayListOf<String>()

    /**
     * ArrayAdapter keeps a reference to categoriesList, so adding names to that list and then
     * calling notifyDataSetChanged refreshes the dropdown. The adapter is lazy because
     * requireContext needs the fragment to be attached.
     */
    private val categoriesAdapter by lazy {
        ArrayAdapter(requireContext(), R.layout.list_item_dropdown, categoriesList)
    }

    private var categoryList: List<SupportTicketCategory> = emptyList()

    private lateinit var ticket: SupportTicketItem

    private val viewModel: SupportTicketViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportTicketViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here, so these observers follow the
        // fragment's lifecycle, not the view's.
        viewModel.addSupportTicketLiveData.observe(this, { data ->
            if (data.responseCode == 1) {
                setFragmentResult("SUPPORT_TICKET_REQUEST", bundleOf("SUPPORT_TICKET" to true))
                navigator.goBack()
            }
        }, { true })

        viewModel.supportTicketCategories.observe(this, { data ->
            if (data.responseCode == 1) {
                // Only a reply with responseCode 1 and a non-empty list changes anything. Each
                // such reply appends its names to the names already present, and categoryName!!
                // throws if any name is null.
                if (!data.data.isNullOrEmpty()) {
                    categoryList = data.data
                    categoryList.forEach { category ->
                        categoriesList.add(category.categoryName!!)
                    }
                    categoriesAdapter.notifyDataSetChanged()
                }
            }
        }, { true })
        viewModel.isLoading.observe(this, { isLoading ->
            (requireActivity() as BaseActivity).toggleLoader(isLoading)
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ProfileFragmentAddSupportTicketBinding {
        return ProfileFragmentAddSupportTicketBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        viewModel.fetchSupportTicketCategories()
        // This listener is replaced by the one set a few lines below, so back presses go through
        // onViewClick.
        binding.toolbar.buttonBack.setOnClickListener { navigator.goBack() }
        setupLayout()
        binding.toolbar.buttonBack.setOnClickListener {
            onViewClick(it)
        }
        binding.buttonSubmit.setOnClickListener {
            onViewClick(it)
        }
    }

    private fun setupLayout() {
        with(binding) {
            autoCompleteTextViewCategory.setAdapter(categoriesAdapter)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Picks the branch by comparing the view against the bound view instances.
        when (view) {
            binding.toolbar.buttonBack -> {
                navigator.goBack()
            }
            binding.buttonSubmit -> {
                setupSubmitButton()
            }
        }
    }

    private fun setupSubmitButton() {
        if (validateInput()) {
            // run only opens a scope on CREATOR. The constructor takes the category, title and
            // description in that order, and editText!! throws if a field has no edit text.
            ticket = SupportTicketItem.CREATOR.run {
                SupportTicketItem(
                    binding.autoCompleteTextViewCategory.text.toString(),
                    binding.textFieldTitle.editText!!.text.toString(),
                    binding.textFieldDescription.editText!!.text.toString()

                )
            }
            var id=0
            // Categories are matched by the text in the field, not by a selected index. If no name
            // matches, or no categories response has come yet, id stays 0. If names repeat, the
            // last match wins.
            categoryList.forEach { category ->
                if(category.categoryName==ticket.category){
                    id= category.id!!
                }
            }
            // Arguments go in the order description, category id, title, user id, which differs
            // from the order used for the ticket above.
            viewModel.addSupportTicket(
                AddSupportTicketRequest.CREATOR.run {
                    AddSupportTicketRequest(
                        ticket.description,id,ticket.title,
                        session.userId.toInt()
                    )
                }
            )
        }
    }

    private fun validateInput(): Boolean {
        try {
            with(binding) {
                // The raw text is checked only for being empty. A typed name that matches no
                // category passes here and leads to id 0 in the request.
                if (autoCompleteTextViewCategory.text.toString() == "") {
                    textFieldIssueCategory.requestFocus()
                    showMessage(R.string.please_select_issue_category)
                    return false
                }
                // A failing check is expected to surface as ApplicationException, which the catch
                // below passes to onError. The method then returns false, so no request is sent.
                validator.submit(textFieldTitle.editText as TextView)
                    .checkEmptyWithoutTrim().errorMessage(getString(R.string.validation_issue_title_empty)).check()
                validator.submit(textFieldDescription.editText as TextView)
                    .checkEmptyWithoutTrim()
                    .errorMessage(getString(R.string.validation_issue_description_empty))
                    .check()
            }
        } catch (e: ApplicationException) {
            super.onError(e)
            return false
        }
        return true
    }
}
