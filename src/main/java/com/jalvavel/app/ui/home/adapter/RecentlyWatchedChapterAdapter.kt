/*
 * Shows chapters as rows in a RecyclerView, each with an image, chapter number, subject name and
 * chapter name. A tap on a row passes its chapter to the onClick callback given to the
 * constructor. Callers replace the whole list through data, which redraws every row, and
 * onBindViewHolder hands the chapter at each position and the callback to the view holder that
 * fills the row.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.HomeRowRecentlyWatchedItemBinding
import com.jalvavel.app.utils.extensions.load

class RecentlyWatchedChapterAdapter(
    private val onClick: (Chapter) -> Unit
) : RecyclerView.Adapter<RecentlyWatchedChapterAdapter.ChapterViewHolder>() {

    /**
     * Assigning a new list redraws all rows with notifyDataSetChanged, since no diff is computed;
     * changing this list in place does not run the setter and does not notify the adapter.
     */
    var data : MutableList<Chapter> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding =
            HomeRowRecentlyWatchedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(data[position],onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ChapterViewHolder(private val binding: HomeRowRecentlyWatchedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chapter,onClick: (Chapter) -> Unit) {
            // The listener is set again on each bind, so a recycled row always reports the chapter
            // it shows now, not the one it held before.
            binding.constraintLayoutMain.setOnClickListener {
                onClick.invoke(item)
            }
            binding.imageViewChapter.load(item.imageUrl)
            // The number is turned into text with toString, so chapter 3 shows as "3".
            binding.textViewChapter.text = item.chapterNumber.toString()
            binding.textViewSubjectName.text = item.subjectName
            binding.textViewChapterName.text = item.chapterName
        }
    }
}
