package com.jalvavel.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A plan of phase2/showPlanApp; planId is the Play product id bought through billing.
 */
data class PlanResponseItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("plan_id")
    var planId: String? = null
) {
    @Transient
    private var selected: Boolean = false

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
