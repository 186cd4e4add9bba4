package com.jalvavel.app.ui.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalvavel.app.di.PerActivity
import com.jalvavel.app.ui.base.BaseActivity
import javax.inject.Inject

/**
 * Starts activities from the current one: make(X::class.java).addBundle(..).byFinishingCurrent().start().
 */
@PerActivity
class ActivityStarter @Inject constructor(private val context: BaseActivity) {

    companion object {
        /** Intent extra naming the fragment class an activity such as IsolatedFullActivity opens first. */
        const val ACTIVITY_FIRST_PAGE = "activityFirstPage"
    }

    fun make(activityClass: Class<out Activity>): ActivityBuilder = ActivityBuilder(context, activityClass)

    fun make(activityClass: Class<out Activity>, pageClass: Class<out Fragment>): ActivityBuilder =
        make(activityClass).apply { intent.putExtra(ACTIVITY_FIRST_PAGE, pageClass.name) }

    class ActivityBuilder(private val activity: Activity, activityClass: Class<out Activity>) {
        val intent = Intent(activity, activityClass)
        private var finishCurrent = false

        /** The bundle's entries become the started activity's intent extras. */
        fun addBundle(bundle: Bundle) = apply { intent.putExtras(bundle) }

        fun byFinishingCurrent() = apply { finishCurrent = true }

        /** The started activity becomes the only one in a new task. */
        fun byFinishingAll() = apply {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        fun start() {
            activity.startActivity(intent)
            if (finishCurrent) activity.finish()
        }
    }
}
