package ru.obvera.document.presentation.view.widget

import androidx.databinding.ViewDataBinding
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.presentation.viewModel.widget.BirthCertWidgetViewModel

/**
 * Базовый виджет свидетельства о рождении
 *
 * @param VM - вью модель виджета наследуемая от [BirthCertWidgetViewModel]
 * @property viewModelBRVarId Дефолтное значение поля [BaseFragmentWidget.viewModelBRVarId]
 */
abstract class BirthCertWidget<VM : BirthCertWidgetViewModel, B : ViewDataBinding> : BaseFragmentWidget<VM, B>(){

    /**
     * Sets the binding variable once for every birth certificate widget. Subclasses then supply
     * only the layout, the view model and binding types, and injection.
     */
    override var viewModelBRVarId = BR.viewModel

}
