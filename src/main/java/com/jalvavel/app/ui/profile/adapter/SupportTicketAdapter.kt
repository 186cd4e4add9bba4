/*
 * Lists support tickets, showing each ticket's id, title, creation date, and a status badge and
 * icon chosen from its status string. The caller swaps in a new list through data, which redraws
 * all rows. Tapping a row's main layout passes that ticket to the constructor's callback. String
 * lookups use the parent view's context, which each holder receives when it is created.
 */
package com.jalvavel.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.response.SupportTicketResponse
import com.jalvavel.app.databinding.SupportTicketsRowItemBinding
import com.jalvavel.app.utils.DateUtils

/**
 * Adapter: Support Ticket Adapter
 * <p>
 * This adapter is responsible to manage operations of singular support tickets.
 * </p>
 */
class SupportTicketAdapter(
    private val context: Context,
    private val onClick: ((SupportTicketResponse) -> Unit)
) : RecyclerView.Adapter<SupportTicketAdapter.SelectSingleViewHolder>() {

    /**
     * Assigning a new list redraws every row. Editing the existing list in place sends no
     * notification.
     */
    var data: MutableList<SupportTicketResponse> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives parent.context from onCreateViewHolder and uses it for the ticket id label.
     */
    inner class SelectSingleViewHolder(
        private val binding: SupportTicketsRowItemBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SupportTicketResponse,
            onClick: (SupportTicketResponse) -> Unit
        ) {
            binding.constraintLayoutMain.setOnClickListener {
                onClick(item)
            }

            // The id is converted to a string and formatted into the label_ticket_id resource.
            binding.textViewTicketId.text =
                context.getString(R.string.label_ticket_id, item.id.toString())
            binding.textViewTitle.text = item.title
            // createdAt must be non-null, or the !! throws NullPointerException while the row
            // binds.
            binding.textViewTimeStamp.text = DateUtils.getSupportTicketDateFromString(item.createdAt!!)
            // Only the exact, case-sensitive strings Raised, Working and Solved match. Any other
            // status leaves the badge text, style, background and icon as an earlier bind of this
            // recycled row set them.
            when(item.status) {
                "Raised" -> {
                    // Each branch sets text style, background, label and icon together, so all
                    // four agree when a row is reused for a ticket with a different status.
                    binding.textViewIssueStatus.setTextAppearance(R.style.TextViewStyleIssueRaised)
                    binding.textViewIssueStatus.background = AppCompatResources.getDrawable(binding.textViewIssueStatus.context, R.drawable.bg_text_view_issue_raised)
                    binding.textViewIssueStatus.text = binding.textViewIssueStatus.context.getString(
                        R.string.raised)
                    binding.imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_raised)
                }
                "Working" -> {
                    binding.textViewIssueStatus.setTextAppearance(R.style.TextViewStyleIssueWorking)
                    binding.textViewIssueStatus.background = AppCompatResources.getDrawable(binding.textViewIssueStatus.context, R.drawable.bg_text_view_issue_working)
                    binding.textViewIssueStatus.text = binding.textViewIssueStatus.context.getString(
                        R.string.working)
                    binding.imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_working)
                }
                "Solved" -> {
                    binding.textViewIssueStatus.setTextAppearance(R.style.TextViewStyleIssueSolved)
                    binding.textViewIssueStatus.background = AppCompatResources.getDrawable(binding.textViewIssueStatus.context, R.drawable.bg_text_view_issue_solved)
                    binding.textViewIssueStatus.text = binding.textViewIssueStatus.context.getString(
                        R.string.solved)
                    binding.imageViewIssueIcon.setImageResource(R.drawable.ic_support_tickets_issue_solved)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectSingleViewHolder {
        val binding =
            SupportTicketsRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The parent's context is the one bind later uses to look up the ticket id string.
        return SelectSingleViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: SelectSingleViewHolder, position: Int) {
        holder.bind(data[position], onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
