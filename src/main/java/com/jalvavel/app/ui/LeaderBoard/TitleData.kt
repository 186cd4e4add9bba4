/*
 * Title with a mutable selection flag that starts false and counts in equality.
 */
package com.jalvavel.app.ui.LeaderBoard

data class TitleData(val title : String, var isSelected : Boolean = false)
