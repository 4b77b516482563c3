package ru.obvera.document.presentation.view.personalDocs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.document.databinding.MilitaryIdBinding
import ru.obvera.document.presentation.viewModel.personalDocs.MilitaryIdEditingViewModel

internal class MilitaryIdEditingFragment :
    BaseDocumentEditingFragment<MilitaryIdBinding, MilitaryIdEditingViewModel>() {

    override fun getViewModelClass(): Class<MilitaryIdEditingViewModel> =
        MilitaryIdEditingViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = MilitaryIdBinding.inflate(inflater, container, false)

    override fun initViews() {
        super.initViews()

        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validation.collect {
                    viewModel.isKeyboardVisible.value = true
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.submitEnabledFlow.collect {
                    // The button needs both the flow's flag and non-empty series and number.
                    binding.layoutSubmit.btnSubmit.isEnabled = it && isFormValid()
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event's content is taken only once, so a value already handled is not
                // applied again when collection restarts after the view returns to STARTED.
                viewModel.keyboardVisibilityEvent.collect { event ->
                    event?.getContentIfNotHandled()?.let { visible ->
                        // Клавиатура скрылась — снимаем фокус с полей
                        if (viewModel.isKeyboardVisible.value && !visible) {
                            // Focus is cleared only when the stored state changes from visible to
                            // hidden, which is why the check must run before the stored value is
                            // overwritten below.
                            binding.root.clearFocus()
                        }
                        viewModel.isKeyboardVisible.value = visible
                    }
                }
            }
        }

        with(binding) {
            etSeries.setOnClearClickListener { etSeries.setText("") }
            etNumber.setOnClearClickListener { etNumber.setText("") }
            etIssuedBy.setOnClearClickListener { etIssuedBy.setText("") }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.etSeries.textFlow.collect {
                    viewModel.seriesField.text.value = it
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.etNumber.textFlow.collect {
                    viewModel.numberField.text.value = it
                }
            }
        }
    }

    /**
     * Only series and number are checked, and an empty string fails.
     */
    private fun isFormValid(): Boolean {
        val seriesValid = viewModel.seriesField.text.value.isNotEmpty()
        val numberValid = viewModel.numberField.text.value.isNotEmpty()

        return seriesValid && numberValid
    }
}
