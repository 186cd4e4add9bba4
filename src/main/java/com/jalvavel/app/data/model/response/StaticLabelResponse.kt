/*
 * Holds one id-tagged key and value pair whose non-null property names are used unannotated.
 */
package com.jalvavel.app.data.model.response

data class StaticLabelResponse(

    val id: Int,
    val static_key: String,
    val static_value: String
)
