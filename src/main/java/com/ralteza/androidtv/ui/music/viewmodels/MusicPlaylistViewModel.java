package com.ralteza.androidtv.ui.music.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import eb.MusicRepository;

import ka.MusicPlaylistUiState;

import pb.StateViewModel;
import pb.UiState;

/**
 * MusicPlaylistViewModel holds the state of the music playlists screen
 * and the MusicRepository it works with.
 */
public final class MusicPlaylistViewModel extends StateViewModel {

    public final MusicRepository repository;

    public MusicPlaylistViewModel(
            final SavedStateHandle savedStateHandle ,
            final MusicRepository repository){
        super(savedStateHandle);
        this.repository = repository;
    }

    @Override
    public final UiState createInitialState() {
        // The initial state carries null, so the screen has to handle having no playlists before
        // the first load.
        return new MusicPlaylistUiState(null);
    }

}
