/*
 * Builds a complete player in one static call. It creates the JavaScript event handlers and
 * runners on the given WebView, then the analytics, cast, provider, ad, UI and picture-in-picture
 * components, and returns a JWPlayerImpl that fronts them. Each event category gets one handler
 * and two runners; the runners are grouped into two sets inside an EventHub. Later code takes
 * runners from eventHub.primary for internal components and mostly from eventHub.secondary for the
 * returned JWPlayerImpl. The call must run on the main thread. The default fullscreen setup and
 * every initialization callback are posted to the main handler, so they run after the method
 * returns, in posting order.
 */
package com.jwplayer.setup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.api.ApiStateHolder;
import com.jwplayer.api.JWPlayerImpl;
import com.jwplayer.api.json.helpers.AdScheduleJsonHelper;
import com.jwplayer.api.json.helpers.AdsJsonHelper;
import com.jwplayer.api.json.helpers.CastMediaJsonHelper;
import com.jwplayer.api.json.helpers.DaiJsonHelper;
import com.jwplayer.api.json.helpers.PlayerConfigJsonHelper;
import com.jwplayer.api.json.helpers.PlayerConfigJsonHelperFactory;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelperFactory;
import com.jwplayer.ima.AdViewLayoutHelper;
import com.jwplayer.ima.ImaAdsPlugin;
import com.jwplayer.ima.ImaProviderAdapter;
import com.jwplayer.ima.dai.DaiAdsPlugin;
import com.jwplayer.ima.dai.DaiStreamFactory;
import com.jwplayer.ima.factories.AdsLoaderFactory;
import com.jwplayer.ima.factories.AdsRenderingFactory;
import com.jwplayer.player.providers.ProviderRegistry;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.DialogLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.ListViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.RecyclerViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.session.MediaSessionController;
import com.jwplayer.ui.AccessibilityController;
import com.jwplayer.ui.ControlsBinder;
import com.jwplayer.ui.UiManager;
import com.jwplayer.ui.state.UiStateMonitor;
import com.jwplayer.ui.thumbnails.loading.ThumbnailLoader;
import com.jwplayer.ui.thumbnails.loading.ThumbnailRequestFactory;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.ProviderSessionListener;
import com.longtailvideo.jwplayer.analytics.AnalyticsClient;
import com.longtailvideo.jwplayer.analytics.AnalyticsClientFactory;
import com.longtailvideo.jwplayer.analytics.AnalyticsDispatcher;
import com.longtailvideo.jwplayer.analytics.AnalyticsEventListener;
import com.longtailvideo.jwplayer.analytics.AnalyticsSession;
import com.longtailvideo.jwplayer.analytics.AnalyticsTracker;
import com.longtailvideo.jwplayer.cast.CastAvailability;
import com.longtailvideo.jwplayer.cast.CastJsBridge;
import com.longtailvideo.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.cast.CastMessageBuilder;
import com.longtailvideo.jwplayer.cast.CastPlaybackController;
import com.longtailvideo.jwplayer.cast.CastSessionController;
import com.longtailvideo.jwplayer.core.AdPlaybackMonitor;
import com.longtailvideo.jwplayer.core.CorePlayer;
import com.longtailvideo.jwplayer.core.JsApiBridge;
import com.longtailvideo.jwplayer.core.JsCommandQueue;
import com.longtailvideo.jwplayer.core.JsEvaluator;
import com.longtailvideo.jwplayer.core.JsPlayerCommands;
import com.longtailvideo.jwplayer.core.JsPlayerState;
import com.longtailvideo.jwplayer.core.MediaEventBridge;
import com.longtailvideo.jwplayer.core.PlayerModel;
import com.longtailvideo.jwplayer.core.PlaylistLoader;
import com.longtailvideo.jwplayer.core.binding.PlayerBinding;
import com.longtailvideo.jwplayer.core.events.EventBridge;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.QualityEventHandler;
import com.longtailvideo.jwplayer.core.events.parsing.AdvertisingEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.AudioEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.BufferEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.CaptionsEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.CastEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.ControlsEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.EventHandlerFactory;
import com.longtailvideo.jwplayer.core.events.parsing.GeneralEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.MetadataEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.PipEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.PlaybackEventFilter;
import com.longtailvideo.jwplayer.core.events.parsing.PlaybackEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.PlaylistEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.QualityEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.RelatedEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.ResizeEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.SeekEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.SharingEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.ViewabilityEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.VolumeEventParser;
import com.longtailvideo.jwplayer.core.events.parsing.registry.EventHandlerSet;
import com.longtailvideo.jwplayer.core.events.parsing.registry.EventHub;
import com.longtailvideo.jwplayer.core.events.parsing.registry.EventRunnerSet;
import com.longtailvideo.jwplayer.core.events.runners.AdvertisingEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.AudioEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.BufferEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.CaptionsEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.CastEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.ControlsEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.GeneralEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.InternalEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.MetadataEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.PipEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.PlaybackEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.PlaylistEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.QualityEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.RelatedEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.ResizeEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.SeekEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.SharingEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.ViewabilityEventRunner;
import com.longtailvideo.jwplayer.core.events.runners.VolumeEventRunner;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.core.events.types.AudioEventType;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.core.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.PipEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.SharingEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.core.providers.Provider;
import com.longtailvideo.jwplayer.core.providers.ProviderErrorHandler;
import com.longtailvideo.jwplayer.core.providers.ProviderSelector;
import com.longtailvideo.jwplayer.core.update.UpdateChecker;
import com.longtailvideo.jwplayer.device.DeviceInfo;
import com.longtailvideo.jwplayer.extensions.registry.ExtensionInitializer;
import com.longtailvideo.jwplayer.extensions.registry.ExtensionProviderBridge;
import com.longtailvideo.jwplayer.extensions.registry.ExtensionRegistry;
import com.longtailvideo.jwplayer.fullscreen.FullscreenDialog;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerHolder;
import com.longtailvideo.jwplayer.insights.InsightsController;
import com.longtailvideo.jwplayer.insights.InsightsStateSource;
import com.longtailvideo.jwplayer.pip.PipController;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.NativePlayer;
import com.longtailvideo.jwplayer.player.PlayerViewController;
import com.longtailvideo.jwplayer.player.media.MediaViewHelper;
import com.longtailvideo.jwplayer.utils.ClassUtils;
import com.longtailvideo.jwplayer.utils.DeviceUtils;
import com.longtailvideo.jwplayer.utils.Feature;
import com.longtailvideo.jwplayer.utils.PlayServicesUtils;
import com.longtailvideo.jwplayer.utils.VersionUtils;
import com.longtailvideo.jwplayer.utils.WebViewMonitor;
import com.longtailvideo.jwplayer.utils.display.ScreenHelper;
import com.longtailvideo.jwplayer.utils.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.vast.tracking.VastTracker;
import com.longtailvideo.jwplayer.vast.tracking.VastTrackingQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields. Each call creates its own handlers, runners and components, apart from shared
 * instances it fetches, such as CastContext, MediaRouter and ImaSdkFactory.
 */
public final class PlayerFactory {
    /**
     * Wires the parts in dependency order: cast lookup, event handlers and runners, EventHub,
     * analytics, providers, CorePlayer, the optional IMA plugins, UI, picture-in-picture and
     * finally JWPlayerImpl. The order matters because most constructors take objects built
     * earlier. For example, CorePlayer needs the provider registry and selector, and PlayerBinding
     * needs CorePlayer. The listener argument may be null; it is then skipped when listeners are
     * notified.
     */
    public static JWPlayer createPlayer(final Context context,
                                        final LifecycleOwner lifecycleOwner,
                                        final JWPlayerView jwPlayerView,
                                        final ViewGroup adContainer,
                                        final WebView webView,
                                        final PlayerConfig playerConfig,
                                        JWPlayer.PlayerInitializationListener listener) {

        // Cast needs both the CHROMECAST feature flag and the cast framework on the device. This
        // flag only gates the CastContext and MediaRouter lookup just below.
        boolean chromeCastComponentAvailable = Feature.CHROMECAST.isEnabled()
                && PlayServicesUtils.hasCastFramework(context);

        SessionManager sessionManager = null;
        CastContext castContext = null;
        MediaRouter mediaRouter = null;

        // The cast objects are fetched only when DeviceUtils does not disable cast, Play Services
        // is available and the component check passed. Otherwise castContext and mediaRouter stay
        // null and are passed on as null, for example to UiManager.
        if (!DeviceUtils.isCastDisabled() && PlayServicesUtils.isAvailable(context) && chromeCastComponentAvailable) {
            // Both shared instances are obtained with the application context rather than the
            // context passed in.
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        }

        // A Handler built without a Looper binds to the calling thread's Looper. Because the
        // method requires the main thread further down, this is the main-thread handler that
        // almost every component here receives.
        final Handler mainHandler = new Handler();

        // Shared list of initialization listeners. It is passed to EventHandlerSet, both
        // ProviderSetup calls and UiManager, and this method adds the extension initializer, the
        // cast playback controller, the provider session listener and the caller's listener. The
        // loop at the end walks it once, so any entry added after that loop is not notified by it.
        final ArrayList<JWPlayer.PlayerInitializationListener> playerInitializationListeners = new ArrayList<>();

        // One InternalEventRunner is shared by both ProviderSetup calls and UiManager.
        final InternalEventRunner internalEventRunner = new InternalEventRunner(mainHandler);

        // Bound explicitly to the context's main looper, unlike mainHandler, which takes the
        // calling thread's looper.
        Handler analyticsHandler = new Handler(context.getMainLooper());
        /* analytics */
        final AnalyticsDispatcher analyticsDispatcher = new AnalyticsDispatcher(analyticsHandler);
        // Analytics chain: the dispatcher posts on analyticsHandler, the tracker sends through the
        // dispatcher, and the listener feeds the tracker. The listener is later passed to
        // CoreSetup, both ProviderSetup calls, CorePlayer and JWPlayerImpl, and NativePlayer takes
        // its tracker directly.
        final AnalyticsTracker analyticsTracker = new AnalyticsTracker(analyticsDispatcher);
        final AnalyticsEventListener analyticsListener = new AnalyticsEventListener(analyticsTracker);

        final Context applicationContext = context.getApplicationContext();
        // A single JsEvaluator is shared by the JS command chain, the cast bridge, the IMA and DAI
        // plugins, MediaEventBridge and CorePlayer, so every evaluation on webView built here goes
        // through it.
        final JsEvaluator jsEvaluator = new JsEvaluator(applicationContext, webView);

        // The reference is dropped at once, so this object acts only through what its constructor
        // does with webView and mainHandler.
        new EventBridge(webView, mainHandler);

        /* advertising */
        final AdvertisingEventRunner advertisingTrackerOne = new AdvertisingEventRunner(mainHandler);
        // Every category below follows one pattern: two runners of the same type, an array holding
        // them in order, and a handler built from the main handler, the web view, a name string, a
        // parser, the category's event-type enum and that array. The first runner of each pair
        // goes into trackerSetOne and the second into trackerSetTwo.
        final AdvertisingEventRunner advertisingTrackerTwo = new AdvertisingEventRunner(mainHandler);
        final AdvertisingEventRunner[] advertisingTrackers = {advertisingTrackerOne, advertisingTrackerTwo};
        // The advertising runners are referenced by the most components later on: PlayerModel,
        // AdPlaybackMonitor, CorePlayer, NativePlayer, VAST tracking, IMA, PlayerViewController,
        // AccessibilityController, UI state and PipController.
        final EventHandler advertisingHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "AdvertisingEventHandler"
                , new AdvertisingEventParser()
                , AdvertisingEventType.class
                , advertisingTrackers);

        /* playlist */
        final PlaylistEventRunner playlistTrackerOne = new PlaylistEventRunner(mainHandler);
        // The first playlist runner is also handed directly to the playback, metadata and seek
        // runners built below, so it has to exist before them.
        final PlaylistEventRunner playlistTrackerTwo = new PlaylistEventRunner(mainHandler);
        final PlaylistEventRunner[] playlistTrackers = {playlistTrackerOne, playlistTrackerTwo};
        // The playlist parser gets its own PlaylistItemJsonHelper. The related, cast and
        // playlist-loading paths each request a separate one from the same factory.
        final PlaylistItemJsonHelper playlistItemJsonHelper = PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance();
        final EventHandler playlistHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "PlaylistEventHandler"
                , new PlaylistEventParser(playlistItemJsonHelper)
                , PlaylistEventType.class
                , playlistTrackers);

        /* playback */
        final PlaybackEventRunner playbackTrackerOne = new PlaybackEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        // Both playback runners receive playlistTrackerOne and advertisingTrackerOne; neither
        // receives the second playlist or advertising runner.
        final PlaybackEventRunner playbackTrackerTwo = new PlaybackEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        final PlaybackEventRunner[] playbackTrackers = {playbackTrackerOne, playbackTrackerTwo};
        // The filter is handed only to PlaybackEventHandler.
        final PlaybackEventFilter playbackEventFilter = new PlaybackEventFilter();
        final PlaybackEventParser playbackEventParser = new PlaybackEventParser();
        // Playback does not go through EventHandlerFactory. Its handler class takes an extra
        // Handler created on the calling thread's looper, plus the filter. This object is later
        // reached as eventHub.handlers.playback by CoreSetup, InsightsController, CorePlayer,
        // PipController and JWPlayerImpl.
        final PlaybackEventHandler playbackHandler = new PlaybackEventHandler(new Handler()
                , mainHandler
                , webView
                , "PlaybackEventHandler"
                , playbackEventParser
                , playbackTrackers
                , playbackEventFilter);

        /* audio */
        final AudioEventRunner audioTrackerOne = new AudioEventRunner(mainHandler);
        final AudioEventRunner audioTrackerTwo = new AudioEventRunner(mainHandler);
        final AudioEventRunner[] audioTrackers = {audioTrackerOne, audioTrackerTwo};
        // Within this method, the audio runners are used only through PlayerModel, which takes the
        // primary one, and JWPlayerImpl, which takes the secondary one.
        final EventHandler audioHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "AudioEventHandler"
                , new AudioEventParser()
                , AudioEventType.class
                , audioTrackers);

        /* buffer */
        final BufferEventRunner bufferTrackerOne = new BufferEventRunner(mainHandler);
        final BufferEventRunner bufferTrackerTwo = new BufferEventRunner(mainHandler);
        final BufferEventRunner[] bufferTrackers = {bufferTrackerOne, bufferTrackerTwo};
        // Like audio, the buffer runners reach only PlayerModel (primary) and JWPlayerImpl
        // (secondary) in this method.
        final EventHandler bufferHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "BufferEventHandler"
                , new BufferEventParser()
                , BufferEventType.class
                , bufferTrackers);

        /* captions */
        final CaptionsEventRunner captionsTrackerOne = new CaptionsEventRunner(mainHandler);
        final CaptionsEventRunner captionsTrackerTwo = new CaptionsEventRunner(mainHandler);
        final CaptionsEventRunner[] captionsTrackers = {captionsTrackerOne, captionsTrackerTwo};
        // Besides PlayerModel and JWPlayerImpl, both captions runners go to CastPlaybackController
        // when the cast branch runs.
        final EventHandler captionsHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "CaptionsEventHandler"
                , new CaptionsEventParser()
                , CaptionsEventType.class
                , captionsTrackers);

        /* controls */
        final ControlsEventRunner controlsTrackerOne = new ControlsEventRunner(mainHandler);
        final ControlsEventRunner controlsTrackerTwo = new ControlsEventRunner(mainHandler);
        final ControlsEventRunner[] controlsTrackers = {controlsTrackerOne, controlsTrackerTwo};
        // The primary controls runner goes to PlayerModel, CorePlayer and NativePlayer. The
        // secondary one goes to JWPlayerImpl.
        final EventHandler controlsHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "ControlsEventHandler"
                , new ControlsEventParser()
                , ControlsEventType.class
                , controlsTrackers);

        /* metadata */
        final MetadataEventRunner metadataTrackerOne = new MetadataEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        // The metadata runners, like the playback runners, are given playlistTrackerOne and
        // advertisingTrackerOne.
        final MetadataEventRunner metadataTrackerTwo = new MetadataEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        final MetadataEventRunner[] metadataTrackers = {metadataTrackerOne, metadataTrackerTwo};
        final MetadataEventParser metadataEventParser = new MetadataEventParser();
        // MetadataEventHandler is built directly with its own calling-thread Handler, as playback
        // is, but without a filter. Only the secondary metadata runner is read back later, by
        // JWPlayerImpl.
        final MetadataEventHandler metadataHandler = new MetadataEventHandler(new Handler()
                , mainHandler
                , webView
                , "MetadataEventHandler"
                , metadataEventParser
                , metadataTrackers);

        /* quality */
        final QualityEventRunner qualityTrackerOne = new QualityEventRunner(mainHandler);
        final QualityEventRunner qualityTrackerTwo = new QualityEventRunner(mainHandler);
        final QualityEventRunner[] qualityTrackers = {qualityTrackerOne, qualityTrackerTwo};
        final QualityEventParser qualityEventParser = new QualityEventParser();
        // Quality uses the same direct construction with an extra Handler. The primary runner
        // feeds PlayerModel and the secondary one feeds JWPlayerImpl.
        final QualityEventHandler qualityHandler = new QualityEventHandler(new Handler()
                , mainHandler
                , webView
                , "QualityEventHandler"
                , qualityEventParser
                , qualityTrackers);

        /* related */
        final RelatedEventRunner relatedTrackerOne = new RelatedEventRunner(mainHandler);
        final RelatedEventRunner relatedTrackerTwo = new RelatedEventRunner(mainHandler);
        final RelatedEventRunner[] relatedTrackers = {relatedTrackerOne, relatedTrackerTwo};
        final PlaylistItemJsonHelper relatedItemJsonHelper = PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance();
        // createForPlugin takes one extra last argument naming the plugin, here "related". Sharing
        // and pip use this variant too; every other category uses create.
        final EventHandler relatedHandler = EventHandlerFactory.createForPlugin(mainHandler
                , webView
                , "RelatedEventHandler"
                , new RelatedEventParser(relatedItemJsonHelper)
                , RelatedEventType.class
                , relatedTrackers
                , "related");

        /* sharing */
        final SharingEventRunner sharingTrackerOne = new SharingEventRunner(mainHandler);
        final SharingEventRunner sharingTrackerTwo = new SharingEventRunner(mainHandler);
        final SharingEventRunner[] sharingTrackers = {sharingTrackerOne, sharingTrackerTwo};
        // Same plugin variant with the name "sharing". Apart from trackerSetTwo, only JWPlayerImpl
        // reads these runners back, through the secondary set.
        final EventHandler sharingHandler = EventHandlerFactory.createForPlugin(mainHandler
                , webView
                , "SharingEventHandler"
                , new SharingEventParser()
                , SharingEventType.class
                , sharingTrackers
                , "sharing");

        /* pip */
        final PipEventRunner pipTrackerOne = new PipEventRunner(mainHandler);
        final PipEventRunner pipTrackerTwo = new PipEventRunner(mainHandler);
        final PipEventRunner[] pipTrackerPair = {pipTrackerOne, pipTrackerTwo};
        // The array has a different name from the other categories because a later local named
        // pipTrackers holds the pip runners read back from eventHub for PipController.
        final EventHandler pipHandler = EventHandlerFactory.createForPlugin(mainHandler
                , webView
                , "PipEventHandler"
                , new PipEventParser()
                , PipEventType.class
                , pipTrackerPair
                , "pip");

        /* seek */
        final SeekEventRunner seekTrackerOne = new SeekEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        // The seek runners also take playlistTrackerOne and advertisingTrackerOne. The primary
        // seek runner later feeds PlayerModel, CastPlaybackController, CorePlayer, DAI,
        // ProviderSessionListener and ThumbnailLoader.
        final SeekEventRunner seekTrackerTwo = new SeekEventRunner(mainHandler, playlistTrackerOne, advertisingTrackerOne);
        final SeekEventRunner[] seekTrackers = {seekTrackerOne, seekTrackerTwo};
        final EventHandler seekHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "SeekEventHandler"
                , new SeekEventParser()
                , SeekEventType.class
                , seekTrackers);

        /* viewability */
        final ViewabilityEventRunner viewabilityTrackerOne = new ViewabilityEventRunner(mainHandler);
        final ViewabilityEventRunner viewabilityTrackerTwo = new ViewabilityEventRunner(mainHandler);
        final ViewabilityEventRunner[] viewabilityTrackers = {viewabilityTrackerOne, viewabilityTrackerTwo};
        // PlayerViewController later receives both viewability runners. The primary one also goes
        // to CorePlayer, IMA and JWPlayerImpl.
        final EventHandler viewabilityHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "ViewabilityEventHandler"
                , new ViewabilityEventParser()
                , ViewabilityEventType.class
                , viewabilityTrackers);

        /* volume */
        final VolumeEventRunner volumeTrackerOne = new VolumeEventRunner(mainHandler);
        final VolumeEventRunner volumeTrackerTwo = new VolumeEventRunner(mainHandler);
        final VolumeEventRunner[] volumeTrackers = {volumeTrackerOne, volumeTrackerTwo};
        // The primary volume runner goes to PlayerModel and VastTracker. The secondary one goes to
        // JWPlayerImpl.
        final EventHandler volumeHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "VolumeEventHandler"
                , new VolumeEventParser()
                , VolumeEventType.class
                , volumeTrackers);

        /* general */
        final GeneralEventRunner generalTrackerOne = new GeneralEventRunner(mainHandler);
        final GeneralEventRunner generalTrackerTwo = new GeneralEventRunner(mainHandler);
        final GeneralEventRunner[] generalTrackers = {generalTrackerOne, generalTrackerTwo};
        // The primary general runner collects setup errors. It is watched by analytics and passed
        // to ProviderErrorHandler, the cast session controller, VAST, DAI, WebViewMonitor,
        // PlayerViewController, ThumbnailLoader and UiStateMonitor.
        final EventHandler generalHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "GeneralEventHandler"
                , new GeneralEventParser()
                , GeneralEventType.class
                , generalTrackers);

        /* resize */
        final ResizeEventRunner resizeTrackerOne = new ResizeEventRunner(mainHandler);
        final ResizeEventRunner resizeTrackerTwo = new ResizeEventRunner(mainHandler);
        final ResizeEventRunner[] resizeTrackers = {resizeTrackerOne, resizeTrackerTwo};
        // The primary resize runner goes to PlayerModel, VastTracker and CorePlayer.
        final EventHandler resizeHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "ResizeEventHandler"
                , new ResizeEventParser()
                , ResizeEventType.class
                , resizeTrackers);

        /* cast */
        final CastEventRunner castTrackerOne = new CastEventRunner(mainHandler);
        final CastEventRunner castTrackerTwo = new CastEventRunner(mainHandler);
        final CastEventRunner[] castTrackers = {castTrackerOne, castTrackerTwo};
        // The primary cast runner goes to CorePlayer and AccessibilityController. The secondary
        // one goes to JWPlayerImpl.
        final EventHandler castHandler = EventHandlerFactory.create(mainHandler
                , webView
                , "CastEventHandler"
                , new CastEventParser()
                , CastEventType.class
                , castTrackers);

        /* group the event handlers and both runner sets */
        final EventHandlerSet eventHandlers = new EventHandlerSet(advertisingHandler
                , playlistHandler
                , playbackHandler
                , audioHandler
                , bufferHandler
                , captionsHandler
                , controlsHandler
                , metadataHandler
                , qualityHandler
                , relatedHandler
                , sharingHandler
                , pipHandler
                , seekHandler
                , viewabilityHandler
                , volumeHandler
                , generalHandler
                , resizeHandler
                , castHandler
                , playerInitializationListeners);

        // Holds the first runner of every pair, in the same category order as the handler set
        // above. trackerSetTwo repeats that order with the second runners.
        final EventRunnerSet trackerSetOne = new EventRunnerSet(
                advertisingTrackerOne,
                playlistTrackerOne, playbackTrackerOne,
                audioTrackerOne, bufferTrackerOne,
                captionsTrackerOne, controlsTrackerOne,
                metadataTrackerOne, qualityTrackerOne,
                relatedTrackerOne, sharingTrackerOne,
                pipTrackerOne, seekTrackerOne,
                viewabilityTrackerOne, volumeTrackerOne,
                generalTrackerOne, resizeTrackerOne,
                castTrackerOne);

        final EventRunnerSet trackerSetTwo = new EventRunnerSet(
                advertisingTrackerTwo,
                playlistTrackerTwo, playbackTrackerTwo,
                audioTrackerTwo, bufferTrackerTwo,
                captionsTrackerTwo, controlsTrackerTwo,
                metadataTrackerTwo, qualityTrackerTwo,
                relatedTrackerTwo, sharingTrackerTwo,
                pipTrackerTwo, seekTrackerTwo,
                viewabilityTrackerTwo, volumeTrackerTwo,
                generalTrackerTwo, resizeTrackerTwo,
                castTrackerTwo);

        // From here on, runners and the playback handler are reached only through
        // eventHub.primary, eventHub.secondary and eventHub.handlers, never through the local
        // variables.
        final EventHub eventHub =
                new EventHub(
                        eventHandlers
                        , trackerSetOne
                        , trackerSetTwo);

        final ExtensionRegistry extensionRegistry = new ExtensionRegistry();
        final ExtensionInitializer extensionInitializer = new ExtensionInitializer();
        // The registry and initializer are shared by both ProviderSetup calls and JWPlayerImpl.
        // Listing the initializer means it receives onPlayerInitialized with the finished player.
        playerInitializationListeners.add(extensionInitializer);

        // One settings instance is shared by both ProviderSetup calls, NativePlayer and
        // JWPlayerImpl.
        final ExoPlayerSettingImpl exoPlayerCustomSettings = new ExoPlayerSettingImpl();
        // The same ApiStateHolder goes to CorePlayer, DaiAdsPlugin and JWPlayerImpl.
        final ApiStateHolder apiStateHolder = new ApiStateHolder();
        // The view's controls container is passed to both CorePlayer and ControlsBinder.
        final ControlsContainerView frameworkControlsContainer = jwPlayerView.getControlsContainer();
        // Neither instance is kept. The calls below use only the static
        // ProviderSetup.createProviders, ProviderSetup.createDefaultProvider and
        // CoreSetup.createComponents.
        new ProviderSetup();
        new CoreSetup();

        // This lifecycle goes to the cast session controller, both ProviderSetup calls,
        // LifecycleEventDispatcher, CorePlayer, NativePlayer and the IMA and DAI plugins.
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // When called from any other thread, setup stops here with IllegalStateException and
        // nothing after this line runs.
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method must be called from the main thread!");

        // Report playlist items and setup errors to analytics
        eventHub.primary.playlist.addListener(PlaylistEventType.PLAYLIST_ITEM, analyticsListener);
        // The listener is registered on the primary runners only, so the secondary playlist and
        // general runners do not feed analytics through it.
        eventHub.primary.general.addListener(GeneralEventType.SETUP_ERROR, analyticsListener);

        // PlayerModel receives twelve primary runners plus the config. It is shared with both
        // ProviderSetup calls, CorePlayer, MediaViewHelper and NativePlayer, and is later read
        // back as jwPlayer6Api.model.
        final PlayerModel playerModel = new PlayerModel(eventHub.primary.playback, eventHub.primary.advertising,
                eventHub.primary.audio, eventHub.primary.buffer,
                eventHub.primary.captions, eventHub.primary.playlist,
                eventHub.primary.quality, eventHub.primary.seek,
                eventHub.primary.volume, eventHub.primary.controls,
                eventHub.primary.resize, eventHub.primary.general,
                playerConfig);

        // CorePlayer receives this holder. The posted runnable near the end reads it back as
        // jwPlayer6Api.fullscreenHolder to decide whether a default handler is needed.
        final FullscreenHandlerHolder fullscreenHandlerHolder = new FullscreenHandlerHolder(mainHandler);

        final DeviceInfo deviceInfo = new DeviceInfo(context);
        // Goes to CorePlayer. UiManager gets a second ScreenHelper built later.
        final ScreenHelper screenHelper = new ScreenHelper(context);

        final JsPlayerCommands jsPlayerCommands = new JsPlayerCommands(jsEvaluator);
        final JsApiBridge jsApiBridge = new JsApiBridge(jsEvaluator, jsPlayerCommands);
        // JavaScript command chain: the commands and the bridge share the evaluator, and the queue
        // sends through the bridge. The queue goes to both ProviderSetup calls and CorePlayer, and
        // the bridge's playerState feeds InsightsStateSource.
        final JsCommandQueue jsCommandQueue = new JsCommandQueue(jsApiBridge);
        // The reference is not kept, so the monitor works only through what its constructor sets
        // up with the primary playback and advertising runners.
        new AdPlaybackMonitor(context, eventHub.primary.playback, eventHub.primary.advertising);
        final AnalyticsSession analyticsSession = new AnalyticsSession();
        // Read again rather than reused from the earlier check. The value is passed to both
        // ProviderSetup calls.
        boolean isCastDisabled = DeviceUtils.isCastDisabled();

        // This check uses CastAvailability.isSupported instead of
        // PlayServicesUtils.hasCastFramework. When the branch below is skipped, castManager is
        // null and CorePlayer receives that null.
        boolean flavorSupportCast = Feature.CHROMECAST.isEnabled() && CastAvailability.isSupported(context);
        final CastManager castManager;
        if (!isCastDisabled && flavorSupportCast && PlayServicesUtils.isAvailable(context)) {
            // Both cast controllers share one CastJsBridge. The session controller takes the
            // primary general runner, the secondary playback runner, and castContext and
            // mediaRouter from the earlier lookup.
            final CastJsBridge castJsBridge = new CastJsBridge(jsEvaluator);
            final GeneralEventRunner castGeneralTracker = eventHub.primary.general;
            final PlaybackEventRunner castPlaybackTracker = eventHub.secondary.playback;
            CastSessionController castController = new CastSessionController(castContext, mediaRouter, castJsBridge, mainHandler, lifecycle, castGeneralTracker, castPlaybackTracker, webView);

            final PlaylistItemJsonHelper castItemJsonHelper = PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance();
            final CastMessageBuilder messageBuilder = new CastMessageBuilder(new CastMediaJsonHelper());
            final SeekEventRunner seekTracker = eventHub.primary.seek;
            final SeekEventRunner seekTracker2 = eventHub.secondary.seek;
            final CaptionsEventRunner captionsTracker = eventHub.primary.captions;
            final CaptionsEventRunner captionsTracker2 = eventHub.secondary.captions;
            // Receives both seek and both captions runners. Adding it to the listener list gives
            // it the finished player through onPlayerInitialized.
            final CastPlaybackController castService = new CastPlaybackController(castContext, castJsBridge, mainHandler, castItemJsonHelper, messageBuilder, seekTracker, seekTracker2, captionsTracker, captionsTracker2, webView);
            playerInitializationListeners.add(castService);
            // Pairs the playback controller with the session controller. CorePlayer is the only
            // consumer here.
            castManager = new CastManager(castService, castController);
        } else
            castManager = null;

        // This JSON helper is passed only to CorePlayer.
        final PlayerConfigJsonHelper playerConfigJsonHelper = PlayerConfigJsonHelperFactory.providePlayerConfigJsonHelperInstance();
        // Returns a bundle whose stateStore, eventQueue, playbackController, providerEventBridge
        // and eventHistory are all passed into CorePlayer.
        final CoreSetup.Components coreComponents = CoreSetup.createComponents(webView, context, mainHandler, eventHub, analyticsListener, eventHub.handlers.playback);
        // Provider errors are reported through the primary general runner. The same handler goes
        // to both ProviderSetup calls and ImaAdsPlugin.
        final ProviderErrorHandler providerErrorHandler = new ProviderErrorHandler(eventHub.primary.general);
        // Gets the same shared objects as createDefaultProvider below, plus webView. This list is
        // the only input to ProviderRegistry.
        final List<Provider> providers = ProviderSetup.createProviders(lifecycle, webView, mainHandler, context, jwPlayerView, exoPlayerCustomSettings, eventHub, playerModel, extensionInitializer, analyticsListener, extensionRegistry, isCastDisabled, playerInitializationListeners, jsCommandQueue, providerErrorHandler, internalEventRunner);
        final InsightsConfig insightsConfig = new InsightsConfig();

        final InsightsStateSource insightsStateSource = new InsightsStateSource(jsApiBridge.playerState);
        // Reads player state through InsightsStateSource, which wraps jsApiBridge.playerState, and
        // watches the primary playback and playlist runners together with the playback handler.
        final InsightsController insightsController = new InsightsController(context, eventHub.primary.playback, eventHub.primary.playlist, eventHub.handlers.playback, insightsStateSource, insightsConfig);

        // The registry is shared by CorePlayer, ImaProviderAdapter, DaiAdsPlugin and
        // PlayerBinding.
        final ProviderRegistry providerRegistry = new ProviderRegistry(providers, mainHandler, webView);

        // Separate call that builds the default selector from the same arguments as
        // createProviders, minus webView. CorePlayer receives both results.
        final ProviderSelector providerSelector = ProviderSetup.createDefaultProvider(lifecycle, mainHandler, context, jwPlayerView, exoPlayerCustomSettings, eventHub, playerModel, extensionInitializer, analyticsListener, extensionRegistry,
                isCastDisabled, playerInitializationListeners, jsCommandQueue, providerErrorHandler, internalEventRunner);

        // Shared by VastTrackingQueue and VastTracker.
        final LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(lifecycle);

        final String playerVersion = VersionUtils.getVersion();
        final Context context2 = context.getApplicationContext();
        final AdvertisingEventRunner vastAdvertisingTracker = eventHub.primary.advertising;
        final VolumeEventRunner vastVolumeTracker = eventHub.primary.volume;
        final ResizeEventRunner vastResizeTracker = eventHub.primary.resize;
        final GeneralEventRunner vastGeneralTracker = eventHub.primary.general;

        final VastTrackingQueue vastTrackingQueue = new VastTrackingQueue(context, lifecycleEventDispatcher);
        // VAST tracking gets the primary advertising, volume, resize and general runners and the
        // shared queue. The tracker reference is not kept, so it works only through what its
        // constructor sets up.
        new VastTracker(jwPlayerView, playerVersion, context2, vastAdvertisingTracker, vastVolumeTracker, vastResizeTracker, vastGeneralTracker, vastTrackingQueue, lifecycleEventDispatcher);
        final AnalyticsClient analyticsClient = AnalyticsClientFactory.create(context);
        // CorePlayer is the central object. It receives the primary runners for playback,
        // playlist, seek, viewability, resize, general, cast and controls, both advertising
        // runners, the core components, castManager (which may be null), and the provider registry
        // and selector. The IMA and DAI plugins, WebViewMonitor and PlayerBinding all take it, so
        // it is built before them.
        final CorePlayer corePlayer = new CorePlayer(context, lifecycle, mainHandler, webView, jwPlayerView,
                playerConfig, eventHub.handlers.playback, eventHub.primary.playback, eventHub.primary.advertising, eventHub.secondary.advertising,
                eventHub.primary.playlist, eventHub.primary.seek, eventHub.primary.viewability, eventHub.primary.resize,
                eventHub.primary.general, eventHub.primary.cast, playerModel, fullscreenHandlerHolder, apiStateHolder,
                analyticsClient, coreComponents.stateStore, analyticsSession, coreComponents.eventQueue,
                analyticsListener, deviceInfo, screenHelper, jsEvaluator,
                jsApiBridge, jsCommandQueue, coreComponents.playbackController, coreComponents.providerEventBridge, playerConfigJsonHelper, coreComponents.eventHistory,
                frameworkControlsContainer, eventHub.primary.controls, insightsController, castManager, providerRegistry, providerSelector);

        /* init player */
        final MediaViewHelper mediaViewHelper = new MediaViewHelper(context, jwPlayerView, mainHandler, playerModel);
        // Built whether or not IMA is enabled, but in this method only ImaAdsPlugin uses it.
        // MediaViewHelper goes only to NativePlayer.
        final NativePlayer nativePlayer = new NativePlayer(context,
                lifecycle,
                jwPlayerView,
                mainHandler, playerModel,
                exoPlayerCustomSettings,
                eventHub.primary.advertising, eventHub.primary.controls,
                mediaViewHelper, analyticsListener.tracker);

        /* set up ima framework */
        if (Feature.IMA.isEnabled()) {
            // This block runs only when the IMA feature flag is on. Otherwise no IMA or DAI plugin
            // is created, and no later line refers to anything built inside it.
            final ImaProviderAdapter imaProviderAdapter = new ImaProviderAdapter(providerRegistry);
            final AdsJsonHelper adsJsonHelper = new AdsJsonHelper();
            final AdScheduleJsonHelper adScheduleJsonHelper = new AdScheduleJsonHelper();
            // Receives the running platform level from Build.VERSION.SDK_INT, together with the ad
            // container.
            final AdViewLayoutHelper adViewLayoutHelper = new AdViewLayoutHelper(adContainer, Build.VERSION.SDK_INT);
            final ViewabilityEventRunner imaViewabilityTracker = eventHub.primary.viewability;
            final AdvertisingEventRunner imaAdvertisingTracker = eventHub.primary.advertising;
            final AdsLoaderFactory adsLoaderFactory = new AdsLoaderFactory();
            final AdsRenderingFactory adsRenderingFactory = new AdsRenderingFactory();
            // Fetches the shared factory instance from the IMA SDK.
            final ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();

            // The plugin reference is not kept. It is given CorePlayer, NativePlayer, the primary
            // viewability and advertising runners, and the provider error handler.
            new ImaAdsPlugin(context, lifecycle, webView, mainHandler, jsEvaluator, adContainer, imaProviderAdapter, adViewLayoutHelper, nativePlayer, corePlayer, imaViewabilityTracker, imaAdvertisingTracker, adsJsonHelper, adScheduleJsonHelper, adsLoaderFactory, adsRenderingFactory, imaSdkFactory, providerErrorHandler);
            final DaiJsonHelper daiJsonHelper = new DaiJsonHelper();
            final DaiStreamFactory daiStreamFactory = new DaiStreamFactory();
            final PlaybackEventRunner daiPlaybackTracker = eventHub.primary.playback;
            final PlaylistEventRunner daiPlaylistTracker = eventHub.primary.playlist;
            final SeekEventRunner daiSeekTracker = eventHub.primary.seek;
            final GeneralEventRunner daiGeneralTracker = eventHub.primary.general;
            // The DAI plugin shares corePlayer, jsEvaluator, apiStateHolder and providerRegistry,
            // and reads the primary playback, playlist, seek and general runners. It is not kept
            // either.
            new DaiAdsPlugin(adContainer, webView, mainHandler, context, lifecycle, corePlayer, jsEvaluator, daiStreamFactory, daiPlaybackTracker, daiPlaylistTracker, daiSeekTracker, apiStateHolder, providerRegistry, daiJsonHelper, daiGeneralTracker);
        }

        // Not kept. The monitor gets the web view, CorePlayer, and the primary advertising and
        // general runners.
        new WebViewMonitor(webView, corePlayer, eventHub.primary.advertising, eventHub.primary.general);
        // Pairs CorePlayer with the registry. Its player field is read back as jwPlayer6Api, and
        // its providerTracker feeds ProviderSessionListener and ExtensionProviderBridge.
        final PlayerBinding playerBinding = new PlayerBinding(corePlayer,
                providerRegistry);

        // Later code reads model, fullscreenHolder and stateProvider from this object rather than
        // from the locals created earlier.
        final CorePlayer jwPlayer6Api = playerBinding.player;
        // The update checker goes only to JWPlayerImpl.
        final UpdateChecker updatesManager = UpdateChecker.create(context, lifecycleOwner.getLifecycle(), VersionUtils.getVersion());
        final ScreenHelper screenHandler = new ScreenHelper(context);
        final PlayerModel serviceProvider = jwPlayer6Api.model;
        final FullscreenHandlerHolder fullscreenHolder = jwPlayer6Api.fullscreenHolder;
        final PlaylistItemJsonHelper loaderItemJsonHelper = PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance();
        // The state object is fetched once here and handed to PlaylistLoader.
        final JsPlayerState playerState = jwPlayer6Api.stateProvider.getState();
        final PlaylistLoader playlistLoader = new PlaylistLoader(mainHandler, webView, playerState, loaderItemJsonHelper);
        final Lifecycle lifecycle2 = lifecycleOwner.getLifecycle();
        final MediaEventBridge mediaEventBridge = new MediaEventBridge(jsEvaluator);
        final GeneralEventRunner playerErrorReporter = eventHub.primary.general;
        final AdvertisingEventRunner viewAdvertisingTracker = eventHub.primary.advertising;
        // Gets the primary general and advertising runners. Both viewability runners are added
        // just below.
        final PlayerViewController playerDispatcher = new PlayerViewController(lifecycle2, mainHandler, jwPlayerView, mediaEventBridge, playerErrorReporter, viewAdvertisingTracker);
        final SeekEventRunner sessionSeekTracker = eventHub.primary.seek;
        final PlaybackEventRunner sessionPlaybackTracker = eventHub.primary.playback;
        final PlaylistEventRunner sessionPlaylistTracker = eventHub.primary.playlist;
        // Gets the primary seek, playback and playlist runners and the binding's provider tracker.
        // Listing it gives it the finished player.
        final ProviderSessionListener providerSessionListener = new ProviderSessionListener(sessionSeekTracker, sessionPlaybackTracker, sessionPlaylistTracker, playerBinding.providerTracker);
        playerInitializationListeners.add(providerSessionListener);

        // getSystemService returns Object, hence the cast. The manager goes straight to
        // AccessibilityController.
        final AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        final Lifecycle lifecycle3 = lifecycleOwner.getLifecycle();
        // Watches the primary playback, playlist, advertising and cast runners, and is shared by
        // UiManager and JWPlayerImpl.
        final AccessibilityController accessibilityController = new AccessibilityController(lifecycle3, mainHandler, eventHub.primary.playback, eventHub.primary.playlist, eventHub.primary.advertising, eventHub.primary.cast, accessibilityManager);
        playerDispatcher.addViewabilityRunner(eventHub.primary.viewability);
        playerDispatcher.addViewabilityRunner(eventHub.secondary.viewability);

        // Watches the primary general, playback, playlist and advertising runners, and feeds
        // UiManager.
        final UiStateMonitor uiStateMonitor = new UiStateMonitor(eventHub.primary.general, eventHub.primary.playback, eventHub.primary.playlist, eventHub.primary.advertising);
        final MediaSessionController mediaSessionController = new MediaSessionController(context, eventHub.primary.playlist);
        // Volley.newRequestQueue creates and starts a request queue. ThumbnailLoader is its only
        // user here.
        final RequestQueue volleyRequestQueue = Volley.newRequestQueue(context);
        final PlaylistEventRunner thumbnailPlaylistTracker = eventHub.primary.playlist;
        final SeekEventRunner thumbnailSeekTracker = eventHub.primary.seek;
        final GeneralEventRunner thumbnailGeneralTracker = eventHub.primary.general;
        final ThumbnailRequestFactory thumbnailRequestFactory = new ThumbnailRequestFactory();
        final ThumbnailLoader thumbnailLoader = new ThumbnailLoader(volleyRequestQueue, thumbnailPlaylistTracker, thumbnailSeekTracker, thumbnailGeneralTracker, thumbnailRequestFactory);
        // Without a CastContext this takes sessionManager, which is still null. So UiManager gets
        // a null session manager exactly when mediaRouter is also null.
        final SessionManager castSessionManager = castContext != null ? castContext.getSessionManager() : sessionManager;
        // UiManager receives both runner sets, CorePlayer and the listener list. ControlsBinder
        // and PipController then take it.
        final UiManager uiManager = new UiManager(
                screenHandler
                , uiStateMonitor
                , eventHub.primary
                , eventHub.secondary
                , jwPlayer6Api
                , mainHandler
                , accessibilityController
                , playerInitializationListeners
                , mediaSessionController
                , mediaRouter
                , castSessionManager
                , internalEventRunner
                , thumbnailLoader);
        // Binds the controls container to UiManager under lifecycleOwner.
        final ControlsBinder controlsBinder = new ControlsBinder(frameworkControlsContainer, mainHandler, uiManager, lifecycleOwner);

        final PipEventRunner[] pipTrackers = {eventHub.primary.pip, eventHub.secondary.pip};
        final Rational pipRatio = new Rational(42, 100);
        // The two ratios are 42/100 = 0.42 and 23/10 = 2.3. PipController receives them as given.
        final Rational pipCover = new Rational(23, 10);

        // Gets the playback handler, the secondary playback runner, the primary advertising runner
        // and both pip runners, along with CorePlayer, UiManager and the model.
        final PipController pipSessionManager = new PipController(
                jwPlayer6Api
                , uiManager
                , serviceProvider
                , eventHub.handlers.playback
                , eventHub.secondary.playback
                , eventHub.primary.advertising
                , pipTrackers
                , jwPlayerView
                , pipRatio
                , pipCover
                , lifecycleOwner.getLifecycle());
        // Assigned after construction because PipController itself takes jwPlayer6Api, so the
        // field can only be filled once both objects exist.
        jwPlayer6Api.pipController = pipSessionManager;

        // Uses the same provider tracker as ProviderSessionListener.
        final ExtensionProviderBridge extensionProviderBridge = new ExtensionProviderBridge(playerBinding.providerTracker);
        final Lifecycle lifecycle5 = lifecycleOwner.getLifecycle();
        // The returned object takes every secondary runner, the primary viewability runner, the
        // playback handler, and the UI, accessibility, controls and pip components.
        final JWPlayerImpl jwPlayer = new JWPlayerImpl(lifecycle5, mainHandler, jwPlayerView, webView, jwPlayer6Api, updatesManager, serviceProvider
                , fullscreenHolder, providerSessionListener, extensionRegistry, playlistLoader, extensionInitializer, exoPlayerCustomSettings, apiStateHolder, analyticsListener, playerDispatcher
                , eventHub.handlers.playback, eventHub.primary.viewability, eventHub.secondary.playback, eventHub.secondary.advertising, eventHub.secondary.audio, eventHub.secondary.buffer, eventHub.secondary.captions
                , eventHub.secondary.controls, eventHub.secondary.metadata, eventHub.secondary.playlist, eventHub.secondary.quality, eventHub.secondary.related, eventHub.secondary.sharing, eventHub.secondary.pip, eventHub.secondary.seek
                , eventHub.secondary.viewability, eventHub.secondary.volume, eventHub.secondary.general, eventHub.secondary.resize, eventHub.secondary.cast
                , uiManager, accessibilityController, controlsBinder, pipSessionManager, extensionProviderBridge);
        // The caller's listener is appended last and may be null, in which case the loop below
        // skips it.
        playerInitializationListeners.add(listener);

        // Posted rather than run now, so the layout params are read after the current main-thread
        // work finishes. Posted before the listener callbacks, so the fullscreen handler is
        // settled before any onPlayerInitialized runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The view's current layout params are read when the runnable runs.
                ViewGroup.LayoutParams layoutParams = jwPlayerView.getLayoutParams();
                if (fullscreenHolder.handler != null) {
                    // An already installed handler gets the current params.
                    fullscreenHolder.handler.updateLayoutParams(layoutParams);
                }

                // A separate check from the one above: because nothing between the two changes the
                // handler, exactly one of the two branches acts.
                if (fullscreenHolder.handler == null) {
                    // The default handler needs an Activity to build its dialog and delegates.
                    if (context instanceof Activity) {
                        // create a default Fullscreen Handler
                        ViewParent parent = jwPlayerView.getParent();

                        // 0: plain parent, 1: inside a ListView, 2: inside a RecyclerView
                        int parentType = 0;

                        // Search for a recyclerview up the view tree first
                        Class<?> recyclerClass = ClassUtils.loadClass("androidx.recyclerview.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView");
                        // When recyclerClass is null the RecyclerView walk is skipped and only the
                        // ListView walk runs. isInstance lets the match work without referencing
                        // RecyclerView at compile time.
                        if (recyclerClass != null) {
                            // Checks every ancestor up to the root. For example, a view inside a
                            // ListView that is itself inside a RecyclerView gets 2, so the
                            // ListView walk never runs.
                            while (parent != null) {
                                if (recyclerClass.isInstance(parent)) {
                                    parentType = 2;
                                    break;
                                }
                                parent = parent.getParent();
                            }
                        }

                        // If no recyclerview, check for a listview
                        if (parentType == 0) {
                            // The first walk may have moved parent all the way to null, so this
                            // walk restarts from the direct parent.
                            parent = jwPlayerView.getParent();
                            while (parent != null) {
                                if (parent instanceof ListView) {
                                    parentType = 1;
                                    break;
                                }
                                parent = parent.getParent();
                            }
                        }

                        Activity activity = (Activity) context;
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        // A fresh Handler on the activity's main looper, shared by all three
                        // delegates.
                        Handler mainThreadHandler = new Handler(activity.getMainLooper());
                        Dialog dialog = new FullscreenDialog(activity, jwPlayerView.getContext());
                        // The system UI delegate works on the fullscreen dialog's decor view
                        // rather than the activity's.
                        SystemUiDelegate systemUiDelegate = new SystemUiDelegate(activity, lifecycle, mainThreadHandler, dialog.getWindow().getDecorView());
                        DeviceOrientationDelegate deviceOrientationDelegate = new DeviceOrientationDelegate(activity, lifecycle, mainThreadHandler);
                        LayoutDelegate layoutDelegate;
                        // Maps the search result to a delegate: 1 gives the ListView delegate, 2
                        // gives the RecyclerView delegate (the only one that also gets the
                        // handler), and 0 falls to the plain dialog delegate.
                        switch (parentType) {
                            case 1:
                                layoutDelegate = new ListViewLayoutDelegate(jwPlayerView, dialog);
                                break;
                            case 2:
                                layoutDelegate = new RecyclerViewLayoutDelegate(jwPlayerView, mainThreadHandler, dialog);
                                break;
                            default:
                                layoutDelegate = new DialogLayoutDelegate(jwPlayerView, dialog);
                        }
                        ExtensibleFullscreenHandler defaultHandler = new ExtensibleFullscreenHandler(layoutDelegate, deviceOrientationDelegate, systemUiDelegate);
                        // Installs the composed handler, so a later run of this check would take
                        // the update branch instead.
                        fullscreenHolder.setHandler(defaultHandler);
                    } else {
                        // Without an Activity no fullscreen handler is built, and fullscreen stays
                        // unavailable until one is supplied through the view, as the log says.
                        Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                    }
                }
            }
        });

        // Notify initialization listeners
        for (JWPlayer.PlayerInitializationListener playerInitializationListener : playerInitializationListeners) {
            // Null entries, such as a null caller listener, are skipped.
            if (playerInitializationListener != null) {
                // Each callback is posted, not called, so it runs after createPlayer returns and
                // after the fullscreen runnable, in list order.
                mainHandler.post(() -> playerInitializationListener.onPlayerInitialized(jwPlayer));
            }
        }
        // Returned immediately. The fullscreen setup and the listener callbacks are still queued
        // on mainHandler at this point.
        return jwPlayer;
    }
}
