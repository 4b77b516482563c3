/*
 * Loads the main set of stories into a state flow for a stories widget and opens a chosen story
 * through the coordinator. Creating the model starts one load: the repository is queried on the IO
 * dispatcher, then the result is stored and published on the UI dispatcher. The published list
 * always places the wizards field's entries before the wizardInfos entries.
 */
package ru.obvera.stories.presentation.viewmodel

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories_api.data.StoriesRepository
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.Wizard
import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItem

/**
 * View Model для списка сторисов
 */
class StoriesWidgetViewModel(
    context: Context,
    private val storiesRepository: StoriesRepository,
    private val storiesCoordinator: StoriesCoordinator
) : BaseViewModelWidget() {

    private val resources = context.resources
    private var wizards: List<Wizard> = emptyList()
    private var wizardInfos: List<WizardInfo> = emptyList()

    /**
     * Flow с сторисами
     */
    val items: MutableStateFlow<List<WizardItem>> = MutableStateFlow(arrayListOf())

    /**
     * Flow, указывающий на то, есть ли сторисы
     */
    val hasWizards = items.map { it.isNotEmpty() }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    override fun onCreate() {
        super.onCreate()
        loadWizards()
    }

    /**
     * Загрузка мастера сторисов
     */
    private fun loadWizards() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response = storiesRepository.getWizards(Mnemonic.MAIN)
            withContext(uiDispatcher) {
                // The indicator is hidden before the result is checked, so it hides on both
                // success and failure.
                LoadingIndicator.hide(this@StoriesWidgetViewModel)
                if (response.isSuccess) {
                    val data = response.data

                    // A null body yields an empty list; on failure wizardInfos keeps its previous
                    // value but is still republished.
                    wizardInfos = data?.getSortedWizards().orEmpty()
                }
                publishItems()
            }
        }
    }

    override fun clear() {
        // Emptying items first also drives hasWizards to false.
        items.value = arrayListOf()

        super.clear()
    }

    fun openStory(pos: Int) {
        // pos indexes the copy made here, so it must fall within the current list's size.
        storiesCoordinator.openStory(items.value.toList(), pos)
    }

    /**
     * Собрать сторисы и передать во Flow
     */
    private fun publishItems() {
        val wizards = arrayListOf<WizardItem>().apply {
            addAll(this@StoriesWidgetViewModel.wizards)
            addAll(wizardInfos)
        }
        items.value = wizards
    }

}
