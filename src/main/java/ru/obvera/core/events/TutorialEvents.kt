package ru.obvera.core.events

/** Events a widget sends to the tutorial of its screen. */
sealed class TutorialEvents {
    /** The tutorial slide over the widget may be shown ([visible]) or not. */
    data class SlideVisibility(val visible: Boolean) : TutorialEvents()
}
