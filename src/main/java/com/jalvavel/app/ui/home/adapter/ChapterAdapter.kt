/*
 * Shows a list of chapters in a RecyclerView, one row per Chapter with its image, number, name and
 * an optional progress bar. Assigning data replaces the whole list and redraws every row.
 * onBindViewHolder hands each row's Chapter and the click callback to the view holder, which wires
 * the row click to report that Chapter.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.HomeRowSubjectItemBinding
import com.jalvavel.app.utils.extensions.load

class ChapterAdapter(
    private val onChapterClick: (Chapter) -> Unit
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    var data: List<Chapter> = ArrayList()
        set(value) {
            field = value
            // No diff is computed, so any change to the list rebinds every row.
            notifyDataSetChanged()
        }

    class ChapterViewHolder(
        private val binding: HomeRowSubjectItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chapter, onChapterClick: (Chapter) -> Unit) {
            binding.apply {
                constraintLayoutMain.setOnClickListener {
                    onChapterClick(item)
                }
                imageViewChapter.load(item.imageUrl)
                textViewChapter.text = "${item.chapterNumber}"
                textViewChapterName.text = item.chapterName
                // A null progress hides the bar; otherwise the value is converted with toInt and
                // the bar is made visible. The else branch is needed because a recycled row may
                // still be VISIBLE from an earlier item.
                item.progress?.let {
                    imageViewProgress.progress = it.toInt()
                    imageViewProgress.visibility = View.VISIBLE
                } ?: run { imageViewProgress.visibility = View.GONE }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(HomeRowSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(data[position], onChapterClick)
    }
}
