/*
 * Shows one row per subject, each with the subject name, a See More button and a horizontal list
 * of that subject's chapters. bind builds a new ChapterAdapter and a new horizontal
 * LinearLayoutManager for each row, so no two nested lists share them. The shared layoutManager
 * and adapter fields end up holding those of the last bound row. Chapter taps reach onChapterClick
 * through ChapterAdapter, See More sends the row's subject to onSeeMoreClick, and replacing data
 * redraws all rows.
 */
package com.jalvavel.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.databinding.HomeRowSubjectHeaderItemBinding
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

class SubjectAdapter(
    var context: Context,
    private val onSeeMoreClick: (Subject) -> Unit,
    private val onChapterClick: (Chapter) -> Unit
) : RecyclerView.Adapter<SubjectAdapter.ViewHolder>() {

    lateinit var layoutManager: LinearLayoutManager

    lateinit var adapter: ChapterAdapter

    var data: MutableList<Subject> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            HomeRowSubjectHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], onSeeMoreClick, onChapterClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val binding: HomeRowSubjectHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Subject, onSeeMoreClick: (Subject) -> Unit, onChapterClick: (Chapter) -> Unit) {
            // A new inner adapter per bind keeps a recycled row from showing the chapters of the
            // subject it held before.
            adapter = ChapterAdapter(onChapterClick)
            binding.buttonSeeMore.setOnClickListener {
                onSeeMoreClick.invoke(item)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The cast needs item.chapters to be a MutableList at runtime; a null value or a
            // different list type makes it throw.
            adapter.data = item.chapters as MutableList<Chapter>
            // Both branches are needed because rows are recycled: without the gone call, a row
            // reused from an empty subject would keep its no-data view visible.
            if (adapter.data.isEmpty()){
                binding.constraintLayoutNoDataView.show()
            } else {
                binding.constraintLayoutNoDataView.gone()
            }
            binding.apply {
                textViewSubject.text = item.subjectName
                recyclerViewSubjects.layoutManager = layoutManager
                recyclerViewSubjects.adapter = adapter
            }
        }
    }
}
