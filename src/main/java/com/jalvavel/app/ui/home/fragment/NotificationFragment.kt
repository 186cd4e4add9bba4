/*
 * Shows the signed-in user's notifications as a list grouped under one header per day, with
 * today's and yesterday's headers given their own labels. A fetch starts on every resume and
 * whenever an "UPDATE_NOTIFICATION_FRAGMENT" broadcast arrives. Each list response is cleared into
 * the adapter and rebuilt by putNotificationsAccordingToDate, and checkForEmpty switches between
 * the list and the no-data view. Tapping an unread item sends a read update, and when that update
 * reports back, the list is fetched again and "UPDATE_NOTIFICATION_COUNT" is broadcast. The
 * receiver is registered in bindData and unregistered in onDestroyView, so those two calls must
 * stay paired.
 */
package com.jalvavel.app.ui.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.NotificationItem
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.UpdateNotificationReadRequest
import com.jalvavel.app.databinding.HomeFragmentNotificationsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.fcm.Notification
import com.jalvavel.app.ui.home.adapter.NotificationAdapter
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel
import com.jalvavel.app.utils.DateUtils
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NotificationFragment : BaseFragment<HomeFragmentNotificationsBinding>() ,NotificationAdapter.Callback{
    val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            NotificationViewModel::class.java)
    }
    private var lastPosition: Int? = null
    private var lastNotification: NotificationItem? = null
   val adapter by lazy { NotificationAdapter(this) }
    val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    /**
     * Reloads the list for the current session user whenever the fragment's own refresh action is
     * broadcast while the receiver is registered.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action=="UPDATE_NOTIFICATION_FRAGMENT"){
                viewModel.getNotificationsList(HomePageRequest(session.user!!.id!!))
            }
        }
    }

    companion object {
        /**
         * Shared across all instances: true only between onResume and onPause of whichever
         * instance ran last.
         */
        var isActive = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are attached with the fragment itself as owner, before super.onCreate, so they
        // are in place before any view is bound or fetch is started.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.notificationsListData.observe(this, {
            // Code 1 rebuilds the list, code 2 empties it, and any other code leaves the adapter
            // untouched.
            when (it.responseCode) {
                1 -> {
                  // Cleared first because the grouping method appends to adapter.data rather than
                  // replacing it.
                  adapter.data.clear()
                  if (it.data!!.isNotEmpty()) {
                      putNotificationsAccordingToDate(it.data!!)
                  } else {
                      checkForEmpty()
                  }
                }
                2 -> { adapter.data.clear(); checkForEmpty() }
            }
        }, {
            checkForEmpty()
            false
        })
        viewModel.updateNotificationStatus.observe(this, {
          viewModel.getNotificationsList(HomePageRequest(session.user!!.id!!))
            val intent = Intent().apply {
                action = "UPDATE_NOTIFICATION_COUNT" }
            requireActivity().sendBroadcast(intent)
        }, {
            false
        })
        // When loading ends, the empty-state check runs again so the visible view matches the
        // final adapter contents.
        viewModel.isLoading.observe(this, {
            (requireActivity() as BaseActivity).toggleLoader(it)
            if (!it) checkForEmpty()
        })
    }

    /**
     * Buckets items under string headers by comparing only day-of-month numbers against a cursor
     * that starts at today and moves back a day at a time. Headers are then emitted in HashMap key
     * order.
     */
    private fun addNotificationsAccordingToDate(data: List<Notification>) {
        val finalList = HashMap<String, ArrayList<NotificationItem>>()
        val c = Calendar.getInstance()
        c.time = Date(System.currentTimeMillis())
        var dateHeader = getString(R.string.label_today)
        finalList[dateHeader] = ArrayList()
        data.forEach {
            val df = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault())
            val date = df.parse(it.createdAt!!)!!
            val notificationCalendarObj = Calendar.getInstance()
            notificationCalendarObj.time = date
            // Shift the stored time by +05:30
            notificationCalendarObj.add(Calendar.HOUR, 5)
            notificationCalendarObj.add(Calendar.MINUTE, 30)
            if (c.get(Calendar.DATE) <= notificationCalendarObj.get(Calendar.DATE)) finalList[dateHeader]!!.add(
                addNotification(it, notificationCalendarObj.time)) else {
                c.add(Calendar.DATE, -1)
                if (dateHeader == getString(R.string.label_today) && c.get(Calendar.DATE) <= notificationCalendarObj.get(
                        Calendar.DATE
                    )) {
                    dateHeader = getString(R.string.label_yesterday)
                    finalList[dateHeader] = ArrayList()
                    finalList[dateHeader]!!.add(addNotification(it, notificationCalendarObj.time))
                } else {
                    c.add(Calendar.DATE, -1)
                    dateHeader = DateUtils.getDateInNotificationHeader(notificationCalendarObj.time)
                    finalList[dateHeader] = ArrayList()
                    finalList[dateHeader]!!.add(addNotification(it, notificationCalendarObj.time))
                }
            }
        }
        finalList.keys.forEach {
            if (finalList[it]!!.isNotEmpty()) {
                adapter.data.add(
                    NotificationItem(
                        is_header = true,
                        title = it
                    )
                )
                adapter.data.addAll(finalList[it]!!)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Requires a non-empty list, because data[0] seeds the first bucket. The caller only calls it
     * after checking isNotEmpty.
     */
    private fun putNotificationsAccordingToDate(data: List<Notification>) {
        val finalList = HashMap<Date, ArrayList<NotificationItem>>()
        val todaysCalender = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val simpleTimeFormat = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault())
        val firstItemDate = simpleTimeFormat.parse(data[0].createdAt!!)!!
        todaysCalender.time = firstItemDate
        // Shift the stored time by +05:30
        todaysCalender.add(Calendar.HOUR, 5)
        todaysCalender.add(Calendar.MINUTE, 30)
        // Formatting to the header text and parsing back with "dd MMMM, yyyy" drops the time of
        // day, so every item on one shifted day shares one midnight Date key. This relies on the
        // header text matching that pattern, or parse throws.
        val date = DateUtils.getDateInNotificationHeader(todaysCalender.time)
        val mTodaysDate = simpleDateFormat.parse(date)!!
        var currentItemCalendar = Calendar.getInstance()
        currentItemCalendar.time = mTodaysDate
        var currentDate = currentItemCalendar.time
        finalList[currentDate] = ArrayList()
        // The tracked day starts at midnight of the first item's shifted day, so later items
        // compare against that day only.
        todaysCalender.time = currentDate
        data.forEach {
            val nextDate = simpleTimeFormat
                .parse(it.createdAt!!)!!
            currentItemCalendar = Calendar.getInstance()
            currentItemCalendar.time = nextDate
            // This applies the same +05:30 shift as the first bucket's day, so the comparisons use
            // one offset.
            currentItemCalendar.add(Calendar.HOUR, 5)
            currentItemCalendar.add(Calendar.MINUTE, 30)
            // The calendar days are compared. An item stays in the current bucket while its day is
            // not earlier than the tracked day.
            if (dayFormat.format(todaysCalender.time) <= dayFormat.format(currentItemCalendar.time)) finalList[currentDate]!!.add(
                addNotification(it, currentItemCalendar.time)) else {
                // The tracked day moves back exactly one day per out-of-range item, even when the
                // item is several days older.
                todaysCalender.add(Calendar.DATE, -1)
                currentDate = DateUtils.getDateInNotificationHeader(currentItemCalendar.time)
                    .let { it1 -> simpleDateFormat.parse(it1) }!!
                // getOrPut keeps items already collected if a later item lands on an existing day
                // key.
                finalList.getOrPut(currentDate) { ArrayList() }
                finalList[currentDate]!!.add(
                    addNotification(it, currentItemCalendar.time)
                )
            }
        }
        // Keys sorted ascending, oldest day first.
        val sortedList =
            finalList.toSortedMap(Comparator { o1, o2 ->
                o1.compareTo(o2)
            })
        // Items and headers are added oldest first, then the whole list is reversed
        sortedList.keys.forEach { dateTime ->
            if (sortedList[dateTime]!!.isNotEmpty()) {
                // Example: days A (older) = [a1, a2] and B = [b1, b2] give [a2, a1, HA, b2, b1,
                // HB]. The reverse below turns this into [HB, b1, b2, HA, a1, a2], so the newest
                // day is on top, each header sits above its own items, and the original item order
                // is kept.
                adapter.data.addAll(finalList[dateTime]!!.reversed())
                adapter.data.add(
                    NotificationItem(
                        is_header = true,
                        title = DateUtils.getDateInNotificationHeader(dateTime)
                    )
                )
            }
        }
        adapter.data.reverse()
        // The same calendar is reused to hold the current time for the today and yesterday labels.
        currentItemCalendar.time =
            System.currentTimeMillis().let {
                Date(it)
            }
        // Headers are matched by their formatted text. A header equal to today's text becomes the
        // "today" label, one equal to the previous day's text becomes "yesterday", and all others
        // keep their date text.
        val todaysDateForCompare = DateUtils.getDateInNotificationHeader(currentItemCalendar.time)
        currentItemCalendar.add(Calendar.DATE, -1)
        val yesterdayDateForCompare = DateUtils.getDateInNotificationHeader(currentItemCalendar.time)
        for (item in adapter.data) {
            if (item.is_header) {
                if (item.title == todaysDateForCompare)
                    item.title = getString(R.string.label_today)
                else if (item.title == yesterdayDateForCompare)
                    item.title = getString(R.string.label_yesterday)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Marks an item unread unless isRead converts to 1. The time shown is 12-hour with a US
     * marker, so a shifted 13:05 displays as "01:05 PM".
     */
    private fun addNotification(item: Notification, c: Date): NotificationItem {
        val sdf: SimpleDateFormat =
            SimpleDateFormat("hh:mm a", Locale.US)
        return NotificationItem(
                is_unread = item.isRead!!.toInt() != 1,
            title = item.messageStr!!,
            time = sdf.format(c.time),
            imageUrl = item.imageUrl,
            id = item.id,
            chapterId = item.chapterId
        )
    }

    /**
     * Only visibility is toggled here; the adapter is neither notified nor changed.
     */
    private fun checkForEmpty() {
        if (adapter.data.isEmpty()) {
            binding.recyclerViewNotifications.gone()
            binding.constraintLayoutNoDataView.show()
        } else {
            binding.recyclerViewNotifications.show()
            binding.constraintLayoutNoDataView.gone()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun onResume() {
        super.onResume()
        isActive=true
        // Fetches on every resume, so returning to the screen always refreshes the list.
        viewModel.getNotificationsList(HomePageRequest(session.user!!.id!!))
    }

    override fun onPause() {
        super.onPause()
        isActive=false
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HomeFragmentNotificationsBinding =
        HomeFragmentNotificationsBinding.inflate(layoutInflater)

    override fun bindData() {
        setupLayout()
        // From API 33 a registration flag is required. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver,IntentFilter("UPDATE_NOTIFICATION_FRAGMENT"),Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("UPDATE_NOTIFICATION_FRAGMENT"))
        }
    }

    private fun setupLayout() {
        // A new empty list is assigned on each bind, so a recreated view starts without stale rows
        // before the next response arrives.
        adapter.data = arrayListOf()
        binding.recyclerViewNotifications.layoutManager = layoutManager
        binding.recyclerViewNotifications.adapter = adapter
    }

    /**
     * The second parameter holds the whole tapped item, not just an id. Its position and item are
     * kept in lastPosition and lastNotification.
     */
    override fun onNotificationClick(position: Int, notificationId: NotificationItem) {
        lastPosition=position
        lastNotification=notificationId
        // A chapter id of null or 0 means no chapter screen is opened.
        notificationId.chapterId?.takeIf {
            it != 0 }?.let {
            loadChapterDetailsScreen(it)
        }
        // Only unread items trigger the read request, with "1" as the new status. Its result
        // reloads the list and updates the count through the observer above.
        if (notificationId.is_unread == true)
            viewModel.updateNotification(UpdateNotificationReadRequest(session.user!!.id!!,notificationId.id,"1"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in bindData; unregistering a receiver that was never
        // registered throws.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }
}
