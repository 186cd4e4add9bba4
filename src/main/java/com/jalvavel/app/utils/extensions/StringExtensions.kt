package com.jalvavel.app.utils.extensions

/** "91" becomes "(91)". */
fun String.surroundParenthesis(): String = "($this)"
