/*
 * A notification list entry, with a header flag, mutable unread state and title, and optional ids.
 */
package com.jalvavel.app.data.model

data class NotificationItem(
    val is_header: Boolean = false,
    var is_unread: Boolean? = false,
    var title: String? = "",
    val time: String? = "",
    val imageUrl: String? = null,
    val id: Int? = null,
    val chapterId: Int? = null
)
