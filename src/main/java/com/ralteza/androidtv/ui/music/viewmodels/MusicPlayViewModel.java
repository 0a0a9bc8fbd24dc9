/*
 * Holds the music playback screen's MusicRepository, an eventFlow from SharedFlowFactory, and
 * mutable playlistTitle and mediaUrl strings. State starts from a MusicPlayUiState built with two
 * nulls and 3.
 */
package com.ralteza.androidtv.ui.music.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import eb.MusicRepository;

import ka.MusicPlayUiState;

import kotlinx.coroutines.flow.k_2;

import l7.SharedFlowFactory;

import n1.DataSourceFactory;

import pb.StateViewModel;
import pb.UiState;

/**
 * Handles music playback screen state and media URL.
 */
public final class MusicPlayViewModel extends StateViewModel {

    public final MusicRepository repository;
    public final k_2 eventFlow = SharedFlowFactory.create(0, null, 7);
    /**
     * Both strings start null, and nothing in this class assigns them.
     */
    public String playlistTitle;
    public String mediaUrl;

    public MusicPlayViewModel(
            final SavedStateHandle savedStateHandle,
            final DataSourceFactory dataSourceFactory,
            final MusicRepository repository) {
        super(savedStateHandle);
        this.repository = repository;
    }

    @Override
    public final UiState createInitialState() {
        return new MusicPlayUiState(null, null, 3);
    }

}
