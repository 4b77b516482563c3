/*
 * Holds the icon, title and message of a data-loading error screen as state flows. They are seeded
 * from resources at construction and can be overridden from a Bundle in reInit, while retry hands
 * reloading to the profile coordinator.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator

/**
 * ViewModel для экрана ошибки загрузки данных
 */
class LoadErrorViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val profileCoordinator: ProfileCoordinator
) : BaseViewModelScreen() {

    /**
     * Иконка ошибки
     */
    val errorImageSpace: MutableStateFlow<Int> = MutableStateFlow(R.drawable.error_image_space)

    /**
     * Заголовок
     */
    val title: MutableStateFlow<String>

    /**
     * Сообщение
     */
    val message: MutableStateFlow<String>

    /**
     * The default title and message are read from string resources through the provider, which is
     * called once for each.
     */
    init {
        title = MutableStateFlow(
            resourcesProvider.get().getString(R.string.data_load_error_title)
        )
        message = MutableStateFlow(
            resourcesProvider.get().getString(R.string.data_load_error_message)
        )
    }

    /**
     * Перезагрузка данных профиля.
     */
    fun retry() {
        profileCoordinator.reload()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // getInt returns 0 for an absent key, so zero counts as no icon and the current drawable
        // stays.
        args.getInt("iconId").takeIf { it != 0 }?.let {
            errorImageSpace.value = it
        }
        // An absent string key yields null, which leaves the current text unchanged.
        args.getString("title")?.let {
            title.value = it
        }
        args.getString("mesasge")?.let {
            message.value = it
        }
    }
}
