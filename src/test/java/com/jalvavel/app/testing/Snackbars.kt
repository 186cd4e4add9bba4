package com.jalvavel.app.testing

/**
 * Material's SnackbarManager is one object per process. A snackbar still showing when a test ends stays its
 * current one (Robolectric drops the queued timeout), and every later snackbar would wait behind it for ever:
 * each test starts with a new manager.
 */
fun forgetSnackbars() {
    Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
}
