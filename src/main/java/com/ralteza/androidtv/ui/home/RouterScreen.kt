package com.ralteza.androidtv.ui.home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.ralteza.presentation.tv.features.home.HomeScreenTVContent

/**
 * The start destination: the home screen with the left drawer menu. Its screens take their view
 * models from the activity, so they share them with TvHomeActivity (which the view model calls
 * back) and get them from Hilt.
 */
@Composable
internal fun RouterScreen(navController: NavHostController) {
    val activity = LocalContext.current as ComponentActivity
    CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
        HomeScreenTVContent()
    }
}
