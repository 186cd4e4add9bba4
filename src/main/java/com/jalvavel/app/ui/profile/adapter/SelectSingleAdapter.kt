/*
 * Shows a list of titled radio rows where tapping one makes it the only selected option. The
 * selection lives in each item's isSelected flag. lastSelectedIndex records which row holds that
 * flag, so a tap can clear that row, mark the new one and redraw just those two rows.
 * onBindViewHolder rebuilds lastSelectedIndex from the flags before every bind, and the caller's
 * callback runs after the flags change.
 */
package com.jalvavel.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.model.SingleSelectableItem
import com.jalvavel.app.databinding.ProfileItemSelectSingleBinding
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

/**
 * Adapter: Select Single Adapter
 * <p>
 * Adapter class to show options which allow user to select only one option among them.
 * </p>
 */
class SelectSingleAdapter(
    private val onClick: ((SingleSelectableItem) -> Unit)
) : RecyclerView.Adapter<SelectSingleAdapter.SelectSingleViewHolder>() {

    /**
     * Read on every bind, so changing it only affects rows bound after the change.
     */
    var showIcon : Boolean = false
    /**
     * -1 means no row is known to be selected.
     */
    var lastSelectedIndex : Int = -1
    var data: MutableList<SingleSelectableItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inner so the click handler can read and update data and lastSelectedIndex and call the
     * adapter's notify methods.
     */
    inner class SelectSingleViewHolder(private val binding: ProfileItemSelectSingleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SingleSelectableItem, onClick: (SingleSelectableItem) -> Unit) {
            binding.textViewTitle.text = item.title
            binding.radioButtonSelected.isChecked = item.isSelected

            if (showIcon) {
                binding.imageViewIcon.show()
            } else {
                binding.imageViewIcon.gone()
            }

            binding.root.setOnClickListener {
                // indexOf returns the position of the first item equal to the tapped one.
                val index = data.indexOf(item)

                // With nothing selected yet there is no old row to clear.
                if (lastSelectedIndex == -1) {
                    lastSelectedIndex = index
                    item.isSelected = true
                    notifyItemChanged(index)
                } else {
                    // If lastSelectedIndex no longer indexes the list, for example after data was
                    // replaced by a shorter list, the lookup throws and the catch block only
                    // selects the tapped row.
                    try {
                        data[lastSelectedIndex].isSelected = false
                        notifyItemChanged(lastSelectedIndex)

                        lastSelectedIndex = index
                        data[index].isSelected = true
                        notifyItemChanged(index)
                    } catch (exception: Exception) {
                        lastSelectedIndex = index
                        item.isSelected = true
                        notifyItemChanged(index)
                    }
                }

                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSingleViewHolder {
        val binding = ProfileItemSelectSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectSingleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectSingleViewHolder, position: Int) {
        // Set the last selected index from the items already marked as selected.
        for (i in 0 until data.count()) {
            if (data[i].isSelected) {
                lastSelectedIndex = i
            }
        }
        holder.bind(data[position], onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
