/*
 * Hosts the main TV screen: a navigation rail of menu items beside a navigation host, driven by
 * state from MainTVViewModel. renderState reads flags from the state, does the matching UI work,
 * and dispatches an event back to the view model for each flag it handles. The rail adapter
 * reports selection and focus through selectMenuItem and focusSelectedMenuItem. Back presses go to
 * the view model instead of finishing the activity.
 */
package com.ralteza.androidtv.ui.main

import action.MainTVAction
import adapter.MenuAdapter
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.androidtv.ui.settings.SettingsFragment
import com.ralteza.data.entity.left_menu.MenuType
import com.ralteza.data.entity.left_menu.RailMenuItem
import com.ralteza_android_tv.pro.R
import core.BaseActivity
import core.MainTVEvent
import databinding.ActivityMainBinding
import kotlin.system.exitProcess
import mvi.UiState
import presentation.MainTVState
import presentation.ViewModelFactory

class MainTVActivity :
    BaseActivity<ActivityMainBinding, MainTVViewModel>(1) {

    /**
     * Must be assigned before createViewModel runs, because the ViewModelProvider is built with
     * it; reading it while unset throws, since it is lateinit.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Kept so renderState can submit the menu list; it stays null until initViews runs, and then
     * the safe call in renderState skips the submit.
     */
    private var menuAdapter: MenuAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun createViewModel(): MainTVViewModel {
        return ViewModelProvider(
            store = viewModelStore,
            factory = factory,
            defaultCreationExtras = defaultViewModelCreationExtras,
        )[MainTVViewModel::class.java]
    }

    override fun initViews() {
        with(binding.navigationRail.rvMenu) {
            layoutManager = LinearLayoutManager(this@MainTVActivity)
            // The same adapter instance is stored in menuAdapter and attached to the list, so
            // lists submitted later reach the visible rail.
            MenuAdapter(::selectMenuItem, ::focusSelectedMenuItem)
                .also { menuAdapter = it }
                .also { adapter = it }
        }
        // Replaces default back handling; the view model decides what a back press means, and any
        // result comes back as state.
        onBackPressedDispatcher.addCallback(owner = this) {
            viewModel.handleBackPress()
        }
    }

    override fun renderState(state: UiState) {
        state as MainTVState
        // Branch order matters: shouldExit wins over shouldOpenLoading. The focus, navigation and
        // menu flags are read only when neither is set, and several of them can be served in one
        // render.
        when {
            state.shouldExit -> {
                finishAffinity()
                // finishAffinity closes this task's activities, then exitProcess(0) ends the
                // process.
                exitProcess(0)
            }

            state.shouldOpenLoading -> {
                LoadingTVActivity.start(this)
                finish()
            }

            else -> {
                if (state.needsFocus) {
                    focusSelectedMenuItem()
                    viewModel.dispatch(event = MainTVEvent.FocusDone)
                }
                if (state.needsNavigation) {
                    // Here the done event is dispatched before the settings screen is opened,
                    // unlike the focus case, where the work comes first.
                    viewModel.dispatch(event = MainTVEvent.NavigationDone)
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    SettingsFragment.open(navHostFragment.navController)
                }
                if (state.needsMenu) {
                    // Logged in gives four items with the third argument true on Settings; logged
                    // out gives six with it true on Channels. The list is rebuilt on every render
                    // that has needsMenu set.
                    val menuItems = if (state.isLoggedIn) {
                        listOf(
                            RailMenuItem(MenuType.Settings, R.drawable.ic_qr_code, true),
                            RailMenuItem(MenuType.Channels, R.drawable.ic_channels),
                            RailMenuItem(MenuType.Weather, R.drawable.ic_weather),
                            RailMenuItem(MenuType.Music, R.drawable.ic_music),
                        )
                    } else {
                        listOf(
                            RailMenuItem(MenuType.Search, R.drawable.ic_search),
                            RailMenuItem(MenuType.Favourite, R.drawable.ic_favorite),
                            RailMenuItem(MenuType.Channels, R.drawable.ic_channels, true),
                            RailMenuItem(MenuType.Weather, R.drawable.ic_weather),
                            RailMenuItem(MenuType.Music, R.drawable.ic_music),
                            RailMenuItem(MenuType.Settings, R.drawable.ic_settings),
                        )
                    }
                    menuAdapter?.submitList(menuItems)
                    viewModel.dispatch(event = MainTVEvent.MenuLoaded)
                }
            }
        }
    }

    /**
     * Called by the adapter with a row position, which becomes the action's first value.
     */
    private fun selectMenuItem(position: Int) {
        viewModel.dispatch(MainTVAction(position, 1))
    }

    /**
     * Focuses the rail child at the state's selectedIndex, then dispatches the same action
     * selectMenuItem would send for that index, so focusing also selects it.
     */
    private fun focusSelectedMenuItem() {
        binding.navigationRail.rvMenu
            .getChildAt(viewModel.state.value.selectedIndex)
            .requestFocus()
        viewModel.dispatch(MainTVAction(viewModel.state.value.selectedIndex, 1))
    }

    private val launcher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
    }
}
