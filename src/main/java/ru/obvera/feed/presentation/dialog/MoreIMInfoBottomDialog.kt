/*
 * A bottom dialog that shows one item's title, formatted date and optional comment from its view
 * model's info flow, and opens that item's details on tap before closing. The base class drives
 * injection, binding and observation, while this class casts viewModel and binding to its own
 * types for rendering. The dialog dismisses itself whenever it stops.
 */
package ru.obvera.feed.presentation.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.date.DateFormatter.format
import ru.obvera.feed.databinding.MoreIMInfoBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.MoreIMInfoBottomDialogViewModel
import ru.obvera.uicomponents.extensions.setVisible

class MoreIMInfoBottomDialog : BaseBottomDialog<MoreIMInfoBottomDialogViewModel, MoreIMInfoBinding>() {
    override val viewModelType = MoreIMInfoBottomDialogViewModel::class.java

    override val viewBindingType = MoreIMInfoBinding::class.java

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    /**
     * Each read inflates a new binding, so rendering goes through binding rather than this
     * property.
     */
    override val viewBinding: MoreIMInfoBinding
        get() = inflate()

    override fun observeViewModel() {
        super.observeViewModel()
        // Null values are dropped, so nothing is rendered until info holds data.
        val info = (viewModel as MoreIMInfoBottomDialogViewModel).info.filterNotNull()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns there.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                info.collect { contragentViewData ->
                    val infoBinding = binding as MoreIMInfoBinding
                    infoBinding.title.text = contragentViewData.title
                    infoBinding.date.text = format(contragentViewData.date, "dd.MM.yy, HH:mm")

                    infoBinding.dmiiTvDescription.text = contragentViewData.comment
                    // The description is shown only when there is a comment
                    infoBinding.dmiiTvDescription.setVisible(!contragentViewData.comment.isNullOrEmpty())

                    // The listener is replaced on every emission, so a tap always uses the latest
                    // id.
                    infoBinding.container.setOnClickListener {
                        (viewModel as MoreIMInfoBottomDialogViewModel).openDetails(contragentViewData.id)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Allowing state loss avoids the exception a plain dismiss can throw once state has been
        // saved.
        this.dismissAllowingStateLoss()
    }

    fun inflate(): MoreIMInfoBinding = MoreIMInfoBinding.inflate(layoutInflater)

    companion object {
        private val tag = MoreIMInfoBottomDialog::class.java.name
        fun tagName() = tag
    }
}
