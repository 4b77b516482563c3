/*
 * Pages a list of WizardItem objects, one WizardFragment each, all built with the same isStart
 * flag. Item ids come from each item's hashCode, so FragmentStateAdapter can match its saved
 * fragments when setWizards replaces the list.
 */
package ru.obvera.stories.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obvera.stories.presentation.view.WizardFragment
import ru.obvera.stories_api.data.models.WizardItem

/**
 * Страницы ленты визардов: один [WizardFragment] на визард.
 */
class WizardsPagerAdapter(
    fragmentManager: FragmentManager,
    private val isStart: Boolean,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var wizards: List<WizardItem> = emptyList()

    fun setWizards(wizards: List<WizardItem>) {
        this.wizards = wizards
        notifyDataSetChanged()
    }

    override fun getItemCount() = wizards.size

    /**
     * A fresh fragment is created only when no fragment for this id is kept.
     */
    override fun createFragment(position: Int): Fragment = WizardFragment.newInstance(wizards[position], isStart)

    /**
     * Items with the same hashCode share an id. An item whose hashCode changes counts as new, so
     * its fragment is recreated.
     */
    override fun getItemId(position: Int) = wizards[position].hashCode().toLong()

    /**
     * Without this override, ids not derived from positions would not be recognised as still
     * present.
     */
    override fun containsItem(itemId: Long) = wizards.any { it.hashCode().toLong() == itemId }
}
