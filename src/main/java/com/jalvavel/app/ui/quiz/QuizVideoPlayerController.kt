package com.jalvavel.app.ui.quiz

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.databinding.NativeControlsBinding
import com.jalvavel.app.utils.extensions.gone
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import java.util.Locale

/**
 * The quiz screen's own controls, laid over the JW player whose built-in controls are hidden:
 * back, play/pause, 10 s back and forward, and a seek bar with the time. Play/pause and back are
 * handed to the Callback (the activity decides what they do); every touch is reported to the
 * OnControlsInteraction listeners so the activity can time the fading of the controls.
 */
class QuizVideoPlayerController(context: Context) : FrameLayout(context),
    VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnSetupErrorListener {

    val binding: NativeControlsBinding =
        NativeControlsBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: JWPlayer? = null
    private var callback: Callback? = null
    private val interactionListeners = ArrayList<OnControlsInteraction>()

    interface OnControlsInteraction {
        fun onControlsInteractedWith(triggeredPlayback: Boolean)
        fun onProlongedInteractionBegan()
        fun onProlongedInteractionEnded()
    }

    interface Callback {
        fun onBackButtonPressed()
        fun onPlayPauseButtonPressed()
    }

    init {
        // The quiz plays the chapter only: no download, replay, skip or menu here.
        binding.buttonDownload.gone()
        binding.buttonReplay.gone()
        binding.textViewSkip.gone()
        binding.imageViewMore.gone()
        binding.progressBarLoader.gone()
        binding.progressBarVideo.gone()
        binding.buttonBack.setOnClickListener { callback?.onBackButtonPressed() }
        binding.imagePlayPause.setOnClickListener {
            val startsPlayback = player?.state != PlayerState.PLAYING
            callback?.onPlayPauseButtonPressed()
            interactionListeners.forEach { it.onControlsInteractedWith(startsPlayback) }
        }
        binding.imageRewind.setOnClickListener { seekBy(-10.0) }
        binding.imageForward.setOnClickListener { seekBy(10.0) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.seekbarTextview.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                interactionListeners.forEach { it.onProlongedInteractionBegan() }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.seek(seekBar.progress.toDouble())
                interactionListeners.forEach { it.onProlongedInteractionEnded() }
            }
        })
    }

    fun setCallBackListener(callback: Callback) {
        this.callback = callback
    }

    fun setJWView(player: JWPlayer, chapter: Chapter) {
        this.player = player
        binding.textViewTitle.text = chapter.chapterName
        player.addListener(EventType.TIME, this)
        player.addListener(EventType.SETUP_ERROR, this)
    }

    fun addControlsInteractionListener(listener: OnControlsInteraction) {
        interactionListeners.add(listener)
    }

    fun removeControlsInteractionListener(listener: OnControlsInteraction) {
        interactionListeners.remove(listener)
    }

    /**
     * The player's own controls are all hidden; these controls replace them.
     */
    fun hideControlsConfig(): UiConfig = UiConfig.Builder().hideAllControls().build()

    fun unSubscribeFromJWEvents() {
        player?.removeListener(EventType.TIME, this)
        player?.removeListener(EventType.SETUP_ERROR, this)
    }

    override fun onTime(timeEvent: TimeEvent) {
        binding.seekBar.max = timeEvent.duration.toInt()
        binding.seekBar.progress = timeEvent.position.toInt()
        binding.seekbarTextview.text = formatTime(timeEvent.position.toInt())
    }

    /**
     * The player could not be set up (e.g. its licence was refused): the reason shows over it.
     */
    override fun onSetupError(setupErrorEvent: SetupErrorEvent) {
        binding.textViewHelper.text = setupErrorEvent.message
    }

    private fun seekBy(seconds: Double) {
        player?.let { it.seek((it.position + seconds).coerceAtLeast(0.0)) }
        interactionListeners.forEach { it.onControlsInteractedWith(false) }
    }

    private fun formatTime(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
