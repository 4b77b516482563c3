/*
 * Keeps a title and description pair read from the dialog's Bundle in reInit and exposes it
 * read-only as hint, which stays null until reInit runs.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class TwoNdflHintDialogViewModel : BaseDialogViewModel() {

    private val hintState = MutableStateFlow<Pair<String, String>?>(null)
    val hint: StateFlow<Pair<String, String>?> = hintState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Missing keys become empty strings, so hint is never null after reInit.
        val title = args.getString("HINT_TITLE_KEY") ?: ""
        val description = args.getString("HIND_DESCRIPTION_KEY") ?: ""

        hintState.value = title to description
    }
}
