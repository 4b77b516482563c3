/*
 * Fragment embedded in another screen that hands its loading UI to a parent view model instead of
 * drawing its own. getViewModelInstance links the widget's view model to that parent on every
 * call, preferring one given through setParentViewModel. showLoading and hideLoading route through
 * LoadingIndicator against that parent and do nothing when there is none; hideBlockingView is a
 * no-op.
 */
package ru.obvera.core.presentation.view

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import ru.obvera.core.di.DummyDependency
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.UiConfigurable
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget

abstract class BaseFragmentWidget<VM : BaseViewModelWidget, B : ViewBinding> :
    BaseFragment<VM, B>() {

    lateinit var dummy: DummyDependency

    private var parentViewModel: BaseViewModel? = null

    fun setParentViewModel(parentViewModel: BaseViewModel?) {
        this.parentViewModel = parentViewModel
    }

    fun getParentViewModel(): BaseViewModel? {
        // Reads from the view model, not the field, so the parent-fragment fallback applies.
        return getViewModelInstance().parentViewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModelInstance(): VM {
        return (super.getViewModelInstance() as BaseViewModelWidget).apply {
            // Re-linked on every call, preferring a parent set via setParentViewModel.
            // It is null when none was set and the parent fragment is not a BaseFragment.
            parentViewModel = this@BaseFragmentWidget.parentViewModel
                ?: (parentFragment as? BaseFragment<*, *>)?.viewModel
        } as VM
    }

    @CallSuper
    override fun showLoading(config: LoadingConfig) {
        getParentViewModel()?.run {
            // Assumes the parent view model implements UiConfigurable; otherwise the cast throws
            // ClassCastException.
            LoadingIndicator.show(this as UiConfigurable, config)
        }
    }

    @CallSuper
    override fun hideLoading() {
        getParentViewModel()?.run {
            LoadingIndicator.hide(this as UiConfigurable)
        }
    }

    override fun hideBlockingView() = Unit
}
