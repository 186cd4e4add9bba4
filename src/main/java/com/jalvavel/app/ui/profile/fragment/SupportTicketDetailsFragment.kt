/*
 * Shows one support ticket handed in through the fragment's arguments and lets the user delete it.
 * bindData sets up the toolbar, then fills the views from the parcelled SupportTicketResponse and
 * styles the status badge by its status string. The delete button opens a confirm dialog whose
 * delete action asks SupportTicketViewModel to delete the ticket. Observers registered in onCreate
 * react to the result by posting a fragment result and going back, and they mirror the loading
 * state on the host activity's loader.
 */
package com.jalvavel.app.ui.profile.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.DeleteSupportTicketRequest
import com.jalvavel.app.data.model.response.SupportTicketResponse
import com.jalvavel.app.databinding.AlertDeleteAccountBinding
import com.jalvavel.app.databinding.ProfileFragmentSupportTicketDetailsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.viewmodel.SupportTicketViewModel
import com.jalvavel.app.utils.DateUtils

class SupportTicketDetailsFragment : BaseFragment<ProfileFragmentSupportTicketDetailsBinding>() {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ProfileFragmentSupportTicketDetailsBinding {
        // Inflates with the fragment's own layoutInflater and ignores the passed inflater,
        // container and attachToRoot, so the root is never attached to a parent here.
        return ProfileFragmentSupportTicketDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, which is observeViewModel during onCreate, so viewModelFactory must
     * already be set by then.
     */
    private val viewModel: SupportTicketViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportTicketViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered before super.onCreate runs, and they use the fragment itself as
        // lifecycle owner rather than the view lifecycle.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.deleteSupportTicketLiveData.observe(this, {
            // Only responseCode 1 counts as success; any other code leaves the screen open and
            // does nothing here.
            if (it.responseCode == 1) {
                // The result is set before goBack, so a listener registered for
                // "SUPPORT_TICKET_REQUEST" receives the true flag once this fragment is popped.
                setFragmentResult(
                    "SUPPORT_TICKET_REQUEST", bundleOf(
                        "SUPPORT_TICKET" to true
                    )
                )
                navigator.goBack()
            }
        }, { true })
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException.
        viewModel.isLoading.observe(this) { isLoading ->
            (requireActivity() as BaseActivity).toggleLoader(isLoading)
        }
    }

    override fun bindData() {
        binding.apply {
            toolbar.apply {
                buttonBack.setOnClickListener { navigator.goBack() }
                textViewTitle.text = getString(R.string.support_tickets)
            }
        }
        setupLayout()
    }

    private fun setupLayout() {
        // The ticket must be stored under "SUPPORT_TICKET" in the arguments, and a missing one
        // throws through the non-null assertion. A null createdAt below throws the same way.
        val supportTicket: SupportTicketResponse =
            requireArguments().getParcelable("SUPPORT_TICKET")!!
        binding.apply {
            textViewTicketId.text =
                getString(R.string.label_ticket_id, supportTicket.id.toString())
            textViewTicketCategory.text = getString(
                R.string.label_category_id,
                supportTicket.issueCategory.toString()
            )
            textViewTicketTitle.text = supportTicket.title
            textViewTimeStamp.text =
                DateUtils.getSupportTicketDateFromString(supportTicket.createdAt!!)
            textViewDetails.text = supportTicket.description
            // Matching is exact and case-sensitive on the three strings below. Any other status
            // leaves the badge text, style and icon as the layout defines them.
            when (supportTicket.status) {
                "Raised" -> {
                    textViewIssueStatus.apply {
                        setTextAppearance(R.style.TextViewStyleIssueRaised)
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_text_view_issue_raised
                        )
                        text = context.getString(R.string.raised)
                    }
                    imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_raised)
                }

                "Working" -> {
                    textViewIssueStatus.apply {
                        setTextAppearance(R.style.TextViewStyleIssueWorking)
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_text_view_issue_working
                        )
                        text = context.getString(R.string.working)
                    }
                    imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_working)
                }

                "Solved" -> {
                    textViewIssueStatus.apply {
                        setTextAppearance(R.style.TextViewStyleIssueSolved)
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_text_view_issue_solved
                        )
                        text = context.getString(R.string.solved)
                    }
                    imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_solved)
                }
            }
            // session.user is read when the button is clicked, not at bind time, and it throws if
            // no user is set. The captured ticket id comes from the arguments read above.
            buttonDeleteSupportTicket.setOnClickListener {
                showDeleteDialog {
                    viewModel.deleteSupportTicket(
                        DeleteSupportTicketRequest(
                            session.user!!.id,
                            supportTicket.id
                        )
                    )
                }
            }
        }
    }

    /**
     * Reuses the delete-account dialog layout and only changes its title.
     */
    private fun showDeleteDialog(onDeleteClick: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        val binding = AlertDeleteAccountBinding.inflate(layoutInflater)
        binding.apply {
            textViewTitle.text = getString(R.string.label_delete_support_ticket)
        }
        builder.setView(binding.root)
        val dialog = builder.create()
        // The callback runs before dismissing, so the delete request is already issued while the
        // dialog closes.
        binding.textViewDelete.setOnClickListener {
            onDeleteClick.invoke()
            dialog.dismiss()
        }
        binding.buttonDontDelete.setOnClickListener { dialog.dismiss() }
        // A transparent window background means only the inflated layout's own background is
        // visible around the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
