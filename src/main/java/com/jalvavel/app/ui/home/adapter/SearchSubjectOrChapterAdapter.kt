/*
 * Shows search results that mix subjects and chapters in one RecyclerView. Each
 * SearchSubjectOrChapterItem becomes a subject row when its subject is non-null and a chapter row
 * otherwise. getItemViewType and onBindViewHolder apply the same test, so the holder created for a
 * position matches the cast made when it is bound. Subject rows show a name and chapter count;
 * chapter rows show a name, number, subject and image. A tap passes the subject id to
 * onSubjectClick or the chapter id to onChapterClick.
 */
package com.jalvavel.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.SearchSubjectOrChapterItem
import com.jalvavel.app.data.model.response.SearchResponse
import com.jalvavel.app.databinding.HomeRowSearchItemChapterBinding
import com.jalvavel.app.databinding.HomeRowSearchItemSubjectBinding
import com.jalvavel.app.utils.extensions.load

open class SearchSubjectOrChapterAdapter(
    private val onChapterClick: ((chapterId: Int) -> Unit),
    private val onSubjectClick: ((subjectId: Int) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting a new list redraws every row; the list is read-only, so results change only by
     * reassigning it.
     */
    var data: List<SearchSubjectOrChapterItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * These are the values returned by getItemViewType; any other viewType reaching
         * onCreateViewHolder also builds a chapter holder.
         */
        const val VIEW_TYPE_SUBJECT = 1
        const val VIEW_TYPE_CHAPTER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both holders get parent.context so they can format strings from resources.
        return if (viewType == VIEW_TYPE_SUBJECT) {
            SubjectViewHolder(
                HomeRowSearchItemSubjectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                parent.context
            )
        } else {
            ChapterViewHolder(
                HomeRowSearchItemChapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                parent.context
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // An item whose subject is null is treated as a chapter, so its chapter must then be
        // non-null or the !! throws a NullPointerException; an item with both set shows as a
        // subject.
        if (data[position].subject != null) {
            (holder as SubjectViewHolder).bind(data[position].subject!!)
        } else {
            (holder as ChapterViewHolder).bind(data[position].chapter!!)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * This test must stay identical to the one in onBindViewHolder, or a holder of the wrong type
     * is cast there and a ClassCastException follows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].subject != null) {
            VIEW_TYPE_SUBJECT
        } else {
            VIEW_TYPE_CHAPTER
        }
    }

    inner class SubjectViewHolder(
        private val itemBinding: HomeRowSearchItemSubjectBinding,
        var context: Context
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: SearchResponse.Subject) {
            itemBinding.textViewTitle.text = data.subjectName
            // The chapter count is passed as text, so a count of 12 is inserted as "12" into the
            // resource's format.
            itemBinding.textViewVideos.text = context.getString(
                R.string.label_search_videos_count,
                data.chapters.toString()
            )
            itemBinding.root.setOnClickListener {
                // subjectId is unwrapped with !! only when the row is tapped, so a null id throws
                // on click, not at bind time.
                onSubjectClick.invoke(data.subjectId!!)
            }
        }
    }

    inner class ChapterViewHolder(
        private val itemBinding: HomeRowSearchItemChapterBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: SearchResponse.Chapter) {
            itemBinding.textViewTitle.text = data.chapterName
            // chapterNumber must be non-null at bind time; it and subjectName fill the format's
            // two arguments in that order.
            itemBinding.textViewSubjectAndChapter.text = context.getString(
                R.string.label_chapter_and_subject_name,
                data.chapterNumber!!.toString(),
                data.subjectName,
            )
            itemBinding.imageViewIcon.load(data.imageUrl)
            itemBinding.root.setOnClickListener {
                // As with subjects, a null chapterId throws only when the row is tapped.
                onChapterClick.invoke(data.chapterId!!)
            }
        }
    }
}
