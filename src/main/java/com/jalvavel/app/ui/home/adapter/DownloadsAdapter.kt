/*
 * Lists downloaded chapters with a rounded image, a title and a combined subject-and-chapter
 * label. It exposes two callbacks: a tap on the row reports the Chapter, and a tap on the more
 * icon reports the icon view and the row's adapter position. The view holder keeps the parent's
 * Context so it can format the label from a string resource.
 */
package com.jalvavel.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.HomeRowDownloadsItemBinding
import com.jalvavel.app.utils.extensions.loadRounded

class DownloadsAdapter(
    private val onItemClick: (Chapter) -> Unit,
    private val onMoreClick: (View, Int) -> Unit
) : RecyclerView.Adapter<DownloadsAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: HomeRowDownloadsItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Chapter, onItemClick: (Chapter) -> Unit, onMoreClick: (View, Int) -> Unit) {
            binding.apply {
                imageViewNotifications.loadRounded(item.imageUrl)
                textViewTitle.text = item.chapterName
                // Requires chapterNumber to be non-null because of !!; a Chapter without a number
                // throws while binding.
                textViewSubjectAndChapter.text = context.getString(
                    R.string.label_chapter_and_subject_name, "${item.chapterNumber!!}", item.subjectName
                )
                root.setOnClickListener { onItemClick(item) }
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // the row's current place in the list.
                imageViewMore.setOnClickListener { onMoreClick(it, adapterPosition) }
            }
        }
    }

    var data: List<Chapter> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HomeRowDownloadsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], onItemClick, onMoreClick)
    }

    override fun getItemCount() = data.size
}
