/*
 * Title, description and image URL for one walkthrough entry.
 */
package com.jalvavel.app.data.model

data class WalkthroughItem(
    val title: String,
    val description: String,
    val imageUrl: String
)
