/*
 * Binds a list of WalkthroughItem, one item per page. setData swaps the list and redraws all
 * pages, and each holder loads the item's imageUrl as a URI along with its title and description.
 */
package com.jalvavel.app.ui.auth.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.WalkthroughItem
import com.jalvavel.app.databinding.AuthItemWalkthroughBinding

/**
 * Pages of the onboarding ViewPager2: picture, title and description of each step.
 */
class WalkthroughAdapter : RecyclerView.Adapter<WalkthroughAdapter.WalkthroughViewHolder>() {

    private var data: MutableList<WalkthroughItem> = mutableListOf()

    fun setData(items: MutableList<WalkthroughItem>) {
        // The caller's list is kept, not copied, so later edits to it show only after another
        // setData or notify call.
        data = items
        notifyDataSetChanged()
    }

    /**
     * Returns the same list object that setData stored, typed read-only.
     */
    fun getData(): List<WalkthroughItem> = data

    class WalkthroughViewHolder(private val binding: AuthItemWalkthroughBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WalkthroughItem) {
            binding.imageViewWalkthrough.setImageURI(Uri.parse(item.imageUrl))
            binding.textViewTitle.text = item.title
            binding.textViewDescription.text = item.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalkthroughViewHolder(
        AuthItemWalkthroughBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: WalkthroughViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount() = data.size
}
