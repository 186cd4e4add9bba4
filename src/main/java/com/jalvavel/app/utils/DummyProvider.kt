/*
 * Supplies fixed, in-memory sample data for screens: walkthrough pages, subscription plans,
 * leaderboard titles and rows, avatar URLs and a grouped notification feed. Bundled drawables are
 * turned into URI strings by getURLForResource, so image fields hold strings rather than raw ids.
 * Avatars instead point at the server through BuildConfig.BASE_URL. No state is kept between
 * calls, and each call builds a new mutable list, so a caller can edit its copy without changing
 * what later calls return.
 */
package com.jalvavel.app.utils

import android.content.Context
import android.net.Uri
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R
import com.jalvavel.app.data.model.NotificationItem
import com.jalvavel.app.data.model.WalkthroughItem
import com.jalvavel.app.data.pojo.Avatar
import com.jalvavel.app.ui.LeaderBoard.StudentData
import com.jalvavel.app.ui.LeaderBoard.TitleData
import com.jalvavel.app.ui.Subscription.PlanData

object DummyProvider {

    fun getURLForResource(resourceId: Int): String {
        return Uri.parse("android.resource://com.jalvavel.app/${resourceId}").toString()
    }

    fun getURLForResourceString(resourceId: String): String {
        return Uri.parse("android.resource://com.jalvavel.app/${resourceId}").toString()
    }

    fun getWalkthrough(context: Context): MutableList<WalkthroughItem> {
        // Every entry is non-null, so filterNotNull keeps all three pages in order; titles and
        // subtitles are resolved through the given Context, so they follow its current locale.
        return arrayOf<WalkthroughItem?>(
            WalkthroughItem(
                context.getString(R.string.label_walkthrough_title_1),
                context.getString(R.string.label_walkthrough_sub_title_1),
                getURLForResource(R.drawable.img_walkthrough_1)
            ),
            WalkthroughItem(
                context.getString(R.string.label_walkthrough_title_2),
                context.getString(R.string.label_walkthrough_sub_title_2),
                getURLForResource(R.drawable.img_walkthrough_2)
            ),
            WalkthroughItem(
                context.getString(R.string.label_walkthrough_title_3),
                context.getString(R.string.label_walkthrough_sub_title_3),
                getURLForResource(R.drawable.img_walkthrough_3)
            )
        ).filterNotNull().toMutableList()
    }

    /**
     * Three plans in increasing duration with the same price text; each passes two drawable ids
     * and a color id in the order the PlanData constructor expects.
     */
    fun getPlan(context: Context): MutableList<PlanData> =
        mutableListOf(
            PlanData(
                "3 months",
                "$ 90/month",
                R.drawable.img_premium_quality,
                R.drawable.img_ace,
                R.color.textColorTag
            ),
            PlanData(
                "6 months",
                "$ 90/month",
                R.drawable.img_diamond,
                R.drawable.img_dark,
                R.color.colorPrimaryDark
            ),
            PlanData(
                "12 months",
            "$ 90/month",
            R.drawable.img_diamond,
            R.drawable.img_yellow,
            R.color.textColorTag
        ))

    fun titleData(): MutableList<TitleData> {
        val list= ArrayList<TitleData>()
        // Two titles, added in the order they are shown.
        list.add(TitleData("Leaderboard"))
        list.add(TitleData("Your scored"))
        return list
    }

    fun studentData(): MutableList<StudentData> {
        val list= ArrayList<StudentData>()
        // Five rows alternating two value pairs, so rows one, three and five are equal; code that
        // keys rows by their content will see duplicates.
        list.add(StudentData("Sebastian","abc"))
        list.add(StudentData("Jason","xyz"))
        list.add(StudentData("Sebastian","abc"))
        list.add(StudentData("Jason","xyz"))
        list.add(StudentData("Sebastian","abc"))
        return list
    }

    fun getAvatars(): MutableList<Avatar> {
        // The relative media path is appended directly, so BASE_URL must end with a slash; a base
        // ending in / yields <base>media/img_avatar_1.png. The order is 1, 3, 2.
        return mutableListOf(
            Avatar("${BuildConfig.BASE_URL}media/img_avatar_1.png"),
            Avatar("${BuildConfig.BASE_URL}media/img_avatar_3.png"),
            Avatar("${BuildConfig.BASE_URL}media/img_avatar_2.png")
        )
    }

    /**
     * Entries with is_header set start a group, and the items after them belong to it until the
     * next header. A header carries only a title. Some items have no imageUrl, and some are marked
     * read, to cover each row state.
     */
    fun getNotificationList(): MutableList<NotificationItem> {
        // Nine entries: three headers, each placed before its own items, then two, two and three
        // items; an adapter walking the list in order always meets a header before the items it
        // groups.
        return arrayOf<NotificationItem?>(
            NotificationItem(is_header = true, title = "Today"),
            NotificationItem(
                is_unread = false,
                imageUrl = getURLForResource(R.drawable.img_dummy_notification_image),
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(
                is_unread = false,
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(is_header = true, title = "Yesterday"),
            NotificationItem(
                is_unread = false,
                imageUrl = getURLForResource(R.drawable.img_dummy_notification_image),
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(is_header = true, title = "30 October, 2021"),
            NotificationItem(
                imageUrl = getURLForResource(R.drawable.img_dummy_notification_image),
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
            NotificationItem(
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Orci a nec",
                time = "6.50 PM"
            ),
        ).filterNotNull().toMutableList()
    }

}
