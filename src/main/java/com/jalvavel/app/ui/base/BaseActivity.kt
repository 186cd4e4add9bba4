package com.jalvavel.app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.core.AppPreferences
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.databinding.ProgressBarBinding
import com.jalvavel.app.di.HasComponent
import com.jalvavel.app.di.Injector
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.di.component.DaggerActivityComponent
import com.jalvavel.app.ui.manager.ActivityStarter
import com.jalvavel.app.ui.manager.FragmentActionPerformer
import com.jalvavel.app.ui.manager.FragmentNavigationFactory
import com.jalvavel.app.ui.manager.Navigator
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show
import dev.b3nedikt.restring.Restring
import javax.inject.Inject

/**
 * Base of every activity: builds the activity component, injects the subclass, sets its view
 * binding as content and navigates (fragments in findFragmentPlaceHolder(), other activities).
 */
abstract class BaseActivity : AppCompatActivity(), HasComponent<ActivityComponent>, Navigator {

    @Inject
    lateinit var navigationFactory: FragmentNavigationFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activityStarter: ActivityStarter

    @Inject
    lateinit var session: AppSession

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var activityComponent: ActivityComponent

    override val component: ActivityComponent
        get() = activityComponent

    /** The overlay loader, added above the content on first use. */
    private val progressBarBinding by lazy { ProgressBarBinding.inflate(layoutInflater) }

    companion object {
        var shouldUpdateLanguageData = false
            private set

        fun setShouldUpdateLanguageData(shouldUpdate: Boolean) {
            shouldUpdateLanguageData = shouldUpdate
        }
    }

    abstract fun createViewBinding(): View

    abstract fun inject(activityComponent: ActivityComponent)

    /** Id of the container fragments are loaded into (0 when the activity has none). */
    abstract fun findFragmentPlaceHolder(): Int

    /** Strings put into Restring (SelectLanguageFragment) replace the app's strings through this context. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Restring.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so fragments restored there can read the component.
        activityComponent = DaggerActivityComponent.builder()
            .bindApplicationComponent(Injector.applicationComponent)
            .bindActivity(this)
            .build()
        inject(activityComponent)
        super.onCreate(savedInstanceState)
        setContentView(createViewBinding())
    }

    fun toggleLoader(isLoading: Boolean) {
        val loader = progressBarBinding.root
        if (isLoading) {
            if (loader.parent == null) {
                addContentView(
                    loader,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
            loader.show()
        } else {
            loader.gone()
        }
    }

    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun <T : Fragment> load(tClass: Class<T>): FragmentActionPerformer<T> =
        navigationFactory.make(tClass)

    override fun loadActivity(aClass: Class<out Activity>): ActivityStarter.ActivityBuilder =
        activityStarter.make(aClass)

    override fun <T : Fragment> loadActivity(
        aClass: Class<out Activity>,
        pageTClass: Class<T>
    ): ActivityStarter.ActivityBuilder = activityStarter.make(aClass, pageTClass)

    override fun goBack() {
        onBackPressed()
    }

    /**
     * The fragment in the placeholder decides first: when its onBackActionPerform() returns false
     * it has handled back itself; otherwise the back stack is popped or the activity finishes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(findFragmentPlaceHolder())
        if (current !is BaseFragment<*> || current.onBackActionPerform()) {
            super.onBackPressed()
        }
    }
}
