/*
 * Drives the playback of one chapter and the save that happens on leaving. onCreate reads the
 * extras, seeds position from the chapter's startFrom, and registers the observer for the save
 * reply. It then builds the controls, then the player, whose READY, TIME, COMPLETE and SETUP_ERROR
 * events come back to this activity. TIME events keep position and duration current for the seek
 * bar, the saved stop time and the returned percentage. Leaving goes through onBackPressed, which
 * saves. The activity finishes only when videoPlayerData emits while isLeaving is set.
 */
package com.jalvavel.app.ui.videoplayer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.databinding.AlertStartQuizBinding
import com.jalvavel.app.databinding.NativeControlsPortraitBinding
import com.jalvavel.app.databinding.VideoPlayerActivityBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.quiz.StartQuizFragment
import com.jalvavel.app.ui.videoplayer.viewmodel.VideoPlayerViewModel
import com.jalvavel.app.utils.extensions.gone
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.license.LicenseUtil
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import java.util.Locale

/**
 * Plays the chapter in the "KEY_CHAPTER" extra (its URL, or the local file of a downloaded
 * chapter) with the app's own controls over the JW player. Leaving saves the position through
 * user/updateWatchedVideo and returns RESULT_OK with the watched percentage as "progress". At the
 * end of the video, or on "skip", it offers the chapter's quiz (StartQuizFragment), except when it
 * was opened from that screen ("KEY_IS_FROM_QUIZ").
 */
class VideoPlayerActivity : BaseActivity(), VideoPlayerEvents.OnReadyListener,
    VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnSetupErrorListener {

    lateinit var binding: VideoPlayerActivityBinding
    private lateinit var controls: NativeControlsPortraitBinding
    private lateinit var chapter: Chapter
    private lateinit var player: JWPlayer
    /**
     * When set, the skip button is hidden and reaching the end of the video shows no quiz prompt.
     */
    private var isFromQuiz = false

    /** Seconds. Starts where the chapter was left, until the player reports its own position. */
    private var position = 0.0
    /**
     * Seconds, taken from TIME events. It stays 0 until the first event arrives, and
     * watchedPercent treats 0 as an unknown length.
     */
    private var duration = 0.0
    /**
     * Set by onComplete and cleared by replay. saveProgress sends it as isFullyWatched "1" or "0".
     */
    private var isComplete = false
    /**
     * Set once by onBackPressed. Further presses are ignored while it is set, and the observer
     * finishes the screen only when it is set.
     */
    private var isLeaving = false

    /**
     * Lazy, so viewModelFactory is read on first use in onCreate, after super.onCreate, and not
     * when the activity object is built.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VideoPlayerViewModel::class.java]
    }

    override fun createViewBinding(): View {
        binding = VideoPlayerActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder(): Int {
        return R.id.placeHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the screen from dimming or locking while this window shows.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The !! makes a missing chapter extra throw here.
        chapter = intent.getParcelableExtra("KEY_CHAPTER")!!
        isFromQuiz = intent.getBooleanExtra("KEY_IS_FROM_QUIZ", false)
        // Used as seconds. onReady seeks to it when it is above 0.
        position = chapter.startFrom.toDouble()
        // The reply to the last save closes the screen, so the save is not cut off.
        viewModel.videoPlayerData.observe(this) {
            // Replies to the save made when the quiz starts arrive with isLeaving false, and
            // nothing happens.
            if (isLeaving) {
                toggleLoader(false)
                // The percentage is computed from position and duration at the moment the reply
                // arrives.
                setResult(RESULT_OK, Intent().putExtra("progress", watchedPercent()))
                finish()
            }
        }
        // The controls must exist before the player is set up, because its event handlers write to
        // the lateinit controls.
        initControls()
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        LicenseUtil.setLicenseKey(this, BuildConfig.JWPLAYER_API_KEY)
        player = binding.jwPlayer.player
        // The listeners are registered before setup(config), so events raised by that setup reach
        // this activity.
        player.addListener(EventType.READY, this)
        player.addListener(EventType.TIME, this)
        player.addListener(EventType.COMPLETE, this)
        player.addListener(EventType.SETUP_ERROR, this)
        // The file is either a remote URL or the local path of a downloaded chapter, as
        // initControls tells them apart.
        val item = PlaylistItem.Builder().image(chapter.imageUrl).file(chapter.videoUrl).build()
        val config = PlayerConfig.Builder().playlist(arrayListOf(item))
            .uiConfig(UiConfig.Builder().hideAllControls().build())
            .build()
        // The uiConfig above and setControls(false) below both keep the player's own UI off, so
        // only the overlay controls show.
        player.setup(config)
        player.setControls(false)
    }

    private fun initControls() {
        // The controls are inflated into the player view itself with attach set to true, so they
        // sit over the video.
        controls = NativeControlsPortraitBinding.inflate(layoutInflater, binding.jwPlayer, true)
        controls.textViewTitle.text = chapter.chapterName
        controls.imageViewMore.gone()
        controls.progressBarVideo.gone()
        // A downloaded chapter plays its local file: nothing to download.
        if (chapter.videoUrl?.startsWith("http") != true) controls.buttonDownload.gone()
        if (isFromQuiz) controls.buttonSkip.gone()
        controls.buttonBack.setOnClickListener { onBackPressed() }
        controls.imagePlayPause.setOnClickListener {
            if (player.state == PlayerState.PLAYING) player.pause() else player.play()
        }
        // The rewind is clamped at 0: from 6 s it seeks to 0 s, not to -4 s. Forward is not
        // clamped to the duration.
        controls.imageRewind.setOnClickListener { player.seek((player.position - 10).coerceAtLeast(0.0)) }
        controls.imageForward.setOnClickListener { player.seek(player.position + 10) }
        // Clearing isComplete means a later save reports the chapter as not fully watched unless
        // playback completes again.
        controls.buttonReplay.setOnClickListener {
            isComplete = false
            player.seek(0.0)
            player.play()
        }
        // Starts DownloadService with the chapter as a parcelable extra, and the action and the
        // extra share the key "START_FILE_DOWNLOAD".
        controls.buttonDownload.setOnClickListener {
            startService(
                Intent(this, DownloadService::class.java).setAction("START_FILE_DOWNLOAD")
                    .putExtra("START_FILE_DOWNLOAD", chapter)
            )
            showToast(getString(R.string.label_download_started))
        }
        controls.buttonSkip.setOnClickListener { showStartQuizPrompt() }
        controls.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The player seeks only when the thumb is released. The values are whole seconds,
            // because onTime sets max and progress in seconds.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seek(seekBar.progress.toDouble())
            }
        })
    }

    override fun onReady(readyEvent: ReadyEvent) {
        controls.progressBarLoader.gone()
        // position is still chapter.startFrom here unless a TIME event has already arrived.
        if (position > 0) player.seek(position)
        player.play()
    }

    override fun onTime(timeEvent: TimeEvent) {
        position = timeEvent.position
        duration = timeEvent.duration
        // Seconds are truncated to Int, so a 125.7 s video gives a max of 125.
        controls.seekBar.max = duration.toInt()
        controls.seekBar.progress = position.toInt()
    }

    override fun onComplete(completeEvent: CompleteEvent) {
        isComplete = true
        // Setting position to duration makes the saved stop time the full length and
        // watchedPercent return 100.
        position = duration
        if (!isFromQuiz) showStartQuizPrompt()
    }

    /**
     * The player could not be set up (e.g. its licence was refused): the reason shows on the
     * controls, which stay usable.
     */
    override fun onSetupError(setupErrorEvent: SetupErrorEvent) {
        controls.progressBarLoader.gone()
        controls.textViewHelper.text = setupErrorEvent.message
    }

    private fun showStartQuizPrompt() {
        // Pausing keeps the video from playing on under the dialog.
        player.pause()
        val promptBinding = AlertStartQuizBinding.inflate(layoutInflater)
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        val dialog = AlertDialog.Builder(this).setView(promptBinding.root).setCancelable(false).create()
        promptBinding.buttonStart.setOnClickListener {
            dialog.dismiss()
            // Saves without setting isLeaving, so the reply does not close the screen. The quiz
            // fragment then replaces the placeholder content without a back-stack entry.
            saveProgress()
            load(StartQuizFragment::class.java).replace(false)
        }
        promptBinding.buttonSkip.setOnClickListener {
            dialog.dismiss()
            // Skip takes the leave path: save first, then finish with the result when the reply
            // arrives.
            onBackPressed()
        }
        dialog.show()
    }

    private fun saveProgress() {
        viewModel.updateVideoProgress(
            UpdateVideoProgressRequest(
                userId = session.user?.id,
                chapterId = chapter.chapterId,
                stopTime = position.toInt().let {
                    // The stop time is written as HH:MM:SS. For example, 3725 s gives 3725/3600 =
                    // 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, which is "01:02:05".
                    String.format(Locale.US, "%02d:%02d:%02d", it / 3600, it / 60 % 60, it % 60)
                },
                isFullyWatched = if (isComplete) "1" else "0"
            )
        )
    }

    /** The share of the video watched, or the chapter's saved progress while the length is unknown. */
    private fun watchedPercent(): Int =
        if (duration > 0) (position * 100 / duration).toInt()
        else chapter.progress?.toFloatOrNull()?.toInt() ?: 0

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A second press while the save is pending does nothing.
        if (isLeaving) return
        isLeaving = true
        toggleLoader(true)
        // super.onBackPressed is not called, so the screen stays open until the save reply
        // finishes it.
        saveProgress()
    }
}
