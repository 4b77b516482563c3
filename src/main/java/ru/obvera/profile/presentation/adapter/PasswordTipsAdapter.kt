/*
 * Each row shows a password rule's description and a leading icon. The icon follows the item's
 * stateDrawable flow, collected in the item's own scope while the holder shows it.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.obvera.profile.databinding.PassTipItemBinding
import ru.obvera.profile_api.data.models.PasswordRuleItemViewModel
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Правила пароля: текст правила и значок его выполнения.
 */
class PasswordTipsAdapter : BaseRecyclerAdapter<PasswordTipsAdapter.ViewHolder, PasswordRuleItemViewModel>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(PassTipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: PassTipItemBinding) : BaseViewHolder<PasswordRuleItemViewModel>(binding) {
        private var stateJob: Job? = null
        override fun bindItem(item: PasswordRuleItemViewModel) {
            binding.text = item.rule.description
            // Applies the data-bound text now instead of on the next frame, so a recycled row does
            // not briefly show the previous rule.
            binding.executePendingBindings()
            // The old collection is cancelled before starting a new one. Without this, a recycled
            // holder would keep receiving icons from the item it showed before. A null icon maps
            // to 0, which clears the drawable.
            stateJob?.cancel()
            stateJob = item.scope.launch {
                item.stateDrawable.collect { icon ->
                    binding.iptTvText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
                }
            }
        }
    }
}
