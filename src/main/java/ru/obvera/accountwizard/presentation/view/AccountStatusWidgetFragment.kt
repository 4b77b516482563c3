/*
 * Shows an account status widget: it collects non-null states from its view model while the view
 * is started and passes each one to applyState. applyState picks what is visible: the error panel
 * with a retry button, the progress indicator, or one of three picture layouts chosen by
 * pictureType. It then fills that part through bindIndicator or bindCommonContent. Pull-to-refresh
 * and the retry button both ask the view model to reload, and the new state comes back through the
 * same flow.
 */
package ru.obvera.accountwizard.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.databinding.AccountStatusWidgetBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.presentation.model.AccountStatusPictureType
import ru.obvera.accountwizard.presentation.model.AccountStatusState
import ru.obvera.accountwizard.presentation.viewmodel.AccountStatusWidgetViewModel
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.extensions.loadImage
import ru.obvera.core.utils.extensions.setTextOrHide
import ru.obvera.prefs.model.account.AccountStatusType

class AccountStatusWidgetFragment :
    BaseFragmentWidget<AccountStatusWidgetViewModel, AccountStatusWidgetBinding>(),
    InjectableWidget {

    override val viewModelType: Class<AccountStatusWidgetViewModel>
        get() = AccountStatusWidgetViewModel::class.java

    override val viewBindingType: Class<AccountStatusWidgetBinding>
        get() = AccountStatusWidgetBinding::class.java

    override fun inject() {
        // Builds a component from the current context and injects this fragment's dependencies
        // into it.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun getViewBinding(): AccountStatusWidgetBinding {
        return AccountStatusWidgetBinding.inflate(layoutInflater)
    }

    override fun onRefresh(isSwipeRefresh: Boolean?) {
        // isSwipeRefresh is ignored, so every refresh reloads the status the same way.
        viewModel.loadAccountLevelStatus()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // состояния
        val currentLevelFlow = viewModel.state.filterNotNull()

        // The view lifecycle owner is captured, so collection is tied to the fragment's view
        // rather than to the fragment itself.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // the latest state is applied again after the view becomes visible.
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                currentLevelFlow.collect {
                    applyState(it)
                }
            }
        }
    }

    private fun applyState(state: AccountStatusState) {
        val binding = binding
        // Показываем нужные части стейта для разного отображения
        if (state.checkingState == AccountStatusType.NetworkErrorState) {
            // A network error hides every other section, so only the error panel and its retry
            // button remain.
            binding.fwasIncError.root.visibility = View.VISIBLE
            // The listener is set again each time an error state arrives, which replaces the
            // previous one.
            binding.fwasIncError.fwasBtnRetry.setOnClickListener {
                onRetryClicked(it)
            }
            binding.fwasIncMovingPicture.root.visibility = View.GONE
            binding.fwasIncStaticPicture.root.visibility = View.GONE
            binding.fwasIncStaticBottomPicture.root.visibility = View.GONE
            binding.fwasIncIndicator.root.visibility = View.GONE
        } else {
            binding.fwasIncError.root.visibility = View.GONE

            // A picture layout is shown only when progressColor is null, so the indicator wins.
            // For example, MOVING_END with a progressColor shows the indicator and hides the
            // moving picture.
            binding.fwasIncMovingPicture.root.visibility = if (
                state.pictureType == AccountStatusPictureType.MOVING_END && state.progressColor == null
            ) View.VISIBLE else View.GONE

            binding.fwasIncStaticPicture.root.visibility = if (
                state.pictureType == AccountStatusPictureType.STATIC_END_CENTER && state.progressColor == null
            ) View.VISIBLE else View.GONE

            binding.fwasIncStaticBottomPicture.root.visibility = if (
                state.pictureType == AccountStatusPictureType.STATIC_END_BOTTOM && state.progressColor == null
            ) View.VISIBLE else View.GONE

            binding.fwasIncIndicator.root.visibility = if (state.progressColor != null) View.VISIBLE else View.GONE

            // Binding follows the same priority as visibility: indicator first, then the picture
            // type.
            if (state.progressColor != null) {
                bindIndicator(state)
            } else if (state.pictureType == AccountStatusPictureType.MOVING_END) {
                binding.fwasIncMovingPicture.apply {
                    bindCommonContent(
                        state = state,
                        title = fwasTvTitle,
                        subtitle = fwasTvSubtitle,
                        icon = fwasIvErrorAlarm,
                        actionView = fwasTvAction
                    )
                }
            } else if (state.pictureType == AccountStatusPictureType.STATIC_END_BOTTOM) {
                binding.fwasIncStaticBottomPicture.apply {
                    bindCommonContent(
                        state = state,
                        title = fwasTvTitle,
                        subtitle = fwasTvSubtitle,
                        icon = fwasIvErrorAlarm,
                        actionView = fwasTvAction
                    )

                    // This overrides the line count that bindCommonContent just set, so this
                    // layout's subtitle stays at two lines even when there is no action.
                    fwasTvSubtitle.apply {
                        minLines = 2
                        maxLines = 2
                    }
                }
            } else {
                // This branch handles STATIC_END_CENTER and any other picture type, and binds the
                // static layout even when its visibility was set to GONE above.
                binding.fwasIncStaticPicture.apply {
                    bindCommonContent(
                        state = state,
                        title = fwasTvTitle,
                        subtitle = fwasTvSubtitle,
                        icon = fwasIvErrorAlarm,
                        actionView = fwasTvAction
                    )
                }
            }
        }
    }

    private fun onRetryClicked(view: View) {
        // The retry button reloads through loadAccountLevelDetail and ignores the clicked view.
        viewModel.loadAccountLevelDetail()
    }

    private fun bindCommonContent(
        state: AccountStatusState,
        title: TextView,
        subtitle: TextView,
        icon: ImageView,
        actionView: TextView
    ) {
        // Fills the title, subtitle, icon and action shared by the three picture layouts.
        title.setTextOrHide(state.title)
        subtitle.setTextOrHide(state.descrip)
        icon.loadImage(state.icon)
        val action = state.action
        // The subtitle is fixed at three lines when there is no action button and at two lines
        // when the button is shown.
        if (action == null) {
            actionView.visibility = View.GONE
            subtitle.apply {
                maxLines = 3
                minLines = 3
            }
        } else {
            actionView.visibility = View.VISIBLE
            subtitle.apply {
                maxLines = 2
                minLines = 2
            }
            actionView.setTextOrHide(action.title)
            // The click invokes the action's onClick only when it is non-null; otherwise a tap
            // does nothing.
            actionView.setOnClickListener {
                action.onClick?.invoke()
            }
        }
    }

    private fun bindIndicator(state: AccountStatusState) {
        binding.fwasIncIndicator.apply {
            fwasTvTitle.setTextOrHide(state.title)
            fwasTvSubtitle.setTextOrHide(state.descrip)
            state.progressColor?.let {
                // progressColor is used as a color resource id and resolved against the fragment's
                // context before it is applied as the background.
                fwasVIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), it))
            }
            fwasTvAction.apply {
                // The action view's visibility follows whether an action exists, and its text is
                // then taken from the action title.
                visibility = if (state.action != null) View.VISIBLE else View.GONE
                setTextOrHide(state.action?.title)
            }
            fwasTvAction.setOnClickListener {
                // The listener is set even without an action; in that case the safe calls make a
                // tap do nothing.
                state.action?.onClick?.invoke()
            }
        }
    }

    companion object
}
