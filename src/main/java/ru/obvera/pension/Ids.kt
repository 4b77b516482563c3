/*
 * Groups this module's layout and string resource ids under nested objects, so screens can reach
 * them as Ids.Layout2 and Ids.Strings.
 */
package ru.obvera.pension

/**
 * Ресурсы модуля пенсии, которыми пользуются экраны.
 */
object Ids {
    object Layout2 {
        val fragment_pension = R.layout.fragment_pension
        val fragment_experience = R.layout.fragment_experience
        val item_job_history_block = R.layout.item_job_history_block
    }

    object Strings {
        val pension_download_excel = R.string.pension_download_excel
        val pension_download_pdf = R.string.pension_download_pdf
        val pension_download_open = R.string.pension_download_open
    }
}
