/*
 * Drives a ViewPager2 as a stack of FAQ question pages. addItem appends a model and builds its
 * fragment at once, and back pops the newest page. items and fragmentList are kept index-aligned,
 * so the fragment at index i belongs to the model at index i. createFragment only hands out these
 * prebuilt fragments. Page ids are the fragments' hash codes, so FragmentStateAdapter can tell
 * which pages still exist after the stack changes.
 */
package ru.obvera.faq.presentation.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.lang.ref.WeakReference

import ru.obvera.faq.model.FaqModel
import ru.obvera.faq.presentation.view.FaqQuestionFragment
import ru.obvera.faq.presentation.viewmodel.FaqQuestionListener

class FaqDetailPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Held weakly, so get() may return null and the fragments then receive a null parent; it
     * should be set before pages are added.
     */
    var parent: WeakReference<FaqQuestionListener>? = null

    val items: MutableList<FaqModel> = mutableListOf()

    val fragmentList = mutableListOf<FaqQuestionFragment>()

    override fun getItemCount(): Int = items.size

    fun addItem(item: FaqModel) {
        // Duplicates are detected with FaqModel equality, so opening an equal model twice adds no
        // page.
        if (!items.contains(item)) {
            items.add(item)
            // The fragment is built before notifyDataSetChanged so that fragmentList already has
            // an entry when createFragment asks for this index.
            create(items.lastIndex)
            notifyDataSetChanged()
        }
    }

    fun back() {
        // Both lists lose their last element together to stay aligned; removeLast throws on an
        // empty list.
        items.removeLast()
        fragmentList.removeLast()
        notifyDataSetChanged()
    }

    /**
     * The parent is applied again here because it may have changed since the fragment was built.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentList[position].apply { setParent(this@FaqDetailPagerAdapter.parent?.get()) }

    // Builds the question fragment for the item at position and stores it in fragmentList
    private fun create(position: Int): Fragment {
        val model = items[position]
        return FaqQuestionFragment()
            .apply {
                arguments = Bundle()
                // As on a screen the navigator opens, the page's view model takes these arguments once
                arguments?.putBoolean("reinitVM", true)

                // faqId is stored only when non-null, and faq_from only when both from and its
                // value are non-null.
                model.faqId?.also { faqId ->
                    arguments?.putString("faqId", faqId)
                }

                arguments?.putString("category", model.categoryCode)

                arguments?.putParcelable("faq_question", model.faqItem)

                model.from?.value?.also { from ->
                    arguments?.putInt("faq_from", from)
                }

                setParent(this@FaqDetailPagerAdapter.parent?.get())
                // position is always items.lastIndex here, so this appends and matches the model
                // just added.
                fragmentList.add(position, this)
            }
    }

    // Pages are identified by the hash codes of their fragments
    override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()

    /**
     * A removed fragment's hash is no longer found, so the pager discards its saved state.
     */
    override fun containsItem(itemId: Long): Boolean = fragmentList
        .any { it.hashCode().toLong() == itemId }

}
