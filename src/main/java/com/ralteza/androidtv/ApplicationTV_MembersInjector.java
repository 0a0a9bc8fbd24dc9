/*
 * Fills the three injected fields of an ApplicationTV from Dagger providers, reading each provider
 * only when injection runs.
 */
package com.ralteza.androidtv;

import androidx.hilt.work.HiltWorkerFactory;

import com.ralteza.framework.app.AppInitializer;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationTV_MembersInjector implements MembersInjector<ApplicationTV> {
    private final Provider<AppInitializer> appInitializerProvider;
    private final Provider<PreferenceHelper> preferenceHelperProvider;
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * The argument order (initializer, worker factory, preference helper) differs from the field
     * order, and create keeps that same argument order.
     */
    public ApplicationTV_MembersInjector(Provider<AppInitializer> appInitializerProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.appInitializerProvider = appInitializerProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static MembersInjector<ApplicationTV> create(Provider<AppInitializer> appInitializerProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ApplicationTV_MembersInjector(appInitializerProvider, workerFactoryProvider, preferenceHelperProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ApplicationTV instance) {
        // Each provider's get() is called once per injection, in the order initializer, worker
        // factory, preference helper.
        injectAppInitializer(instance, this.appInitializerProvider.get());
        injectWorkerFactory(instance, this.workerFactoryProvider.get());
        injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
    }

    /**
     * These static setters write the fields directly with no null check, so a null is stored as
     * given; they can also be called on their own outside injectMembers.
     */
    public static void injectAppInitializer(ApplicationTV instance, AppInitializer appInitializer) {
        instance.appInitializer = appInitializer;
    }

    public static void injectWorkerFactory(ApplicationTV instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    public static void injectPreferenceHelper(ApplicationTV instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
