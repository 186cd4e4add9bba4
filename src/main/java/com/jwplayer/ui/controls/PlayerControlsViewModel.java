/*
 * Drives the center playback controls by turning setup, player-state, playlist, seek, time, ad,
 * fullscreen and cast events into Boolean and String LiveData that the view observes. attach
 * resets every flag and registers for all of these events, and detach removes the listeners and
 * clears playerConfig; onPlay, onPlaylistComplete and onFullscreen read playerConfig, so events
 * must only arrive while attached. The private flags carry state from one event to the next:
 * readyPending makes the next tap start playback, liveStream and liveDvr gate the rewind and
 * forward buttons, and castActive skips one idle screen. Every layer show or hide goes through the
 * overridden setUiLayerVisibility, which applies the initialization and skipNextUiShow rules.
 * Casting state is read through stateSource.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.ui.UiGroup;
import com.jwplayer.ui.UiHost;
import com.jwplayer.ui.CastingCallbacks;
import com.jwplayer.ui.state.CastingState;
import com.jwplayer.ui.state.UiStateModel;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.events.handlers.AdvertisingEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.CastEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.CoreEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.FullscreenEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlayerStateEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaylistEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.SeekEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.SetupEventHandler;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerStateEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.SetupEventType;
import com.longtailvideo.jwplayer.pip.host.PipHost;
import com.longtailvideo.jwplayer.utils.ValueUtils;

public final class PlayerControlsViewModel extends UiViewModel implements
    AdvertisingEvents.OnAdBreakEndListener,
    AdvertisingEvents.OnAdBreakStartListener,
    CastingEvents.OnCastListener,
    VideoPlayerEvents.OnBufferListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnFullscreenListener,
    VideoPlayerEvents.OnIdleListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPlaylistCompleteListener,
    VideoPlayerEvents.OnPlaylistItemListener,
    VideoPlayerEvents.OnPlaylistListener,
    VideoPlayerEvents.OnReadyListener,
    VideoPlayerEvents.OnSeekListener,
    VideoPlayerEvents.OnSeekedListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnTimeListener,
    CastingMenuView.Listener {
  /**
   * Set by setup and playback errors and cleared on ready and idle. While true, taps are ignored
   * and the fullscreen title stays hidden.
   */
  private boolean setupFailed = false;
  /**
   * Set after ready, after idle controls are shown and after the playlist completes. Cleared by
   * play or by the tap it handles, so the first tap after those events starts playback instead of
   * toggling the layer.
   */
  private boolean readyPending = false;
  /**
   * Derived in onTime from a duration of exactly -1. While true, onPlay and onPause leave rewind
   * and forward untouched.
   */
  private boolean liveStream = false;
  /**
   * Derived in onTime from a duration below -1. While true, forward is hidden on play and pause.
   */
  private boolean liveDvr = false;

  /* Public properties */
  public int playlistIndex = 0;
  /**
   * Set from each playlist event. A value above 1 shows the seek bar on play and pause.
   */
  public int playlistSize = 0;

  // View visibility LiveData
  public MutableLiveData<Boolean> playButtonVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> pauseButtonVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> seekBarVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> rewindVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> forwardVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> replayVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> bufferingVisible = new MutableLiveData<>();
  // Fullscreen active
  public MutableLiveData<Boolean> fullscreenActive = new MutableLiveData<>();
  // Title and description
  public MutableLiveData<String> title = new MutableLiveData<>();
  public MutableLiveData<Boolean> titleVisible = new MutableLiveData<>();
  public MutableLiveData<String> description = new MutableLiveData<>();
  public MutableLiveData<Boolean> descriptionVisible = new MutableLiveData<>();
  public MutableLiveData<Boolean> settingsVisible = new MutableLiveData<>();
  // Idle controls
  public MutableLiveData<Boolean> idleVisible = new MutableLiveData<>();
  // Fullscreen
  public MutableLiveData<Boolean> isFullscreenMode = new MutableLiveData<>();
  /**
   * True after attach and when idle controls are shown. Cleared by play, tap, playlist completion
   * and errors.
   */
  public MutableLiveData<Boolean> hideOnIdle = new MutableLiveData<>();
  /**
   * Copied into settingsVisible on every play event.
   */
  public boolean keepVisible;
  public PipHost pipHost;
  /**
   * Backs the three casting getters at the end of the class and is nulled on release.
   */
  public CastingCallbacks stateSource;

  private PlayerController player;
  private PlayerStateEventHandler playerEvents;
  private PlaylistEventHandler playlistEvents;
  private SeekEventHandler seekEvents;
  private SetupEventHandler lifecycleEvents;
  private AdvertisingEventHandler adBreakEvents;
  private InitializationState initState;
  private FullscreenEventHandler fullscreenEvents;
  private CastEventHandler castEvents;

  /**
   * Set in attach and nulled in detach, so the handlers that read display settings need the model
   * attached.
   */
  private PlayerConfig playerConfig;

  /**
   * Indicates whether casting has started. Used to skip the idle controls on the next Idle
   * event.
   */
  private boolean castActive;

  public PlayerControlsViewModel(
      UiStateModel uiStateModel,
      PlayerController player,
      SetupEventHandler lifecycleEvents,
      CoreEventHandler coreEvents,
      PlayerStateEventHandler playerEvents,
      PlaylistEventHandler playlistEvents,
      SeekEventHandler seekEvents,
      AdvertisingEventHandler adBreakEvents,
      FullscreenEventHandler fullscreenEvents,
      CastEventHandler castEvents,
      UiHost host,
      UiGroup group,
      InitializationState initState,
      CastingCallbacks castingViewModel) {
    // No listeners are registered here. attach does that, so no events arrive before it runs.
    super(coreEvents, group, uiStateModel, host);

    stateSource = castingViewModel;
    this.player = player;
    this.playerEvents = playerEvents;
    this.playlistEvents = playlistEvents;
    this.seekEvents = seekEvents;
    this.lifecycleEvents = lifecycleEvents;
    this.adBreakEvents = adBreakEvents;
    this.initState = initState;
    this.fullscreenEvents = fullscreenEvents;
    this.castEvents = castEvents;

    castActive = false;
  }

  @Override
  public void attach(PlayerConfig playerConfig) {
    super.attach(playerConfig);
    this.playerConfig = playerConfig;

    // Every control flag gets a definite false before listeners are added, so observers never see
    // a null.
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(false);
    seekBarVisible.setValue(false);
    rewindVisible.setValue(false);
    replayVisible.setValue(false);
    forwardVisible.setValue(false);
    bufferingVisible.setValue(false);
    fullscreenActive.setValue(false);
    idleVisible.setValue(false);
    isFullscreenMode.setValue(false);

    hideOnIdle.setValue(true);

    lifecycleEvents.addListener(SetupEventType.READY, this);
    lifecycleEvents.addListener(SetupEventType.SETUP_ERROR, this);
    playerEvents.addListener(PlayerStateEventType.ERROR, this);
    playerEvents.addListener(PlayerStateEventType.PLAY, this);
    playerEvents.addListener(PlayerStateEventType.PAUSE, this);
    playerEvents.addListener(PlayerStateEventType.IDLE, this);
    playerEvents.addListener(PlayerStateEventType.BUFFER, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST, this);
    seekEvents.addListener(SeekEventType.SEEKED, this);
    seekEvents.addListener(SeekEventType.SEEK, this);
    seekEvents.addListener(SeekEventType.TIME, this);
    adBreakEvents.addListener(AdvertisingEventType.AD_BREAK_START, this);
    adBreakEvents.addListener(AdvertisingEventType.AD_BREAK_END, this);
    fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
    castEvents.addListener(CastEventType.CAST, this);

    // The first layer state comes from the UI config and still passes through this class's
    // override.
    setUiLayerVisibility(playerConfig.getUiConfig().isCenterControlsDisplayed());
    title.setValue("");
    description.setValue("");
    // Title and description start from the config, and the first ready event hides them.
    titleVisible.setValue(playerConfig.getDisplayTitle());
    descriptionVisible.setValue(playerConfig.getDisplayDescription());

    castActive = false;
  }

  @Override
  public void detach() {
    super.detach();
    lifecycleEvents.removeListener(SetupEventType.SETUP_ERROR, this);
    lifecycleEvents.removeListener(SetupEventType.READY, this);
    playerEvents.removeListener(PlayerStateEventType.PLAY, this);
    playerEvents.removeListener(PlayerStateEventType.PAUSE, this);
    playerEvents.removeListener(PlayerStateEventType.ERROR, this);
    playerEvents.removeListener(PlayerStateEventType.IDLE, this);
    playerEvents.removeListener(PlayerStateEventType.BUFFER, this);
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST, this);
    seekEvents.removeListener(SeekEventType.SEEK, this);
    seekEvents.removeListener(SeekEventType.SEEKED, this);
    seekEvents.removeListener(SeekEventType.TIME, this);
    adBreakEvents.removeListener(AdvertisingEventType.AD_BREAK_START, this);
    adBreakEvents.removeListener(AdvertisingEventType.AD_BREAK_END, this);
    fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
    castEvents.removeListener(CastEventType.CAST, this);

    // Listeners are already removed, so no handler should read the now-null config.
    playerConfig = null;
  }

  @Override
  public void release() {
    super.release();
    // detach reads the event handlers, so it must run before release.
    player = null;
    playerEvents = null;
    playlistEvents = null;
    seekEvents = null;
    lifecycleEvents = null;
    adBreakEvents = null;
    fullscreenEvents = null;
    stateSource = null;
  }

  @Override
  public void onReady(ReadyEvent readyEvent) {
    // A successful ready clears any earlier failure and ad state. readyPending makes the first tap
    // call showControlsAfterAction.
    setupFailed = false;
    inAdBreak = false;
    readyPending = true;

    setUiLayerVisibility(true);
    // Only the play button is shown before playback starts.
    playButtonVisible.setValue(true);
    pauseButtonVisible.setValue(false);
    replayVisible.setValue(false);
    bufferingVisible.setValue(false);
    seekBarVisible.setValue(false);
    rewindVisible.setValue(false);
    forwardVisible.setValue(false);
    titleVisible.setValue(false);
    descriptionVisible.setValue(false);
    settingsVisible.setValue(false);
  }

  @Override
  public void onSetupError(SetupErrorEvent setupErrorEvent) {
    setupFailed = true;
    resetOnError();
  }

  @Override
  public void onPlaylist(PlaylistEvent playlistEvent) {
    // For example, a one-item playlist gives a size of 1, so hasMultipleItems is false and the
    // seek bar stays hidden.
    playlistSize = playlistEvent.getPlaylist().size();
  }

  @Override
  public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    // Both strings go through toDisplayString before they are posted, then the index is updated
    // and any ad flag is cleared, since a new item has loaded.
    final String title =
        ValueUtils.toDisplayString(playlistItemEvent.getPlaylistItem().getTitle());
    final String description =
        ValueUtils.toDisplayString(playlistItemEvent.getPlaylistItem().getDescription());

    this.title.setValue(title);
    this.description.setValue(description);
    playlistIndex = playlistItemEvent.getIndex();
    inAdBreak = false;
  }

  @Override
  public void onPlay(PlayEvent playEvent) {
    // Playback has started, so a tap toggles the layer from here on.
    readyPending = false;

    hideOnIdle.setValue(false);

    setUiLayerVisibility(true);
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(true);
    // For live streams onTime has already hidden rewind and forward. For DVR, rewind shows and
    // forward is hidden because liveDvr is true.
    if (!liveStream) {
      rewindVisible.setValue(true);
      forwardVisible.setValue(!liveDvr);
    }
    bufferingVisible.setValue(false);
    replayVisible.setValue(false);
    // The argument is never read, so onAdBreakEnd can call this with null.
    seekBarVisible.setValue(hasMultipleItems());
    // Title and description appear only when the config enables them, the player is in fullscreen,
    // and the player does not suppress the title.
    titleVisible.setValue(playerConfig.getDisplayTitle() && ValueUtils.isTrue(isFullscreenMode) && !player.isTitleSuppressed());
    descriptionVisible.setValue(playerConfig.getDisplayDescription() && ValueUtils.isTrue(isFullscreenMode) && !player.isTitleSuppressed());
    settingsVisible.setValue(keepVisible);
  }

  @Override
  public void onPause(PauseEvent pauseEvent) {
    setUiLayerVisibility(true);
    playButtonVisible.setValue(true);
    pauseButtonVisible.setValue(false);
    bufferingVisible.setValue(false);
    replayVisible.setValue(false);
    seekBarVisible.setValue(hasMultipleItems());
    if (!liveStream) {
      rewindVisible.setValue(true);
      forwardVisible.setValue(!liveDvr);
    }
  }

  @Override
  public void onBuffer(BufferEvent bufferEvent) {
    setUiLayerVisibility(true);
    replayVisible.setValue(false);
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(false);
    bufferingVisible.setValue(true);
  }

  @Override
  public void onIdle(IdleEvent idleEvent) {
    setupFailed = false;

    setUiLayerVisibility(true);
    // Idle controls appear only after initialization, when no ready or earlier idle is still
    // pending, when casting did not just start, and when the player allows them. Setting
    // readyPending stops a second idle event from repeating this and makes the next tap start
    // playback.
    if (initState.getIsInitialized() && readyPending == false && !castActive && !player.idleControlsSuppressed) {
      hideOnIdle.setValue(true);
      idleVisible.setValue(true);
      readyPending = true;
    }

    // Cleared after every idle event, so casting skips at most one idle screen.
    castActive = false;
  }

  @Override
  public void onError(ErrorEvent playerError) {
    setupFailed = true;
    resetOnError();
  }

  @Override
  public void onTime(TimeEvent timeEvent) {
    // Skip when the live state is unchanged
    if (timeEvent.getDuration() == -1 && liveStream) {
      return;
    }
    if (timeEvent.getDuration() < -1 && liveDvr) {
      return;
    }

    // A duration below -1 marks a DVR stream
    if (timeEvent.getDuration() < -1) {
      liveDvr = true;
      rewindVisible.setValue(true);
      forwardVisible.setValue(false);
    } else {
      liveDvr = false;
    }
    // A duration of -1 marks a live stream
    if (timeEvent.getDuration() == -1) {
      liveStream = true;
      rewindVisible.setValue(false);
      forwardVisible.setValue(false);
    } else {
      liveStream = false;
    }
  }

  @Override
  public void onPlaylistComplete(PlaylistCompleteEvent playlistCompleteEvent) {
    // Makes the next tap replay through showControlsAfterAction instead of toggling the layer.
    readyPending = true;
    setUiLayerVisibility(true);

    replayVisible.setValue(true);
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(false);
    seekBarVisible.setValue(false);
    rewindVisible.setValue(false);
    forwardVisible.setValue(false);
    bufferingVisible.setValue(false);
    // Title and description stay available on the end screen in fullscreen, and this check does
    // not consult title suppression.
    titleVisible.setValue(playerConfig.getDisplayTitle() && ValueUtils.isTrue(isFullscreenMode));
    descriptionVisible.setValue(playerConfig.getDisplayDescription() && ValueUtils.isTrue(isFullscreenMode));
    hideOnIdle.setValue(false);
  }

  @Override
  public void onFocusChanged(boolean hasFocus) {
    super.onFocusChanged(hasFocus);
    UiState value = getUiState().getValue();
    // Only while loading, playing or paused, the layer is set to the inverse of the focus value:
    // hidden on gaining focus and shown on losing it.
    if (value == UiState.LOADING || value == UiState.PLAYING || value == UiState.PAUSED) {
      setUiLayerVisibility(!hasFocus);
    }
  }

  private boolean hasMultipleItems() {
    return playlistSize > 1;
  }

  @Override
  public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    // The layer is hidden before the ad flag is set.
    setUiLayerVisibility(false);
    inAdBreak = true;
  }

  @Override
  public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    inAdBreak = false;
    // Reuses the play handler to restore the playing layout once the ad ends.
    onPlay(null);
  }

  public void showControlsAfterAction() {
    player.play();
    scheduleAutoHide();
  }

  public void toggleUiLayer() {
    // Taps do nothing after a failure or while a menu or dialog is open.
    if (setupFailed || overlayState.menuOpen || overlayState.dialogOpen) {
      return;
    }

    hideOnIdle.setValue(false);

    // The first tap after ready, idle or completion starts playback and schedules auto-hide
    // instead of toggling.
    if (readyPending) {
      readyPending = false;
      showControlsAfterAction();
      return;
    }
    // Show the layer while loading or when it is hidden
    boolean showControls = getUiState().getValue() == UiState.LOADING || !uiLayerVisible.getValue();
    setUiLayerVisibility(showControls);
    if (showControls) {
      scheduleAutoHide();
    }
  }

  @Override
  public void setUiLayerVisibility(Boolean visible) {
    // Only the playing state restricts showing, and then only until initialization completes.
    boolean shouldBeVisible = true;
    if (getUiState().getValue() == UiState.PLAYING) {
      shouldBeVisible = initState.getIsInitialized();
    }
    // visible is unboxed here, so callers must pass a non-null value. skipNextUiShow forces this
    // one call to hide.
    super.setUiLayerVisibility(visible && shouldBeVisible && !player.skipNextUiShow);
    // The flag is consumed by the next call whatever it requested. For example, a pause then
    // leaves the layer hidden and the play that follows shows it again.
    if (player.skipNextUiShow) player.skipNextUiShow = false;
  }

  @Override
  public void onFullscreen(FullscreenEvent fullscreenEvent) {
    // Both flags take the same value. isFullscreenMode is the one that play and completion read
    // for title visibility.
    isFullscreenMode.setValue(fullscreenEvent.getFullscreen());
    fullscreenActive.setValue(fullscreenEvent.getFullscreen());
    // Title and description need the config setting, fullscreen, no earlier failure, and no title
    // suppression from the player.
    titleVisible.setValue(playerConfig.getDisplayTitle() && fullscreenEvent.getFullscreen() && !setupFailed && !player.isTitleSuppressed());
    descriptionVisible.setValue(playerConfig.getDisplayDescription() && fullscreenEvent.getFullscreen() && !setupFailed && !player.isTitleSuppressed());
  }

  private void resetOnError() {
    // Leaves the layer shown with every playback control hidden and turns hideOnIdle off, so only
    // error content remains.
    setUiLayerVisibility(true);
    seekBarVisible.setValue(false);
    rewindVisible.setValue(false);
    forwardVisible.setValue(false);
    replayVisible.setValue(false);
    bufferingVisible.setValue(false);
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(false);
    settingsVisible.setValue(false);
    hideOnIdle.setValue(false);
  }

  @Override
  public void onCast(CastEvent castEvent) {
    // Shows the layer with only the buffering indicator. castActive makes the next idle event skip
    // the idle controls.
    setUiLayerVisibility(true);
    seekBarVisible.setValue(false);
    rewindVisible.setValue(false);
    forwardVisible.setValue(false);
    replayVisible.setValue(false);
    playButtonVisible.setValue(false);
    pauseButtonVisible.setValue(false);
    bufferingVisible.setValue(true);
    castActive = true;
  }

  @Override
  public void onCastStarted() {
    // Menu callback that sets the same flag as onCast, so either path skips the next idle screen.
    castActive = true;
  }

  @Override
  public void onSeek(SeekEvent seekEvent) {
    // The layer hides when a seek starts and shows again when it finishes, unless the player locks
    // the UI during seeks.
    updateVisibilityAfterSeek(false);
  }

  @Override
  public void onSeeked(SeekedEvent seekedEvent) {
    updateVisibilityAfterSeek(true);
  }

  private void updateVisibilityAfterSeek(boolean show) {
    if (!player.isUiLockedOnSeek()) {
      setUiLayerVisibility(show);
    }
  }

  public LiveData<Boolean> getLayerVisible() {
    // This and the two getters below read from stateSource, so they must not be called after
    // release.
    return stateSource.isCastIconVisible2();
  }

  public LiveData<CastingState> getUiState2() {
    return stateSource.getCastingState2();
  }

  public LiveData<String> getTitleSource() {
    return stateSource.getCurrentlyCastingDeviceName2();
  }
}
