/*
 * Plays live HLS channels and their archives on an Android TV view and mirrors a view model's
 * PlayerUiState into the on-screen controls. initPlayer must run first: it builds the engine once,
 * binds the controller, registers key, progress and playback listeners, adds a hidden buffering
 * label and launches a StateCollector in the nearest lifecycle owner's scope. openStream and
 * setProgressiveMediaSource need that engine and a data source factory, replace all media with one
 * source and prepare it. applyState turns one state into stream opens, time-bar updates, guide
 * steps or an error screen. setEpg feeds updateProgramInfo, which shows or hides program info.
 */
package com.ralteza.androidtv.ui.components.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.c2_2;
import androidx.appcompat.widget.v_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.ui.DefaultTimeBar;

import callbacks.PlayerCallback;

import com.ralteza_android_tv.pro.R;

import controls.ControlView;

import core.LazyValue;
import core.Lists;

import datasource.DataSourceProvider;

import drawable.DrawableTint;

import drm.DrmProvider;

import epg.EpgData;
import epg.EpgProgram;
import epg.PlaybackSnapshot;

import exo.EventListenerImpl;
import exo.InstanceSupplier;
import exo.LambdaAdapter;
import exo.PlayerEngine;
import exo.PlayerEngineBuilder;

import ext.ContextExt;

import extractor.ExtractorsFactoryImpl;

import functions.Action;

import generators.Sequences;

import images.ImageLoader;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import keys.PlayerKeyListener;

import kotlinx.coroutines.flow.o_2;

import logging.AppLog;

import logos.LogoUrls;

import mediaitem.MediaEntry;
import mediaitem.MediaEntryBuilder;

import playerview.BasePlayerView;
import playerview.ChannelClickListener;
import playerview.ControllerBinding;
import playerview.PlaybackListener;
import playerview.PlayerStateListener;
import playerview.PlayerUiState;
import playerview.PlayerViewContract;
import playerview.ProgressCallback;
import playerview.StateCollector;

import policy.LoadErrorPolicy;

import progressive.ProgressiveSource;

import render.AppRenderersFactory;

import repository.PlaybackRepository;

import resources.ResourceLoader;

import runtime.RuntimeHelpers;

import sequences.SequenceOps;

import source.PlaybackSource;

import strings.StringJoin;

import text.StringOps;

import timeutil.TimeFormat;

import utils.PlayerUtils;

import viewcompat.UnhandledKeyListener;
import viewcompat.ViewCompatState;
import viewcompat.ViewLayoutCompat;

public final class StreamPlayer extends BasePlayerView implements PlayerViewContract {
    /**
     * Supplies network data to both the HLS and the progressive sources;
     * getDefaultDataSourceFactory throws while it is unset, so it must be set before any stream is
     * opened.
     */
    public DataSourceProvider defaultDataSourceFactory;
    /**
     * Program guide used to find the current, next and previous programs; its start and end times
     * are in seconds, since updateProgramInfo multiplies them by 1000 for the time bar.
     */
    public EpgData epg;
    /**
     * Selects the archive URL form in openStream: 3 rewrites the path, and every other value
     * appends utc and lutc query parameters.
     */
    public int historyType;
    public String logo;
    /**
     * Kept in a field as well as wired to the button; the setter only attaches it when a
     * controller binding already exists at that moment.
     */
    public Action onNextChannelClickListener;
    public Action onPreviousChannelClickListener;
    /**
     * Null until initPlayer builds it; openStream and setProgressiveMediaSource throw
     * NullPointerException while it is still null.
     */
    public PlayerEngine player;
    /**
     * Set in initPlayer only when the layout contains an exo_controller view, so every UI update
     * checks it for null and does nothing without it.
     */
    public ControllerBinding controller;
    /**
     * Created hidden in initPlayer and then shown or hidden by applyState from the isBuffering
     * flag.
     */
    public TextView bufferingView;
    public final Context context;
    public final EventListenerImpl eventListener;
    public final AppRenderersFactory renderersFactory;
    public String title;
    /**
     * Resolved lazily through getViewModel; every state read and write in this view goes through
     * it.
     */
    public final LazyValue viewModelDelegate;

    public StreamPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.viewModelDelegate = new LazyValue(new i0_2(this, 4));
        this.eventListener = new EventListenerImpl();
        this.renderersFactory = new AppRenderersFactory(context);
        this.epg = new EpgData(false, null, null, 7);
        // With the default of 1, archive URLs use the query-parameter form; only 3 selects the
        // path rewrite.
        this.historyType = 1;
        // Title and logo start as empty strings rather than null before their setters run.
        this.title = "";
        this.logo = "";
    }

    /**
     * Handles one PlayerUiState in a fixed order: reload, archive start, notice, duration,
     * position, next and previous program, error, time-bar focus, then the live button, time
     * labels and buffering label. Each one-shot branch acts and then writes a new state built from
     * the flow's latest value, not from the state passed in, so writes made by earlier branches in
     * the same call are kept.
     */
    public static final void applyState(StreamPlayer streamPlayer, PlayerUiState state) {
        boolean reloadRequested = state.reloadRequested;
        String url = state.url;
        if (reloadRequested) {
            // A reload reopens the same URL with start time 0, which sends openStream down the
            // live path.
            streamPlayer.openStream(url, 0L);
            o_2 stateFlow = streamPlayer.getViewModel().stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), true, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8384510));
        }
        long archiveTime = state.archiveTime;
        if (archiveTime > 0L) {
            // Archive URLs depend on java.time, so below API 26 the stream is not reopened, but
            // the follow-up state is still written.
            if (Build.VERSION.SDK_INT >= 26) {
                streamPlayer.openStream(url, archiveTime);
            }
            o_2 stateFlow = streamPlayer.getViewModel().stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8355839));
        }
        String notice = state.notice;
        // An empty notice shows nothing; after a non-empty one is displayed, the follow-up copy
        // passes an empty string.
        if (notice.length() > 0) {
            ControllerBinding binding = streamPlayer.controller;
            if (binding != null) {
                TextView noticeView = binding.noticeView;
                if (noticeView != null) {
                    noticeView.setText(notice);
                }
            }
            o_2 stateFlow = streamPlayer.getViewModel().stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, "", null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388351));
        }
        long duration = state.duration;
        if (duration > 0L) {
            ControllerBinding binding = streamPlayer.controller;
            if (binding != null) {
                DefaultTimeBar timeBar = binding.timeBar;
                if (timeBar != null) {
                    timeBar.setDuration(duration);
                }
            }
            StreamPlayerViewModel viewModel = streamPlayer.getViewModel();
            // The duration is kept in pendingOffset, which markPlaybackEnded and the next-program
            // branch compare against seekTarget.
            viewModel.pendingOffset = duration;
            o_2 stateFlow = viewModel.stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388605));
        }
        long position = state.position;
        if (position > 0L) {
            ControllerBinding binding = streamPlayer.controller;
            if (binding != null) {
                DefaultTimeBar timeBar = binding.timeBar;
                if (timeBar != null) {
                    timeBar.setPosition(position);
                }
            }
            StreamPlayerViewModel viewModel = streamPlayer.getViewModel();
            // seekTarget holds the last positive position; it is compared with pendingOffset for
            // the end case and with 0 for the first-play case.
            viewModel.seekTarget = position;
            o_2 stateFlow = viewModel.stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388603));
        }
        if (state.nextProgramRequested) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Looks up the guide 60 seconds past the current program's end, which falls inside
                // the following program; a program ending at 7200 gives a lookup time of 7260.
                EpgProgram program = PlayerUtils.findProgram(streamPlayer.epg, ((PlayerUiState) streamPlayer.getViewModel().state.getValue()).programEnd + 60);
                if (program != null) {
                    long start = program.start;
                    long end = program.end;
                    // The false flag matches what seekToProgram passes; the previous-program
                    // branch below passes true instead.
                    streamPlayer.getViewModel().setPosition(start, end, false);
                    streamPlayer.updateProgramInfo();
                }
            }
            StreamPlayerViewModel viewModel = streamPlayer.getViewModel();
            // The follow-up write only happens once seekTarget has reached pendingOffset, the same
            // test markPlaybackEnded uses.
            if (viewModel.seekTarget >= viewModel.pendingOffset) {
                o_2 stateFlow = viewModel.stateFlow;
                stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8380415));
            }
        }
        if (state.previousProgramRequested) {
            if (Build.VERSION.SDK_INT >= 26) {
                // 60 seconds before the current program's start lands in the preceding program; a
                // start of 3600 gives a lookup time of 3540.
                EpgProgram program = PlayerUtils.findProgram(streamPlayer.epg, ((PlayerUiState) streamPlayer.getViewModel().state.getValue()).programStart - 60);
                if (program != null) {
                    long start = program.start;
                    long end = program.end;
                    streamPlayer.getViewModel().setPosition(start, end, true);
                    streamPlayer.updateProgramInfo();
                }
            }
            StreamPlayerViewModel viewModel = streamPlayer.getViewModel();
            // Writes the follow-up state only while seekTarget is still 0, the same test
            // onFirstPlay uses.
            if (viewModel.seekTarget == 0L) {
                o_2 stateFlow = viewModel.stateFlow;
                stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8372223));
            }
        }
        if (state.hasError) {
            StreamPlayerViewModel viewModel = streamPlayer.getViewModel();
            // On error, part of the playback repository snapshot is reset first, then the UI
            // state, and only after that is the error screen started.
            o_2 snapshotFlow = ((PlaybackRepository) viewModel.playbackRepository).snapshotFlow;
            snapshotFlow.i(PlaybackSnapshot.copy((PlaybackSnapshot) snapshotFlow.getValue(), null, null, null, false, 0L, 0L, 0, false, null, null, false, null, null, 0L, 0L, 65343));
            o_2 stateFlow = viewModel.stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, "", 0, 0, false, false, false, 4849663));
            v_2 errorBuilder = new v_2(4);
            errorBuilder.a = "Player error";
            // For example, code 3, message timeout and counter 2 give three lines: "Error code:
            // 3", "timeout", "Error counter: 2".
            String message = "Error code: " + state.errorCode + "\n" + state.errorMessage + "\nError counter: " + state.errorCount;
            errorBuilder.b = message;
            errorBuilder.d = h0_2.w;
            Intent intent = errorBuilder.d();
            streamPlayer.context.startActivity(intent);
        }
        // Focus moves to the time bar only when both the controller and its time bar exist; the
        // follow-up state is written either way.
        if (state.focusTimeBarRequested) {
            ControllerBinding binding = streamPlayer.controller;
            if (binding != null) {
                View timeBar = binding.timeBar;
                if (timeBar != null) {
                    timeBar.requestFocus();
                }
            }
            o_2 stateFlow = streamPlayer.getViewModel().stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8323071));
        }
        // The steps from here on run on every call rather than behind a flag, so the live button
        // background, time labels and buffering label follow the latest state whenever the
        // controller exists.
        ControllerBinding binding = streamPlayer.controller;
        if (binding != null) {
            View liveButton = binding.liveButton;
            boolean isLive = state.isLive;
            View controlView = binding.controlView;
            Context context;
            int backgroundRes;
            // Live playback gets the active selector background and anything else gets the plain
            // one; both drawables are loaded through the controller view's context.
            if (isLive) {
                if (liveButton != null) {
                    context = controlView.getContext();
                    backgroundRes = R.drawable.selector_bg_live_button_active;
                    liveButton.setBackground(ResourceLoader.getDrawable(context, backgroundRes));
                }
            } else if (liveButton != null) {
                context = controlView.getContext();
                backgroundRes = R.drawable.selector_bg_live_button;
                liveButton.setBackground(ResourceLoader.getDrawable(context, backgroundRes));
            }
        }
        ControllerBinding labelBinding = streamPlayer.controller;
        if (labelBinding != null) {
            String beginTimeLabel = state.beginTimeLabel;
            String endTimeLabel = state.endTimeLabel;
            TextView beginTimeView = labelBinding.beginTimeView;
            if (beginTimeView != null) {
                beginTimeView.setText(beginTimeLabel);
            }
            TextView endTimeView = labelBinding.endTimeView;
            if (endTimeView != null) {
                endTimeView.setText(endTimeLabel);
            }
        }
        boolean isBuffering = state.isBuffering;
        View bufferingView = streamPlayer.bufferingView;
        // 0 is View.VISIBLE and 8 is View.GONE, so the label takes no space while it is hidden.
        if (isBuffering) {
            if (bufferingView != null) {
                bufferingView.setVisibility(0);
            }
        } else if (bufferingView != null) {
            bufferingView.setVisibility(8);
        }
    }

    /**
     * Moves to the given program range with the same false flag the next-program step uses, then
     * refreshes the program labels and the time bar.
     */
    public static void seekToProgram(StreamPlayer streamPlayer, long start, long end) {
        streamPlayer.getViewModel().setPosition(start, end, false);
        streamPlayer.updateProgramInfo();
    }

    public static final StreamPlayerViewModel viewModelOf(StreamPlayer streamPlayer) {
        return streamPlayer.getViewModel();
    }

    /**
     * Opens url as live when startTime is 0, in the future, or the device is below API 26;
     * otherwise it opens an archive from startTime in epoch seconds. The URL and the open time are
     * recorded in the repository snapshot and the UI state. One HLS source built from the data
     * source factory then becomes the engine's only media before prepare.
     */
    public final void openStream(String url, long startTime) {
        StreamPlayerViewModel stateHolder = getViewModel();
        PlaybackRepository playbackRepository = (PlaybackRepository) stateHolder.playbackRepository;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            long now = TimeFormat.nowSeconds();
            o_2 snapshotFlow = playbackRepository.snapshotFlow;
            snapshotFlow.i(PlaybackSnapshot.copy((PlaybackSnapshot) snapshotFlow.getValue(), null, null, null, false, 0L, 0L, 0, false, null, null, false, null, url, now, startTime, 8191));
        }
        o_2 stateFlow = stateHolder.stateFlow;
        stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, url, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388095));
        // The state writes above run before this check, so a call made before initPlayer still
        // records the URL and then throws.
        if (this.player == null) {
            throw new NullPointerException("player is null");
        }
        Uri uri;
        if (startTime > 0L && sdkInt >= 26) {
            // A start time in the past means archive playback
            if (LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond() >= startTime) {
                String target;
                if (this.historyType == 3) {
                    // The text "stream" in the URL is replaced by archive-<start>-3600; with start
                    // 1000, a path ending in stream.m3u8 becomes archive-1000-3600.m3u8.
                    target = StringOps.replaceText(url, "stream", "archive-" + startTime + "-3600");
                    String timeLabel = TimeFormat.formatEpoch("%02d:%02d:%02d", startTime);
                    AppLog.logger.debug(StringJoin.concat("open video h:3 url: ", target, " ", timeLabel));
                } else {
                    // Uses & when the URL already holds a '?' after its first character, and
                    // otherwise starts the query with ?.
                    String separator = StringOps.indexOf(url, '?', 0, false, 6) > 0 ? "&" : "?";
                    // lutc is the current time in epoch seconds, obtained by converting local time
                    // with the current zone offset.
                    long epochSecond = LocalDateTime.now().toEpochSecond(ZonedDateTime.now().getOffset());
                    String timeLabel = TimeFormat.formatEpoch("%02d:%02d:%02d", startTime);
                    // For example, x.m3u8 with start 1000 and a current time of 5000 becomes
                    // x.m3u8?utc=1000&lutc=5000.
                    target = url + separator + "utc=" + startTime + "&lutc=" + epochSecond;
                    AppLog.logger.debug(StringJoin.concat("open video url: ", target, ", ", timeLabel));
                }
                uri = Uri.parse(target);
            } else {
                AppLog.logger.debug("open live video url: ".concat(url));
                uri = Uri.parse(url);
            }
        } else {
            AppLog.logger.debug("open live video url: ".concat(url));
            uri = Uri.parse(url);
        }
        // Live and archive URLs alike go through an HLS source; other media has to go through
        // setProgressiveMediaSource instead.
        HlsMediaSource$Factory hlsMediaSourceFactory = new HlsMediaSource$Factory(getDefaultDataSourceFactory());
        MediaEntry emptyEntry = MediaEntry.EMPTY;
        MediaEntryBuilder entryBuilder = new MediaEntryBuilder();
        entryBuilder.uri = uri;
        PlaybackSource mediaSource = hlsMediaSourceFactory.b(entryBuilder.build());
        PlayerEngine engine = this.player;
        engine.verifyApplicationThread();
        // The list holds one element, so any earlier source is replaced; playback then starts
        // after prepare without a play call, because initPlayer enabled play-when-ready.
        List listSingletonList = Collections.singletonList(mediaSource);
        engine.verifyApplicationThread();
        engine.setMediaSources(listSingletonList, true);
        PlayerEngine preparedEngine = this.player;
        preparedEngine.prepare();
    }

    private final StreamPlayerViewModel getViewModel() {
        return (StreamPlayerViewModel) this.viewModelDelegate.getValue();
    }

    public final void resetOverlayFlags() {
        o_2 stateFlow = getViewModel().stateFlow;
        stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 4194303));
    }

    /**
     * Changes only two view-model flags and emits no new UI state.
     */
    public final void resetPlayback() {
        StreamPlayerViewModel stateHolder = getViewModel();
        stateHolder.seekRequested = false;
        stateHolder.suppressNextUpdate = true;
    }

    public final void setControlsVisible(boolean visible) {
        o_2 stateFlow = getViewModel().stateFlow;
        // Writes only when showing, or when hiding controls that are currently visible, so hiding
        // already hidden controls emits nothing.
        if (visible || ((PlayerUiState) stateFlow.getValue()).controlsVisible) {
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, visible, 4194303));
        }
    }

    public final void setDefaultDataSourceFactory(DataSourceProvider dataSourceFactory) {
        this.defaultDataSourceFactory = dataSourceFactory;
    }

    /**
     * Stores the guide, pushes its full program list into the repository snapshot, then refreshes
     * the on-screen program info from it.
     */
    public final void setEpg(EpgData value) {
        this.epg = value;
        StreamPlayerViewModel stateHolder = getViewModel();
        List programs = this.epg.allPrograms();
        PlaybackRepository playbackRepository = (PlaybackRepository) stateHolder.playbackRepository;
        o_2 snapshotFlow = playbackRepository.snapshotFlow;
        snapshotFlow.i(PlaybackSnapshot.copy((PlaybackSnapshot) snapshotFlow.getValue(), null, null, null, false, 0L, 0L, 0, false, programs, null, false, null, null, 0L, 0L, 65023));
        updateProgramInfo();
    }

    /**
     * Tints the favorite icon with the secondary color when favorite is true and with onSecondary
     * otherwise; it returns without change if the controller, the button or its drawable is
     * missing.
     */
    public final void setFavorite(boolean favorite) {
        ControllerBinding binding = this.controller;
        if (binding != null) {
            View controlView = binding.controlView;
            Drawable drawable;
            Context context;
            int colorRes;
            if (favorite) {
                ImageView favoriteButton = binding.favoriteButton;
                if (favoriteButton == null) {
                    return;
                }
                drawable = favoriteButton.getDrawable();
                if (drawable == null) {
                    return;
                }
                context = controlView.getContext();
                colorRes = R.color.secondary;
            } else {
                ImageView favoriteButton = binding.favoriteButton;
                if (favoriteButton == null) {
                    return;
                }
                drawable = favoriteButton.getDrawable();
                if (drawable == null) {
                    return;
                }
                context = controlView.getContext();
                colorRes = R.color.onSecondary;
            }
            // The tint is applied to the drawable the button already shows, so the icon itself is
            // not replaced.
            DrawableTint.setTint(drawable, ContextExt.color(context, colorRes));
        }
    }

    public final void setFavoriteClickListener(View.OnClickListener onClickListener) {
        ControllerBinding binding = this.controller;
        if (binding != null) {
            View favoriteButton = binding.favoriteButton;
            if (favoriteButton != null) {
                favoriteButton.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * The value is stored even without a controller; the image is only loaded when the controller
     * and its logo view exist, after LogoUrls resolves the value into something ImageLoader can
     * load.
     */
    public final void setLogo(String value) {
        this.logo = value;
        ControllerBinding binding = this.controller;
        if (binding != null) {
            ImageView logoView = binding.logoView;
            if (logoView != null) {
                View controlView = binding.controlView;
                Context context = controlView.getContext();
                Context logoContext = controlView.getContext();
                ImageLoader.load(logoView, context, LogoUrls.resolve(logoContext, value));
            }
        }
    }

    public final void setOnNextChannelClickListener(Action listener) {
        this.onNextChannelClickListener = listener;
        ControllerBinding binding = this.controller;
        if (binding != null) {
            // The listener is wrapped with 1 here and with 0 for the previous-channel button; only
            // the stored field keeps it when no controller exists yet.
            ChannelClickListener clickListener = new ChannelClickListener(listener, 1);
            View nextChannelButton = binding.nextChannelButton;
            if (nextChannelButton != null) {
                nextChannelButton.setOnClickListener(clickListener);
            }
        }
    }

    public final void setOnPreviousChannelClickListener(Action listener) {
        this.onPreviousChannelClickListener = listener;
        ControllerBinding binding = this.controller;
        if (binding != null) {
            ChannelClickListener clickListener = new ChannelClickListener(listener, 0);
            View previousChannelButton = binding.previousChannelButton;
            if (previousChannelButton != null) {
                previousChannelButton.setOnClickListener(clickListener);
            }
        }
    }

    public final void setProgramClickListener(View.OnClickListener onClickListener) {
        ControllerBinding binding = this.controller;
        if (binding != null) {
            View programView = binding.programView;
            if (programView != null) {
                programView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Plays a non-HLS file through a progressive source built from the same data source factory, a
     * new extractors factory, a DRM lookup for the entry and a load-error policy. Like openStream,
     * it needs initPlayer to have run first, and it replaces all current media before prepare.
     */
    public final void setProgressiveMediaSource(String url) {
        if (this.player == null) {
            throw new NullPointerException("player is null");
        }
        Uri uriParse = Uri.parse(url);
        DataSourceProvider dataSourceFactory = getDefaultDataSourceFactory();
        ExtractorsFactoryImpl extractorsFactory = new ExtractorsFactoryImpl();
        LambdaAdapter extractorsSupplier = new LambdaAdapter(extractorsFactory, 10);
        DrmProvider drmProvider = new DrmProvider();
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        MediaEntry emptyEntry = MediaEntry.EMPTY;
        MediaEntryBuilder entryBuilder = new MediaEntryBuilder();
        entryBuilder.uri = uriParse;
        MediaEntry mediaEntry = entryBuilder.build();
        // getClass on the entry's playback properties throws NullPointerException when the built
        // entry has none, before any source is created.
        mediaEntry.playbackProperties.getClass();
        ProgressiveSource progressiveSource = new ProgressiveSource(mediaEntry, dataSourceFactory, extractorsSupplier, drmProvider.get(mediaEntry), loadErrorPolicy, 1048576);
        PlayerEngine engine = this.player;
        engine.verifyApplicationThread();
        List listSingletonList = Collections.singletonList(progressiveSource);
        engine.verifyApplicationThread();
        engine.setMediaSources(listSingletonList, true);
        PlayerEngine preparedEngine = this.player;
        preparedEngine.prepare();
    }

    public final void setTitle(String value) {
        this.title = value;
        ControllerBinding binding = this.controller;
        if (binding != null) {
            TextView titleView = binding.titleView;
            if (titleView != null) {
                titleView.setText(value);
            }
        }
    }

    public final void showLoading() {
        o_2 stateFlow = getViewModel().stateFlow;
        stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, true, false, false, 0L, false, null, 0, 0, false, false, false, 8384511));
    }

    /**
     * Emits only once seekTarget has reached pendingOffset, for example a position of 3,600,000
     * against a duration of 3,600,000; earlier calls do nothing.
     */
    public final void markPlaybackEnded() {
        StreamPlayerViewModel stateHolder = getViewModel();
        if (stateHolder.seekTarget >= stateHolder.pendingOffset) {
            o_2 stateFlow = stateHolder.stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, true, false, 0L, false, null, 0, 0, false, false, false, 8380415));
        }
    }

    /**
     * Emits only while no positive position has been applied, since applyState stores every
     * positive position in seekTarget.
     */
    public final void onFirstPlay() {
        StreamPlayerViewModel stateHolder = getViewModel();
        if (stateHolder.seekTarget == 0L) {
            o_2 stateFlow = stateHolder.stateFlow;
            stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, true, 0L, false, null, 0, 0, false, false, false, 8372223));
        }
    }

    /**
     * Writes exactly the same state as showRetryPanel below.
     */
    public final void showRetryButton() {
        o_2 stateFlow = getViewModel().stateFlow;
        stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, true, null, 0, 0, false, false, false, 8323071));
    }

    public final void showRetryPanel() {
        o_2 stateFlow = getViewModel().stateFlow;
        stateFlow.i(PlayerUiState.copy((PlayerUiState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, false, false, false, 0L, true, null, 0, 0, false, false, false, 8323071));
    }

    /**
     * Finds the program at the current moment for live playback, or at the stored program start
     * otherwise, then fills in the time bar, the program labels, the logo size and the
     * next-program line. With an empty guide, or when no program matches, it hides the program
     * area instead.
     */
    public final void updateProgramInfo() {
        if (!this.epg.programs.isEmpty()) {
            EpgData currentEpg;
            long time;
            if (((PlayerUiState) getViewModel().state.getValue()).isLive) {
                currentEpg = this.epg;
                time = TimeFormat.nowSeconds();
            } else {
                currentEpg = this.epg;
                time = ((PlayerUiState) getViewModel().state.getValue()).programStart;
            }
            EpgProgram program = PlayerUtils.findProgram(currentEpg, time);
            if (program != null) {
                StreamPlayerViewModel stateHolder = getViewModel();
                long start = program.start;
                long end = program.end;
                // The range goes to the view model before any view is touched, so it is stored
                // even when no controller exists.
                stateHolder.setProgramRange(start, end);
                long millisPerSecond = 1000;
                // Guide times are in seconds; a program from 3600 to 7200 becomes 3,600,000 to
                // 7,200,000 ms, which gives a time bar duration of 3,600,000.
                long startMillis = start * millisPerSecond;
                long endMillis = end * millisPerSecond;
                long durationMillis = endMillis - startMillis;
                ControllerBinding binding = this.controller;
                if (binding != null) {
                    DefaultTimeBar timeBar = binding.timeBar;
                    if (timeBar != null) {
                        timeBar.setDuration(durationMillis);
                    }
                }
                ControllerBinding programBinding = this.controller;
                if (programBinding != null) {
                    // Both labels are formatted from milliseconds as two-digit hours and minutes.
                    String beginLabel = TimeFormat.formatTime("%02d:%02d", startMillis);
                    String endLabel = TimeFormat.formatTime("%02d:%02d", endMillis);
                    String programName = program.name;
                    // Showing program info makes the time bar and the current-program row visible
                    // again after hideProgramInfo has set them to GONE.
                    View timeBar = programBinding.timeBar;
                    if (timeBar != null) {
                        timeBar.setVisibility(0);
                    }
                    View currentProgramLayout = programBinding.currentProgramLayout;
                    if (currentProgramLayout != null) {
                        currentProgramLayout.setVisibility(0);
                    }
                    TextView programNameView = programBinding.programNameView;
                    if (programNameView != null) {
                        programNameView.setText(programName);
                    }
                    TextView beginTimeView = programBinding.beginTimeView;
                    if (beginTimeView != null) {
                        beginTimeView.setText(beginLabel);
                    }
                    TextView endTimeView = programBinding.endTimeView;
                    if (endTimeView != null) {
                        endTimeView.setText(endLabel);
                    }
                    View logoView = programBinding.logoView;
                    if (logoView != null) {
                        WeakHashMap animators = ViewCompatState.animators;
                        // Resize the channel logo now if laid out, otherwise after the next layout pass
                        if (ViewLayoutCompat.isLaidOut(logoView) && !logoView.isLayoutRequested()) {
                            ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
                            View controlView = programBinding.controlView;
                            Context widthContext = controlView.getContext();
                            // Width and height use the same dimension, so the logo is square while
                            // program info is shown; a view that needs layout gets the same change
                            // from a layout-change listener instead.
                            layoutParams.width = ContextExt.dimenPx(widthContext, R.dimen.player_channel_logo_with_program);
                            Context heightContext = controlView.getContext();
                            layoutParams.height = ContextExt.dimenPx(heightContext, R.dimen.player_channel_logo_with_program);
                        } else {
                            logoView.addOnLayoutChangeListener(new c2_2(programBinding, 2));
                        }
                    }
                }
                // A linear search by equals finds the matched program's index, and the next
                // program is the entry after it; when the match is the last entry, nextIndex is
                // past lastIndex and no next line is shown.
                List programs = this.epg.programs;
                Iterator iterator = programs.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects.equals((EpgProgram) iterator.next(), program)) {
                        break;
                    }
                    index++;
                }
                int nextIndex = index + 1;
                EpgProgram nextProgram = (EpgProgram) (nextIndex >= 0 && nextIndex <= Lists.lastIndex(programs) ? programs.get(nextIndex) : null);
                if (nextProgram != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String nextName = nextProgram.name;
                    String nextText;
                    if (sdkInt >= 26) {
                        // From API 26 up the line shows start time and name, such as "21:00 News";
                        // below that it shows the name only.
                        nextText = String.format("%s %s", Arrays.copyOf(new Object[]{TimeFormat.formatTime("%02d:%02d", nextProgram.start * millisPerSecond), nextName}, 2));
                    } else {
                        nextText = String.format("%s", Arrays.copyOf(new Object[]{nextName}, 1));
                    }
                    ControllerBinding nextBinding = this.controller;
                    if (nextBinding != null) {
                        View nextProgramLayout = nextBinding.nextProgramLayout;
                        if (nextProgramLayout != null) {
                            nextProgramLayout.setVisibility(0);
                        }
                        TextView nextProgramView = nextBinding.nextProgramView;
                        if (nextProgramView != null) {
                            nextProgramView.setText(nextText);
                        }
                    }
                }
                ControllerBinding modeBinding = this.controller;
                if (modeBinding != null) {
                    // The controller switches to program mode only after all program views have
                    // been filled.
                    modeBinding.setProgramVisible(true);
                }
                return;
            }
        }
        // Reached both for an empty guide and when no program covers the lookup time.
        hideProgramInfo();
    }

    public final DataSourceProvider getDefaultDataSourceFactory() {
        DataSourceProvider dataSourceFactory = this.defaultDataSourceFactory;
        if (dataSourceFactory == null) {
            // throwUninitialized raises the error for an unset factory; the throw null after it
            // only marks the path as ending.
            RuntimeHelpers.throwUninitialized("defaultDataSourceFactory");
            throw null;
        }
        return dataSourceFactory;
    }

    public final EpgData getEpg() {
        return this.epg;
    }

    public final int getHistoryType() {
        return this.historyType;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setHistoryType(int historyType) {
        this.historyType = historyType;
    }

    /**
     * Reverses the visible part of updateProgramInfo: it hides the time bar and both program rows,
     * clears their texts and leaves program mode.
     */
    public final void hideProgramInfo() {
        ControllerBinding binding = this.controller;
        if (binding != null) {
            View timeBar = binding.timeBar;
            if (timeBar != null) {
                timeBar.setVisibility(8);
            }
            View currentProgramLayout = binding.currentProgramLayout;
            if (currentProgramLayout != null) {
                currentProgramLayout.setVisibility(8);
            }
            TextView programNameView = binding.programNameView;
            if (programNameView != null) {
                programNameView.setText("");
            }
        }
        ControllerBinding nextBinding = this.controller;
        if (nextBinding != null) {
            View nextProgramLayout = nextBinding.nextProgramLayout;
            if (nextProgramLayout != null) {
                nextProgramLayout.setVisibility(8);
            }
            TextView nextProgramView = nextBinding.nextProgramView;
            if (nextProgramView != null) {
                nextProgramView.setText("");
            }
        }
        ControllerBinding modeBinding = this.controller;
        if (modeBinding != null) {
            modeBinding.setProgramVisible(false);
        }
    }

    /**
     * Runs its setup only once per view, because it does nothing when an engine already exists.
     */
    public static void initPlayer(StreamPlayer streamPlayer) {
        if (streamPlayer.player == null) {
            Context context = streamPlayer.context;
            PlayerEngineBuilder builder = new PlayerEngineBuilder(context);
            // Every builder step checks that the builder has not been built yet; buildCalled is
            // set just before the engine is constructed from it, so the builder cannot be reused.
            PlayerUtils.checkState(!builder.buildCalled);
            AppRenderersFactory renderersFactory = streamPlayer.renderersFactory;
            builder.renderersFactorySupplier = new InstanceSupplier(renderersFactory, 1);
            PlayerUtils.checkState(!builder.buildCalled);
            EventListenerImpl eventListener = streamPlayer.eventListener;
            builder.eventListenerSupplier = new InstanceSupplier(eventListener, 0);
            PlayerUtils.checkState(!builder.buildCalled);
            builder.buildCalled = true;
            streamPlayer.player = new PlayerEngine(builder);
            // Play-when-ready is enabled here, so every later prepare in openStream or
            // setProgressiveMediaSource starts playback by itself.
            streamPlayer.player.setPlayWhenReady(true);
            streamPlayer.setControllerAutoShow(true);
            streamPlayer.setUseController(true);
            streamPlayer.setPlayer(streamPlayer.player);
            int sdkInt = Build.VERSION.SDK_INT;
            // addOnUnhandledKeyEventListener only exists from API 28 on, hence the version check.
            if (sdkInt >= 28) {
                streamPlayer.addOnUnhandledKeyEventListener(new UnhandledKeyListener(streamPlayer, 1));
            }
            // Without an exo_controller view no binding is made, so the key listener, the action
            // callback and the progress listener are all skipped.
            ControlView controlView = (ControlView) streamPlayer.findViewById(R.id_2.exo_controller);
            if (controlView != null) {
                streamPlayer.controller = new ControllerBinding(controlView, streamPlayer);
                streamPlayer.setOnKeyListener(new PlayerKeyListener(streamPlayer, 1));
                if (sdkInt >= 26) {
                    ControllerBinding binding = streamPlayer.controller;
                    if (binding != null) {
                        // The action callback, like the progress listener below, is only
                        // registered from API 26 up.
                        binding.actionCallback = new PlayerCallback(streamPlayer, 2);
                    }
                }
            }
            streamPlayer.requestFocus();
            streamPlayer.showController(streamPlayer.shouldShowControllerIndefinitely());
            PlayerEngine engine = streamPlayer.player;
            if (engine != null) {
                // Two listeners are added to the engine's list: a state listener here and a
                // playback listener further down.
                engine.listeners.add(new PlayerStateListener(streamPlayer));
            }
            if (sdkInt >= 26) {
                ControllerBinding binding = streamPlayer.controller;
                if (binding != null) {
                    ProgressCallback progressCallback = new ProgressCallback(streamPlayer, 0);
                    binding.controlView.setProgressUpdateListener(new LambdaAdapter(progressCallback, 25));
                }
            }
            PlayerEngine listenerEngine = streamPlayer.player;
            if (listenerEngine != null) {
                listenerEngine.listeners.add(new PlaybackListener(streamPlayer));
            }
            // The buffering label is built in code and starts hidden; its text size is read in
            // pixels from a dimension resource, and its padding is fixed at 72 px left and 36 px
            // top.
            streamPlayer.bufferingView = new TextView(context);
            streamPlayer.bufferingView.setVisibility(8);
            TextView textView = streamPlayer.bufferingView;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, streamPlayer.getResources().getDimension(R.dimen.buffering_title_size));
            }
            TextView textView2 = streamPlayer.bufferingView;
            if (textView2 != null) {
                textView2.setText(streamPlayer.getResources().getString(R.string.buffering_title_label));
            }
            TextView textView3 = streamPlayer.bufferingView;
            if (textView3 != null) {
                textView3.setPadding(72, 36, 0, 0);
            }
            streamPlayer.addView(streamPlayer.bufferingView);
            // Takes the first non-null result of mapping a sequence generated from this view and
            // uses it as the lifecycle owner; when there is none, no StateCollector is launched.
            t_2 lifecycleOwner = (t_2) SequenceOps.firstOrNull(SequenceOps.mapNotNull(Sequences.generate(streamPlayer, h0_2.d), h0_2.e));
            if (lifecycleOwner != null) {
                RuntimeHelpers.launch(ContextExt.lifecycleScope(lifecycleOwner), null, 0, new StateCollector(streamPlayer, null), 3);
            }
        }
    }
}
