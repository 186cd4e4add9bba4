package com.jalvavel.app.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A support ticket of user/getAllTicket; passed to the details screen in a Bundle.
 */
@Parcelize
data class SupportTicketResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("issue_category")
    var issueCategory: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable
