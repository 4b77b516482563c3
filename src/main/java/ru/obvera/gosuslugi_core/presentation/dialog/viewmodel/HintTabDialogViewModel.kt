package ru.obvera.gosuslugi_core.presentation.dialog.viewmodel

import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import javax.inject.Inject

/**
 * View model для диалогового окна с набором справок вопрос/ответ
 */
open class HintTabDialogViewModel @Inject constructor() : HintDialogViewModel<HintTab, BasicHintList<HintTab>>()
