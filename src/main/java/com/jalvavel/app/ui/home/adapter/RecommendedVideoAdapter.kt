/*
 * Shows one header row per entry in data, each labelled "Recommended Videos" with its own
 * horizontal RecyclerView beneath. The outer adapter keeps a layoutManager field and an inner
 * adapter field, and each bind call attaches both to the row's nested list. Replacing data redraws
 * every row.
 */
package com.jalvavel.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.data.pojo.RecommendedVideoData
import com.jalvavel.app.databinding.HomeRowSubjectHeaderItemBinding
import com.jalvavel.app.utils.extensions.show
import java.util.ArrayList

class RecommendedVideoAdapter(
    var context: Context,
    private val onSeeMoreClick: (Subject) -> Unit,
    private val onChapterClick: (RecommendedVideoData) -> Unit
) : RecyclerView.Adapter<RecommendedVideoAdapter.ViewHolder>() {

    /**
     * Reassigned on every bind, so it holds the layout manager of the most recently bound row.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * It is lateinit and is read in bind, so it must be assigned from outside before the first row
     * is bound; otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var adapter: VideoAdapter

    var data: ArrayList<RecommendedVideoData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            HomeRowSubjectHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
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

        fun bind(
            item: RecommendedVideoData,
            onSeeMoreClick: (Subject) -> Unit,
            onChapterClick: (RecommendedVideoData) -> Unit
        ) {

            binding.buttonSeeMore.setOnClickListener {
            }
            // A fresh horizontal layout manager is made per bind, because a layout manager can be
            // attached to only one RecyclerView at a time.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The inner adapter receives this adapter's whole data list, not only the item bound
            // here.
            adapter.data = data

            // When the inner list is empty, the row's no-data view is made visible.
            if (adapter.data.isEmpty()){
                binding.constraintLayoutNoDataView.show()
            }
            binding.apply {
                textViewSubject.text = "Recommended Videos"
                recyclerViewSubjects.layoutManager = layoutManager
                recyclerViewSubjects.adapter = adapter
            }
        }
    }
}
