/*
 * Drives the pager of wizard screens. It keeps one observable wizard list, fills it from the
 * stories repository or with a built-in welcome wizard, and derives a flag for whether a
 * welcome-context list with items is on screen. Navigation goes through the coordinator, and
 * reInit decides whether leaving returns to the previous screen or opens the main screen. reInit
 * should run before proceed, because isStart defaults to false.
 */
package ru.obvera.stories.presentation.viewmodel

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.stories.R
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories_api.data.StoriesRepository
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.TextColorType
import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItemList
import ru.obvera.stories_api.data.models.WizardType

/**
 * Модель представления ленты экранов визардов
 *
 * @property storiesRepository репозиторий историй
 * @property storiesCoordinator координатор навигации по экрранам визардов
 * @constructor Create WizardsPagerViewModel
 */
class WizardsPagerViewModel(
    private val resourcesProvider: javax.inject.Provider<Resources>,
    private val storiesRepository: StoriesRepository,
    private val storiesCoordinator: StoriesCoordinator
) : BaseViewModelScreen() {

    /**
     * Holds the current wizard list, which starts empty and is replaced only by loadWizards or
     * setWizards. Because it is a StateFlow, assigning a value equal to the current one emits
     * nothing.
     */
    private val wizardsMutable = MutableStateFlow(WizardItemList())
    val wizardsState: StateFlow<WizardItemList> = wizardsMutable.asStateFlow()

    /**
     * Isstart
     * Признак, что экран ленты был показан как первый -- при старте приложения
     */
    private var isStart: Boolean = false

    /**
     * Set to true before each list assignment so the mapped flows read it when the new value
     * arrives; it is never reset.
     */
    private var welcomeShown: Boolean = false

    /**
     * Emits false for the initial empty list, then true once a non-empty list has been published.
     */
    val welcomeWithWizards: Flow<Boolean> = wizardsMutable.map {
        welcomeShown && it.wizards.isNotEmpty()
    }

    private val welcomeWithoutWizards: Flow<Boolean> = wizardsMutable.map {
        welcomeShown && it.wizards.isEmpty()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key reads as false, so proceed then goes back instead of opening the main
        // screen.
        isStart = args.getBoolean("isStart")
    }

    /**
     * Загрузить визарды
     *
     * @param mnemonic мнемоника, по которой нужно запросить визарды
     */
    fun loadWizards(mnemonic: Mnemonic) {
        // The welcome mnemonic skips the repository and publishes the default welcome wizard at
        // once, without a loading indicator.
        if (mnemonic == Mnemonic.WELCOME) {
            welcomeShown = true
            wizardsMutable.value = buildDefaultWizards(mnemonic)
            return
        }

        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = storiesRepository.getWizards(mnemonic)
            withContext(uiDispatcher) {
                // The indicator is hidden on both the success and the failure result, before the
                // list is chosen.
                LoadingIndicator.hide(this@WizardsPagerViewModel)

                // A success with null data gives an empty list. A failure falls back to
                // buildDefaultWizards, which is also empty for any mnemonic other than WELCOME.
                val wizardItems = if (result.isSuccess) {
                    result.data?.let {
                        WizardItemList(it.getSortedWizards())
                    } ?: WizardItemList()
                } else buildDefaultWizards(mnemonic)

                if (mnemonic == Mnemonic.WELCOME && wizardItems.wizards.isEmpty()) {
                    storiesCoordinator.openMainScreen()
                } else {
                    welcomeShown = true
                    wizardsMutable.value = wizardItems
                }
            }
        }
    }

    /**
     * Only WELCOME gets a default item: one welcoming wizard marked isDefault, with its title read
     * from resources through the provider.
     */
    private fun buildDefaultWizards(mnemonic: Mnemonic): WizardItemList =
        if (mnemonic == Mnemonic.WELCOME) {
            WizardItemList.createDefault(
                WizardInfo(
                    previewTitleColor = TextColorType.DARK,
                    type = WizardType.WELCOMING,
                    placeholder = R.drawable.default_wizard_welcome,
                    previewTitle = StringResolver.getString(resourcesProvider, R.string.stories_welcome_text),
                    stateUnreadMessage = false,
                    isDefault = true
                )
            )
        } else {
            WizardItemList()
        }

    /**
     * Publishes a ready list the same way loadWizards does, with no repository call or loading
     * indicator.
     */
    fun setWizards(wizards: WizardItemList) {
        welcomeShown = true
        wizardsMutable.value = wizards
    }

    /**
     * A pager opened at app start leads to the main screen; otherwise it returns to the previous
     * screen.
     */
    fun proceed() {
        if (isStart) {
            storiesCoordinator.openMainScreen()
        } else {
            storiesCoordinator.back()
        }
    }

}
