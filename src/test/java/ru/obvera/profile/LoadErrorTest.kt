/*
 * Checks the load-error screen. A title is put in the bundle given to reInit, the layout is bound
 * to the view model through the base class's screen helper, and the tapped retry button must
 * record one step.
 */
package ru.obvera.profile

import android.os.Bundle
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.profile.databinding.LoadErrorFragmentBinding
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel

@RunWith(RobolectricTestRunner::class)
class LoadErrorTest : ProfileTestBase() {

    @Test
    fun `the load error screen shows the error it is given and its button reloads the profile`() {
        val viewModel = LoadErrorViewModel(Provider { app.resources }, coordinator).apply { reInit(Bundle().apply { putString("title", "Нет связи") }) }
        val screen = screen<LoadErrorFragmentBinding>(R.layout.fragment_load_error, viewModel)
        // The title comes from the bundle's "title" key, but the message is a string resource and
        // not bundle text. Both are compared as one pair so that a failure shows both.
        assertEquals("Нет связи" to app.getString(R.string.data_load_error_message), screen.fleTvTitle.text.toString() to screen.fleTvMessage.text.toString())
        screen.fleBtnRetry.performClick()
        // The single retry tap must leave exactly one recorded step, "reload".
        assertEquals(listOf("reload"), steps)
    }
}
