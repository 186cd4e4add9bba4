/*
 * Lets the user pick a dialing code from a fixed list of ten countries. bindData sets up the
 * toolbar, attaches the inner CountryAdapter and fills it with the whole list. Each edit of the
 * search field replaces the adapter's items with the countries whose name (any case) or dial code
 * contains the trimmed text. A row tap calls the listener set through setOnCountrySelectListener,
 * if any, and then navigator.goBack().
 */
package com.jalvavel.app.ui.auth.countrycode

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.databinding.AuthFragmentSelectCountryBinding
import com.jalvavel.app.databinding.RowSelectCountryBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment

/**
 * Dial-code picker: a searchable country list; a tap reports the country to the listener and goes back.
 */
class CountryCodeFragment : BaseFragment<AuthFragmentSelectCountryBinding>() {

    interface OnCountrySelectListener {
        fun onCountrySelect(countryCode: CountryWithFlag)
    }

    /**
     * Optional: with none set, a tap only goes back. The row click reads it at tap time, so it can
     * be set any time before the tap.
     */
    private var onCountrySelectListener: OnCountrySelectListener? = null

    /**
     * Rows appear in this order. Search filters this list without changing it, so clearing the
     * field brings back all ten. Canada and United States share +1, and searching 1 keeps India,
     * United Arab Emirates, Australia, Canada and United States.
     */
    private val countries = listOf(
        CountryWithFlag("IN", "India", "+91"),
        CountryWithFlag("AE", "United Arab Emirates", "+971"),
        CountryWithFlag("AU", "Australia", "+61"),
        CountryWithFlag("BD", "Bangladesh", "+880"),
        CountryWithFlag("CA", "Canada", "+1"),
        CountryWithFlag("GB", "United Kingdom", "+44"),
        CountryWithFlag("LK", "Sri Lanka", "+94"),
        CountryWithFlag("NP", "Nepal", "+977"),
        CountryWithFlag("SG", "Singapore", "+65"),
        CountryWithFlag("US", "United States", "+1")
    )

    private val countryAdapter = CountryAdapter()

    fun setOnCountrySelectListener(listener: OnCountrySelectListener) {
        onCountrySelectListener = listener
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = AuthFragmentSelectCountryBinding.inflate(inflater, container, attachToRoot)

    override fun bindData() {
        binding.toolBarTitle.text = getString(R.string.label_select_country)
        binding.toolBarBack.setOnClickListener { navigator.goBack() }
        binding.recyclerViewMyActivitySession.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryAdapter
        }
        countryAdapter.items = countries
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so " +91 " still matches India; a blank field keeps every country,
                // because every string contains the empty string.
                val text = s.toString().trim()
                countryAdapter.items = countries.filter {
                    // Names are matched ignoring case, so "uni" finds United Arab Emirates, United
                    // Kingdom and United States. Dial codes are matched as written, so "+4" finds
                    // only United Kingdom.
                    it.name.contains(text, ignoreCase = true) || it.dialCode.contains(text)
                }
            }
        })
    }

    private inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {
        /**
         * Every assignment redraws the whole list through notifyDataSetChanged, with no diffing.
         */
        var items: List<CountryWithFlag> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class CountryViewHolder(val row: RowSelectCountryBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
            RowSelectCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            val country = items[position]
            holder.row.imageCountry.text = country.flag
            holder.row.textViewCountryCode.text = country.dialCode
            holder.row.textViewCountryName.text = country.name
            /**
             * The listener is called before navigator.goBack(), so the choice is delivered before
             * this fragment is left.
             */
            holder.row.root.setOnClickListener {
                onCountrySelectListener?.onCountrySelect(country)
                navigator.goBack()
            }
        }

        override fun getItemCount() = items.size
    }
}
