/*
 * Lists plain text tags in a RecyclerView. Each holder wraps one inflated row binding, and its
 * label is set from the string at its position.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.databinding.HomeTagsRowItemBinding

class TagsAdapter : RecyclerView.Adapter<TagsAdapter.ViewHolder>() {
    /**
     * Assigning a list redraws every row through `notifyDataSetChanged`. An empty list shows no
     * rows, because `getItemCount` returns its size.
     */
    var data: List<String> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(
        private val binding: HomeTagsRowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.textViewTag.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HomeTagsRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
