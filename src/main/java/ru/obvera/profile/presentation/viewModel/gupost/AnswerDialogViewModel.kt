/*
 * Supplies the title and text of an answer dialog from its argument bundle. reInit reads two
 * string keys independently: a present key wraps its string in Resource.success, and a missing one
 * leaves that flow unchanged. Both flows are exposed read-only through asStateFlow.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.resource.Resource

class AnswerDialogViewModel: BaseDialogViewModel() {

    enum class AnswerType{
        ANSWER_ABOUT_ORGS,
        ANSWER_ABOUT_ADDRESS
    }

    /**
     * Both flows stay at Resource.initial() until reInit finds the matching bundle key.
     */
    private val title: MutableStateFlow<Resource<String>> = MutableStateFlow(Resource.initial())

    private val text: MutableStateFlow<Resource<String>> = MutableStateFlow(Resource.initial())

    fun getTitle(): StateFlow<Resource<String>> = title.asStateFlow()

    fun getText(): StateFlow<Resource<String>> = text.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Each key is handled on its own, so a bundle holding only the text key yields a
        // successful text while the title stays initial.
        args.getString("ANSWER_FAQ_DIALOG_TEXT_KEY")?.let {
            text.value = Resource.success(it)
        }
        args.getString("ANSWER_FAQ_DIALOG_TITLE_KEY")?.let {
            title.value = Resource.success(it)
        }
    }
}
