/*
 * Lists avatar images in a RecyclerView, loading each one into a circular image view from its URL.
 * The caller swaps in a whole new list through data, which redraws every row. Each row sends taps
 * to the constructor's callback along with the tapped view and its avatar.
 */
package com.jalvavel.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.data.pojo.Avatar
import com.jalvavel.app.databinding.ProfileItemAvatarBinding
import com.jalvavel.app.utils.extensions.loadCircular

/**
 * Adapter: Avatar Adapter
 * <p>
 * Adapter class to show Avatars.
 * </p>
 */
class AvatarAdapter(
    private val onClick: ((View, Avatar) -> Unit)
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    /**
     * Assigning a new list redraws every row. Editing the existing list in place sends no
     * notification, so such edits need their own notify call.
     */
    var data : MutableList<Avatar> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Nested rather than inner, so the click callback reaches it as a bind argument instead of
     * through the adapter.
     */
    class AvatarViewHolder(private val binding: ProfileItemAvatarBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Avatar, onClick: (View, Avatar) -> Unit) {
            binding.imageViewAvatar.loadCircular(item.url)
            binding.root.setOnClickListener {
                onClick(it, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AvatarViewHolder {
        val binding = ProfileItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AvatarViewHolder,
        position: Int
    ) {
        holder.bind(data[position], onClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
