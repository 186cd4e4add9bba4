/*
 * Shows a list of chapters in a RecyclerView. Assigning `data` replaces the whole list and redraws
 * every row. `onCreateViewHolder` inflates one row binding per holder. `onBindViewHolder` passes
 * the chapter at that position, together with the adapter's click callback, to the holder's
 * `bind`. `bind` fills in the image, number, subject and chapter name, and shows the progress
 * indicator only when the chapter has a progress value.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.HomeSubjectDetailsItemBinding
import com.jalvavel.app.utils.extensions.load

class SubjectDetailsAdapter(private val onClick: (Chapter) -> Unit) : RecyclerView.Adapter<SubjectDetailsAdapter.ChapterViewHolder>() {
    /**
     * Only reassigning the list notifies the adapter. Adding to or removing from the current list
     * in place leaves the rows unchanged until the next assignment.
     */
    var data: ArrayList<Chapter> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ChapterViewHolder(
        private val binding: HomeSubjectDetailsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chapter, onClick: (Chapter) -> Unit) {
            // The listener is set again on every bind, so a recycled holder reports the chapter it
            // currently shows.
            binding.constraintLayoutMain.setOnClickListener {
                onClick(item)
            }
            binding.imageViewChapter.load(item.imageUrl)
            binding.textViewChapter.text = item.chapterNumber.toString()
            binding.textViewSubjectName.text = item.subjectName
            binding.textViewChapterName.text = item.chapterName

            // Both branches are needed because holders are recycled. A row that showed progress
            // for one chapter must be hidden again when it is rebound to a chapter whose progress
            // is null.
            if (item.progress != null) {
                binding.imageViewProgress.setProgress(item.progress!!.toInt())
                binding.imageViewProgress.showProgress()
            } else {
                binding.imageViewProgress.hideProgress()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(
            HomeSubjectDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(data[position], onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
