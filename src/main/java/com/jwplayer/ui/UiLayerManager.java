/*
 * Builds the player's UI view models, stores them by UiGroup, and controls when they are shown.
 * The constructor stores its injected event sources, adds itself to the initialization listener
 * list, and posts createViews to the handler. createViews builds the views that others depend on
 * first, then hands them out as constructor arguments and through callback objects. Those
 * callbacks look their target up in viewsByGroup each time they are called. dispatchControlsEvent
 * and applyConfig act on the finished map, and onPlayerInitialized later supplies the JWPlayer
 * that events and some views refer to.
 */
package com.jwplayer.ui;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.controls.l;
import com.jwplayer.ui.controls.m;
import com.jwplayer.ui.controls.p;
import com.jwplayer.ui.controls.q;
import com.longtailvideo.jwplayer.core.a.a.k;
import com.longtailvideo.jwplayer.core.a.a.o;
import com.longtailvideo.jwplayer.core.a.a.s;
import com.longtailvideo.jwplayer.core.a.a.u;
import com.longtailvideo.jwplayer.core.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements the initialization listener so that, once added to initListeners, it receives the
 * JWPlayer through onPlayerInitialized.
 */
public final class UiLayerManager implements JWPlayer.PlayerInitializationListener {
   private final com.longtailvideo.jwplayer.utils.a.a resources;
   /**
    * Holds one view model per group; a second put for the same group would replace the first. It
    * stays empty until the posted createViews task runs.
    */
   public HashMap<UiGroup, com.jwplayer.ui.c.c> viewsByGroup = new HashMap<>();
   private com.jwplayer.ui.b.c uiStateModel;
   private com.longtailvideo.jwplayer.core.a.c.i.a playerResponse;
   private com.longtailvideo.jwplayer.core.a.c.i.a adResponse;
   private w playerCore;
   private Handler handler;
   private b_2 uiEvents;
   private List<JWPlayer.PlayerInitializationListener> initListeners;
   private MediaRouter mediaRouter;
   private SessionManager sessionManager;
   private k playerCoreAdapter;
   private com.jwplayer.ui.a.a.a uiDelegate;
   private com.jwplayer.c.b playerSettings;
   private JWPlayer player;

   public UiLayerManager(
      com.longtailvideo.jwplayer.utils.a.a resources,
      com.jwplayer.ui.b.c uiStateModel,
      com.longtailvideo.jwplayer.core.a.c.i.a playerResponse,
      com.longtailvideo.jwplayer.core.a.c.i.a adResponse,
      w playerCore,
      Handler handler,
      b_2 uiEvents,
      ArrayList<JWPlayer.PlayerInitializationListener> initListeners,
      com.jwplayer.c.b playerSettings,
      MediaRouter mediaRouter,
      SessionManager sessionManager,
      k playerCoreAdapter,
      com.jwplayer.ui.a.a.a uiDelegate
   ) {
      this.resources = resources;
      this.uiStateModel = uiStateModel;
      this.playerResponse = playerResponse;
      this.adResponse = adResponse;
      this.playerCore = playerCore;
      this.handler = handler;
      this.uiEvents = uiEvents;
      this.initListeners = initListeners;
      this.sessionManager = sessionManager;
      this.playerCoreAdapter = playerCoreAdapter;
      this.uiDelegate = uiDelegate;
      // Adds this manager to the list the caller passed in, so the caller's collection of
      // listeners now includes it.
      this.initListeners.add(this);
      this.playerSettings = playerSettings;
      this.mediaRouter = mediaRouter;
      // The views are built on a later pass of the handler, not inside the constructor. Until that
      // task runs, getView returns null for every group, and the callbacks below would find
      // nothing.
      this.handler.post(this::createViews);
   }

   /**
    * The order of construction matters: the container, next-up view, submenus, settings menu and
    * control bar are created before the views that take them as arguments. The casting menu is put
    * last.
    */
   private void createViews() {
      com.longtailvideo.jwplayer.core.a.a.f playerState = this.playerResponse.g;
      com.longtailvideo.jwplayer.core.a.a.f adState = this.adResponse.g;
      o containerEvents = this.playerResponse.b;
      com.longtailvideo.jwplayer.core.a.a.a adapter = this.playerResponse.a;
      // Reads whatever player onPlayerInitialized has stored by the time this posted task runs.
      JWPlayer jwplayer = this.player;
      com.jwplayer.ui.c.i playerControlsContainer = new com.jwplayer.ui.c.i(playerState, adState, containerEvents, adapter, jwplayer);
      this.viewsByGroup.put(UiGroup.PLAYER_CONTROLS_CONTAINER, playerControlsContainer);
      // The container is also registered as an initialization listener, so it gets the player
      // through that list as well.
      this.initListeners.add(playerControlsContainer);
      com.longtailvideo.jwplayer.core.a.a.f state = this.playerResponse.g;
      o nextUpPlayerEvents = this.playerResponse.b;
      s nextUpPlaybackEvents = this.playerResponse.m;
      u nextUpPlaylistEvents = this.playerResponse.n;
      w nextUpCore = this.playerCore;
      com.longtailvideo.jwplayer.i.c nextUpPlaylistData = this.playerCore.n;
      l nextUpView = new l(state, nextUpPlayerEvents, nextUpPlaybackEvents, nextUpPlaylistEvents, nextUpCore, nextUpPlaylistData);
      this.viewsByGroup.put(UiGroup.NEXT_UP, nextUpView);
      w sideSeekCore = this.playerCore;
      b_2 sideSeekEvents = this.uiEvents;
      com.longtailvideo.jwplayer.core.a.a.f sideSeekState = this.playerResponse.g;
      // The side-seek view gets the UI event source directly, alongside the player state.
      q sideSeekView = new q(sideSeekCore, sideSeekEvents, sideSeekState);
      this.viewsByGroup.put(UiGroup.SIDE_SEEK, sideSeekView);
      this.viewsByGroup
         .put(
            UiGroup.ERROR,
            new com.jwplayer.ui.c.j(this.playerResponse.p, this.playerResponse.g, this.playerResponse.c, this.playerResponse.b)
         );
      this.viewsByGroup
         .put(
            UiGroup.OVERLAY,
            new m(
               this.playerCore,
               this.playerResponse.c,
               this.playerResponse.b,
               this.playerResponse.p,
               this.playerResponse.g,
               this.playerResponse.a,
               this.playerResponse.q,
               this.playerResponse.r
            )
         );
      // Looks the casting menu up on each call, since it is only created at the end
      UiLayerManager.CastingCallbacks castingCallbacks = new UiLayerManager.CastingCallbacks() {
         @Override
         public final void showCastingMenu() {
            com.jwplayer.ui.c.c castingView = (com.jwplayer.ui.c.c)UiLayerManager.this.viewsByGroup
               .get(UiGroup.CASTING_MENU);
            // The lookup runs on the caller's thread, but the visibility change is posted to the
            // handler. The menu therefore appears on a later pass, not before this method returns.
            UiLayerManager.this.handler.post(() -> castingView.setUiLayerVisibility(true));
         }

         @Override
         public final LiveData<Boolean> isCastIconVisible() {
            // The cast only works after CASTING_MENU has been put at the end of createViews.
            // Before that, get returns null and the call throws a NullPointerException.
            return ((com.jwplayer.ui.c.e)UiLayerManager.this.viewsByGroup
                  .get(UiGroup.CASTING_MENU))
               .isCastIconVisible();
         }

         @Override
         public final LiveData<com.jwplayer.ui.b.a> getCastingState() {
            return ((com.jwplayer.ui.c.e)UiLayerManager.this.viewsByGroup
                  .get(UiGroup.CASTING_MENU))
               .getCastingState();
         }

         @Override
         public final LiveData<String> getCurrentlyCastingDeviceName() {
            return ((com.jwplayer.ui.c.e)UiLayerManager.this.viewsByGroup
                  .get(UiGroup.CASTING_MENU))
               .getCurrentlyCastingDeviceName();
         }

         // Forwards to the casting view's disconnect; like the other methods here, this needs the
         // casting menu to be in the map already.
         @Override
         public final void disconnectCasting() {
            ((com.jwplayer.ui.c.e)UiLayerManager.this.viewsByGroup
                  .get(UiGroup.CASTING_MENU))
               .disconnect();
         }
      };
      // The center controls receive the same uiEvents object for two parameters. They also receive
      // the container and castingCallbacks, so they can reach the casting menu before it exists;
      // they may only call into it after createViews has finished.
      com.jwplayer.ui.c.f playerControlsViewModel = new com.jwplayer.ui.c.f(
         this.uiStateModel,
         this.playerCore,
         this.playerResponse.p,
         this.playerResponse.g,
         this.playerResponse.c,
         this.playerResponse.b,
         this.playerResponse.m,
         this.playerResponse.a,
         this.playerResponse.q,
         this.playerResponse.r,
         this.uiEvents,
         this.uiEvents,
         playerControlsContainer,
         castingCallbacks
      );
      this.viewsByGroup.put(UiGroup.CENTER_CONTROLS, playerControlsViewModel);
      List<f> listeners = new ArrayList<>();
      listeners.add(nextUpView);
      com.jwplayer.ui.c.d captionsSubmenu = new com.jwplayer.ui.c.d(
         this.playerCore, this.playerResponse.f, this.playerResponse.b, this.playerResponse.g, this.uiEvents
      );
      this.viewsByGroup.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenu);
      p qualitySubmenu = new p(
         this.resources,
         this.playerCore,
         this.playerResponse.i,
         this.playerResponse.b,
         this.playerResponse.g,
         this.uiEvents
      );
      this.viewsByGroup.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenu);
      com.jwplayer.ui.c.a audioTracksSubmenu = new com.jwplayer.ui.c.a(
         this.playerCore, this.playerResponse.d, this.playerResponse.b, this.playerResponse.g, this.uiEvents
      );
      this.viewsByGroup.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenu);
      com.jwplayer.ui.c.n playbackSubmenu = new com.jwplayer.ui.c.n(
         this.playerCore, this.playerResponse.c, this.playerResponse.b, this.playerResponse.m, this.playerResponse.g, this.uiEvents
      );
      this.viewsByGroup.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackSubmenu);
      // Passes the center controls to the settings menu as its listener, so changes in the
      // settings menu can reach them.
      List<f> settingsListeners = new ArrayList<>();
      settingsListeners.add(playerControlsViewModel);
      // The settings menu is composed of the four submenus built just above, so they must be
      // created first. It also gets the handler it uses.
      com.jwplayer.ui.c.k settingsMenu = new com.jwplayer.ui.c.k(
         this.playerResponse.g,
         this.playerResponse.b,
         this.playerResponse.q,
         qualitySubmenu,
         captionsSubmenu,
         audioTracksSubmenu,
         playbackSubmenu,
         this.handler,
         this.playerCore,
         this.playerCore.c,
         settingsListeners,
         this.uiEvents
      );
      this.viewsByGroup.put(UiGroup.SETTINGS_MENU, settingsMenu);
      // Like the casting callbacks, each method fetches SETTINGS_MENU from the map when called.
      // This object is handed to the control bar before the map lookup is ever needed.
      UiLayerManager.SettingsCallbacks settingsCallbacks = new UiLayerManager.SettingsCallbacks() {
         @Override
         public final void setSettingsVisible(boolean newValue) {
            com.jwplayer.ui.c.c settingsMenu = (com.jwplayer.ui.c.c)UiLayerManager.this.viewsByGroup
               .get(UiGroup.SETTINGS_MENU);
            UiLayerManager.this.handler
               .post(() -> settingsMenu.setUiLayerVisibility(newValue));
         }

         @Override
         public final void showCaptionsSubmenu() {
            com.jwplayer.ui.c.c settingsMenu = (com.jwplayer.ui.c.c)UiLayerManager.this.viewsByGroup
               .get(UiGroup.SETTINGS_MENU);
            UiLayerManager.this.handler
               .post(
                  () -> {
                     // Showing the menu and selecting the submenu run in one posted task, so both
                     // take effect on the same handler pass in this order.
                     settingsMenu.setUiLayerVisibility(true);
                     ((com.jwplayer.ui.c.k)settingsMenu).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
                  }
               );
         }

         @Override
         public final void showPlaybackSubmenu() {
            com.jwplayer.ui.c.c settingsMenu = (com.jwplayer.ui.c.c)UiLayerManager.this.viewsByGroup
               .get(UiGroup.SETTINGS_MENU);
            UiLayerManager.this.handler
               .post(
                  () -> {
                     settingsMenu.setUiLayerVisibility(true);
                     ((com.jwplayer.ui.c.k)settingsMenu).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
                  }
               );
         }

         // Reads the settings menu's c_3 value synchronously, with no post to the handler. That
         // value and false are passed to p.a, whose result is returned.
         @Override
         public final boolean isSettingsVisible() {
            return com.longtailvideo.jwplayer.utils.p.a(
               ((com.jwplayer.ui.c.c)UiLayerManager.this.viewsByGroup
                     .get(UiGroup.SETTINGS_MENU))
                  .c_3
                  .getValue(),
               false
            );
         }
      };
      // Flips the playlist's visibility and returns the new state. It returns false when the
      // playlist is absent or its c_3 value is still null. Example: if visible is true, newValue
      // becomes false, setUiLayerVisibility(false) and a("interaction") run, and false is
      // returned.
      UiLayerManager.PlaylistToggle playlistToggle = () -> {
         com.jwplayer.ui.c.o playlist = (com.jwplayer.ui.c.o)this.viewsByGroup
            .get(UiGroup.PLAYLIST);
         if (playlist != null) {
            Boolean visible = playlist.c_3.getValue();
            if (visible != null) {
               boolean newValue = !visible;
               playlist.setUiLayerVisibility(newValue);
               if (newValue) {
                  playlist.a("interaction", "interaction");
               } else {
                  playlist.a("interaction");
               }

               return newValue;
            }
         }

         return false;
      };
      // Resolves CHAPTERS through getView on each call and casts it to ChaptersViewModel. The
      // object stored under that key is the com.jwplayer.ui.c.g built just below.
      UiLayerManager.ChapterCallbacks chapterCallbacks = new UiLayerManager.ChapterCallbacks() {
         @Override
         public final LiveData<String> getCurrentChapterTitle() {
            return ((ChaptersViewModel)UiLayerManager.this.getView(UiGroup.CHAPTERS))
               .getCurrentChapterTitle();
         }

         @Override
         public final LiveData<Boolean> isChapterTitleVisible() {
            return ((ChaptersViewModel)UiLayerManager.this.getView(UiGroup.CHAPTERS))
               .isChapterTitleVisible();
         }

         @Override
         public final void showChapterMenu() {
            ((ChaptersViewModel)UiLayerManager.this.getView(UiGroup.CHAPTERS))
               .showChapterMenu();
         }
      };
      com.jwplayer.ui.c.g chaptersViewModel = new com.jwplayer.ui.c.g(
         this.playerResponse.g, this.playerResponse.q, this.uiDelegate, this.playerSettings, this.playerCore
      );
      this.viewsByGroup.put(UiGroup.CHAPTERS, chaptersViewModel);
      // The control bar takes the playlist toggle, the settings callbacks, the settings menu
      // itself, the container and the chapter callbacks, so all of these must already exist here.
      com.jwplayer.ui.c.h controlBarView = new com.jwplayer.ui.c.h(
         this.handler,
         this.uiStateModel,
         this.playerCore,
         this.playerCore.n,
         this.playerResponse.p,
         this.playerResponse.c,
         this.playerResponse.b,
         this.playerResponse.o,
         this.playerResponse.q,
         this.playerResponse.m,
         this.playerResponse.f,
         this.playerResponse.e,
         this.playerResponse.g,
         this.adResponse.g,
         this.playerResponse.a,
         playlistToggle,
         settingsCallbacks,
         settingsMenu,
         this.uiEvents,
         this.uiEvents,
         this.playerSettings,
         playerControlsContainer,
         this.playerCoreAdapter,
         chapterCallbacks
      );
      // Registers the control bar for the player hand-off, as was done for the container.
      this.initListeners.add(controlBarView);
      this.viewsByGroup.put(UiGroup.CONTROLBAR, controlBarView);
      // The control bar, center controls and next-up view are passed to the playlist view as
      // listeners.
      List<f> playlistListeners = new ArrayList<>();
      playlistListeners.add(controlBarView);
      playlistListeners.add(playerControlsViewModel);
      playlistListeners.add(nextUpView);
      this.viewsByGroup
         .put(
            UiGroup.PLAYLIST,
            new com.jwplayer.ui.c.o(
               this.resources,
               this.playerResponse.g,
               this.playerResponse.b,
               this.playerResponse.n,
               this.playerResponse.c,
               this.playerResponse.q,
               this.playerCore,
               this.playerCore.c,
               playlistListeners,
               this.playerCore.n
            )
         );
      // The casting menu gets the control bar and center controls as listeners. It is put under
      // CASTING_MENU last, and only from then on do castingCallbacks resolve.
      List<f> castingListeners = new ArrayList<>();
      castingListeners.add(controlBarView);
      castingListeners.add(playerControlsViewModel);
      com.jwplayer.ui.c.e castingMenuView = new com.jwplayer.ui.c.e(
         this.playerResponse.g,
         this.playerCore,
         this.playerCore.c,
         castingListeners,
         this.uiEvents,
         this.mediaRouter,
         this.sessionManager,
         this.playerResponse.c,
         playerControlsViewModel
      );
      this.viewsByGroup.put(UiGroup.CASTING_MENU, castingMenuView);
   }

   @Override
   public final void onPlayerInitialized(JWPlayer jwPlayer) {
      // Stores the player for later ControlsEvent construction and for any views built after this
      // point.
      this.player = jwPlayer;
   }

   public final com.jwplayer.ui.c.c getView(UiGroup uiGroup) {
      // Returns null for a group that has no entry, including every group before createViews has
      // run.
      return this.viewsByGroup.containsKey(uiGroup) ? this.viewsByGroup.get(uiGroup) : null;
   }

   /**
    * Does nothing while uiStateModel.b is true. Otherwise it shows every layer whose view model is
    * a com.jwplayer.ui.c.b, with the exception described at the condition below.
    */
   private void showActiveLayers() {
      if (!this.uiStateModel.b) {
         UiState newUiState = this.uiStateModel.a_3.getValue();
         // The control bar is only shown while playing, paused or loading
         boolean isActivity = newUiState == UiState.PLAYING
            || newUiState == UiState.PAUSED
            || newUiState == UiState.LOADING;
         Iterator<UiGroup> groups = this.viewsByGroup.keySet().iterator();

         while (groups.hasNext()) {
            UiGroup group = groups.next();
            com.jwplayer.ui.c.c vm = this.viewsByGroup.get(group);
            // A view is shown only if it is a com.jwplayer.ui.c.b, and the control bar
            // additionally needs isActivity. For example, in a state outside the three listed, the
            // control bar fails the first clause and stays as it is. A view that is not a
            // com.jwplayer.ui.c.b is never touched here.
            if ((!(vm instanceof com.jwplayer.ui.c.h) || isActivity) && vm instanceof com.jwplayer.ui.c.b) {
               ((com.jwplayer.ui.c.b)vm).setUiLayerVisibility(true);
            }
         }

         // Only in the PLAYING state is uiEvents.b() called after the layers are shown.
         if (newUiState == UiState.PLAYING) {
            this.uiEvents.b();
         }
      }
   }

   /**
    * Sends the same ControlsEvent object to both the player and ad dispatchers. Showing also runs
    * showActiveLayers synchronously on the calling thread, while hiding only dispatches the event.
    */
   public final void dispatchControlsEvent(boolean isShow) {
      ControlsEvent controlsEvent = new ControlsEvent(
         this.player, isShow
      );
      this.playerResponse.g.a(com.longtailvideo.jwplayer.core.a.b.f.CONTROLS, controlsEvent);
      this.adResponse.g.a(com.longtailvideo.jwplayer.core.a.b.f.CONTROLS, controlsEvent);
      if (isShow) {
         this.showActiveLayers();
      }
   }

   /**
    * Clears uiEvents.e_2 at once, then posts the rest. When called after the constructor on the
    * same handler, this task is queued behind createViews, so the views exist by the time it runs.
    */
   public final void applyConfig(PlayerConfig playerConfig) {
      this.uiEvents.e_2 = false;
      this.handler.post(() -> {
         Set<UiGroup> uiGroups = playerConfig.getUiConfig().getDisplayedUiGroups();
         UiGroup[] allGroups = UiGroup.values();

         // Walks every UiGroup value, not just the map's keys. Groups listed in the config receive
         // a(playerConfig), and all others receive a_(). Every value needs an entry in
         // viewsByGroup; a missing one gives null and throws.
         for (UiGroup group : allGroups) {
            com.jwplayer.ui.c.c playerViewModel = this.viewsByGroup.get(group);
            if (uiGroups.contains(group)) {
               playerViewModel.a(playerConfig);
            } else {
               playerViewModel.a_();
            }
         }
      });
   }

   /**
    * Implemented inside createViews so callers reach the casting menu without holding it. Each
    * method needs CASTING_MENU to be present in viewsByGroup.
    */
   public interface CastingCallbacks {
      void showCastingMenu();

      LiveData<Boolean> isCastIconVisible();

      LiveData<com.jwplayer.ui.b.a> getCastingState();

      LiveData<String> getCurrentlyCastingDeviceName();

      void disconnectCasting();
   }

   /**
    * Implemented by delegating to the CHAPTERS view model, which is looked up on every call.
    */
   public interface ChapterCallbacks {
      LiveData<String> getCurrentChapterTitle();

      LiveData<Boolean> isChapterTitleVisible();

      void showChapterMenu();
   }

   /**
    * Lets the control bar open, close and query the settings menu and jump straight to a submenu.
    * Changes are posted to the handler, while the visibility query is answered directly.
    */
   public interface SettingsCallbacks {
      void setSettingsVisible(boolean visible);

      void showCaptionsSubmenu();

      void showPlaybackSubmenu();

      boolean isSettingsVisible();
   }

   /**
    * The returned boolean is the playlist's new visibility, or false when no playlist or no value
    * is available.
    */
   public interface PlaylistToggle {
      boolean togglePlaylistVisibility();
   }
}
