/*
 * Shows an animated splash logo while LoadingViewModel works, then navigates according to each
 * LoadingViewState it receives. setupView starts the animation and hands the activity to
 * viewModel.onSetupView. handleState then takes the first matching case: update the progress text,
 * launch a splash ad, open the error screen, or open TvHomeActivity. When the ad activity returns,
 * its result launcher calls viewModel.adHasShown.
 */
package com.ralteza.androidtv.ui.loading

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import com.ralteza.androidtv.R
import com.ralteza.androidtv.databinding.ActivityLoadingBinding
import com.ralteza.androidtv.ui.components.error.ErrorActivity
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.ima.ImaVideoActivity
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.error.AppError
import com.ralteza.framework.error.CustomError
import com.ralteza.framework.error.NetworkError
import com.ralteza.framework.extensions.simpleActivityResultLauncher
import com.ralteza.framework.tools.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class LoadingTVActivity :
    Hilt_LoadingTVActivity(),
    Serializable {

    /**
     * Marked transient so that serializing this Serializable activity skips the launcher.
     */
    @Transient
    private val showAdResult = simpleActivityResultLauncher {
        Logger.d("adHasShown")
        viewModel.adHasShown()
    }

    override fun setupViewModel() = viewModels<LoadingViewModel>().value

    override fun createViewBinding(inflater: LayoutInflater) = ActivityLoadingBinding.inflate(inflater)

    override fun setupView() {

        val logo = findViewById<ImageView>(R.id.logo)!!
        logo.setImageResource(com.ralteza.framework.R.drawable.animated_splash_logo)
        // The cast fails with ClassCastException if the resource does not inflate to an
        // AnimatedVectorDrawable.
        val animatedVectorDrawable = logo.drawable as AnimatedVectorDrawable
        animatedVectorDrawable.start()

        viewModel.onSetupView(this)
    }

    override fun handleState(state: LoadingViewState) {
        // Branch order matters: a state with loadingComplete=true, showAd=true and
        // adIsShowing=false launches the ad even if error is also set.
        when {
            state.loading -> {
                if (state.progressMessage.isNotEmpty()) {
                    binding.progressLabel.text = state.progressMessage
                }
            }
            state.loadingComplete && state.showAd && !state.adIsShowing -> {
                // The view model is told before the ad activity starts.
                viewModel.onStartAd()
                ImaVideoActivity.start(
                    activity = this,
                    tag = AdTag.SPLASH,
                    activityResultLauncher = showAdResult
                )
            }
            state.error != null -> {
                showError(
                    appError = state.error,
                    tvId = state.tvId
                )
            }
            // The isFinishing check stops a second TvHomeActivity launch if another state arrives
            // after finish().
            state.loadingComplete && !state.adIsShowing && !isFinishing -> {
                viewModel.onFinishActivity()
                TvHomeActivity.start(this)
                finish()
            }
        }
    }

    private fun showError(appError: AppError, tvId: String) {
        var title = ""
        var message = ""
        // Matches the exact runtime class, not subclasses; any other AppError type leaves title
        // and message empty, and ErrorActivity still opens with them.
        when (appError::class) {
            CustomError::class -> {
                val customError = appError as CustomError
                title = customError.title
                message = customError.message
            }
            NetworkError::class -> {
                // Both network cases currently show the same connection-error strings.
                when (appError as NetworkError) {
                    NetworkError.NO_INTERNET_CONNECTION -> {
                        title = getString(com.ralteza_android_tv.pro.R.string.connection_error_screen__title)
                        message = getString(com.ralteza_android_tv.pro.R.string.connection_error_screen__message)
                    }
                    NetworkError.SERVER_ERROR -> {
                        title = getString(com.ralteza_android_tv.pro.R.string.connection_error_screen__title)
                        message = getString(com.ralteza_android_tv.pro.R.string.connection_error_screen__message)
                    }
                }
            }
        }
        ErrorActivity.start(this, title, message)
        // Finishing removes the loading screen, so going back from the error screen does not
        // return here.
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoadingTVActivity::class.java)
            context.startActivity(intent)
        }
    }
}
