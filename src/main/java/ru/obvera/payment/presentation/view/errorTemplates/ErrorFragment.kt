/*
 * Shows a payment error screen whose icon, texts and visible buttons are all driven by flows from
 * ErrorViewModel. Each flow is collected in its own doInScopeRepeated block and writes only to the
 * views it controls. Every click is forwarded to the view model. The back press, the toolbar
 * navigation and both close buttons all end in closeScreen.
 */
package ru.obvera.payment.presentation.view.errorTemplates

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.FragmentErrorBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.errorTemplates.ErrorViewModel
import ru.obvera.uicomponents.textutils.setHtml
import ru.obvera.uicomponents.textutils.setHtmlWithListener

/**
 * Экран с сообщением об ошибке
 */
class ErrorFragment : BaseFragmentScreen<ErrorViewModel, FragmentErrorBinding>() {

    override val viewModelType: Class<ErrorViewModel> = ErrorViewModel::class.java
    override fun getViewBinding(): FragmentErrorBinding {
        return FragmentErrorBinding.inflate(layoutInflater)
    }

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun setUpViews() {
        super.setUpViews()
        bindToolbar()
    }

    /**
     * Every back press goes to closeScreen, the same call made by the toolbar navigation and both
     * close buttons.
     */
    override fun onBackPressed(): Boolean {
        viewModel.closeScreen()
        return true
    }

    /** Биндинг слушателей нажатий */
    private fun bindClickListeners() {
        with(binding) {
            feBtnToAllPayments.setOnClickListener { viewModel.retryPayment() }
            // requireContext throws if the fragment is no longer attached, so this click must only
            // fire while the view is alive.
            feBtnUpdateApp.setOnClickListener { viewModel.openRostel(requireContext()) }
            feBtnUpdateClose.setOnClickListener { viewModel.closeScreen() }
            feBtnCloseOtherErrors.setOnClickListener { viewModel.closeScreen() }
            // Tapping the details text runs handleAction. Links inside the description are handled
            // separately through linkListener.
            feTvHtmlMessage.setOnClickListener { viewModel.handleAction() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            doInScopeRepeated {
                // filterNotNull drops null codes, so the icon keeps its last drawable until a
                // non-null resource id arrives.
                viewModel.codeState.filterNotNull().collect {
                    feIvIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
                }
            }
            doInScopeRepeated {
                viewModel.titleState.collect {
                    feTvTitle.setText(it)
                }
            }
            doInScopeRepeated {
                viewModel.descriptionState.collect {
                    feTvMessage.setHtml(it)
                    // The listener-aware call runs last, so links in the description reach
                    // viewModel.linkListener.
                    feTvMessage.setHtmlWithListener(it, viewModel.linkListener)
                }
            }
            doInScopeRepeated {
                viewModel.detailsState.collect {
                    feTvHtmlMessage.setText(it)
                }
            }
            doInScopeRepeated {
                viewModel.showRetryState.collect {
                    feBtnToAllPayments.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            doInScopeRepeated {
                viewModel.showContactState.collect {
                    feBtnUpdateApp.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            doInScopeRepeated {
                viewModel.showHelpState.collect {
                    feBtnUpdateClose.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            doInScopeRepeated {
                viewModel.showRobotState.collect {
                    // The toolbar and the separate close button swap places. True hides the
                    // toolbar and shows feBtnCloseOtherErrors, and false does the reverse, so one
                    // close control is visible at a time.
                    feToolbar.visibility = if(!it) View.VISIBLE else View.GONE
                    feBtnCloseOtherErrors.visibility = if(!it) View.GONE else View.VISIBLE
                }
            }
            doInScopeRepeated {
                viewModel.showFaqState.collect {
                    // When true, the container replaces the icon, title, message and details.
                    // False restores those views and hides the container.
                    falFcvErrorContainer.visibility = if (it) View.VISIBLE else View.GONE
                    feTvTitle.visibility = if (!it) View.VISIBLE else View.GONE
                    feTvMessage.visibility = if (!it) View.VISIBLE else View.GONE
                    feTvHtmlMessage.visibility = if (!it) View.VISIBLE else View.GONE
                    feIvIcon.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /** Биндинг тулбара */
    private fun bindToolbar() {
        with(binding) {
            // The navigation icon is one more route to closeScreen, alongside back press and the
            // close buttons.
            feToolbar.setNavigationOnClickListener {
                viewModel.closeScreen()
            }
        }
    }

    override val viewBindingType: Class<FragmentErrorBinding>
        get() = FragmentErrorBinding::class.java
}
