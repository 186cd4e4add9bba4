package com.jalvavel.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * An issue category of user/getAllIssueCategories.
 */
data class SupportTicketCategory(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("category_name")
    var categoryName: String? = null
)
