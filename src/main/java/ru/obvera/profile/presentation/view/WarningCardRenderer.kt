/*
 * Fills the warning card's icon, title and message from a NavigationEvent.
 */
package ru.obvera.profile.presentation.view

import com.google.android.material.card.MaterialCardView
import ru.obvera.core.utils.text.setIcon
import ru.obvera.core.utils.text.setLocalizedText
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.presentation.viewModel.NavigationEvent

internal class WarningCardRenderer(private val binding: ContentBinding) : (MaterialCardView, NavigationEvent) -> Unit {
    /**
     * The card passed in as view is not read, because the three child views are reached through
     * the binding given at construction, so that binding decides which views change.
     */
    override fun invoke(view: MaterialCardView, event: NavigationEvent) {
        with(binding) {
            // All three fields are set on every call, so a new event fully replaces the previous
            // icon, title and message.
            warningIcon.setIcon(event.icon)
            warningTitle.setLocalizedText(event.title)
            warningMessage.setLocalizedText(event.message)
        }
    }
}
