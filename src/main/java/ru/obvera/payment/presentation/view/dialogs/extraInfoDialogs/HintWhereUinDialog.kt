/*
 * Bottom dialog with a hint showing where to find a UIN. It inflates its binding through
 * layoutInflater and injects its view model from PaymentComponent. In onViewCreated it sets the
 * animated handle drawable and sizes the content container to a fixed share of the screen height.
 * Tapping the handle line asks the view model to close the dialog.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.HintWhereUinBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.HintWhereUinViewModel

class HintWhereUinDialog : BaseBottomDialog<HintWhereUinViewModel, HintWhereUinBinding>() {

    companion object {
        private val TAG: String = HintWhereUinDialog::class.java.name
    }

    override val viewModelType: Class<HintWhereUinViewModel> = HintWhereUinViewModel::class.java

    override val viewBinding: HintWhereUinBinding get() = HintWhereUinBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    private fun bindClickListeners() = with(binding) {
        // The handle line is the only control wired to close the dialog here.
        ivLine.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        binding.ivLine.setImageDrawable(lineAnimatedDrawable)
        // The hint takes 70% of the screen height
        val displayHeight = requireContext().resources.displayMetrics.heightPixels
        // Uses the full display height in pixels, so a 2000 px screen gives a 1400 px container;
        // toInt drops the fraction.
        binding.container.layoutParams.height = (0.7 * displayHeight).toInt()

    }

    override val viewBindingType: Class<HintWhereUinBinding>
        get() = HintWhereUinBinding::class.java
}
