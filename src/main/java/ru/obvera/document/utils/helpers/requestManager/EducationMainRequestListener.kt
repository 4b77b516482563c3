package ru.obvera.document.utils.helpers.requestManager

import ru.obvera.document.presentation.data.EducDocStateData

/**
 * Интерфейс для обработки состояния загрузки данных ЕГЭ на главном экране
 * Необходим для обратной связи с менеджером обработки запросов по ЕГЭ
 */
interface EducationMainRequestListener {

    /**
     * Updates the screen with the current state data
     *
     * @param stateData - current [EducDocStateData]
     */
    fun updateScreen(stateData: EducDocStateData)

    /**
     * Error handler during loading
     * You have to fetch data again or show error message.
     *
     * @param errorHandler repeats the failed request
     */
    fun onError(errorHandler: () -> Unit)

}
