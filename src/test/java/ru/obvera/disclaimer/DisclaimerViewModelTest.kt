/*
 * Drives DisclaimerViewModel with a coordinator that records its calls and real DisclaimerPrefs.
 * The message arrives through reInit's bundle under the key "message", after which messageState
 * exposes it. openTarget and closeDisclaimer pass a target and a closable flag on to the
 * coordinator.
 */
package ru.obvera.disclaimer

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerViewModel
import ru.obvera.disclaimer_api.data.models.Button
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.disclaimer_api.data.models.Target
import ru.obvera.prefs.disclaimer.DisclaimerPrefs

@RunWith(RobolectricTestRunner::class)
class DisclaimerViewModelTest {

    /**
     * Both lists record every call in order, so the checks cover which value was passed and how
     * many calls were made.
     */
    private val opened = mutableListOf<String?>()
    private val closed = mutableListOf<Boolean?>()
    private val coordinator = object : DisclaimerCoordinator {
        override fun open(target: String?) { opened += target }
        override fun close(closable: Boolean?) { closed += closable }
    }

    @Test
    fun `a blocking notice opens its first target or closes as the notice allows`() {
        val prefs = DisclaimerPrefs(RuntimeEnvironment.getApplication())
        val viewModel = DisclaimerViewModel(coordinator, prefs)
        val message = MessageV2(
            "android", Button("Подробнее", listOf(Target("services/10", "url"), Target("other", "url"))),
            false, null, "Технические работы", "Сервис недоступен", "2"
        )
        viewModel.reInit(bundleOf("message" to message))
        // Receiving a message turns off further disclaimer loading in prefs.
        assertFalse(prefs.shouldLoadDisclaimers())
        assertEquals(message, viewModel.messageState.value)

        viewModel.openTarget()
        viewModel.closeDisclaimer()
        assertEquals(listOf<String?>("services/10"), opened)
        assertEquals(listOf<Boolean?>(false), closed)

        // a bundle without a message keeps the notice shown
        viewModel.reInit(bundleOf())
        assertEquals(message, viewModel.messageState.value)
    }
}
