/*
 * Exercises the support ticket screens against TestServer: the ticket list, the form for raising a
 * ticket, the details page and deletion. Each test signs in its own phone number and opens
 * SupportTicketsFragment in IsolatedFullActivity. The add button swaps in AddSupportTicketFragment
 * within the same activity, while the details page opens in a new activity taken from the started
 * intent. Categories, new tickets and deletions come back from the server off the main thread, so
 * steps wait on view or adapter state before they assert.
 */
package com.jalvavel.app.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvavel.app.R
import com.jalvavel.app.profile.Screens.row
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.profile.fragment.AddSupportTicketFragment
import com.jalvavel.app.ui.profile.fragment.SupportTicketDetailsFragment
import com.jalvavel.app.ui.profile.fragment.SupportTicketsFragment
import com.jalvavel.app.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** Support tickets from the profile hub: list, raise, details and delete, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SupportTicketsTest {

    /**
     * Hands back the activity with the add form only once the category dropdown's adapter holds 5
     * items, that is, after the categories have reached the form.
     */
    private fun openAddTicket(): Pair<IsolatedFullActivity, AddSupportTicketFragment> {
        val activity = Screens.start(Screens.isolated(SupportTicketsFragment::class.java), SupportTicketsFragment::class.java).get()
        Screens.page<SupportTicketsFragment>(activity).binding.buttonAddNewTicket.performClick()
        // The page is read as a plain Fragment and cast with as?, because until the transaction
        // runs the placeholder still holds the list and a direct cast would throw.
        TestServer.waitUntil { (Screens.page<Fragment>(activity) as? AddSupportTicketFragment)
            ?.binding?.autoCompleteTextViewCategory?.adapter?.count == 5 }
        // The fragment type here is inferred from the declared Pair type.
        return activity to Screens.page(activity)
    }

    @Test
    fun aRaisedTicketIsListedOpensAndIsDeleted() {
        TestServer.signIn("9000000607")
        val controller = Screens.start(Screens.isolated(SupportTicketsFragment::class.java), SupportTicketsFragment::class.java)
        val activity = controller.get()
        var list = Screens.page<SupportTicketsFragment>(activity)
        // A new account has no tickets, so the empty view must show first; this also shows the
        // first list request finished.
        TestServer.waitUntil { list.binding.constraintLayoutNoDataView.visibility == View.VISIBLE }

        list.binding.buttonAddNewTicket.performClick()
        TestServer.waitUntil { (Screens.page<Fragment>(activity) as? AddSupportTicketFragment)
            ?.binding?.autoCompleteTextViewCategory?.adapter?.count == 5 }
        val add = Screens.page<AddSupportTicketFragment>(activity)
        // Passing false as the filter argument fills the dropdown without opening its suggestion
        // list.
        add.binding.autoCompleteTextViewCategory.setText("Quiz", false)
        add.binding.textFieldTitle.editText!!.setText("Quiz does not open")
        add.binding.textFieldDescription.editText!!.setText("The quiz of The Cell stays blank")
        add.binding.buttonSubmit.performClick()
        // After submit the app returns to the list; the wait needs both the fragment swap and a
        // reloaded adapter holding exactly one ticket.
        TestServer.waitUntil { (Screens.page<Fragment>(activity) as? SupportTicketsFragment)?.adapter?.data?.size == 1 }
        // The list is a new fragment instance, so the earlier reference is replaced.
        list = Screens.page(activity)
        val ticket = list.adapter.data.single()
        // Choosing "Quiz" is expected to be stored as issueCategory 2.
        assertEquals(2, ticket.issueCategory)
        // row() forces a measure and layout so the RecyclerView binds the holder for position 0
        // before its texts are read.
        val row = list.binding.recyclerViewTickets.row(0)
        assertEquals("Quiz does not open", row.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("Raised", row.findViewById<TextView>(R.id.textViewIssueStatus).text.toString())
        // the server stamps UTC; the row shows that moment on India's clock, not 5:30 later
        val shown = SimpleDateFormat(DateUtils.DATE_FORMAT_SUPPORT_TICKET_OUTPUT, Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("IST") }
            .parse(row.findViewById<TextView>(R.id.textViewTimeStamp).text.toString())!!
        // The parsed time must fall within 120000 ms (two minutes) of now; a stamp shifted by 5 h
        // 30 min would be off by 19800000 ms and fail.
        assertTrue(abs(shown.time - System.currentTimeMillis()) < 120_000)

        // Tapping the row's main layout opens the details in a separate activity, so its intent is
        // started here with Screens.start.
        row.findViewById<View>(R.id.constraintLayoutMain).performClick()
        val detailsActivity = Screens.start(Screens.startedIntent()!!, SupportTicketDetailsFragment::class.java).get()
        val details = Screens.page<SupportTicketDetailsFragment>(detailsActivity)
        // The details page shows the category as its number after "Category: ", not as the name
        // that was picked.
        assertEquals("Category: 2", details.binding.textViewTicketCategory.text.toString())
        assertEquals("Raised", details.binding.textViewIssueStatus.text.toString())
        assertEquals("The quiz of The Cell stays blank", details.binding.textViewDetails.text.toString())

        details.binding.buttonDeleteSupportTicket.performClick()
        Screens.clickInDialog(R.id.textViewDelete)
        // Deleting asks for confirmation first; the details activity finishing is taken as the
        // sign that deletion went through.
        TestServer.waitUntil { detailsActivity.isFinishing }
        // Pausing and resuming the list's activity stands for coming back to it, after which the
        // list is expected to fetch again and come back empty.
        controller.pause().resume()
        TestServer.waitUntil { list.adapter.data.isEmpty() }
        // With no tickets left, the empty view shows and the RecyclerView is hidden.
        assertEquals(View.VISIBLE, list.binding.constraintLayoutNoDataView.visibility)
        assertEquals(View.GONE, list.binding.recyclerViewTickets.visibility)
    }

    @Test
    fun emptyCategoryTitleAndDescriptionShowTheirMessages() {
        TestServer.signIn("9000000608")
        val (activity, add) = openAddTicket()
        // Each step fills one more field so the next message appears: the category is checked
        // first, then the title, then the description.
        add.binding.buttonSubmit.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.please_select_issue_category))
        add.binding.autoCompleteTextViewCategory.setText("Account", false)
        add.binding.buttonSubmit.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.validation_issue_title_empty))
        add.binding.textFieldTitle.editText!!.setText("Cannot change my school")
        add.binding.buttonSubmit.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.validation_issue_description_empty))
    }

    @Test
    fun aTicketSentBeforeTheCategoriesArriveIsRefusedByTheServer() {
        TestServer.signIn("9000000609")
        val activity = Screens.start(Screens.isolated(SupportTicketsFragment::class.java), SupportTicketsFragment::class.java).get()
        Screens.page<SupportTicketsFragment>(activity).binding.buttonAddNewTicket.performClick()
        // The form is attached without idling the looper, so the category reply has not yet been
        // handed to it when the fields are filled.
        activity.supportFragmentManager.executePendingTransactions() // the main thread has not yet taken the categories
        val add = Screens.page<AddSupportTicketFragment>(activity)
        add.binding.autoCompleteTextViewCategory.setText("Quiz", false)
        add.binding.textFieldTitle.editText!!.setText("Quiz does not open")
        add.binding.textFieldDescription.editText!!.setText("The quiz of The Cell stays blank")
        add.binding.buttonSubmit.performClick()
        // Even with a category name typed, the submit is expected to end in the missing-category
        // message, because the categories had not loaded when it was sent.
        Screens.assertSnackbar(activity, "Please select an issue category")
    }
}
