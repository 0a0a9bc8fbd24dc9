/*
 * Declares the Dagger component tree for ApplicationTV. SingletonC is the root, and each nested
 * abstract class is a subcomponent tied to its parent by a builder module that the parent lists
 * among its modules. The chain runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. The injector interfaces each class implements add injection
 * methods for screens and views. Its entry-point interfaces let Hilt's component managers fetch
 * child builders from a parent instance.
 */
package com.ralteza.androidtv;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.ralteza.androidtv.di.ExoPlayerModule;
import com.ralteza.androidtv.di.FireTvModule;
import com.ralteza.androidtv.ui.home.TvHomeActivity_GeneratedInjector;
import com.ralteza.androidtv.ui.ima.ImaVideoActivity_GeneratedInjector;
import com.ralteza.androidtv.ui.loading.LoadingTVActivity_GeneratedInjector;
import com.ralteza.androidtv.ui.loading.LoadingViewModel_HiltModules;
import com.ralteza.androidtv.ui.playback.PlaybackStreamFragment_GeneratedInjector;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel_HiltModules;
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity_GeneratedInjector;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel_HiltModules;
import com.ralteza.androidtv.ui.player.StreamPlayer_GeneratedInjector;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramFragment_GeneratedInjector;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel_HiltModules;
import com.ralteza.androidtv.ui.tv_program.TVProgramActivity_GeneratedInjector;
import com.ralteza.androidtv.ui.tv_program.TVProgramFragment_GeneratedInjector;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel_HiltModules;
import com.ralteza.data.di.DataModule;
import com.ralteza.data.di.ObjectBoxModule;
import com.ralteza.data.di.RoomModule;
import com.ralteza.domain.di.ApiModule;
import com.ralteza.domain.di.PlayerModule;
import com.ralteza.domain.viewmodel.AddPlaylistViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CastDevicesViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CatalogViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CountryPickerViewModel_HiltModules;
import com.ralteza.domain.viewmodel.FavoritesViewModel_HiltModules;
import com.ralteza.domain.viewmodel.HomeAppContentViewModel_HiltModules;
import com.ralteza.domain.viewmodel.HomeScreenViewModel_HiltModules;
import com.ralteza.domain.viewmodel.NotificationsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.PinCodeViewModel_HiltModules;
import com.ralteza.domain.viewmodel.PlayerViewModel_HiltModules;
import com.ralteza.domain.viewmodel.RateUsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SearchViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SeriesScreenViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SettingsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.TvHomeViewModel_HiltModules;
import com.ralteza.domain.viewmodel.UnlockViewModel_HiltModules;
import com.ralteza.domain.viewmodel.WeatherViewModel_HiltModules;
import com.ralteza.framework.di.AdsModule;
import com.ralteza.framework.di.ApplicationModule;
import com.ralteza.framework.di.SharedPreferenceModule;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class ApplicationTV_HiltComponents {
    /**
     * The private constructor keeps this holder from being instantiated; Dagger reads only the
     * nested types.
     */
    private ApplicationTV_HiltComponents() {
    }

    /**
     * This is the innermost subcomponent, reached from FragmentC. It declares no modules or
     * injectors, so it only passes its ancestors' bindings on to views attached to a fragment.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Dagger implements this builder, and ViewWithFragmentCBuilderModule exposes it as Hilt's
         * ViewWithFragmentComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * This is the fragment-level subcomponent, a child of ActivityC through
     * FragmentCBuilderModule. It carries the three fragment injection methods and supplies default
     * ViewModel factories to fragments. Through its entry point it also hands out the
     * ViewWithFragmentC builder, which its single module installs.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements PlaybackStreamFragment_GeneratedInjector, TVDayProgramFragment_GeneratedInjector, TVProgramFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // FragmentCBuilderModule binds this builder to FragmentComponentBuilder, and ActivityC
        // installs that module.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * This view-level subcomponent sits under ActivityC. StreamPlayer is the only view given an
     * injection method here.
     */
    @Subcomponent
    public static abstract class ViewC implements StreamPlayer_GeneratedInjector, ViewComponent, GeneratedComponent {

        /**
         * ViewCBuilderModule binds this builder to ViewComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * This ViewModel subcomponent is a child of ActivityRetainedC. Each BindsModule contributes
     * its ViewModel to the bindings that HiltViewModelFactory reads through
     * ViewModelFactoriesEntryPoint, and the matching KeyModule for every one of them is listed in
     * ActivityRetainedC. Two classes share the simple name LoadingViewModel_HiltModules, one in
     * ui.loading and one in domain.viewmodel, so the second one is written fully qualified.
     */
    @Subcomponent(modules = {AddPlaylistViewModel_HiltModules.BindsModule.class, CastDevicesViewModel_HiltModules.BindsModule.class, CatalogViewModel_HiltModules.BindsModule.class, CountryPickerViewModel_HiltModules.BindsModule.class, FavoritesViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeAppContentViewModel_HiltModules.BindsModule.class, HomeScreenViewModel_HiltModules.BindsModule.class, LoadingViewModel_HiltModules.BindsModule.class, com.ralteza.domain.viewmodel.LoadingViewModel_HiltModules.BindsModule.class, MovieScreenViewModel_HiltModules.BindsModule.class, NotificationsViewModel_HiltModules.BindsModule.class, PinCodeViewModel_HiltModules.BindsModule.class, PlaybackStreamViewModel_HiltModules.BindsModule.class, PlayerViewModel_HiltModules.BindsModule.class, RateUsViewModel_HiltModules.BindsModule.class, SearchViewModel_HiltModules.BindsModule.class, SeriesScreenViewModel_HiltModules.BindsModule.class, SettingsViewModel_HiltModules.BindsModule.class, StreamPlayerViewModel_HiltModules.BindsModule.class, TVDayProgramViewModel_HiltModules.BindsModule.class, TVProgramViewModel_HiltModules.BindsModule.class, TvHomeViewModel_HiltModules.BindsModule.class, UnlockViewModel_HiltModules.BindsModule.class, WeatherViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // This builder is bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which
        // ActivityRetainedC installs. ViewModel components are therefore created beneath the
        // retained component, not beneath an activity.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * This activity-level subcomponent sits under ActivityRetainedC. Its modules install FragmentC
     * and ViewC as children and add Hilt's activity bindings and default ViewModel factory
     * bindings. The injector interfaces give one injection method per listed activity, and the
     * entry points let Hilt's managers get fragment and view builders from it.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements TvHomeActivity_GeneratedInjector, ImaVideoActivity_GeneratedInjector, LoadingTVActivity_GeneratedInjector, PlaybackVideoActivity_GeneratedInjector, TVProgramActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // ActivityCBuilderModule binds this builder to ActivityComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * This retained subcomponent sits under SingletonC and installs ActivityC and ViewModelC. It
     * also installs the lifecycle and SavedStateHandle modules and the KeyModule of every
     * ViewModel whose BindsModule ViewModelC lists. Because ViewModelC hangs from here and not
     * from ActivityC, ViewModels see bindings from this level and the singleton level, but not
     * activity-level ones.
     */
    @Subcomponent(modules = {AddPlaylistViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, CastDevicesViewModel_HiltModules.KeyModule.class, CatalogViewModel_HiltModules.KeyModule.class, CountryPickerViewModel_HiltModules.KeyModule.class, FavoritesViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, HomeAppContentViewModel_HiltModules.KeyModule.class, HomeScreenViewModel_HiltModules.KeyModule.class, LoadingViewModel_HiltModules.KeyModule.class, com.ralteza.domain.viewmodel.LoadingViewModel_HiltModules.KeyModule.class, MovieScreenViewModel_HiltModules.KeyModule.class, NotificationsViewModel_HiltModules.KeyModule.class, PinCodeViewModel_HiltModules.KeyModule.class, PlaybackStreamViewModel_HiltModules.KeyModule.class, PlayerViewModel_HiltModules.KeyModule.class, RateUsViewModel_HiltModules.KeyModule.class, SearchViewModel_HiltModules.KeyModule.class, SeriesScreenViewModel_HiltModules.KeyModule.class, SettingsViewModel_HiltModules.KeyModule.class, StreamPlayerViewModel_HiltModules.KeyModule.class, TVDayProgramViewModel_HiltModules.KeyModule.class, TVProgramViewModel_HiltModules.KeyModule.class, TvHomeViewModel_HiltModules.KeyModule.class, UnlockViewModel_HiltModules.KeyModule.class, WeatherViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // This builder is bound to ActivityRetainedComponentBuilder by
        // ActivityRetainedCBuilderModule, which SingletonC lists.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * This service-level subcomponent under SingletonC has no modules or injectors of its own.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * ServiceCBuilderModule binds this builder to ServiceComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {AdsModule.class, ApiModule.class, ApplicationContextModule.class, ApplicationModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, DataModule.class, ExoPlayerModule.class, FireTvModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_WorkerFactoryModule.class, ObjectBoxModule.class, PlayerModule.class, RoomModule.class, SharedPreferenceModule.class})
    @Singleton
    public static abstract class SingletonC implements ApplicationTV_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // This maps the generic builder request to ViewWithFragmentC.Builder; FragmentC lists this
        // module.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        // ActivityC installs this module, which makes FragmentC its child.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        // ActivityC also installs this module, which makes ViewC its child.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        // ActivityRetainedC installs this module, not ActivityC.
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // ActivityRetainedC installs this module, placing activities beneath the retained
        // component.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // SingletonC installs this module, forming the first link below the root.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // SingletonC installs this module alongside the retained builder module.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
