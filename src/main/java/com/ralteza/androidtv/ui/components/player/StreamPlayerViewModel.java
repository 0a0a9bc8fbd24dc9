/*
 * Player view model that keeps a PlayerState in the _state flow, exposes it through the state
 * wrapper, and writes every change through PlayerState.copy. The units are mixed: startSeconds and
 * epoch values are in seconds, while seek targets and positions are milliseconds relative to
 * startSeconds. seekTo and refreshPosition both refuse a target later than the current wall-clock
 * time by setting the same flag instead of moving. updateRange and setTimeline set the displayed
 * range, and updatePosition formats the position text. Construction launches PlayerInitCoroutine
 * in the view-model scope.
 */
package com.ralteza.androidtv.ui.components.player;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.o0_2;

import checks.Checks;

import formatting.TimeFormatter;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.o_2;

import playback.PlaybackRepository;

import playbackmodel.PlaybackInfo;

import player.PlayerInitCoroutine;
import player.PlayerState;

import repositories.DefaultPlaybackRepository;

import support.SupportHelpers;

public final class StreamPlayerViewModel extends o0_2 {
    /**
     * When set, the next updatePosition call is skipped and the flag is cleared.
     */
    public boolean suppressNextUpdate;
    public boolean seekRequested;
    public long position;
    public final PlaybackRepository playbackRepository;
    public long seekTarget;
    public final o_2 _state;
    public final g_2 state;

    public StreamPlayerViewModel(PlaybackRepository playbackRepository) {
        super();
        Checks.checkParameter(playbackRepository, "playbackRepository");
        this.playbackRepository = playbackRepository;
        // -1 means no seek has happened yet; refreshPosition then computes -1/1000 = 0 and targets
        // startSeconds itself.
        this.seekTarget = -1L;
        this._state = SupportHelpers.stateFlowOf(new PlayerState(true, 0L, 0L, 0L, 0L, 0L, "00:00", "01:00", "", "", 0L, 0L,
                false, false, false, 0L, false, "", 0, 0, false, false, false));
        this.state = new g_2(this._state);
        Checks.launch(e0_2.w(this), null, 0, new PlayerInitCoroutine(this, null), 3);
    }

    public final void seekTo(long target) {
        this.seekTarget = target;
        this.seekRequested = true;
        long epochSecond = LocalDateTime.now().toEpochSecond(ZonedDateTime.now().getOffset());
        long millisPerSecond = 1000;
        // Both sides are in milliseconds: the target is checked against the time elapsed since
        // startSeconds. Example: startSeconds 1000 and now 1600 give a limit of 600000, so 700000
        // sets the flag and returns, while 500000 goes on to updatePosition.
        if (target > (epochSecond * millisPerSecond) - (((PlayerState) this.state.getValue()).startSeconds * millisPerSecond)) {
            o_2 stateFlow = this._state;
            stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null,
                    0L, 0L, true, false, false, 0L, false, null, 0, 0, false, false, false, 8384511));
            return;
        }
        updatePosition(target);
    }

    public final void refreshPosition() {
        // Example: startSeconds 3600 and seekTarget 65000 give targetSecond 3665, which is then
        // compared with the current epoch second.
        long targetSecond = ((PlayerState) this.state.getValue()).startSeconds + (this.seekTarget / 1000);
        long epochSecond = LocalDateTime.now().toEpochSecond(ZonedDateTime.now().getOffset());
        o_2 stateFlow = this._state;
        if (targetSecond > epochSecond) {
            stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null,
                    0L, 0L, true, false, false, 0L, false, null, 0, 0, false, false, false, 8384511));
            return;
        }
        // targetSecond is written into two fields, with the current epoch second stored beside
        // them.
        stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, null, null,
                targetSecond, LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond(), false, false, false,
                targetSecond, false, null, 0, 0, false, false, false, 8352766));
    }

    public final void updateRange(long start, long end) {
        // The cast requires the repository to be a DefaultPlaybackRepository; any other
        // implementation throws ClassCastException.
        o_2 playbackState = ((DefaultPlaybackRepository) this.playbackRepository).playbackState;
        playbackState.i(PlaybackInfo.copy((PlaybackInfo) playbackState.getValue(), null, null, null, false, start, 0L, 0, false,
                null, null, false, null, null, 0L, 0L, 65519));
        String startText = TimeFormatter.format("%02d:%02d", start);
        String endText = TimeFormatter.format("%02d:%02d", end);
        o_2 stateFlow = this._state;
        // The difference end minus start is stored as well; start 0 and end 3600 give 3600.
        stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, 0L, start, end, end - start, startText,
                endText, null, null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388359));
    }

    public final void updatePosition(long positionMillis) {
        if (this.suppressNextUpdate) {
            this.suppressNextUpdate = false;
            return;
        }
        o_2 stateFlow = this._state;
        PlayerState current = (PlayerState) stateFlow.getValue();
        // Example: positionMillis 65000 and startSeconds 3600 pass 3665 to the formatter.
        String positionText = TimeFormatter.format("%02d:%02d:%02d", positionMillis / 1000 + current.startSeconds);
        stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, 0L, 0L, 0L, 0L, null, null, positionText,
                null, 0L, 0L, false, false, false, 0L, false, null, 0, 0, false, false, false, 8388351));
    }

    public final void setTimeline(long start, long end, boolean fromEnd) {
        long epochSecond = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond();
        // When requested, playback starts 90 seconds before the end.
        long offset = fromEnd ? end - start - 90 : 0L;
        long currentPosition;
        // Example: start 1000, end 4600 and fromEnd true give offset 3510 and position 4510, and
        // 3510000 milliseconds is stored. A range shorter than 90 seconds yields a negative
        // offset.
        long resumePosition = currentPosition = start + offset;
        o_2 stateFlow = this._state;
        stateFlow.i(PlayerState.copy((PlayerState) stateFlow.getValue(), false, 0L, offset * 1000, start, end, 0L, null, null,
                null, null, currentPosition, epochSecond, false, false, false, resumePosition, false, null, 0, 0, false,
                false, false, 8352738));
    }
}
