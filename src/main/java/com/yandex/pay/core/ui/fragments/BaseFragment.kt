/*
 * Base for fragments that supply their own view model and share one activity-scoped MainViewModel.
 */
package com.yandex.pay.core.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.yandex.pay.core.viewmodels.BaseViewModel
import com.yandex.pay.core.viewmodels.MainViewModel

internal abstract class BaseFragment<VM : BaseViewModel> : Fragment {

    /**
     * Scoped to the host activity, so all its fragments share this instance.
     */
    protected val parentViewModel: MainViewModel by activityViewModels()
    protected abstract val viewModel: VM

    constructor() : super()
    constructor(layoutResId: Int) : super(layoutResId)

    open fun onBackPressed(): Boolean = false
}
