/*
 * Shows the signed-in user's support tickets in a vertical list, with an empty-state view when
 * there are none. The view model's ticket and loading streams are observed from onCreate, and the
 * ticket list is requested again on every resume and whenever a fragment result asks for a reload.
 * Each response replaces the contents of listSupportTickets, which is also handed to the adapter
 * as its data. Tapping a ticket opens its details in a separate activity, and the add button
 * replaces this screen with the ticket form.
 */
package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.response.SupportTicketResponse
import com.jalvavel.app.databinding.ProfileFragmentSupportTicketsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.profile.adapter.SupportTicketAdapter
import com.jalvavel.app.ui.profile.viewmodel.SupportTicketViewModel
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

class SupportTicketsFragment : BaseFragment<ProfileFragmentSupportTicketsBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportTicketViewModel::class.java]
    }

    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: SupportTicketAdapter

    /**
     * Observers clear and refill this list in place, and setupRecyclerView assigns it as
     * adapter.data, so it is never reassigned here.
     */
    var listSupportTickets = arrayListOf<SupportTicketResponse>()

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers use the fragment as lifecycle owner and are registered before super.onCreate,
        // so each fragment instance registers them once rather than once per view.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        with(viewModel) {
            supportTicketsLiveData.observe(this@SupportTicketsFragment,
                { response ->
                    listSupportTickets.clear()
                    // Null or empty data leaves the list cleared, so checkForEmptyData switches to
                    // the no-data view.
                    if (response.data?.isNotEmpty() == true) {
                        listSupportTickets.addAll(response.data!!)
                    }
                    adapter.notifyDataSetChanged()
                    checkForEmptyData()
                }, {
                    listSupportTickets.clear()
                    checkForEmptyData()
                    false
                })

            isLoading.observe(this@SupportTicketsFragment) {
                (requireActivity() as BaseActivity).toggleLoader(it)
                // Once loading stops, the visibility is checked again, so a finished request with
                // no tickets still shows the no-data view.
                if (!it)
                    checkForEmptyData()
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): ProfileFragmentSupportTicketsBinding =
        ProfileFragmentSupportTicketsBinding.inflate(layoutInflater)

    override fun bindData() {
        with(binding.toolbar) {
            buttonBack.setOnClickListener { navigator.goBack() }
            textViewTitle.text = getString(R.string.support_tickets)
        }
        setupLayout()
    }

    private fun setupLayout() {
        setupRecyclerView()
        binding.buttonAddNewTicket.setOnClickListener {
            navigator.load(AddSupportTicketFragment::class.java)
                .replace(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the list after returning from the add or details
        // screens; this needs a session user with a non-null id.
        viewModel.getSupportTicketList(HomePageRequest(session.user!!.id!!))
    }

    private fun setupRecyclerView() {
        adapter = SupportTicketAdapter(requireContext()) {
            // The tapped ticket goes to the details fragment under the key SUPPORT_TICKET.
            val bundle = bundleOf("SUPPORT_TICKET" to it)
            navigator.loadActivity(
                IsolatedFullActivity::class.java, SupportTicketDetailsFragment::class.java
            )
                .addBundle(bundle)
                .start()
        }
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        adapter.data = listSupportTickets
        binding.recyclerViewTickets.layoutManager = layoutManager
        binding.recyclerViewTickets.adapter = adapter

        // Reload the list when a ticket screen reports a change
        setFragmentResultListener("SUPPORT_TICKET_REQUEST") { _, bundle ->
            if (bundle.getBoolean("SUPPORT_TICKET"))
                // A missing SUPPORT_TICKET flag reads as false, so the list is reloaded only when
                // the sender sets it to true.
                viewModel.getSupportTicketList(HomePageRequest(session.user!!.id!!))
        }
    }

    private fun checkForEmptyData() {
        if (adapter.data.isEmpty()) {
            binding.recyclerViewTickets.gone()
            binding.constraintLayoutNoDataView.show()
        } else {
            binding.recyclerViewTickets.show()
            binding.constraintLayoutNoDataView.gone()
        }
    }
}
