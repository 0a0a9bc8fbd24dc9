/*
 * Backs the main TV screen: the constructor stores the ad, search and preference helpers and
 * starts the ad timer. It then reads the login flag from AuthRepository once and emits LOGGED_IN
 * or LOGGED_OUT. Only the logged-in branch also hands an InitialLoad job, built with this view
 * model, to g_2.e0. createInitialState gives StateViewModel its starting MainTVUiState.
 */
package com.ralteza.androidtv.ui.main;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.SavedStateHandle;

import db.AdsHolder;

import eb.AuthRepository;

import ea.AuthState;

import fa.InitialLoad;
import fa.MainTVUiState;

import gc.g_2;

import jb.SearchRepository;

import pb.StateViewModel;
import pb.UiState;

import sb.PreferenceHelper;

import ya.AdTimerManager;

/**
 * ViewModel for MainTVActivity.
 * Handles authentication state and initial data loading.
 */
public final class MainTVViewModel extends StateViewModel {

    public final AdsHolder adsHolder;
    public final AdTimerManager adTimerManager;
    public final SearchRepository repository;
    public final PreferenceHelper preferenceHelper;

    public MainTVViewModel(
            final SavedStateHandle savedStateHandle,
            final AdsHolder adsHolder,
            final AdTimerManager adTimerManager,
            final SearchRepository repository,
            final PreferenceHelper preferenceHelper,
            final AuthRepository authRepository) {

        super(savedStateHandle);

        this.adsHolder = adsHolder;
        this.adTimerManager = adTimerManager;
        this.repository = repository;
        this.preferenceHelper = preferenceHelper;
        // Started before the auth check, so the timer runs for logged-in and logged-out users
        // alike.
        this.adTimerManager.start();

        // The flag is read only here, at construction, so a later login or logout does not re-emit
        // an event from this constructor.
        if (authRepository.getAuthState().loggedIn) {
            emitEvent(AuthState.LOGGED_IN);
            g_2.e0(e0_2.w(this), null, 0, new InitialLoad(this, null), 3);
        } else {
            emitEvent(AuthState.LOGGED_OUT);
        }
    }

    @Override
    public final UiState createInitialState() {
        return new MainTVUiState("", false, false, true, false, false, false, DEFAULT_INT, DEFAULT_INT);
    }

    public int position = DEFAULT_INT;

    /**
     * As a static constant it is set before any instance field is initialised, so position can use
     * it even though it is declared above it.
     */
    private static final int DEFAULT_INT = 0;

}
