/*
 * Shows a notification feed that mixes day headers with notification rows, choosing one of three
 * row layouts per item. getItemViewType and onBindViewHolder apply the same tests in the same
 * order: the header flag first, then a non-empty imageUrl. Because of this, the holder created for
 * a type is the one cast during binding. Header rows show only the title as the day label. Other
 * rows show the title, the time and an unread background, and report taps through the Callback
 * with the adapter position and the item.
 */
package com.jalvavel.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.NotificationItem
import com.jalvavel.app.databinding.RowItemNotificationsBinding
import com.jalvavel.app.databinding.RowItemNotificationsHeaderBinding
import com.jalvavel.app.databinding.RowItemNotificationsWithImageBinding
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.loadRounded
import com.jalvavel.app.utils.extensions.show

open class NotificationAdapter(
    val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    var data: MutableList<NotificationItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface Callback {
        /**
         * Receives the tapped row's adapter position together with its NotificationItem.
         */
        fun onNotificationClick(position: Int, notificationId: NotificationItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> ViewHolderHeader(RowItemNotificationsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_ONE -> ViewHolder1(RowItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ViewHolder2(RowItemNotificationsWithImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on this branch order matching getItemViewType exactly. Changing one test
        // without the other makes a cast fail with ClassCastException.
        if (data[position].is_header) {
            (holder as ViewHolderHeader).bind(data[position])
        } else if (data[position].imageUrl?.isNotEmpty() == true) {
            (holder as ViewHolder2).bind(data[position])
        } else {
            (holder as ViewHolder1).bind(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // An item flagged as a header wins even if it has an image, and an imageUrl that is null
        // or empty falls to the plain layout.
        return if (data[position].is_header) VIEW_TYPE_HEADER
        else if (data[position].imageUrl?.isNotEmpty() == true) VIEW_TYPE_TWO
        else VIEW_TYPE_ONE
    }

    inner class ViewHolder1(
        private val itemBinding: RowItemNotificationsBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: NotificationItem) {
            // Both backgrounds are set explicitly so a recycled row does not keep the unread
            // colour. An is_unread of null counts as read.
            if (data.is_unread == true) itemBinding.constraintLayoutMain.setBackgroundResource(R.color.bgNotificationUnread) else itemBinding.constraintLayoutMain.setBackgroundResource(R.color.white)
            itemBinding.textViewTitle.text = data.title
            itemBinding.textViewTime.text = data.time
            itemBinding.constraintLayoutMain.setOnClickListener {
                callback.onNotificationClick(adapterPosition, data)
            }
        }
    }

    inner class ViewHolder2(
        private val itemBinding: RowItemNotificationsWithImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: NotificationItem) {
            if (data.is_unread == true) itemBinding.constraintLayoutMain.setBackgroundResource(R.color.bgNotificationUnread) else itemBinding.constraintLayoutMain.setBackgroundResource(R.color.white)
            // The play icon shows when chapterId is null or nonzero and hides only for a chapterId
            // of exactly 0.
            if (data.chapterId == null || data.chapterId != 0) itemBinding.imageViewPlay.show() else itemBinding.imageViewPlay.gone()
            itemBinding.imageViewNotificationsImage.loadRounded(data.imageUrl)
            itemBinding.textViewTitle.text = data.title
            itemBinding.textViewTime.text = data.time
            itemBinding.constraintLayoutMain.setOnClickListener {
                callback.onNotificationClick(adapterPosition, data)
            }
        }
    }

    /**
     * Not an inner class, since it needs no callback from the adapter.
     */
    class ViewHolderHeader(
        private val itemBinding: RowItemNotificationsHeaderBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: NotificationItem) {
            itemBinding.textViewDay.text = data.title
        }
    }
}
