/*
 * Bottom dialog that shows the result of an operation. It asks for the keyboard when the view is
 * created and passes close taps to the view model with a 400 ms debounce. While the view is at
 * least started, it fills the icon, its description, the title and the description text from each
 * new non-null state.
 */
package ru.obvera.payment.presentation.view.dialogs

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.ActionCompleteBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.ActionCompleteDialogViewModel

/**
 * Диалог с результатом операции
 *
 */
class ActionCompleteDialog :
    BaseBottomDialog<ActionCompleteDialogViewModel, ActionCompleteBinding>() {

    override val viewModelType = ActionCompleteDialogViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override val viewBindingType = ActionCompleteBinding::class.java

    /**
     * Each read of viewBinding inflates a new binding from layoutInflater.
     */
    override val viewBinding: ActionCompleteBinding get() = inflateBinding()


    fun inflateBinding(): ActionCompleteBinding =
        ActionCompleteBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        // The timestamp is local to this call, so each setUpViews starts fresh. For example, taps
        // at 1000 and 1300 ms are 300 ms apart, so the second tap is dropped.
        var lastClickTime = 0L
        binding.dacBtnClose.setOnClickListener {
            // Ignore repeated taps within 400 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 400L) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            viewModel.onClose()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null states are skipped, and a state equal to the previous one does not rebind the
        // views.
        val stateFlow = viewModel.state.filterNotNull().distinctUntilChanged()
        val lifecycleOwner = viewLifecycleOwner
        // Using the view's lifecycle stops collection when the view is destroyed, even if the
        // dialog object lives on.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    with(binding) {
                        icon.setImageResource(state.iconRes)
                        icon.contentDescription = state.iconDescription
                        title.text = state.title
                        description.text = state.description
                    }
                }
            }
        }
    }

    companion object {
        val TAG: String = ActionCompleteDialog::class.java.name
    }

}
