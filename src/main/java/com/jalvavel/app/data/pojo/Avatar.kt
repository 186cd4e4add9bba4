/*
 * Holds a single image URL string as an immutable value with data-class equality.
 */
package com.jalvavel.app.data.pojo

data class Avatar(val url: String)
