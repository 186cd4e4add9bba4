/*
 * Lists the text lines of one plan's description, one line per row. setData replaces the lines and
 * redraws the list.
 */
package com.jalvavel.app.ui.Subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.databinding.ItemPlanDescriptionBinding

class PlanDescriptionAdapter : RecyclerView.Adapter<PlanDescriptionAdapter.PlanDescriptionHolder>() {
    var list = listOf<String>()
    /**
     * Replaces the whole list and redraws every row, so repeated calls do not append.
     */
    fun setData(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDescriptionHolder {
        val binding = ItemPlanDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PlanDescriptionHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PlanDescriptionHolder, position: Int) {
        holder.bind(position)
    }

    inner class PlanDescriptionHolder(val binding: ItemPlanDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the line by position from the current list, so the position must be below
         * list.size.
         */
        fun bind(pos: Int) {
            binding.textView.text = list[pos]
        }
    }
}
