package ru.obvera.core.presentation

import ru.obvera.core.events.TutorialEvents

/** The main screen's informer widget under the name its fragments implement. */
typealias TutorialSlideHost = InformerWidget

/** A parent screen that hears the tutorial events of its widgets. */
interface TutorialSlideListener {
    fun onTutorialEvent(event: TutorialEvents)
}
