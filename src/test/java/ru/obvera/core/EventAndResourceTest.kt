/*
 * Covers three small holders. Event hands its content to a handler once, while peekContent keeps
 * returning it. ErrorState runs its action once and marks itself handled even when its content is
 * null. Of the Resource factory states, only success carries data.
 */
package ru.obvera.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.core.utils.error.ErrorState
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource

class EventAndResourceTest {

    @Test
    fun eventIsHandedOutOnceAndPeekDoesNotConsumeIt() {
        val event = Event("snack")
        assertEquals("snack", event.peekContent())
        assertFalse(event.hasBeenHandled)

        val handled = mutableListOf<String>()
        event.handle { handled.add(it) }
        event.handle { handled.add(it) }
        assertEquals(listOf("snack"), handled)
        // After handling, contentIfNotHandled is null, yet peekContent still returns the value.
        assertNull(event.contentIfNotHandled)
        assertEquals("snack", event.peekContent())

        // An empty event never reaches the handler.
        Event<String>(null).handle { handled.add(it) }
        assertEquals(1, handled.size)
    }

    @Test
    fun errorStateRunsItsActionOnceAndSkipsEmptyContent() {
        val seen = mutableListOf<String>()
        val state = ErrorState("error")
        state.handle { seen.add(it) }
        state.handle { seen.add(it) }
        assertEquals(listOf("error"), seen)
        assertTrue(state.isHandled)

        val empty = ErrorState<String?>(null)
        empty.handle { seen.add(it) }
        // Null content marks the state handled without running the action, so seen still holds a
        // single entry.
        assertTrue(empty.isHandled)
        assertEquals(1, seen.size)
    }

    @Test
    fun resourceStatesCarryDataOnlyOnSuccess() {
        val failure = IllegalStateException("down")
        assertEquals(listOf(1, 2), Resource.success(listOf(1, 2)).dataOrNull)
        // error keeps the throwable it was given; the no-argument error() still builds a state,
        // one without data.
        assertEquals(failure, (Resource.error(failure) as Resource.Error).throwable)
        assertNull(Resource.error().dataOrNull)
        assertTrue(Resource.loading() is Resource.Loading)
        assertTrue(Resource.initial() is Resource.Idle)
        assertNull(Resource.empty().dataOrNull)
    }
}
