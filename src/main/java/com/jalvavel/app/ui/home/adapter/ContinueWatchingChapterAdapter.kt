/*
 * Shows part-watched chapters, one row per Chapter with image, number, subject name, chapter name
 * and a progress bar. Setting data swaps the list and redraws all rows, and each bind points the
 * row click at its own Chapter through onClick.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.HomeRowContinueWatchingItemBinding
import com.jalvavel.app.utils.extensions.load

class ContinueWatchingChapterAdapter(
    private val onClick: (Chapter) -> Unit
) : RecyclerView.Adapter<ContinueWatchingChapterAdapter.ChapterViewHolder>() {

    var data: MutableList<Chapter> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(HomeRowContinueWatchingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(data[position], onClick)
    }

    inner class ChapterViewHolder(
        private val binding: HomeRowContinueWatchingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Chapter, onClick: (Chapter) -> Unit) {
            binding.constraintLayoutMain.setOnClickListener { onClick(item) }
            binding.apply {
                imageViewChapter.load(item.imageUrl)
                textViewChapter.text = "${item.chapterNumber}"
                textViewSubjectName.text = item.subjectName
                textViewChapterName.text = item.chapterName
                try {
                    // Progress goes through Float before Int, so a fractional value is cut toward
                    // zero; for example 37.9 ends as 37. A null progress throws on !! and, like
                    // any other failed conversion, lands in the catch. The catch sets the bar to 0
                    // so a recycled row never keeps an old value.
                    imageViewProgress.progress = item.progress!!.toFloat().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageViewProgress.progress = 0
                }
            }
        }
    }
}
