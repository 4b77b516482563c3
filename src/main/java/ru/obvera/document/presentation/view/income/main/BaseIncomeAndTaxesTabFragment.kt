/*
 * Base for tab fragments that send loading configs and action requests to a host implementing
 * IncomeAndTaxesTabActionListener. The host is found on attach and dropped on detach, so
 * dispatchConfig and dispatchAction do nothing outside that window.
 */
package ru.obvera.document.presentation.view.income.main

import android.content.Context
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

abstract class BaseIncomeAndTaxesTabFragment<VM : BaseViewModelScreen, B : ViewBinding> : BaseFragmentScreen<VM, B>() {
    private var actionListener: IncomeAndTaxesTabActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the context, so a nesting fragment takes priority
        // over the activity; if neither implements the listener, attaching fails with an
        // IllegalStateException naming the parent, when there is one, and the context.
        actionListener = when {
            parentFragment is IncomeAndTaxesTabActionListener -> parentFragment as IncomeAndTaxesTabActionListener
            context is IncomeAndTaxesTabActionListener -> context
            else -> throw IllegalStateException(
                "${parentFragment?.let { "$it or $context" } ?: context} must implement IncomeAndTaxesTabActionListener",
            )
        }
    }

    fun dispatchConfig(config: LoadingConfig) {
        actionListener?.configurationRequired(config)
    }

    fun dispatchAction() {
        actionListener?.actionRequired()
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }
}
