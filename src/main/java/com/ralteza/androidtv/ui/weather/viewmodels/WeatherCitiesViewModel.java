/*
 * Holds the city list state for the weather screens and loads it on demand. createInitialState
 * supplies an empty CitiesState. loadCities replaces any running load with a new LoadCitiesBlock
 * on the background dispatcher. Events are sent through eventChannel, and eventFlow exposes that
 * same object.
 */
package com.ralteza.androidtv.ui.weather.viewmodels;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.g0_2;

import base.StateViewModel;
import base.UiState;

import channels.ChannelFactory;

import collections.EmptyListHolder;

import coroutines.AsyncScope;
import coroutines.CancellableJob;
import coroutines.CoroutineHelpers;
import coroutines.DispatcherRefs;
import coroutines.LaunchedJob;

import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.scheduling.c_2;

import repository.WeatherRepository;

import runtime.RuntimeHelpers;

import weatherflow.ErrorHandler;
import weatherflow.LoadCitiesBlock;

import weatherstate.CitiesState;

public final class WeatherCitiesViewModel extends StateViewModel {
    public final k_2 eventChannel;
    public final k_2 eventFlow;
    public CancellableJob loadJob;
    public final WeatherRepository repository;
    public CancellableJob refreshJob;
    public LaunchedJob updateJob;

    public WeatherCitiesViewModel(g0_2 savedStateHandle, WeatherRepository repository) {
        super(savedStateHandle);
        RuntimeHelpers.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        eventChannel = ChannelFactory.create(0, null, 7);
        // Both fields reference one object, so collectors of eventFlow receive whatever is sent on
        // eventChannel.
        eventFlow = eventChannel;
    }

    @Override
    public final UiState createInitialState() {
        return new CitiesState(EmptyListHolder.INSTANCE, "", -1);
    }

    public final void loadCities() {
        // Cancelling first means two loadCities calls in a row leave only the second
        // LoadCitiesBlock running.
        CancellableJob job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        AsyncScope scope = e0_2.w(this);
        c_2 dispatcher = DispatcherRefs.background;
        ErrorHandler errorHandler = new ErrorHandler(0);
        dispatcher.getClass();
        // ErrorHandler(0) is added to the background dispatcher context, and the job is kept in
        // loadJob for the next cancel.
        loadJob = RuntimeHelpers.launch(scope, CoroutineHelpers.plus(dispatcher, errorHandler), 0, new LoadCitiesBlock(this, null), 2);
    }
}
