/*
 * Turns a stream of nullable document statuses into the SNILS warning block. Each emit either
 * fills the block's title, subtitle and action text from string resources and wires the action to
 * a view model event, or hides the block. The fragment supplies binding, strings and viewModel, so
 * emits must run while its view binding exists.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.SnilsEditingV2Binding
import ru.obvera.document.presentation.data.DocumentStatus
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Renders fsev2IncSnilsWarning from each status; only FAILED and OCCUPIED show it.
 */
class StatusEmitter(private val fragment: SnilsEditingV2Fragment) : FlowCollector<DocumentStatus?> {

    override suspend fun emit(value: DocumentStatus?) {
        (fragment.binding as SnilsEditingV2Binding).apply {
            // null and any other status hide the warning.
            when (value) {
                // A FAILED status sends FirstStatusActionClick when the action is tapped.
                DocumentStatus.FAILED -> {
                    fsev2IncSnilsWarning.root.setVisible(true)
                    fsev2IncSnilsWarning.titleView.text = fragment.getString(DocumentResources.StringResources.snils_failed_status_title)
                    fsev2IncSnilsWarning.subtitleView.text = fragment.getString(DocumentResources.StringResources.snils_failed_status_subtitle)
                    fsev2IncSnilsWarning.actionView.text = fragment.getString(DocumentResources.StringResources.snils_failed_status_action_title)
                    // Setting the listener on each emit replaces the previous one, so a tap always
                    // sends the event for the status most recently shown.
                    fsev2IncSnilsWarning.actionView.setOnClickListener { fragment.viewModel.onAction(DocumentEditingV2Event.FirstStatusActionClick) }
                }
                // OCCUPIED has its own strings and sends SecondStatusActionClick instead.
                DocumentStatus.OCCUPIED -> {
                    fsev2IncSnilsWarning.root.setVisible(true)
                    fsev2IncSnilsWarning.titleView.text = fragment.getString(DocumentResources.StringResources.snils_occupied_status_title)
                    fsev2IncSnilsWarning.subtitleView.text = fragment.getString(DocumentResources.StringResources.snils_occupied_status_subtitle)
                    fsev2IncSnilsWarning.actionView.text = fragment.getString(DocumentResources.StringResources.snils_occupied_status_action_title)
                    fsev2IncSnilsWarning.actionView.setOnClickListener { fragment.viewModel.onAction(DocumentEditingV2Event.SecondStatusActionClick) }
                }
                else -> {
                    // Only visibility changes here, so the last texts and listener stay on the
                    // hidden views until a later FAILED or OCCUPIED emit overwrites them.
                    fsev2IncSnilsWarning.root.setVisible(false)
                }
            }
        }
    }
}
