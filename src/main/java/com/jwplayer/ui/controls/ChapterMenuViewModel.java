/*
 * Backs the chapter menu by passing through the chapter list, current title and title visibility
 * from the chapters model, and by fetching a thumbnail for each chapter from its start time.
 * Showing the menu pauses the player, hiding it resumes playback, and choosing a chapter seeks to
 * its start. Between attach and detach it copies each fullscreen event into fullScreen.
 * menuVisible is true only when both this layer and its group are visible, and both visibility
 * callbacks recompute it.
 */
package com.jwplayer.ui.controls;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.thumbnails.ThumbnailProvider;
import com.jwplayer.ui.chapters.model.ChaptersModel;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.events.handlers.CoreEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.FullscreenEventHandler;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.utils.ValueUtils;

import java.util.List;

public final class ChapterMenuViewModel extends UiGroupView implements VideoPlayerEvents.OnFullscreenListener, ChaptersViewModel {
    private ChaptersModel chapters;
    private FullscreenEventHandler fullscreenEvents;
    private ThumbnailProvider thumbnails;
    private PlayerController player;

    /**
     * Holds only the latest fullscreen event value, and starts false until the first event
     * arrives.
     */
    private MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);
    /**
     * Combined flag the menu view observes. It is written only by the two visibility overrides
     * below.
     */
    public MutableLiveData<Boolean> menuVisible = new MutableLiveData<>(false);

    public ChapterMenuViewModel(CoreEventHandler coreEvents, FullscreenEventHandler fullscreenEvents, ChaptersModel chapters, ThumbnailProvider thumbnails, PlayerController player) {
        super(coreEvents);
        this.fullscreenEvents = fullscreenEvents;
        this.chapters = chapters;
        this.thumbnails = thumbnails;
        this.player = player;
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void detach() {
        super.detach();
        fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void release() {
        super.release();
        // Clears the player, thumbnail and fullscreen references, so the menu, thumbnail and seek
        // calls must not run after release. The chapters model is kept.
        fullscreenEvents = null;
        thumbnails = null;
        player = null;
    }

    @Override
    public LiveData<Boolean> isFullScreen() {
        return fullScreen;
    }

    @Override
    public LiveData<String> getCurrentChapterTitle() {
        return chapters.currentChapterTitle;
    }

    @Override
    public LiveData<Boolean> isChapterTitleVisible() {
        return chapters.chapterTitleVisible;
    }

    @Override
    public LiveData<List<VttCue>> getChapterList() {
        return chapters.chapterList;
    }

    @Override
    public Bitmap getThumbnailForChapter(VttCue chapter) {
        // Thumbnails are looked up by the cue's start time, so two cues that start at the same
        // time get the same bitmap.
        return thumbnails.getThumbnail(chapter.getStartTime());
    }

    @Override
    public void showChapterMenu() {
        setUiLayerVisibility(true);
        player.pause();
    }

    @Override
    public void hideChapterMenu() {
        setUiLayerVisibility(false);
        player.play();
    }

    @Override
    public void seekToChapter(VttCue chapter) {
        player.seek((double) chapter.getStartTime());
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        fullScreen.setValue(fullscreenEvent.getFullscreen());
    }

    @Override
    public void setUiLayerVisibility(Boolean visible) {
        // A null request counts as hide.
        boolean isVisible = ValueUtils.getOrDefault(visible, false);

        // A group with no value yet counts as visible. For example, with the group hidden, a
        // request to show still leaves menuVisible false.
        if(!ValueUtils.getOrDefault(groupVisible.getValue(), true))
            menuVisible.setValue(false);
        else
            menuVisible.setValue(isVisible);

        // The superclass receives the original argument, which may be null, not the defaulted
        // value.
        super.setUiLayerVisibility(visible);
    }

    @Override
    public void onLayerVisibilityChanged(Boolean visible) {
        // Here the argument is the group's visibility and the layer's own state is read from
        // uiLayerVisible, before the superclass handles the change. For example, a shown group
        // with a hidden layer gives menuVisible false.
        boolean layerVisible = ValueUtils.getOrDefault(uiLayerVisible.getValue(), false);
        // A null group value counts as visible, so the menu then follows the layer state alone.
        if(!ValueUtils.getOrDefault(visible, true))
            menuVisible.setValue(false);
        else
            menuVisible.setValue(layerVisible);

        super.onLayerVisibilityChanged(visible);
    }
}
