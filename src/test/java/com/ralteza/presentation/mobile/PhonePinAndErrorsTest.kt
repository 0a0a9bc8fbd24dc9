/*
 * Two kinds of tests for the phone. The first kind drives whole screens through MobileExample
 * steps: PIN, rate us, offline, server down and update required. The second kind checks the rules
 * beneath those screens directly. It builds a MobileHost without log-in, calls view models or PIN
 * use cases, and polls for their results. until() idles the main looper while the stores answer on
 * their own threads. installed() writes the install date that rate us reads. In the PIN test,
 * PinCodeStateRepository's state flow links a use case running in the background with the test
 * that types the PINs.
 */
package com.ralteza.presentation.mobile

import android.os.Looper
import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity
import com.ralteza.data.rateus.RateUsDisplayLogic
import com.ralteza.data.rateus.RateUsScreenStep
import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.UnlockPinCodeUseCase
import com.ralteza.domain.viewmodel.RateUsViewModel
import com.ralteza.framework.tools.isVersionGreater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The phone's PIN screen, rate us and the error screens, and the rules beneath them. */
@RunWith(AppRunner::class)
class PhonePinAndErrorsTest {

    /**
     * Plays are matched by the end of their URL, so this suffix stands for the Kids TV channel.
     */
    private val kidsTv = "/media/kids-tv/stream.ts"

    @Test
    fun aLockedGroupPlaysOnlyAfterItsPin() {
        val phone = MobileExample.loading(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
        MobileExample.home(phone)
        val (wrong, played) = MobileExample.pinCode(phone)
        assertTrue("Incorrect PIN" in wrong)
        // Nothing played while the PIN was asked and wrong; the right PIN plays Kids TV.
        val plays = played.filterNot { it.startsWith("seek to ") }
        // isNotEmpty guards against all() being true on an empty list. Every remaining request
        // must play Kids TV, so no other channel was played.
        assertTrue(plays.isNotEmpty() && plays.all { it.startsWith("play ") && it.endsWith(kidsTv) })
    }

    @Test
    fun closingTheBottomPlayerAWeekAfterInstallAsksForARating() {
        val phone = MobileExample.loading(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
        MobileExample.home(phone)
        StartChain.click(phone, "City News")
        // Waits until the last request asks the bottom player to play City News, before rate us is
        // reached by closing it.
        MobileExample.show(phone, "City News") { phone.asked.last().endsWith("/city-news/stream.ts") }
        val survey = MobileExample.rateUs(phone, "City News")
        assertTrue("Playback is poor" in survey)
        assertEquals("toast: Thank you for your feedback", phone.asked.last())
        // A survey answer thanks the user and never opens the system's rate dialog; the 4-star
        // path is checked at 395.
        assertFalse("the system's rate dialog" in phone.asked)
    }

    @Test
    fun offlineTheConnectionErrorStaysUntilTheNetworkIsBack() {
        val (offline, online) = MobileExample.connectionError(StartChain.standInHost())
        assertTrue("No internet connection\n\nCheck your internet connection and try again." in offline)
        // Once online, Home shows and the Try again button of the error screen is gone.
        assertTrue("Home" in online && "Try again" !in online)
    }

    @Test
    fun withTheServerDownHomeShowsTheServerError() {
        // The closed host gives no server to answer; the error screen lists its message, the error
        // code and Dismiss, in that order.
        val error = MobileExample.serverError(StartChain.closedHost())
        assertEquals(listOf("The server is not responding. Please try again later.", "AUTH_TOKEN_ERROR", "Dismiss"), error)
    }

    @Test
    fun anOutdatedPhoneIsSentToTheStore() {
        val phone = MobileExample.updateRequired(StartChain.standInHost())
        assertTrue(StartChain.texts(phone).any { it.startsWith("Version 2.0.0 (1) is available") })
        assertEquals("open https://play.google.com/store/apps/details?id=com.ralteza_club.android_mobile", phone.asked.last())
    }

    // The rules beneath them.

    /** A phone host without log-in, for the view models alone; its rate-us dialog is RateUsViewModel's. */
    private fun phone(): MobileHost {
        StartChain.prepare(StartChain.closedHost(), null)
        // setup() takes the activity through create, start and resume, so its view models can be
        // used at once.
        return Robolectric.buildActivity(MobileHost::class.java).setup().get()
    }

    private fun installed(daysAgo: Int) = runBlocking {
        // The install date is stored in seconds (timeInMillis / 1000). It is set daysAgo calendar
        // days before now.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        StartChain.singleton<UserPreferencesRepository>("provideUserSettingsRepositoryProvider")
            .setLong(UserPreferencesRepository.INSTALL_DATE_KEY, day.timeInMillis / 1000)
    }

    /** Lets the main looper run the view models' coroutines until [done] holds (the stores answer on their own threads). */
    private fun until(done: () -> Boolean) {
        // The wait has a 5-second cap. On timeout it returns without failing, so the caller's next
        // assertion reports the failure.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RateUsViewModel.shownFrom(logic: RateUsDisplayLogic): Boolean {
        // callRateUsScreen returns a job. The state is read only after that job completes, or
        // showRatingDialog could still be unset.
        val call = callRateUsScreen(logic)
        until { call.isCompleted }
        return state.showRatingDialog
    }

    @Test
    fun ratingIsAskedFromTheSeventhDayAndNotAgainOnceAnsweredOnThisVersion() {
        val phone = phone()
        val rate = phone.model<RateUsViewModel>().apply { init(phone); setView(phone) }
        installed(6)
        // Six days after install is too early. Seven days (374) is the first day the dialog is
        // asked for.
        assertFalse(rate.shownFrom(RateUsDisplayLogic.PLAYER))
        installed(7)
        assertTrue(rate.shownFrom(RateUsDisplayLogic.PLAYER))
        val close = rate.onCloseClick()
        until { close.isCompleted }
        assertFalse(rate.state.showRatingDialog)
        // After closing, asking again on the same app version does not show the dialog.
        assertFalse(rate.shownFrom(RateUsDisplayLogic.PLAYER))
    }

    @Test
    fun fourStarsOpenTheSystemRatingAndFewerTheSurvey() {
        val phone = phone()
        val rate = phone.model<RateUsViewModel>().apply { init(phone); setView(phone) }
        // 3.9 is below 4 stars, so continuing leads to the survey step, and nothing is requested
        // of the phone yet.
        rate.onRatingChange(3.9f)
        val toSurvey = rate.onContinueClick()
        until { toSurvey.isCompleted }
        assertEquals(RateUsScreenStep.SURVEY, rate.state.screenStep)
        assertTrue(phone.asked.isEmpty())
        rate.onSurveyClick(RateUsSurveyReason.LOW_SPEED)
        rate.onContinueClick()
        until { phone.asked.isNotEmpty() }
        assertEquals(listOf("toast: Thank you for your feedback"), phone.asked)
        // After the survey answer, the step returns to RATE.
        assertEquals(RateUsScreenStep.RATE, rate.state.screenStep)
        rate.onRatingChange(4f)
        rate.onContinueClick()
        until { phone.asked.size > 1 }
        // Index 1, because index 0 is the thank-you toast from the survey at 393.
        assertEquals("the system's rate dialog", phone.asked[1])
        assertEquals(RateUsScreenStep.RATE, rate.state.screenStep)
    }

    @Test
    fun anUpdateIsRequiredOnlyBelowTheMinimalVersion() {
        val app = "1.9.4 (11)"
        assertTrue("2.0.0 (1)".isVersionGreater(app))
        // Parts compare as numbers: 10 beats 9 in the second part, although "1.10" is shorter as
        // text.
        assertTrue("1.10".isVersionGreater(app))
        assertTrue("1.9.4 (12)".isVersionGreater(app))
        assertFalse(app.isVersionGreater(app))
        // A version without a build number is not greater than the same version with one.
        assertFalse("1.9.4".isVersionGreater(app))
        assertFalse("1.9".isVersionGreater(app))
        // Without build numbers, the same version is not greater.
        assertFalse("2".isVersionGreater("2.0"))
        // A server without a minimal version requires none.
        assertFalse("".isVersionGreater(app))
    }

    @Test
    fun theLockButtonSetsAGroupPinAndErasesItOnlyWithThatPin() = runBlocking {
        // The closed host leaves only the local stores in play, which this test uses directly.
        StartChain.prepare(StartChain.closedHost(), null)
        val categories = StartChain.singleton<ChannelsCategoriesBox>("provideChannelsCategoryBoxProvider")
        // Category id 4 named Kids, which the use cases find by name through the ContentInfoUi at
        // 424.
        categories.insertChannelCategory(ChannelCategoryBoxEntity(categoryId = 4, categoryName = "Kids"))
        val pins = StartChain.singleton<PinCodeStateRepository>("providePinStateRepositoryProvider")
        val pinOf = GetCategoryPinCodeUseCase(StartChain.singleton("provideClientRepositoryProvider"), StartChain.singleton("provideXtreamCodesApiRepositoryProvider"))
        val kids = ContentInfoUi(categoryName = "Kids")

        // The add use case waits on the PIN state for input, so it runs on Default while this
        // coroutine types the PINs.
        val add = launch(Dispatchers.Default) {
            AddPinCodeUseCase(pins, pinOf, UnlockPinCodeUseCase(pins), StartChain.singleton("provideClientRepositoryProvider"), StartChain.singleton("provideXtreamCodesApiRepositoryProvider"))(kids)
        }
        // The use case is waiting when the state shows PIN input with the setup title.
        withTimeout(5000) { pins.pinCodeState.first { it.showInputPin && it.setupPinTitle } }
        pins.updatePinCode("1234")
        // Entering 1234 highlights the lock, so the PIN was taken.
        withTimeout(5000) { pins.pinCodeState.first { it.lockHighlighted } }
        // The pin is set once: a later entry, such as another group's pin, is not taken for it.
        pins.updatePinCode("5678")
        withTimeout(5000) { add.join() }
        add.cancel()
        assertEquals("1234", categories.getCategoryByName("Kids")?.pinNumber)
        // The stored PIN is the category's pinNumber, and the check use case accepts 1234 for
        // Kids.
        assertTrue(CheckIfPinCodeUnlockedUseCase(pins)("1234", kids))

        val erase = launch(Dispatchers.Default) {
            ErasePinCodeUseCase(pinOf, pins, StartChain.singleton("provideClientRepositoryProvider"), StartChain.singleton("provideXtreamCodesApiRepositoryProvider"))(kids)
        }
        // Erasing asks for the current PIN first, with resetInProgress set.
        withTimeout(5000) { pins.pinCodeState.first { it.showInputPin && it.resetInProgress } }
        pins.updatePinCode("9999")
        // A wrong PIN sets pinError and clears the typed code, and the stored PIN stays 1234
        // (445).
        withTimeout(5000) { pins.pinCodeState.first { it.pinError && it.pinCode.isEmpty() } }
        assertEquals("1234", categories.getCategoryByName("Kids")?.pinNumber)
        pins.updatePinCode("1234")
        // The right PIN closes the input. The category's pinNumber is then the empty string, not
        // null (449).
        withTimeout(5000) { pins.pinCodeState.first { !it.showInputPin } }
        erase.cancel()
        assertEquals("", categories.getCategoryByName("Kids")?.pinNumber)
    }
}
