package ru.obvera.document.data.benefits

/**
 * Данные для блока с деталями выплат.
 *
 * @property id идентификатор выплаты.
 * @property title заголовок выплаты.
 * @property periodicity периодичность выплаты.
 * @property submissionForm форма подачи.
 * @property period период выплаты.
 * @property sum размер выплаты.
 */
data class BenefitsDetailsData(
    val id: Int,
    val title: String,
    val periodicity: Int?,
    val submissionForm: Int?,
    val period: String,
    val sum: String,
)
