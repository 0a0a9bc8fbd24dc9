/*
 * Runs CheckPinCodeAndStartContentUseCase against the app's singleton PIN repository for a Kids
 * category stored with PIN 1234. The use case runs on Dispatchers.Default while the test answers
 * through updatePinCode, first with a wrong PIN and then the right one. The test watches both
 * pinCodeState and a counter that the start callback increments. A second call afterwards must
 * start the content at once, with no input.
 */
package com.ralteza.domain

import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.GetPinCodeStateUseCase
import com.ralteza.domain.pincode.usecase.UnlockPinCodeUseCase
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** Content of a category with a PIN starts only once the PIN is entered, and then at once. */
@RunWith(AppRunner::class)
class PinEntryTest {

    @Test
    fun lockedCategoryStartsAfterTheRightPinOnly() = runBlocking {
        // The PIN the use case should ask for is the one stored on this category.
        StartChain.singleton<ChannelsCategoriesBox>("provideChannelsCategoryBoxProvider")
            .insertChannelCategory(ChannelCategoryBoxEntity(categoryId = 4, categoryName = "Kids", pinNumber = "1234"))
        val pins = StartChain.singleton<PinCodeStateRepository>("providePinStateRepositoryProvider")
        val check = CheckPinCodeAndStartContentUseCase(
            GetPinCodeStateUseCase(pins), UnlockPinCodeUseCase(pins), CheckIfPinCodeUnlockedUseCase(pins),
            GetCategoryPinCodeUseCase(StartChain.singleton("provideClientRepositoryProvider"), StartChain.singleton("provideXtreamCodesApiRepositoryProvider")),
            pins,
        )
        val kids = ContentInfoUi(categoryName = "Kids")
        val started = AtomicInteger()
        // Launched off the test's coroutine because the check waits for PIN input, which the test
        // itself has to supply.
        val entry = launch(Dispatchers.Default) { check(kids) { started.incrementAndGet() } }
        // The test waits until the input shows before answering, so the entered PIN cannot arrive
        // before the use case is asking for it.
        withTimeout(5000) { pins.pinCodeState.first { it.showInputPin } }
        pins.updatePinCode("9999")
        val wrong = withTimeout(5000) { pins.pinCodeState.first { it.pinError } }
        // A wrong PIN clears the entered code and starts nothing.
        assertEquals("" to 0, wrong.pinCode to started.get())
        pins.updatePinCode("1234")
        // Polled every 10 ms for up to 5 s, because the start callback runs on the other
        // dispatcher.
        withTimeout(5000) { while (started.get() == 0) delay(10) }
        assertFalse(pins.pinCodeState.first().showInputPin)
        // Cancelled in case the launched coroutine is still running after the content has started.
        entry.cancel()
        // Unlocked now: the next start asks for nothing.
        val before = started.get()
        check(kids) { started.incrementAndGet() }
        // Exactly one more start, from a direct call on the test's coroutine, with no PIN entered.
        assertEquals(before + 1, started.get())
    }
}
