package ru.obvera.document.presentation.view.widget

import androidx.databinding.ViewDataBinding
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.presentation.viewModel.widget.IdentityWidgetViewModel
import ru.obvera.document_api.domain.IdentityDocument

/**
 * Добавляемый виджет для редактирования основных полей удостоверения личности.
 *
 * @param T Тип редактируемого документа.
 *
 * @see BaseFragmentWidget
 */
abstract class IdentityWidget<T : IdentityDocument, VM : IdentityWidgetViewModel<T>, B : ViewDataBinding> :
    BaseFragmentWidget<VM, B>() {

    /**
     * Layouts for these widgets must declare a data-binding variable with this id, or the view
     * model is never bound into them.
     */
    override var viewModelBRVarId: Int = BR.viewModel

    override fun observeViewModel() {
        // Runs the base subscriptions first, then adds the identity-specific ones.
        super.observeViewModel()
        // Сбрасываем отчество при каждом изменении состояния поля
        doInScopeRepeated {
            // The emitted value is ignored. Any emission triggers reset().
            viewModel.identityContract.patronymic.flagFlow.collect {
                viewModel.identityContract.patronymic.refresh()
            }
        }
        // обработчик результата сканирования документа
        doInScopeRepeated {
            // Results already handled are skipped.
            viewModel.cameraStorage.scanResultFlow.collect { result ->
                result.contentIfNotHandled?.let(viewModel::onScanResult)
            }
        }
    }
}
