package com.ralteza.presentation.mobile

import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.presentation.mobile.MobileExample.Companion.favourites
import com.ralteza.presentation.mobile.MobileExample.Companion.home
import com.ralteza.presentation.mobile.MobileExample.Companion.loading
import com.ralteza.presentation.mobile.MobileExample.Companion.search
import com.ralteza.presentation.mobile.MobileExample.Companion.settingsErase
import com.ralteza.presentation.mobile.MobileExample.Companion.show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The phone's loading, home, favourites, search and settings screens, as MobileExample joins them, on the M3U device. */
@RunWith(AppRunner::class)
class PhoneHomeTest {

    /**
     * The device whose playlist the tests expect to hold a News group with City News and World
     * News, and Sport One outside it.
     */
    private val m3uDevice = "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2"

    @Test
    fun aPhoneLogsInLoadsItsPlaylistAndShowsItsGroupsAndTheirChannels() {
        val phone = loading(StartChain.standInHost(), m3uDevice)
        // After loading, asked holds only the route home; the device at 236 gets the route to add
        // playlist instead.
        assertEquals(listOf("home"), phone.asked)
        val group = home(phone)
        // Sport One must be absent, so only the opened group's channels are listed;
        // group.toString() is the failure message.
        assertTrue(group.toString(), listOf("News", "City News", "World News").all { it in group } && "Sport One" !in group)
    }

    @Test
    fun aChannelMarkedInAGroupIsAFavouriteAndSearchFindsTheMatchingChannels() {
        val phone = loading(StartChain.standInHost(), m3uDevice)
        home(phone)
        assertTrue("City News" in favourites(phone, "City News"))
        val found = search(phone, "news", "World News")
        assertTrue(found.toString(), "City News" in found && "Sport One" !in found && "Kids TV" !in found)
    }

    @Test
    fun eraseAllDataFromSettingsEmptiesTheStoresAndAsksForAPlaylist() {
        val phone = loading(StartChain.standInHost(), m3uDevice)
        home(phone)
        settingsErase(phone)
        // Exactly two requests: the confirmation answered yes, then the route to add playlist.
        assertEquals(listOf("confirm erase all data: yes", "add playlist"), phone.asked)
        assertTrue(StartChain.singleton<ChannelsBox>("provideChannelsBoxProvider").getAllChannels().isEmpty())
        // The category list is checked with isNullOrEmpty, so either null or empty counts as
        // erased.
        assertTrue(StartChain.singleton<ChannelsCategoriesBox>("provideChannelsCategoryBoxProvider").getAllChannelCategories().isNullOrEmpty())
    }

    /** A device whose playlist the server does not have (404) is sent to add one, not home. */
    @Test
    fun aPhoneWithoutAPlaylistIsSentToAddOne() {
        val phone = loading(StartChain.standInHost(), "c3d4-e5f6-a7b8-c9d0-e1f2-a3b4")
        assertEquals(listOf("add playlist"), phone.asked)
    }

    /** Back leaves a group for the groups it was opened from; at the top, one press warns and a second closes the app. */
    @Test
    fun backLeavesAGroupForItsGroupsAndTwiceAtTheTopClosesTheApp() {
        val phone = loading(StartChain.standInHost(), m3uDevice)
        home(phone)
        // Cleared so that the exact list at 251 holds only what the back presses cause.
        phone.asked.clear()
        phone.onBackPressedDispatcher.onBackPressed()
        assertTrue("Channel groups" in show(phone, "back") { "Channel groups" in it })
        phone.onBackPressedDispatcher.onBackPressed()
        // At the top, the first press only warns and the second closes the app, so the app takes
        // two presses after leaving the group.
        phone.onBackPressedDispatcher.onBackPressed()
        show(phone, "back twice") { "close the app" in phone.asked }
        // The toast text is read from the framework's string resource, so the check follows that
        // resource's wording.
        assertEquals(listOf("toast: ${phone.getString(com.ralteza.framework.R.string.press_back_again)}", "close the app"), phone.asked)
    }
}
