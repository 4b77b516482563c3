package ru.obvera.uicomponents.data

/** Модель данных для отображения сообщения
 *
 * @param text Текст сообщения
 * @param type Тип сообщения (см. [EditBottomMessageType])
 * @param editIcons Модель данных для отображения дополнительных иконок
 */
data class EditBottomMessage(
    val text: String = "",
    val type: EditBottomMessageType = EditBottomMessageType.NONE,
    val editIcons: EditIcons? = null
) {
    companion object {
        /**
         * Same as EditBottomMessage(): empty text, NONE type, no icons; equal to any default
         * instance.
         */
        val SUCCESS = EditBottomMessage()
    }
}
