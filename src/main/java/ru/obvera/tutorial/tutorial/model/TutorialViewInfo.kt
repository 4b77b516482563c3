/*
 * Wraps one Android View with its own wrap mode and optional insets.
 */
package ru.obvera.tutorial.tutorial.model

import android.view.View

data class TutorialViewInfo(
    val view: View,
    val wrapped: WrapMode = WrapMode.NONE,
    val insets: Insets? = null
)
