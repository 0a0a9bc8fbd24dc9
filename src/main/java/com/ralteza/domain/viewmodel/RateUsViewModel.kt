/*
 * Decides when to show a rate-us dialog and then moves the user from a star rating either to the
 * system rate dialog or to a short survey. callRateUsScreen checks the gates and opens the dialog.
 * onRatingChange and onSurveyClick fill in the state, onContinueClick branches on the current
 * step, and onCloseClick stores the version name so the dialog stays hidden for that version. init
 * should run first, and setView provides the view used for rate dialogs and toasts.
 */
package com.ralteza.domain.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.rateus.RateUsDisplayLogic
import com.ralteza.data.rateus.RateUsScreenStep
import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.data.state.RateUsScreenUiState
import com.ralteza.domain.client.usecase.GetSummaryFavoritesCount
import com.ralteza.domain.interfaces.HomeScreenView
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.user_preferences.usecase.GetInstallDateUseCase
import com.ralteza.domain.user_preferences.usecase.GetRateUsLastRate
import com.ralteza.domain.user_preferences.usecase.SetRateUsLastRate
import com.ralteza.framework.R
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.extensions.timestampDaysBetween
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class RateUsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val getRateUsLastRate: GetRateUsLastRate,
    private val setRateUsLastRate: SetRateUsLastRate,
    private val getInstallDateUseCase: GetInstallDateUseCase,
    private val getSummaryFavoritesCount: GetSummaryFavoritesCount,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
) : MvvmViewModel<RateUsScreenUiState>(savedStateHandle) {
    /**
     * Set by init. It is compared with the stored last-rated value and saved on close, which
     * limits the dialog to one showing per version name.
     */
    private var currentVersionName: String? = null
    /**
     * Nullable, so the rate dialog and toast calls are silently skipped when no view is set.
     */
    private var homeScreenView: HomeScreenView? = null

    override fun getInitialState(): RateUsScreenUiState = RateUsScreenUiState()

    fun init(context: Context) {
        currentVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun callRateUsScreen(displayLogic: RateUsDisplayLogic) = viewModelScope.launch {
        // Check versionName
        val lastRate = getRateUsLastRate().firstOrNull()

        // Check First Time Open App
        val firstOpen = getInstallDateUseCase()?.times(1000)?.timestampDaysBetween()


        // This check covers every display logic. If the stored value equals the current version
        // name, nothing is shown.
        if (lastRate == currentVersionName) return@launch

        when(displayLogic) {
            RateUsDisplayLogic.UNLOCK -> {
                val channelCategories = getChannelGroupsUseCase().first()

                if (channelCategories.isNullOrEmpty()) return@launch
            }
            RateUsDisplayLogic.PLAYER -> {
                // A null install age never blocks the dialog. With a delay of 7, an age of 3
                // returns early, while an age of 7 or more passes.
                if (firstOpen != null && firstOpen < RATE_INITIAL_DELAY) return@launch
            }
            RateUsDisplayLogic.FAVORITES -> {
                if (firstOpen != null && firstOpen < RATE_INITIAL_DELAY) return@launch

                // Check favorites count
                val favoritesCount = getSummaryFavoritesCount()

                // For example, 2 favorites is below 3 and returns early, while 3 favorites shows
                // the dialog.
                if (favoritesCount.toInt() < FAVORITES_COUNT_TO_RATE_US_CALL) return@launch
            }
            else -> {}
        }

        // Clears any earlier score and reason so old answers do not carry over. screenStep is left
        // as is and relies on onCloseClick having reset it to RATE.
        updateState {
            it.copy(
                displayLogic = displayLogic,
                showRatingDialog = true,
                surveyReason = null,
                ratingScore = 0
            )
        }
    }

    fun setView(view: HomeScreenView?) {
        homeScreenView = view
    }

    fun onRatingChange(rating: Float) {
        updateState {
            // The rating is truncated, so 3.5 becomes 3 and leads to the survey rather than the
            // system rate dialog.
            it.copy(ratingScore = rating.toInt())
        }
    }

    fun onSurveyClick(reason: RateUsSurveyReason) {
        updateState {
            it.copy(surveyReason = reason)
        }
    }

    fun onContinueClick() = viewModelScope.launch {
        when (state.screenStep) {
            RateUsScreenStep.RATE -> {
                // A score of 4 or 5 goes to the system rate dialog, logs the result and closes
                // without a toast. Lower scores move on to the SURVEY step.
                if (state.ratingScore >= 4) {
                    homeScreenView?.showSystemRateDialog()
                    pushSurveyResult()
                    onCloseClick()
                } else {
                    updateState {
                        it.copy(screenStep = RateUsScreenStep.SURVEY)
                    }
                }
            }

            RateUsScreenStep.SURVEY -> {
                pushSurveyResult()
                onCloseClick(showToast = true)
            }

            else -> {}
        }
    }

    fun onCloseClick(showToast: Boolean = false) = viewModelScope.launch {
        setRateUsLastRate(currentVersionName.toString())

        if (showToast) {
            homeScreenView?.showToast(R.string.rate_us_dialog__survey_screen__success_toast)
        }

        // Resetting to RATE means the next showing starts at the rating step.
        updateState {
            it.copy(showRatingDialog = false, screenStep = RateUsScreenStep.RATE)
        }
    }

    private fun pushSurveyResult() = viewModelScope.launch {
        // A missing reason is written as the text "null" by toString. The values are read from
        // state when this coroutine runs.
        val surveyResult = mapOf(
            "version" to currentVersionName.toString(),
            "rating" to state.ratingScore.toString(),
            "reason" to state.surveyReason?.localizedMessage.toString(),
            "source" to state.displayLogic.toString(),
        )

        CrashlyticsLogger.log("RateUs_Survey", surveyResult)
    }

    companion object {

        /**
         * Number of days since install that PLAYER and FAVORITES must wait before the dialog can
         * appear.
         */
        private const val RATE_INITIAL_DELAY = 7

        const val FAVORITES_COUNT_TO_RATE_US_CALL = 3
    }
}
