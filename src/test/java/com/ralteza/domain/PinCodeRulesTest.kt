/*
 * Drives PinCodeStateRepositoryImplementation directly: it unlocks a PIN for a ContentInfoUi,
 * checks it against the same and other categories, locks it again, and lets it expire. Unlocks are
 * held in the unlockedPins flow as PinCodeExpiredInfo entries whose expired time is in seconds.
 * The last test edits those entries to stand for time passing.
 */
package com.ralteza.domain

import com.ralteza.data.data.PinCodeExpiredInfo
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.pincode.PinCodeStateRepositoryImplementation
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A PIN unlocks one category at a time for 30 minutes, or until it is locked again. */
class PinCodeRulesTest {

    private val news = ContentInfoUi(categoryName = "News")
    private val sport = ContentInfoUi(categoryName = "Sport")
    /**
     * A film is identified by categoryId and contentType, not by a category name as the two
     * channel entries are.
     */
    private val film = ContentInfoUi(categoryId = 11, contentType = SearchContentType.MOVIES)

    @Test
    fun unlockHoldsForItsCategoryOnly() {
        val pins = PinCodeStateRepositoryImplementation()
        assertFalse(pins.checkIfUnlocked("1234", news))
        pins.unlockPinCode("1234", news)
        assertTrue(pins.checkIfUnlocked("1234", news))
        // A different PIN on the unlocked category is refused, so an unlock is tied to both the
        // PIN and the content.
        assertFalse(pins.checkIfUnlocked("0000", news))
        assertFalse(pins.checkIfUnlocked("1234", sport))
    }

    @Test
    fun anotherCategoryDropsEarlierUnlocksAndLockEndsOne() {
        val pins = PinCodeStateRepositoryImplementation()
        pins.unlockPinCode("1234", news)
        pins.unlockPinCode("5555", film)
        assertTrue(pins.checkIfUnlocked("5555", film))
        pins.unlockPinCode("1234", news)
        assertFalse(pins.checkIfUnlocked("5555", news))
        // Locking takes only the PIN, and it ends the news unlock.
        pins.lockPinCode("1234")
        assertFalse(pins.checkIfUnlocked("1234", news))
    }

    @Test
    fun unlockHoldsWithinThirtyMinutesAndEndsAfter() {
        val pins = PinCodeStateRepositoryImplementation()
        pins.unlockPinCode("1234", news)
        @Suppress("UNCHECKED_CAST")
        val unlocks = pins.unlockedPins as MutableStateFlow<List<PinCodeExpiredInfo>>
        // The expiry is set 30 minutes ahead: expired minus now is 1800 seconds, or 1799 if a
        // second ticks over between the two reads.
        assertTrue(unlocks.value.single().expired - nowSeconds() in 1799L..1800L)
        // nowSeconds reads the wall clock (Date), which a test cannot move: the expiry moves back instead.
        fun minutesPass(minutes: Long) { unlocks.value = unlocks.value.map { it.copy(expired = it.expired - minutes * 60) } }
        // After 29 minutes, 60 seconds remain and the unlock still holds; one more minute leaves
        // zero and the next check fails.
        minutesPass(29)
        assertTrue(pins.checkIfUnlocked("1234", news))
        minutesPass(1)
        assertFalse(pins.checkIfUnlocked("1234", news))
        // Once the check has failed, the expired entry is no longer in the flow.
        assertTrue(unlocks.value.isEmpty())
    }
}
