package com.jalvavel.app.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the calls that only name the user: home, notifications, tickets, settings, delete.
 */
data class HomePageRequest(
    @SerializedName("user_id")
    var userId: Int
)
