/*
 * Gives app screens a common fragment base. It inflates the view binding the subclass supplies,
 * injects dependencies through a fragment component built from the host activity's component, and
 * calls bindData once the view exists. Errors are turned into styled snackbar messages, and an
 * authentication error clears the session and offline videos before sending the user back to the
 * start screen. It also uploads a file to S3 through TransferUtility and reports the result to a
 * listener. It opens the chapter, subject and video screens through the injected navigator.
 */
package com.jalvavel.app.ui.base

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.google.android.material.snackbar.Snackbar
import com.jalvavel.app.R
import com.jalvavel.app.core.AppPreferences
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.SingleSelectableItem
import com.jalvavel.app.di.HasComponent
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.di.module.FragmentModule
import com.jalvavel.app.exception.ApplicationException
import com.jalvavel.app.exception.AuthenticationException
import com.jalvavel.app.exception.ServerException
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.home.fragment.SubjectDetailsFragment
import com.jalvavel.app.ui.manager.Navigator
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import com.jalvavel.app.utils.S3Utils
import com.jalvavel.app.utils.extensions.checkForInternet
import com.jalvavel.app.utils.extensions.setFontRes
import com.jalvavel.app.utils.extensions.setTextColorRes
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

abstract class BaseFragment<T : ViewBinding> : Fragment(), HasComponent<FragmentComponent> {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that span.
     */
    private var _binding: T? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var session: AppSession

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Set in onAttach only when the host activity implements HasToolbar; otherwise it stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    protected lateinit var toolbar: HasToolbar

    lateinit var transferUtility: TransferUtility
    lateinit var callBackUploadImages: OnImageCompleteListener
    lateinit var callBackUploadProfileImages: OnProfileImageCompleteListener

    /**
     * Builds a new FragmentComponent on each read by adding a FragmentModule for this fragment to
     * the activity's component, so the host activity must implement HasComponent with an
     * ActivityComponent.
     */
    override val component: FragmentComponent
        get() = getComponent(ActivityComponent::class.java).plus(
            FragmentModule(
                this
            )
        )

    protected abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): T

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: T get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = createViewBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindData runs only after the view is created, so subclasses can use binding inside it.
        bindData()
    }

    /**
     * Casts the host activity's component to the requested type; throws if there is no activity,
     * the activity does not implement HasComponent, or the component is of another type.
     */
    protected fun <C> getComponent(componentType: Class<C>): C =
        componentType.cast((activity!! as HasComponent<*>).component)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        S3Utils.getTransferUtility(requireContext())
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before later
        // lifecycle code reads them; the component getter reaches the activity, which is already
        // set when onAttach is called.
        inject(component)
        super.onAttach(context)
        if (activity is HasToolbar) {
            toolbar = activity as HasToolbar
        }
    }

    protected abstract fun bindData()

    protected abstract fun inject(fragmentComponent: FragmentComponent)

    open fun onShow() {}

    fun hideKeyBoard() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
    }

    fun showKeyBoard() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showKeyboard()
        }
    }

    /**
     * Returns the parent fragment cast to targetFragment, or null when there is no parent or it is
     * of another class; a failed cast is printed and swallowed.
     */
    fun <T : BaseFragment<*>> getParentFragment(targetFragment: Class<T>): T? {
        if (parentFragment == null) return null
        try {
            return targetFragment.cast(parentFragment)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return null
    }

    open fun onViewClick(view: View) {

    }

    /**
     * Returns main itself, not a copy, when text is empty; otherwise it returns a new list of the
     * items whose title contains text, ignoring case. For example, text "ALG" keeps an item titled
     * "Algebra" and drops one titled "Physics".
     */
    protected fun filterData(
        text: String,
        main: MutableList<SingleSelectableItem>
    ): MutableList<SingleSelectableItem> {
        val temp = ArrayList<SingleSelectableItem>()
        if (text.isEmpty()) {
            return main
        } else {
            for (item in main) {
                if (item.title.lowercase().contains(text.lowercase())) {
                    temp.add(item)
                }
            }

        }
        return temp
    }


    fun showMessage(message: String) {
        showSnackBar(message)
    }

    fun showMessage(@StringRes stringId: Int) {
        showSnackBar(getString(stringId))
    }

    fun showMessage(applicationException: ApplicationException) {
        showSnackBar(applicationException.message!!)
    }

    /**
     * Does nothing when the fragment has no view; otherwise it shows a snackbar of up to four
     * lines in the app's colors and font.
     */
    private fun showSnackBar(message: String) {
        hideKeyBoard()
        view?.let {
            val snackBar =  Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG);
            // A positive duration is read as milliseconds, so this replaces LENGTH_LONG with three
            // seconds.
            snackBar.duration = 3000
            snackBar.setActionTextColor(Color.WHITE)
            val view = snackBar.view
            val textview = view.findViewById(R.id.snackbar_text) as TextView
            textview.maxLines = 4
            textview.setTextColorRes(R.color.darkBlue)
            textview.setFontRes(R.font.dmsans_regular)
            view.setBackgroundColor(requireActivity().resources.getColor(R.color.colorPrimary))
            snackBar.show()
        }
    }

    /**
     * Unlike the private overload, this one anchors to the given view, adds an OK action that
     * dismisses the snackbar, and keeps the default text color and font.
     */
    fun showSnackBar(message: String, viewSet: View) {
        hideKeyBoard()
        val snackBar = Snackbar.make(viewSet, message, Snackbar.LENGTH_LONG)
        snackBar.duration = 3000
        snackBar.setActionTextColor(Color.WHITE)
        snackBar.setAction("OK",
            View.OnClickListener { snackBar.dismiss() })
        val view = snackBar.view
        val textview = view.findViewById(R.id.snackbar_text) as TextView
        textview.maxLines = 4
        view.setBackgroundColor(requireActivity().resources.getColor(R.color.colorPrimary))
        snackBar.show()
    }

    open fun onBackActionPerform(): Boolean = true

    /**
     * Chooses the message by exception type in the order shown; if one of these types extends
     * another, the earlier branch wins. A ConnectException shows a no-internet message when the
     * device is offline and a server-connection message otherwise. Any exception thrown while
     * showing the message, such as from requireContext after detach, is printed and swallowed.
     */
    fun onError(throwable: Throwable) {
        try {
            if (throwable is ServerException) {
                showMessage(throwable.message.toString())
            } else if (throwable is ConnectException) {
                if (!requireContext().checkForInternet())
                    showMessage(R.string.connection_exception)
                else
                    showMessage(R.string.server_connection_exception)
            } else if (throwable is AuthenticationException) {
                logout()
            } else if (throwable is ApplicationException) {
                showMessage(throwable.message!!)
            } else if (throwable is SocketTimeoutException) {
                showMessage(R.string.socket_time_out_exception)
            } else {
                // A throwable with a null message appends the text "null" to the generic prefix.
                showMessage(getString(R.string.other_exception) + throwable.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }


    /**
     * Clears the user and the offline videos at once. After 400 ms on the main thread, it opens
     * the start screen and finishes all activities.
     */
    fun logout() {
        session.user = null
        clearOfflineVideos()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                navigator.loadActivity(IsolatedFullActivity::class.java, StartScreenFragment::class.java)
                    .byFinishingAll()
                    .start()

            },
            400
        )

    }

    /**
     * objectKey fills the bucket argument of TransferUtility.upload, and the file name becomes the
     * object key, uploaded as public-read. An empty or blank name skips the upload and completes
     * with "". The listener goes in with the upload, as DownloadService's download does, so it is
     * registered before the transfer starts and a quick upload's COMPLETED is not missed.
     */
    fun uploads3(objectKey: String, originalFile: File, onImageCompleteListener: OnImageCompleteListener) {
        // The transfer callbacks read this field when they fire, so they report to whichever
        // listener the most recent uploads3 call stored.
        callBackUploadImages = onImageCompleteListener
        var finalFileName = ""

        if (originalFile.name.isNotEmpty()) {
            // Trimming characters up to ' ' removes spaces and control characters, so a name made
            // only of spaces counts as blank.
            if (originalFile.name.trim { it <= ' ' } != "") {
                finalFileName = originalFile.name
                // Throws NullPointerException if S3Utils returns null.
                transferUtility = S3Utils.getTransferUtility(requireContext())!!
                transferUtility.upload(
                    objectKey,
                    finalFileName,
                    originalFile,
                    ObjectMetadata(),
                    CannedAccessControlList.PublicRead,
                    object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (state == TransferState.IN_PROGRESS) {
                                (activity as? BaseActivity)?.toggleLoader(true)
                            }
                            // COMPLETED passes the file name to the listener, which is also the
                            // key the object was stored under.
                            if (state == TransferState.COMPLETED) {
                                (activity as? BaseActivity)?.toggleLoader(false)
                                callBackUploadImages.toComplete(finalFileName)

                            } else if (state == TransferState.FAILED) {
                                callBackUploadImages.onFailed()
                                (activity as? BaseActivity)?.toggleLoader(false)
                            }
                        }

                        override fun onProgressChanged(
                            id: Int, bytesCurrent: Long,
                            bytesTotal: Long
                        ) {
                            val progress = bytesCurrent / bytesTotal
                        }

                        // Errors hide the loader and show the exception text but do not call the
                        // listener; onFailed is called only for the FAILED state.
                        override fun onError(id: Int, ex: Exception) {
                            (activity as? BaseActivity)?.toggleLoader(false)
                            showMessage(ex.toString())
                        }
                    })
            } else {
                callBackUploadImages.toComplete("")
            }
        } else {
            callBackUploadImages.toComplete("")
        }
    }

    /**
     * Callback for uploads3: toComplete receives the uploaded object's key, or an empty string
     * when nothing was uploaded.
     */
    interface OnImageCompleteListener {
        fun toComplete(fileName: String)
        fun onFailed()
        fun toCompleteList(imagesList: List<String>)
    }

    interface OnProfileImageCompleteListener {
        fun toCompleteListMap(imagesList: HashMap<String, String>)
        fun onFailed()
    }

    /**
     * Passes only the chapter id under KEY_CHAPTER, while loadVideoPlayerActivity puts a whole
     * Chapter under the same key, so each screen reading that key must expect its own type.
     */
    fun loadChapterDetailsScreen(id: Int) {
        navigator.loadActivity(IsolatedFullActivity::class.java, ChapterDetailsFragment::class.java)
            .addBundle(bundleOf("KEY_CHAPTER" to id)).start()
    }

    fun loadSubjectDetailsScreen(id: Int) {
        navigator.loadActivity(IsolatedFullActivity::class.java, SubjectDetailsFragment::class.java)
            .addBundle(bundleOf("KEY_SUBJECT" to id)).start()
    }

    /**
     * bundleOf accepts the Chapter only if it is Parcelable or Serializable; otherwise it throws
     * IllegalArgumentException.
     */
    fun loadVideoPlayerActivity(chapter: Chapter) {
            navigator.loadActivity(VideoPlayerActivity::class.java)
                .addBundle(bundleOf("KEY_CHAPTER" to chapter)).start()

    }

    private fun isNetworkConnected(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Treats any active network as connected, without checking that it can reach the internet.
        return cm.activeNetworkInfo != null
    }

    fun clearOfflineVideos() {
        try {
            // Deletes each downloaded chapter's file by its videoUrl path. A chapter with no
            // videoUrl is skipped, and session.downloads is then cleared.
            session.downloads?.chapters?.forEach {
                val path = it.videoUrl ?: return@forEach
                if(File(path).exists()) {
                    File(path).delete()
                }
            }
            // If an exception is thrown while deleting, it is swallowed before this line runs, so
            // downloads keeps its old value.
            session.downloads = null
        } catch (e: Exception) {
        }
    }

}
