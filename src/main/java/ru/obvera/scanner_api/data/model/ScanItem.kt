package ru.obvera.scanner_api.data.model

import com.google.gson.annotations.SerializedName

/**
 * @property docType тип распознанного документа
 * @property fields распознанные поля документа
 */
data class ScanItem(
    @SerializedName("doc_type")
    val docType: ScanDocumentType?,
    val fields: Map<String, ScanDocumentField>?
) {
    /**
     * Метод для получения текстового поля распознанного документа по его названию
     *
     * @param name ключ получаемого поля
     * @return текст распознанной строки
     */
    fun getStringField(name: String) = fields?.get(name)?.text
}
