/*
 * Lists the chapters saved as downloads in session.downloads, with an empty-state view when there
 * are none. A broadcast with the action "UPADATE_DOWNLOADS_BROADCAST" cancels the notification
 * whose id it carries and rebuilds the list from the session. The receiver is registered in
 * bindData and unregistered in onDestroy. Each row's overflow menu can delete a download. Deleting
 * removes the chapter from the session list and from this screen's list, deletes the local video
 * file and writes the shortened list back to the session.
 */
package com.jalvavel.app.ui.home.fragment

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.ListChapterResponse
import com.jalvavel.app.databinding.HomeFragmentDownloadsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.adapter.DownloadsAdapter
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show
import java.io.File

class DownloadsFragment : BaseFragment<HomeFragmentDownloadsBinding>() {

    /**
     * Tapping a row opens the video player, and tapping its more button opens the popup menu for
     * that row's position.
     */
    val adapter by lazy { DownloadsAdapter(onItemClick = this::loadVideoPlayerActivity, onMoreClick = { v, i -> showMenu(v, R.menu.downloads_menu, i) }) }

    /**
     * Holds the chapters passed to the adapter; deleteFileFromStorage removes entries from it by
     * value.
     */
    private var listDownloads: MutableList<Chapter> = mutableListOf()

    val layoutManager by lazy { LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): HomeFragmentDownloadsBinding {
        return HomeFragmentDownloadsBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        // On API 33 and later the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("UPADATE_DOWNLOADS_BROADCAST"),Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("UPADATE_DOWNLOADS_BROADCAST"))
        }
        setupLayout()
    }

    private fun setupLayout() {
        val listChapterResponse: ListChapterResponse? = session.downloads
        // A missing or empty chapter list in the session leaves listDownloads as it was; a
        // non-empty one is copied into a new mutable list.
        listChapterResponse?.chapters?.let { model ->
            if (model.isNotEmpty()) {
                listDownloads = model.toMutableList()
            } else {
                checkEmpty()
            }
        } ?: checkEmpty()

        adapter.data = listDownloads
        binding.recyclerViewDownloads.layoutManager = layoutManager
        binding.recyclerViewDownloads.adapter = adapter
        // Runs after the adapter has its data, so this call sets the final visibility of the empty
        // view.
        checkEmpty()
    }

    private fun checkEmpty() {
        if (adapter.data.isEmpty()) {
            binding.constraintLayoutNoDataView.show()
        } else {
            binding.constraintLayoutNoDataView.gone()
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Ignores null intents and other actions, and the id of the notification to cancel is
            // read under the same key as the action, defaulting to 0.
            if (intent == null || intent.action != "UPADATE_DOWNLOADS_BROADCAST") return
            val notificationId = intent.getIntExtra("UPADATE_DOWNLOADS_BROADCAST", 0)
            val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            // Rebuilds the list from the session so downloads finished in the background appear.
            setupLayout()
        }
    }

    @SuppressLint("RestrictedApi")
    fun showMenu(v: View, @MenuRes menuRes: Int, position: Int) {
        // The menu is anchored to the tapped row's view with Gravity.TOP and styled with
        // R.style.PopupMenu.
        val popup = PopupMenu(requireContext(), v, Gravity.TOP, 0, R.style.PopupMenu)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // The position comes from the adapter callback and indexes listDownloads, so the
                // two lists must stay in the same order.
                R.id.action_delete -> deleteFileFromStorage(listDownloads[position], position)
            }
            // Returns false, so the click is reported as not consumed.
            false
        }

        popup.setOnDismissListener {
        }
        popup.show()
    }

    /**
     * Requires session.downloads, its chapter list and the matching chapter's videoUrl to be
     * non-null. Only the first chapter with the same chapterId is removed.
     */
    private fun deleteFileFromStorage(listDownloads: Chapter, position: Int) {
        val downloads = session.downloads!!
        val downloadList = downloads.chapters!!

        downloadList.forEach {
            if (it.chapterId == listDownloads.chapterId) {
                // Removing while forEach iterates is only safe because the method returns before
                // the iterator advances again; continuing the loop would throw
                // ConcurrentModificationException.
                downloadList.remove(it)
                this.listDownloads.remove(listDownloads)
                adapter.notifyItemRemoved(position)
                // videoUrl is treated as a local file path, and a file that is already missing is
                // skipped without error.
                val downloadFile = File(it.videoUrl!!)
                if (downloadFile.exists()) {
                    downloadFile.delete()
                }
                checkEmpty()
                // Writes the shortened list back so the deletion persists and a later setupLayout
                // does not restore the chapter.
                session.downloads = ListChapterResponse(downloadList)
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that bindData registered on the same activity.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }
}
