package ru.obvera.scanner_api.data.model

/**
 * @property items список распознанных документов в последовательности их распознавания
 */
data class ScanResponse(val items: List<ScanItem>?) {
    companion object {
        /**
         * В случае, когда хоть один документ не был корректно распознан (не прошёл по полям с картой документа),
         * будет приходить ответ с таким кодом
         */
        val errorCode = "ERROR_CODE_NOT_EQUAL"
    }
}
