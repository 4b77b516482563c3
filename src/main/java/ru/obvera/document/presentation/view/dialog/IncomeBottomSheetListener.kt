package ru.obvera.document.presentation.view.dialog

/**
 * Действия диалога [IncomeBottomSheetDialog]: помощь, поиск и ссылка в описании.
 */
interface IncomeBottomSheetListener {
    fun onHelpClick()
    fun onSearchClick()
    fun onTextLinkClick()
}
