/*
 * Views for one item, with a group-wide wrap mode (NONE by default), optional insets and an
 * optional position.
 */
package ru.obvera.tutorial.tutorial.model

import ru.obvera.tutorial.tutorial.TutorialItemPosition

data class TutorialViewGroup(
    val views: List<TutorialViewInfo>,
    val wrapped: WrapMode = WrapMode.NONE,
    val insets: Insets? = null,
    val position: TutorialItemPosition? = null
)
