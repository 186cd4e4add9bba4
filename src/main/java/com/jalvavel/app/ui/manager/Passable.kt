package com.jalvavel.app.ui.manager

/**
 * Hands data to a fragment instance after it is created and before it is shown.
 */
interface Passable<T> {
    fun passData(t: T)
}
