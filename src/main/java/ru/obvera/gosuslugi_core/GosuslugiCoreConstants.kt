package ru.obvera.gosuslugi_core

/**
 * Binding variable ids of the hint dialog, as DataBinderMapperImpl names them: the dialog's
 * layout takes the view model, each list item its data.
 */
object GosuslugiCoreConstants {
    const val hintVariableId = 1
    const val hintDialogVariableId = 2
}
