/*
 * Shows the home screen: a horizontal list of chapters in progress, a horizontal list of completed
 * chapters, and a vertical list of subjects with their chapters. Each resume requests the home
 * data for the session user. The observer clears all three adapters, copies progress and video URL
 * from any matching downloaded chapter, refills the adapters and then hides empty sections. When
 * the session asks for it and the user has no PIN, a four-digit PIN dialog opens on create. Its
 * fields unlock one at a time, and the digits are then sent through CreatePinViewModel.
 */
package com.jalvavel.app.ui.home.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.databinding.AlertPinBinding
import com.jalvavel.app.databinding.HomeFragmentMainBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.viewmodel.CreatePinViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.adapter.ContinueWatchingChapterAdapter
import com.jalvavel.app.ui.home.adapter.RecentlyWatchedChapterAdapter
import com.jalvavel.app.ui.home.adapter.SubjectAdapter
import com.jalvavel.app.ui.home.viewmodel.HomeViewModel
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.loadCircular
import com.jalvavel.app.utils.extensions.show

class HomeFragment : BaseFragment<HomeFragmentMainBinding>() {


    /**
     * Held so that a successful PIN request and onDestroy can dismiss the dialog that
     * showPinDialog created.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned only in showPinDialog, so setupOtpEditText, validateInput and clearOtp must not run
     * before it.
     */
    private lateinit var dialogBinding: AlertPinBinding
    /**
     * Fixed dial code sent with every PIN request next to the user's mobile number.
     */
    private val selectedDialCode = "+91"
    /**
     * Filled by validateInput and read by callCreatePinApi, so validation must run before the
     * request is built.
     */
    private var otp = ""

    /**
     * Built on first access through viewModelFactory and scoped to this fragment, so every later
     * read returns the same instance.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    /**
     * Tapping a chapter opens its details screen; the chapter must carry a non-null id or the tap
     * throws.
     */
    private val adapterContinueWatching by lazy {
        ContinueWatchingChapterAdapter { chapter ->
            loadChapterDetailsScreen(chapter.chapterId!!)
        }
    }

    private val adapterRecentlyWatched by lazy {
        RecentlyWatchedChapterAdapter { chapter ->
            loadChapterDetailsScreen(chapter.chapterId!!)
        }
    }

    /**
     * Takes two click handlers: the first opens a subject's details and the second opens one of
     * that subject's chapters.
     */
    private val adapterSubject by lazy {
        SubjectAdapter(
            requireContext(),
            { subject ->
                loadSubjectDetailsScreen(subject.subjectId!!)
            },
            { chapter ->
                loadChapterDetailsScreen(chapter.chapterId!!)
            }
        )
    }

    /**
     * Each list keeps its own layout manager, because one manager cannot be attached to two
     * RecyclerViews.
     */
    private val layoutManagerContinueWatching by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private val layoutManagerRecentlyWatched by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private val layoutManagerSubject by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }


    /**
     * Handles the PIN creation request; it is scoped to this fragment like viewModel.
     */
    private val createPinViewModel: CreatePinViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreatePinViewModel::class.java]
    }

    private val popup: Boolean? by lazy {
        arguments?.getBoolean("popup")
    }

    override fun inject(fragmentComponent: FragmentComponent)  = fragmentComponent.inject(this)




    /**
     * Both the PIN check and the observers are set up before super.onCreate runs, so they start
     * when the fragment is created rather than on each resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Ask once for a PIN when the user has none set yet
        if (session.popup) {
            // The PIN prompt opens only if the session flag is set and the user's is_password
            // field equals "0".
            if (session.user?.is_password=="0"){
                // The flag is cleared once a PIN is created, so recreating the fragment asks again
                // until then.
                showPinDialog()
            }
        }
        // The observers use the fragment as lifecycle owner, so they stay registered until the
        // fragment is destroyed, not just while its view exists.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // A dialog still showing when the fragment is destroyed would outlive its window, so it is
        // closed here first.
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // The first callback handles a response by its responseCode; the second callback shows the
        // no-data view and returns true.
        viewModel.homePageData.observe(this, {
            when (it.responseCode) {
                // A code of 1 replaces the contents of all three lists. Clearing them first keeps
                // repeated resumes from adding the same items twice.
                1 -> {
                    toggleNoDataView(false)
                    adapterContinueWatching.data.clear()
                    adapterRecentlyWatched.data.clear()
                    adapterSubject.data.clear()

                    // A null or empty list leaves the section empty, and checkForEmpty then hides
                    // it.
                    it.data?.continueWatching?.let { continueWatching ->
                        if (continueWatching.isNotEmpty()) {

                            // For each server item, every downloaded chapter is scanned, and a
                            // later match overwrites an earlier one. For example, item chapterId 7
                            // with downloaded chapter 7 at progress 40 is shown at 40. With no
                            // downloads the server values stay.
                            for (continueWatch in continueWatching) {
                                // Take progress and video URL from the locally downloaded copy
                                session.downloads?.chapters?.let { downloadedChapters ->
                                    for (downloadedChapter in downloadedChapters) {
                                        if (downloadedChapter.chapterId == continueWatch.chapterId) {
                                            continueWatch.progress = downloadedChapter.progress
                                            continueWatch.videoUrl = downloadedChapter.videoUrl
                                        }
                                    }
                                }
                                adapterContinueWatching.data.add(continueWatch)
                            }
                        }
                    }
                    // Notified even when nothing was added, so a list that was cleared also
                    // redraws as empty.
                    adapterContinueWatching.notifyDataSetChanged()


                    // Completed videos get the same merge with downloaded chapters as the chapters
                    // in progress.
                    it.data?.completedVideo?.let { completedVideos ->
                        if (completedVideos.isNotEmpty()) {

                            for (completedVideo in completedVideos) {
                                session.downloads?.chapters?.let { downloadedChapters ->
                                    for (downloadedChapter in downloadedChapters) {
                                        if (downloadedChapter.chapterId == completedVideo.chapterId) {
                                            completedVideo.progress = downloadedChapter.progress
                                            completedVideo.videoUrl = downloadedChapter.videoUrl
                                        }
                                    }
                                }
                                adapterRecentlyWatched.data.add(completedVideo)
                            }
                        }
                    }

                    adapterRecentlyWatched.notifyDataSetChanged()

                    it.data?.subjects?.let { subjects ->
                        if (subjects.isNotEmpty()) {

                            for (subject in subjects) {
                                // Subjects without chapters are skipped. The list elements are
                                // nullable, and a null subject throws here.
                                if (subject!!.chapters?.isNotEmpty() == true) {

                                    adapterSubject.data.add(subject)

                                }
                            }
                        }
                        // Runs only when the subjects list is not null, after the other two
                        // adapters are already filled; otherwise visibility is next updated by the
                        // loading observer.
                        checkForEmpty()
                    }
                    adapterSubject.notifyDataSetChanged()
                }
                // A code of 2 shows the no-data view but leaves the adapters as they were, so
                // lists from an earlier load stay visible underneath it.
                2 -> {
                    toggleNoDataView(true)

                }

            }
        }, {
            toggleNoDataView(true)
            true
        })

        // The host activity must be a BaseActivity. Section visibility is also rechecked each time
        // loading starts or stops.
        viewModel.isLoading().observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
            checkForEmpty()
        }

        // A code of 1 clears the session flag so the prompt is not shown again, closes the dialog
        // and shows the server message. Other codes leave the dialog open.
        createPinViewModel.createPinData.observe(this, {
            when (it.responseCode) {
                1 -> {
                    session.setPopup(false)
                    dialog?.dismiss()
                    showMessage(it.message)
                }
            }
        }, {
            // The second callback empties all four digits and puts focus back on the first field,
            // so the user can type the PIN again.
            clearOtp()
            true
        })
    }



    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): HomeFragmentMainBinding = HomeFragmentMainBinding.inflate(layoutInflater)

    /**
     * The layout managers and adapters are attached before the adapters' data is replaced here.
     * The observer only clears and adds to these lists, so each list must be in place before the
     * first response.
     */
    override fun bindData() {

        setupLayout()
        binding.apply {
            // The search box and its container both open the search screen, so a tap anywhere on
            // it works.
            relativeLayoutSearch.setOnClickListener(::onViewClick)
            editTextSearch.setOnClickListener(::onViewClick)
            buttonSeeMoreContinueWatching.setOnClickListener(::onViewClick)
            buttonSeeMoreRecentlyWatched.setOnClickListener(::onViewClick)
            cardView.setOnClickListener(::onViewClick)




        }
        adapterSubject.data = arrayListOf()
        adapterRecentlyWatched.data = arrayListOf()
        adapterContinueWatching.data = arrayListOf()

    }

    override fun onResume() {
        super.onResume()

        // Throws if the session has no user. Name and board/grade text are rewritten on every
        // resume, so changes made on other screens show up when the user returns.
        val user = session.user!!
        binding.textViewStudentName.text = "${user.firstName} ${user.lastName}"
        binding.textViewStudentBoardAndClass.text = "${user.stateBoard?.name} \u2022 ${user.grade?.name}"

        if (user.profileImage != "") {
            binding.imageViewUser.loadCircular(user.profileImage)
        }

        // The home data is requested on every resume, so it refreshes after returning from chapter
        // or search screens.
        viewModel.getHomePageData(HomePageRequest(session.userId.toInt()))

    }

    private fun setupLayout() {
        binding.recyclerVIewContinueWatching.layoutManager = layoutManagerContinueWatching
        binding.recyclerVIewContinueWatching.adapter = adapterContinueWatching

        binding.recyclerViewSubjects.layoutManager = layoutManagerSubject
        binding.recyclerViewSubjects.adapter = adapterSubject

        binding.recyclerViewRecentlyWatched.apply {
            layoutManager = layoutManagerRecentlyWatched
            adapter = adapterRecentlyWatched
            // Only the completed list declares a fixed size, letting RecyclerView skip
            // re-measuring itself when its items change.
            setHasFixedSize(true)
        }
    }

    /**
     * The base handler runs first, then the clicked view is matched by identity against the bound
     * views.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)

        when (view) {

            binding.editTextSearch, binding.relativeLayoutSearch -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, SearchSubjectOrChapterFragment::class.java).start()
            }
            binding.buttonSeeMoreContinueWatching -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, ContinueWatchingFragment::class.java).start()
            }
            binding.buttonSeeMoreRecentlyWatched -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, RecentlyWatchedFragment::class.java).start()
            }
            // Switches the host's bottom navigation to the nav_me item. This needs the host to be
            // HomeActivity, or the cast throws.
            binding.cardView -> {
                (requireActivity() as HomeActivity).binding.bottomNavigationHome.selectedItemId = R.id.nav_me

            }

        }

    }

    /**
     * Each horizontal section's list, title and see-more button are hidden together when its
     * adapter is empty. The no-data view depends on subjects alone, so with items in progress but
     * no subjects both appear at once.
     */
    private fun checkForEmpty() {
        if (adapterContinueWatching.data.isEmpty()) {
            binding.recyclerVIewContinueWatching.gone()
            binding.textViewContinueWatching.gone()
            binding.buttonSeeMoreContinueWatching.gone()
        } else {
            binding.recyclerVIewContinueWatching.show()
            binding.textViewContinueWatching.show()
            binding.buttonSeeMoreContinueWatching.show()
        }
        if (adapterRecentlyWatched.data.isEmpty()) {
            binding.recyclerViewRecentlyWatched.gone()
            binding.textViewRecentlyWatched.gone()
            binding.buttonSeeMoreRecentlyWatched.gone()
        } else {
            binding.recyclerViewRecentlyWatched.show()
            binding.textViewRecentlyWatched.show()
            binding.buttonSeeMoreRecentlyWatched.show()
        }
        toggleNoDataView(adapterSubject.data.isEmpty())
    }

    private fun toggleNoDataView(show: Boolean) {
        if (show) {
            binding.constraintLayoutNoDataView.show()
        } else {
            binding.constraintLayoutNoDataView.gone()
        }
    }
    /**
     * Creates a fresh binding and dialog each time and stores both in fields, which replaces any
     * earlier references.
     */
    private fun showPinDialog() {
        val builder = AlertDialog.Builder(requireContext())
        dialogBinding = AlertPinBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        // The dialog is built before the fields are set up, but setupOtpEditText works on
        // dialogBinding, which already exists at this point.
        val dialog = builder.create()
        this.dialog = dialog

        setupOtpEditText()

        dialogBinding.buttonSubmit.setOnClickListener {

            // The request is sent only when at least four characters were entered; otherwise
            // validateInput shows the error and the dialog stays open.
            if (validateInput()) {
                callCreatePinApi()
            }
        }

        // The dialog cannot be closed with back or an outside tap; only Submit with a valid PIN closes it.
        dialog.setCancelable(false)
        // A transparent window background lets the shape drawn by the layout show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Only one digit field is enabled at a time, starting with the first. Filling a field unlocks
     * the next one, and clearing a field steps back to the previous one.
     */
    private fun setupOtpEditText() {

        dialogBinding.editTextOtpOne.requestFocus()
        dialogBinding.editTextOtpOne.isEnabled = true
        dialogBinding.editTextOtpTwo.isEnabled = false
        dialogBinding.editTextOtpThree.isEnabled = false
        dialogBinding.editTextOtpFour.isEnabled = false

        dialogBinding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        dialogBinding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        dialogBinding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)

        // Each digit field moves focus forward when filled and back when cleared
        dialogBinding.editTextOtpOne.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {

                // Clearing the first field has no previous field to return to, so only a non-empty
                // value moves focus on.
                if (s.isNullOrEmpty()) return
                dialogBinding.editTextOtpTwo.isEnabled = true
                dialogBinding.editTextOtpTwo.requestFocus()
                dialogBinding.editTextOtpOne.isEnabled = false
            }

        })

        dialogBinding.editTextOtpTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // An empty second field steps back: the first field is enabled and focused again
                // so its digit can be corrected.
                if (s.isNullOrEmpty()) {
                    dialogBinding.editTextOtpOne.isEnabled = true
                    dialogBinding.editTextOtpOne.requestFocus()
                    dialogBinding.editTextOtpTwo.isEnabled = false
                    return
                }
                dialogBinding.editTextOtpThree.isEnabled = true
                dialogBinding.editTextOtpThree.requestFocus()
                dialogBinding.editTextOtpTwo.isEnabled = false
                dialogBinding.editTextOtpOne.isEnabled = false

            }
        })

        dialogBinding.editTextOtpThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    dialogBinding.editTextOtpTwo.isEnabled = true
                    dialogBinding.editTextOtpTwo.requestFocus()
                    dialogBinding.editTextOtpThree.isEnabled = false

                    return
                }
                // Filling the third field enables the fourth and disables all earlier fields, so
                // only the current field can be edited.
                dialogBinding.editTextOtpFour.isEnabled = true
                dialogBinding.editTextOtpFour.requestFocus()
                dialogBinding.editTextOtpThree.isEnabled = false
                dialogBinding.editTextOtpTwo.isEnabled = false
                dialogBinding.editTextOtpOne.isEnabled = false
            }
        })

        dialogBinding.editTextOtpFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    dialogBinding.editTextOtpThree.isEnabled = true
                    dialogBinding.editTextOtpThree.requestFocus()
                    dialogBinding.editTextOtpFour.isEnabled = false
                    return
                }
                // After the last digit, every field is disabled and then the fourth is enabled
                // again. This leaves only the fourth editable, so the user can still clear it and
                // step back.
                dialogBinding.editTextOtpOne.isEnabled = false
                dialogBinding.editTextOtpTwo.isEnabled = false
                dialogBinding.editTextOtpThree.isEnabled = false
                dialogBinding.editTextOtpFour.isEnabled = false
                dialogBinding.editTextOtpFour.isEnabled = true
            }

        })

        // The focused field gets the active background and an unfocused field gets the disabled
        // one. This works together with the enable chain above.
        dialogBinding.editTextOtpOne.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        }

        dialogBinding.editTextOtpTwo.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        }

        dialogBinding.editTextOtpThree.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        }

        dialogBinding.editTextOtpFour.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.setBackgroundResource(R.drawable.bg_ed_otp) else view.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        }

    }

    /**
     * Joins the four field texts in order. For example, "1", "2", "", "" gives "12": the length is
     * 2, which is under 4, so the invalid message is shown. Only a minimum length is checked, so
     * longer text passes.
     */
    private fun validateInput(): Boolean {
        otp = ""
        otp += "${dialogBinding.editTextOtpOne.text}"
        otp += "${dialogBinding.editTextOtpTwo.text}"
        otp += "${dialogBinding.editTextOtpThree.text}"
        otp += "${dialogBinding.editTextOtpFour.text}"
        if (otp.isEmpty()) {
            val error = getString(R.string.validation_otp_empty)
            showMessage(error)
            return false
        } else if (otp.length < 4) {
            val error = getString(R.string.validation_otp_invalid)
            showMessage(error)
            return false
        }

        return true
    }

    /**
     * Clearing the fields in order from the first also triggers their watchers. The state is then
     * forced back to the starting layout: only the first field is enabled, the others get the
     * disabled background, and focus returns to the first field.
     */
    private fun clearOtp() {
        dialogBinding.editTextOtpOne.text?.clear()
        dialogBinding.editTextOtpTwo.text?.clear()
        dialogBinding.editTextOtpThree.text?.clear()
        dialogBinding.editTextOtpFour.text?.clear()

        dialogBinding.editTextOtpOne.isEnabled = true
        dialogBinding.editTextOtpTwo.isEnabled = false
        dialogBinding.editTextOtpThree.isEnabled = false
        dialogBinding.editTextOtpFour.isEnabled = false
        dialogBinding.editTextOtpTwo.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        dialogBinding.editTextOtpThree.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        dialogBinding.editTextOtpFour.setBackgroundResource(R.drawable.bg_ed_otp_disabled)
        dialogBinding.editTextOtpOne.requestFocus()
    }

    /**
     * If the session user or its mobile number is null, no request is sent and the dialog stays
     * open with no message.
     */
    private fun callCreatePinApi() {
        session.user?.mobileNo?.let {
            createPinViewModel.createPin(CreatePinRequest(
                selectedDialCode,
                it,
                otp
            ))
        }
    }
}
