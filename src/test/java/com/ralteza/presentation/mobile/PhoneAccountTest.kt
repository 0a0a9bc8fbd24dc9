package com.ralteza.presentation.mobile

import android.os.Looper
import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.UnlockViewModel
import com.ralteza.presentation.mobile.MobileExample.Companion.addPlaylist
import com.ralteza.presentation.mobile.MobileExample.Companion.addPlaylistFile
import com.ralteza.presentation.mobile.MobileExample.Companion.enterCode
import com.ralteza.presentation.mobile.MobileExample.Companion.linkedTvs
import com.ralteza.presentation.mobile.MobileExample.Companion.loading
import com.ralteza.presentation.mobile.MobileExample.Companion.ownPhone
import com.ralteza.presentation.mobile.MobileExample.Companion.scrollDown
import com.ralteza.presentation.mobile.MobileExample.Companion.show
import com.ralteza.presentation.mobile.MobileExample.Companion.type
import com.ralteza.presentation.mobile.MobileExample.Companion.unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The phone's account screens, as MobileExample joins them: add playlist, unlock a TV, linked TVs; then the rules
 * beneath them. Uploads go to phones of their own (MobileExample.ownPhone); the TV devices' playlists stay as they are.
 */
@RunWith(AppRunner::class)
class PhoneAccountTest {

    private val host = StartChain.standInHost()
    private val tv = "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2"

    /** A phone of its own on add playlist, with its country, email and the policy filled in. */
    private fun ownPhoneFilledIn() = ownPhone(host).apply {
        model<AddPlaylistViewModel>().run {
            onCountryPickerResult("DE" to "de")
            onEmailChanged("viewer@example.com")
            agreePolicyChecked(true)
        }
    }

    @Test
    fun aPlaylistAddedByUrlThenByFileThenByXtreamLoginIsLoadedOnThePhoneEachTime() {
        val phone = ownPhone(host)
        val groups = addPlaylist(phone, host)
        assertTrue("toast: Enter the playlist URL" in phone.asked)
        assertEquals(3, phone.asked.count { it == "main screen, upload success true" })
        assertEquals(listOf("News", "2", "Sport", "1"), groups.drop(groups.indexOf("Channel groups") + 1).dropLast(4)) // above the tab bar
    }

    /** A file that is not an M3U shows the file error and keeps the button off, so nothing is sent; an M3U file is uploaded and loaded. */
    @Test
    fun anM3uFileIsUploadedAndLoadedAndAFileThatIsNotAnM3uIsNotSent() {
        val phone = ownPhoneFilledIn()
        val add = phone.model<AddPlaylistViewModel>()
        val groups = addPlaylistFile(phone)
        // After the file that is not an M3U, the button still asks for one: it opens the picker instead of sending.
        val picked = phone.asked.dropWhile { it != "choose a file: notes.txt" }.take(3)
        assertEquals(listOf("choose a file: notes.txt", "choose a file: my-channels.m3u", "toast: Upload an M3U file"), picked)
        assertTrue("main screen, upload success true" in phone.asked)
        assertEquals(listOf("Uploaded", "1"), groups.drop(groups.indexOf("Channel groups") + 1).dropLast(4)) // above the tab bar
    }

    @Test
    fun aWrongCodeShowsItsErrorAndTheTvsCodeBringsItsPlaylistToAPhoneWithNone() {
        val phone = ownPhone(host)
        val shown = unlock(phone)
        assertTrue("toast: Could not unlock. Please try again." in phone.asked)
        assertTrue(phone.asked.containsAll(listOf("loading screen, then the catalog", "toast: Unlocked")))
        assertEquals(listOf("News", "2", "Sport", "1", "Kids", "2"), shown.drop(shown.indexOf("Channel groups") + 1).dropLast(4)) // above the tab bar
    }

    @Test
    fun aTvLinkedByItsIdIsListedThenUnlinked() {
        val phone = loading(host, tv)
        val listed = linkedTvs(phone)
        assertTrue(listed.containsAll(listOf("Linked TVs", "Bedroom TV", "TV ID: b2c3-d4e5-f6a7-b8c9-d0e1-f2a3")))
        assertTrue(phone.model<CastDevicesViewModel>().state.pairedDevices.isEmpty())
    }

    /** The first unmet requirement, in the code's order, names the refusal; the button works once all are met. */
    @Test
    fun eachEmptyOrBlankRequiredFieldIsRefusedWithItsOwnMessage() {
        val phone = ownPhone(host)
        val add = phone.model<AddPlaylistViewModel>()
        fun refusal(): String? {
            val before = phone.asked.size
            add.onSubmitButtonClick()
            shadowOf(Looper.getMainLooper()).idle()
            return phone.asked.drop(before).firstOrNull { it.startsWith("toast:") }
        }
        assertEquals("toast: Select your country", refusal())
        assertTrue("country picker" in phone.asked)
        show(phone, "country picker") { "Germany" in it }
        StartChain.click(phone, "Germany")
        show(phone, "add playlist") { "DE" in it }
        assertEquals("toast: Enter your email", refusal())
        add.onEmailChanged("viewer@")
        assertEquals("toast: Enter your email", refusal())
        add.onEmailChanged("viewer@example.com")
        add.onPlaylistUrlChanged(" ")
        assertEquals("toast: Enter the playlist URL", refusal())
        add.onPlaylistUrlChanged("$host/m3u/live.m3u")
        assertEquals("toast: Please accept the privacy policy first", refusal())
        add.onPlaylistSourceSelected(PlaylistSourceType.XTREAM)
        show(phone, "Xtream") { "Server address" in it }
        assertEquals("toast: Enter the server address", refusal())
        add.onPlaylistHostChanged(host)
        assertEquals("toast: Enter the username", refusal())
        add.onPlaylistUsernameChanged("viewer")
        add.onPlaylistPasswordChanged(" ")
        assertEquals("toast: Enter the password", refusal())
        add.onPlaylistPasswordChanged("secret")
        assertEquals("toast: Please accept the privacy policy first", refusal())
        add.agreePolicyChecked(true)
        assertTrue(add.state.submitButtonEnabled)
    }

    /** A URL carrying an Xtream login is uploaded as that login; one the provider refuses shows the connection error. */
    @Test
    fun aUrlWithAnXtreamLoginGoesToTheXtreamUploadAndARefusedLoginLoadsNothing() {
        val phone = ownPhoneFilledIn()
        val add = phone.model<AddPlaylistViewModel>()
        add.onPlaylistUrlChanged("$host/get.php?username=viewer&password=wrong&type=m3u_plus")
        show(phone, "refused login") { add.state.submitButtonEnabled }
        add.onSubmitButtonClick()
        show(phone, "refused login") { phone.asked.last().startsWith("alert:") }
        assertEquals("alert: No internet connection: Check your internet connection and try again.", phone.asked.last())
        add.onPlaylistUrlChanged("$host/get.php?username=viewer&password=secret&type=m3u_plus")
        add.onSubmitButtonClick()
        show(phone, "Xtream login in a URL") { phone.asked.any { a -> a.startsWith("main screen") } }
        assertTrue("main screen, upload success true" in phone.asked)
        phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.CATALOG)
        val groups = show(phone, "channel groups") { "Sport" in it && "0" !in it }
        assertEquals(listOf("News", "2", "Sport", "1"), groups.drop(groups.indexOf("Channel groups") + 1).dropLast(4)) // above the tab bar
    }

    /**
     * On a phone that has a playlist, the code is cut to six characters and upper-cased; a wrong one shows its error
     * and keeps the screen; the TV's code unlocks it without an upload, and the unlocked TV is the one unlock opens for next.
     */
    @Test
    fun theUnlockAnswerOnAPhoneWithAPlaylistSavesTheTvItUnlocked() {
        val phone = loading(host, tv)
        val home = phone.model<HomeScreenViewModel>()
        home.onUnlockClick()
        show(phone, "unlock") { "Unlock" in it }
        enterCode(phone, "zz9zz9zz")
        assertEquals("ZZ9ZZ9", phone.model<UnlockViewModel>().state.code)
        show(phone, "wrong code") { "toast: Could not unlock. Please try again." in phone.asked }
        assertFalse("close the unlock screen" in phone.asked)
        enterCode(phone, "x3tr9b")
        show(phone, "unlocked") { "close the unlock screen" in phone.asked }
        assertEquals(listOf("toast: Unlocked", "rate us", "close the unlock screen"), phone.asked.takeLast(3))
        home.onUnlockClick()
        show(phone, "unlock again") { phone.asked.last().startsWith("unlock screen") }
        assertEquals("unlock screen for b2c3-d4e5-f6a7-b8c9-d0e1-f2a3", phone.asked.last())
    }

    /** A code that names no TV links nothing and shows the link error. */
    @Test
    fun aCodeNamingNoTvShowsTheLinkErrorAndListsNothing() {
        val phone = loading(host, tv)
        phone.model<HomeScreenViewModel>().onLinkedTVsClick()
        show(phone, "link a TV") { "Enter code" in it }
        type(phone, "Enter code", "nope-0000")
        scrollDown(phone, "How to link a TV")
        show(phone, "link a TV") { "Link TV" in it }
        StartChain.click(phone, "Link TV")
        show(phone, "link error") { phone.model<CastDevicesViewModel>().state.displayAddError }
        assertTrue(phone.model<CastDevicesViewModel>().state.displayAddDevice)
        assertTrue(phone.model<CastDevicesViewModel>().state.pairedDevices.isEmpty())
    }
}
