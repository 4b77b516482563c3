package ru.obvera.stories.presentation.viewmodel

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.obvera.core.extensions.StringResolver.resolve
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.stories.R
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories_api.data.StoriesRepository
import ru.obvera.stories_api.data.models.ButtonColor
import ru.obvera.stories_api.data.models.ImagePosition
import ru.obvera.stories_api.data.models.RedirectType
import ru.obvera.stories_api.data.models.Slide
import ru.obvera.stories_api.data.models.SlideType
import ru.obvera.stories_api.data.models.SmallButton
import ru.obvera.stories_api.data.models.TextColorType
import ru.obvera.stories_api.data.models.Wizard
import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItem

/**
 * Вью модель для работы с онбордингом
 *
 * @property storiesRepository Репозиторий для получения онбордингов и сториз
 * @property resourcesProvider Провайдер ресурсов
 */
class WizardViewModel(
    private val storiesRepository: StoriesRepository,
    private val storiesCoordinator: StoriesCoordinator,
    private val resourcesProvider: Provider<Resources>
) : BaseViewModelScreen() {

    private var closeOnFinish = false

    private val loadedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var loaded = false
        set(value) {
            field = value
            loadedState.value = value
        }

    private val slidesState: MutableStateFlow<List<Slide>> = MutableStateFlow(emptyList())
    private val slidesFlow: StateFlow<List<Slide>> = slidesState.asStateFlow()

    /**
     * Both flags recompute when slidesState or loadedState emits. At most one of them is
     * true, and both stay false until loaded is set.
     */
    private val contentVisibleFlow: Flow<Boolean> = combine(slidesFlow, loadedState) { slides, isLoaded ->
        isLoaded && slides.isNotEmpty()
    }

    private val emptyStateFlow: Flow<Boolean> = combine(slidesFlow, loadedState) { slides, isLoaded ->
        isLoaded && slides.isEmpty()
    }

    /**
     * Элементы для слайдов
     */
    fun getSlides(): StateFlow<List<Slide>> = slidesFlow

    /**
     * Флоу с состоянием, когда видим контент
     */
    fun getContentVisibleFlow(): Flow<Boolean> = contentVisibleFlow

    /**
     * Флоу с состоянием пустых данных
     */
    fun getEmptyStateFlow(): Flow<Boolean> = emptyStateFlow

    /**
     * Метод, вызываемый из вью во viewPager пагинации онбордиснга
     *
     * @param wizardItem Выбранный онбординг
     * @param closeOnFinish Надо ли закрыть весь флоу сториз при прочтении до конца
     */
    fun selectItem(wizardItem: WizardItem, closeOnFinish: Boolean) {
        // Stored on every selection, so onFinish uses the value from the most recent one.
        this.closeOnFinish = closeOnFinish
        when (wizardItem) {
            is WizardInfo -> {
                if (wizardItem.isDefault) {
                    // Default items get two built-in slides with no repository call.
                    applySlides(createDefaultSlides())
                } else {
                    loadWizardInfo(wizardInfo = wizardItem)
                }
            }
            is Wizard -> {
                applyWizard(wizardItem)
            }
        }
    }

    /**
     * Загрузить слайды онбординга по его id и обновить текущий стейт
     *
     * @param wizardInfo information about wizard
     */
    private fun loadWizardInfo(wizardInfo: WizardInfo) {
        LoadingIndicator.show(this)
        wizardInfo.id?.let { id ->
            modelScope.launch(context = ioDispatcher) {
                val result = storiesRepository.getWizard(id = id)
                // Hiding the indicator and publishing slides happen on uiDispatcher, while the
                // repository call stays on ioDispatcher.
                withContext(context = uiDispatcher) {
                    LoadingIndicator.hide(this@WizardViewModel)
                    // A null result or a null slide list becomes an empty list, which feeds the
                    // empty state.
                    val data = result.data?.slide.orEmpty()
                    // loaded only becomes true for a successful result. Otherwise it keeps its
                    // earlier value, so both flags can stay false.
                    if (result.isSuccess) {
                        loaded = true
                    }
                    // StateFlow skips a value equal to the current one. Assigning an equal list,
                    // such as empty after empty, recomputes the flags only if loaded changed.
                    slidesState.value = data
                }
            }
        }
    }

    /**
     * Если передан весь онбординг - проинициализировать его
     *
     * @param wizard
     */
    private fun applyWizard(wizard: ru.obvera.stories_api.data.models.Wizard) {
        // loaded must be set before the new list is published, because the mapped flows read it at
        // the moment of emission.
        loaded = true
        slidesState.value = wizard.slide.orEmpty()
    }

    /**
     * Проинициализировать данные слайды
     *
     * @param slides
     */
    private fun applySlides(slides: List<Slide>) {
        // Set before assigning the value, for the same reason as in applyWizard.
        loaded = true
        slidesState.value = slides
    }

    /**
     * На завершения онбординга - закрыть
     */
    fun onFinish() {
        // closeAll closes the whole stories flow, while back leaves only this screen.
        if (closeOnFinish) {
            storiesCoordinator.closeAll()
        } else {
            storiesCoordinator.back()
        }
    }

    /**
     * Открыть ссылку из онбординга
     *
     * @param slide
     * @param smallButton
     */
    fun onButtonClick(slide: Slide, smallButton: SmallButton) {
        // Only BROWSER_URL buttons act. A null or empty key is ignored.
        if (smallButton.redirectType == RedirectType.BROWSER_URL) {
            smallButton.key?.let { url ->
                if (url.isNotEmpty()) {
                    storiesCoordinator.openUrl(url = url)
                }
            }
        }
    }

    /**
     * The strings are resolved through the provider on each call.
     */
    private fun createDefaultSlides() = listOf<Slide>(
        Slide(
            colorOfButton = ButtonColor.WHITE,
            slideType = SlideType.TITLE,
            title = resolve(resourcesProvider, R.string.default_slide1_title),
            titleColor = TextColorType.DARK,
            text = resolve(resourcesProvider, R.string.default_slide1_text),
            textColor = TextColorType.DARK,
            imagePosition = ImagePosition.FULLSCREEN,
            titleOfButton = resolve(resourcesProvider, R.string.default_slide_button_text),
        ),
        Slide(
        colorOfButton = ButtonColor.WHITE,
        slideType = SlideType.TITLE,
        title = resolve(resourcesProvider, R.string.default_slide2_title),
        titleColor = TextColorType.DARK,
        text = resolve(resourcesProvider, R.string.default_slide2_text),
        textColor = TextColorType.DARK,
        imagePosition = ImagePosition.FULLSCREEN,
        titleOfButton = resolve(resourcesProvider, R.string.default_slide_button_text),
    ))

    /**
     * Сообщить, что данный слайд подключился к UI
     *
     * @param slide
     */
    fun onSlideSelected(slide: Slide) {
    }
}
