package com.jalvavel.app.testing

/**
 * Material's SnackbarManager is one object per process, and a new snackbar waits until the one it holds has
 * animated out. Under Robolectric that sometimes never happens (a test that ends with one showing drops its
 * queued timeout, too), and every later snackbar would wait for ever: screen tests start with a new manager,
 * and take a new one after each snackbar they have read.
 */
fun forgetSnackbars() {
    Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
}
