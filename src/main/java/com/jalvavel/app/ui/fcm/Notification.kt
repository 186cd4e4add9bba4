package com.jalvavel.app.ui.fcm

import com.google.gson.annotations.SerializedName

/**
 * One notification: a row of user/notificationList, or a push built from its data map.
 * createdAt is "yyyy-MM-dd HH:mm:ss"; isRead is "0" or "1".
 */
class Notification {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var messageStr: String? = null

    @SerializedName("chapter_id")
    var chapterId: Int? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("is_read")
    var isRead: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null
}
