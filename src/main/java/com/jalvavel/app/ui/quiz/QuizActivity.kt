/*
 * Plays a chapter's video in JW Player above a QuizFragment and overlays custom controls on it.
 * The chapter is read from the launching intent during player setup, so setup must finish before
 * the fragment is created. A transparent touch view brings back hidden controls. A main-thread
 * handler hides them again after 2.5 seconds, but only in review mode. seekToProgress turns on
 * review mode and starts playback, and the first rendered frame applies the stored seek offset.
 */
package com.jalvavel.app.ui.quiz

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.license.LicenseUtil
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.jalvavel.app.R
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.Question
import com.jalvavel.app.databinding.QuizActivityBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.utils.extensions.gone
import com.jalvavel.app.utils.extensions.show

class QuizActivity : BaseActivity(), View.OnClickListener, VideoPlayerEvents.OnReadyListener,
    VideoPlayerEvents.OnFirstFrameListener, VideoPlayerEvents.OnCompleteListener,
    QuizVideoPlayerController.OnControlsInteraction, QuizVideoPlayerController.Callback {

    lateinit var binding: QuizActivityBinding
    /**
     * Set by onComplete and cleared on the first frame; while true, the play/pause button rewinds
     * instead of toggling playback.
     */
    private var flagIsComplete: Boolean = false
    /**
     * Becomes true once the player reports READY; until then seekToProgress refuses to act.
     */
    private var flagIsVideoReady: Boolean = false
    /**
     * Stays false until seekToProgress succeeds; it gates both the play/pause button and the
     * auto-hide of controls.
     */
    var flagReviewMode: Boolean = false
    private lateinit var nativeControls: QuizVideoPlayerController
    lateinit var chapter: Chapter
    lateinit var player: JWPlayer
    /**
     * Offset added to the player's position at the first frame, in the same units as position;
     * e.g. seekToProgress(30.0) with the first frame at 0 seeks to 30.0.
     */
    private var seekTo: Double = 0.0
    private var touchInterceptorView: RelativeLayout? = null
    var wrongsQuestions: java.util.ArrayList<Question> = java.util.ArrayList()
    override fun createViewBinding(): View {
        binding = QuizActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must run before loadQuizFragment, because it initializes the lateinit chapter that the
        // fragment arguments read.
        initVideoPlayer()
        loadQuizFragment()
    }

    private fun loadQuizFragment() {
        val frag = QuizFragment()
        // The fragment receives the same chapter under the same key the activity was launched
        // with.
        frag.arguments = bundleOf("KEY_CHAPTER" to chapter)
        supportFragmentManager.beginTransaction().replace(R.id.container, frag, "quiz").commit()
    }

    private fun initVideoPlayer() {
        window.statusBarColor = getColor(R.color.darkBlue)
        LicenseUtil.setLicenseKey(this, "YOUR_JWPLAYER_LICENSE_KEY")
        nativeControls = QuizVideoPlayerController(this)
        nativeControls.setCallBackListener(this)
        // Both the extras and the parcelable are force-unwrapped, so launching without a chapter
        // throws here.
        chapter = intent?.extras!!.getParcelable("KEY_CHAPTER")!!
        player = binding.jwPlayer.player
        nativeControls.setJWView(player, chapter)
        player.addListener(EventType.READY, this)
        player.addListener(EventType.FIRST_FRAME, this)
        player.addListener(EventType.COMPLETE, this)
        // Add custom controls to JW Player layout
        binding.jwPlayer.addView(nativeControls)
        // Add observer objects
        nativeControls.addControlsInteractionListener(this)
        // Set up the media to be played
        val item = PlaylistItem.Builder().image(this.chapter.imageUrl)
            .file(this.chapter.videoUrl)
            .build()
        val item1 = ArrayList<PlaylistItem>()
        item1.add(item)
        val builder = PlayerConfig.Builder().playlist(item1)
            .thumbnailPreview(102)
        // The UI config from the custom controller, together with setControls(false), leaves only
        // the custom overlay visible.
        val config = builder.uiConfig(nativeControls.hideControlsConfig()).build()
        binding.jwPlayer.player.setup(config)
        binding.jwPlayer.player.setControls(false)
        touchInterceptorView = binding.touchIntercepterView
        touchInterceptorView!!.setOnClickListener(this)
        val back_button = nativeControls.binding.buttonBack
        back_button.gone()
        // The timer starts at setup, but the runnable hides nothing until review mode is on, so
        // the controls first stay visible.
        startFadeControlsTimer()
    }
    override fun onClick(v: View) {
        // Only the interceptor view is handled; other views registered here do nothing.
        if (v === touchInterceptorView) {
            // Turn on the controls if they aren't showing; otherwise, do nothing
            if (nativeControls.visibility != View.VISIBLE) {
                nativeControls.visibility = View.VISIBLE
                // The interceptor is hidden while the controls show, so taps reach the controls
                // instead.
                touchInterceptorView!!.visibility = View.INVISIBLE
                startFadeControlsTimer()
            }
        }
    }

    override fun onReady(readyEvent: ReadyEvent) {
        flagIsVideoReady = true
        toggleLoader(false)
        // It is shown and brought to the front only once the video is ready.
        enableTouchInterceptor()
    }
    private fun enableTouchInterceptor() {
        touchInterceptorView?.setClickable(true)
        touchInterceptorView?.show()
        touchInterceptorView?.bringToFront()
    }

    // -------------------------------------------------------------
    // JW PLAYER Handler and Timer management
    // -------------------------------------------------------------
    override fun onControlsInteractedWith(triggeredPlayback: Boolean) {
        // A pending hide is cancelled, and the countdown restarts unless the interaction itself
        // started playback.
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        if (!triggeredPlayback) startFadeControlsTimer()
    }

    override fun onProlongedInteractionBegan() {
        // Auto-hide stays off for the whole prolonged interaction, and onProlongedInteractionEnded
        // restarts the countdown.
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
    }

    override fun onProlongedInteractionEnded() {
        startFadeControlsTimer()
    }

    private val hideControlsHandler = Handler(Looper.getMainLooper())
    private val delayBeforeControlsAreHidden = 2500L
    /**
     * In review mode it hides the controls and restores the interceptor, so the next tap can show
     * them again.
     */
    private val hideControlsRunnable: Runnable = Runnable {
        if (flagReviewMode) {
            nativeControls.gone()
            enableTouchInterceptor()
        }
    }

    private fun startFadeControlsTimer() {
        // postDelayed does not cancel earlier posts, so callers that need a fresh countdown remove
        // the runnable first.
        hideControlsHandler.postDelayed(hideControlsRunnable, delayBeforeControlsAreHidden)
    }

    override fun onDestroy() {
        // The pending hide is dropped before teardown so the runnable cannot touch the controls
        // afterward.
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        super.onDestroy()
        nativeControls.unSubscribeFromJWEvents()
        nativeControls.removeControlsInteractionListener(this)
    }

    // -------------------------------------------------------------
    // JW PLAYER button and Interaction
    // -------------------------------------------------------------
    override fun onBackButtonPressed() {
        super.onBackPressed()
    }

    override fun onPlayPauseButtonPressed() {
        // Outside review mode the button has no effect.
        if (flagReviewMode) {
            if (!this.flagIsComplete) {
                if (binding.jwPlayer.player.state == PlayerState.PLAYING) {
                    binding.jwPlayer.player.pause()
                } else if (binding.jwPlayer.player.state != PlayerState.PLAYING) {
                    binding.jwPlayer.player.play()
                }
            } else {
                // After completion it rewinds to the start and resets the seek bar to 0 without
                // calling play.
                player.seek(0.0)
                nativeControls.binding.seekBar.setProgress(0)
            }
        }
    }

    /**
     * Returns false and changes nothing if the player is not ready. Otherwise it enables review
     * mode, starts the hide countdown, stores the offset and starts playback, and the actual seek
     * happens in onFirstFrame.
     */
    fun seekToProgress(time: Double): Boolean {

        if (flagIsVideoReady) {
            flagReviewMode = true
            startFadeControlsTimer()
            seekTo = time


            binding.jwPlayer.player.play()
        } else {
            return false
        }
        return true
    }


    override fun onFirstFrame(event: FirstFrameEvent) {
        flagIsComplete = false
        val player = binding.jwPlayer.player
        // The seek is relative to the current position, not absolute.
        player.seek(player.position + seekTo)
    }

    override fun onComplete(event: CompleteEvent) {
        flagIsComplete = true
    }
}
