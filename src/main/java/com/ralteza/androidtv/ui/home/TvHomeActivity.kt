/*
 * Hosts the Android TV home screen: it builds the Compose UI and implements the TvHomeScreenView
 * callbacks that TvHomeViewModel calls back into. onCreate installs the splash screen, warns on
 * devices that are not Android TV, sets the content, then gives homeViewModel a version name and
 * this activity as its view. From then on the view model drives toasts, clipboard copies, dialogs,
 * player launches, resets and restarts through these overrides. The channel player is started
 * through a result launcher, so returning from it reloads favorites and the current category.
 */
package com.ralteza.androidtv.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity
import com.ralteza.data.data.TvHomeScreenView
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.viewmodel.FavoritesViewModel
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.tools.isAndroidTV
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@AndroidEntryPoint
class TvHomeActivity : Hilt_TvHomeActivity(), TvHomeScreenView {
    /**
     * Each view model is created lazily on first access and scoped to this activity, so it
     * survives configuration changes; this one is internal rather than private, so other code in
     * the module can reach it.
     */
    internal val homeViewModel by viewModels<TvHomeViewModel>()
    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    private val movieScreenViewModel by viewModels<MovieScreenViewModel>()
    private val seriesScreenViewModel by viewModels<SeriesScreenViewModel>()

    // Refreshes favorites and the current category when the channel player is closed
    private val playerQuitResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            favoritesViewModel.loadFavorites()
	        // Launched in lifecycleScope, so the update is cancelled if the activity is destroyed
	        // first.
	        lifecycleScope.launch {
		        homeViewModel.updateCurrentCategory()
	        }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate for the splash screen to attach to this activity.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // The alert is only a warning: setup continues and the TV UI is still shown.
        if (!isAndroidTV()) {
            showMobileVersionAlert()
        }
        // TvAppMainTheme colours the status and navigation bars.
        setContent {
	        MainApp()
        }
        homeViewModel.setVersionName("1.9.4 (11)")
        // Registered after the version name and content are set, so later callbacks find both in
        // place.
        homeViewModel.setView(this)
    }

    override fun showToast(textResId: Int) {
        Toast.makeText(this, getString(textResId), Toast.LENGTH_LONG).show()
    }

    override fun copyClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * finishAndRemoveTask also drops the task from recents, and exitProcess(0) then ends the
     * process, so nothing after this call runs.
     */
    override fun terminateApp() {
        finishAndRemoveTask()
        exitProcess(0)
    }

    override fun showEraseAllConfirmation() {
        with(AlertDialog.Builder(this)) {
            setTitle("Erase all data")
            setMessage("All the app data including playlist, favorites and parental control will be erased.")
            setIcon(android.R.drawable.ic_dialog_alert)
            // Data is erased only on Confirm; Cancel just dismisses the dialog.
            setPositiveButton("Confirm", DialogInterface.OnClickListener { _, _ ->
              homeViewModel.eraseAllData()
            })
            setNegativeButton("Cancel", { dialog, _ -> dialog.dismiss() })
            show()
        }
    }

    override fun startPlayer(contentInfoUi: ContentInfoUi) {
        PlaybackVideoActivity.start(this,contentInfoUi)
    }

    override fun startPlayerSeries(
        contentInfoUi: ContentInfoUi,
        episodeUrls: List<String>,
        currentNum: Int
    ) {
        // The episode list is copied into an ArrayList and passed with currentNum to pick the
        // starting entry.
        PlaybackVideoActivity.start(this, ArrayList(episodeUrls), currentNum)
    }

    override fun startChannelPlayer(
        content: ContentInfoUi
    ) {
        // Unlike startPlayer, this passes the result launcher, so closing the channel player
        // triggers the refresh declared above.
        PlaybackVideoActivity.start(this, content, content.favorite, playerQuitResultLauncher)
    }

    override fun resetMovieScreen() {
        movieScreenViewModel.resetMovieScreen()
        seriesScreenViewModel.resetSeriesScreen()
    }

    override fun updateFavorites() {
        favoritesViewModel.loadFavorites()
    }

    override fun restartApp() {
        // Starts the loading screen and finishes this activity, so it does not remain on the back
        // stack.
        LoadingTVActivity.start(this)
        finish()
    }

    private fun showMobileVersionAlert() {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(com.ralteza.framework.R.string.tv__home_screen__wrong_version_dialog__title))
        builder.setMessage(getString(com.ralteza.framework.R.string.tv__home_screen__wrong_version_dialog__message))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The empty listener means the button only dismisses the dialog.
        builder.setNegativeButton(getString(com.ralteza.framework.R.string.tv__home_screen__wrong_version_dialog__dismiss),
            DialogInterface.OnClickListener { _, _ -> })
        builder.show()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TvHomeActivity::class.java))
        }
    }
}

@Preview
@Composable
private fun MainApp() {
	TvAppMainTheme {
		val navController = rememberNavController()

		// Every route change uses a 300 ms linear fade combined with a slide: entering content
		// slides toward Start, leaving content toward End.
		NavHost(
			navController = navController,
			startDestination = TvHomeDestination.Router,
			enterTransition = {
				fadeIn(
					animationSpec = tween(
						300, easing = LinearEasing
					)
				) + slideIntoContainer(
					animationSpec = tween(300, easing = EaseIn),
					towards = AnimatedContentTransitionScope.SlideDirection.Start
				)
			},
			exitTransition = {
				fadeOut(
					animationSpec = tween(
						300, easing = LinearEasing
					)
				) + slideOutOfContainer(
					animationSpec = tween(300, easing = EaseOut),
					towards = AnimatedContentTransitionScope.SlideDirection.End
				)
			}
		) {
			// Router is the only registered destination; RouterScreen gets the controller so it
			// can navigate from there.
			composable<TvHomeDestination.Router> {
				RouterScreen(navController)
			}
		}
	}
}
