/*
 * Builds the settings screen state from the TV id held by the auth repository, falling back to
 * config.Constants.defaultTvId when that id is empty. The constructor checks its arguments and
 * runs UpdateStateAction 4 with the preference helper and the chosen id. The initial state has all
 * three strings empty, which SettingsFragment.renderState treats as having no device id yet.
 */
package com.ralteza.androidtv.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import auth.AuthRepository;

import runtime.KtRuntime;

import updates.UpdateStateAction;

import screens.SettingsState;

import viewstate.StateViewModel;
import viewstate.UiState;

import preferences.PreferenceHelper;

public final class SettingsViewModel extends StateViewModel {

    public SettingsViewModel(SavedStateHandle savedStateHandle, PreferenceHelper preferenceHelper, AuthRepository authRepository) {
        super(savedStateHandle);
        KtRuntime.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        KtRuntime.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        KtRuntime.checkNotNullParameter(authRepository, "authRepository");

        // The length test sends an empty tvId to the default, so the action always receives the
        // default when no id is stored.
        String tvid = authRepository.tvId.length() > 0 ? authRepository.tvId : config.Constants.defaultTvId;
        runAction(new UpdateStateAction(4, preferenceHelper, tvid));
    }

    /**
     * @return Initial UI state of the screen.
     */
    @Override
    public final UiState createInitialState() {
        return new SettingsState("", "", "");
    }
}
