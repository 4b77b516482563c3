package ru.obvera.document.presentation.view.main

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition

/** The transitions of the all-QR-documents screen: the shared app bar and list move, the rest fades. */
class AllDocsState {
    val transitions: List<Transition> = listOf(ChangeBounds(), Fade())
}
