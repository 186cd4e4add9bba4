/*
 * Shows a list of TitleData items as clickable text rows, and each row's selected look follows
 * that item's isSelected flag. Assigning titleData redraws every row. A tap passes the whole
 * current list and the tapped row's position to the CallBack given at construction, so that
 * receiver decides which item becomes selected and then assigns the updated list back.
 */
package com.jalvavel.app.ui.LeaderBoard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.databinding.ItemTitleBinding
import com.jalvavel.app.ui.LeaderBoard.TitleData

class ItemAdapter(val callBack: CallBack) :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
    /**
     * Only assigning a new list notifies the adapter; changing the contents of the held list
     * without reassigning it leaves the rows stale.
     */
    var titleData: List<TitleData> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface CallBack {
        fun onItemSelected(titleData: List<TitleData>, adapterPosition: Int)
    }

    inner class ItemViewHolder(val view: ItemTitleBinding) :
        RecyclerView.ViewHolder(view.root) {
        init {
            itemView.setOnClickListener {
                callBack.onItemSelected(titleData, adapterPosition)
            }
        }

        fun binding() {
            // Looks the item up by the holder's current adapterPosition, so bind and click read
            // the same index into titleData.
            val currentData = titleData[adapterPosition]
            view.textView.text = currentData.title
            view.textView.isSelected = currentData.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding()
    }

    override fun getItemCount(): Int = titleData.size
}
