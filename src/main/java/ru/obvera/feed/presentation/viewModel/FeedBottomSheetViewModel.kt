/*
 * Holds the text for a feed bottom-sheet dialog (title, description and button label) as nullable
 * state flows that are filled from the dialog's argument Bundle.
 */
package ru.obvera.feed.presentation.viewModel

import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class FeedBottomSheetViewModel @Inject constructor() :
    BaseDialogViewModel() {

    private val descriptionState = MutableStateFlow<String?>(null)
    val descriptionFlow = descriptionState.asStateFlow()

    private val titleState = MutableStateFlow<String?>(null)
    val titleFlow = titleState.asStateFlow()

    private val buttonState = MutableStateFlow<String?>(null)
    val buttonFlow = buttonState.asStateFlow()

    /**
     * Every call overwrites all three values, and any key missing from args sets its value back to
     * null.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        descriptionState.value = args.getString("FEED_DIALOG_DESCRIPTION_KEY")
        titleState.value = args.getString("FEED_DIALOG_TITLE_KEY")
        buttonState.value = args.getString("FEED_DIALOG_BUTTON_KEY")
    }
}
