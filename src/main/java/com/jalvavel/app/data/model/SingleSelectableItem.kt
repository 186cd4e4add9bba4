/*
 * An id and title with a mutable selection flag and code string.
 */
package com.jalvavel.app.data.model

data class SingleSelectableItem(
    val id: Long,
    val title: String,
    var isSelected: Boolean = false,
    var code: String = ""
)
