package ru.obvera.disclaimer_api.data.requestBodies

/**
 * Тело запроса для получения списка декларация
 * @property appVersion версия приложения
 * @property mnemonics список объектов [DisclaimerMnemonic]
 */
data class GetDisclaimersRequestBody(
    val mnemonics: List<DisclaimerMnemonic>,
    val code: String? = null,
    val userAgent: String = "android",
    val appVersion: String = "5.3.1.2812"
) {

    /**
     * Объект
     * @property mnemonic мнемоника
     */
    data class DisclaimerMnemonic(
        val mnemonic: String
    ) {

        /** Constants for [mnemonic] */
        companion object Mnemomics {

            /** Вход/регистрация */
            const val SMU_COMMON = "SMU_COMMON"

            /** Вход/регистрация */
            const val SMU_COMMON_V2 = "SMU_COMMON.V2"

            /**
             * Each value is sent verbatim as [mnemonic], and a value need not equal its constant
             * name: SMU_COMMON_V2 sends "SMU_COMMON.V2".
             */
            const val SMU_MAIN = "SMU_MAIN"

            const val SMU_MAIN_ANDROID = "SMU_MAIN_ANDROID"

            const val SMU_NA = "SMU_NA"

            const val SMU_SERVICE_TARGET = "SMU_SERVICE_TARGET"

        }
    }
}
