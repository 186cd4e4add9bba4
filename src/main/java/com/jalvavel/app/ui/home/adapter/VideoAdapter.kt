/*
 * Shows recommended videos as RecyclerView rows, each with a thumbnail, chapter number and title,
 * and reports taps through `onVideoClick`. The list and the click callback are set separately, and
 * assigning `data` redraws all rows.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.pojo.RecommendedVideoData
import com.jalvavel.app.databinding.HomeRowRecentlyWatchedItemBinding
import com.jalvavel.app.utils.extensions.load

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.ChapterViewHolder>() {
    /**
     * While this is null, `onBindViewHolder` does not call `bind`. Rows then keep the content and
     * listener from any earlier binding, or the inflated layout's defaults.
     */
    var onVideoClick: ((RecommendedVideoData) -> Unit)? = null

    var data: ArrayList<RecommendedVideoData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ChapterViewHolder(
        private val binding: HomeRowRecentlyWatchedItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendedVideoData, onVideoClick: (item: RecommendedVideoData) -> Unit) {
            // The listener captures this item, so rebinding a recycled holder replaces it with one
            // for the new position.
            binding.constraintLayoutMain.setOnClickListener {
                onVideoClick(item)
            }
            binding.imageViewChapter.load(item.imageUrl)
            binding.textViewChapter.text = item.chapterNumber.toString()
            binding.textViewChapterName.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(
            HomeRowRecentlyWatchedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        if (onVideoClick != null)
            holder.bind(data[position], onVideoClick!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
