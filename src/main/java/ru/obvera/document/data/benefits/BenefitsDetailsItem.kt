package ru.obvera.document.data.benefits

import ru.obvera.document.data.income.PopularQuestion

/**
 * Элемент списка на экране с деталями выплат.
 */
sealed class BenefitsDetailsItem {
    /**
     * Данные по статусу получения данных.
     */
    sealed class Status : BenefitsDetailsItem() {

        /**
         * При условии, когда данные получены.
         *
         * @property date дата получения данных.
         */
        data class Received(val date: String) : Status()

        /**
         * Статус по умолчанию.
         */
        object Default : Status()

        /**
         * При условии, когда данные отсутствуют.
         */
        data class DataNotFound(val date: String): Status()

        /**
         * При условии, когда данные не обновлены у гражданина.
         */
        data class UpdateFailed(val date: String) : Status()

        /**
         * При условии, когда данные отправлены на обновление у гражданина.
         */
        data class Update(val date: String, val requestId: String?) : Status()
    }

    /**
     * Блок с периодом.
     *
     * @property dateStart начало периода.
     * @property dateEnd конец периода.
     */
    data class Info(val dateStart: String, val dateEnd: String) : BenefitsDetailsItem()

    /**
     * Основной блок с данными выплат.
     *
     * @property data список с детальной информацией по каждой выплате.
     * @property objectId идентификатор объекта.
     * @property objectTypeId идентификатор типа объекта.
     * @property mnemonic мнемоника.
     */
    data class Details(
        val data: List<BenefitsDetailsData>,
        val objectId: Long,
        val objectTypeId: Long,
        val mnemonic: String
    ) : BenefitsDetailsItem()

    /**
     * Популярные вопросы.
     *
     * @property questions список вопросов.
     */
    data class PopularQuestionBlock(val questions: List<PopularQuestion>) : BenefitsDetailsItem()
}
