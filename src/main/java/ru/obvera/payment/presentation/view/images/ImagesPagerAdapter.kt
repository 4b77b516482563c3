/*
 * Serves ViewPager2 prebuilt ImageFragment pages, one for each entry in pages.
 */
package ru.obvera.payment.presentation.view.images

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Страницы фото: по фрагменту [ImageFragment] на фото. */
class ImagesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<ImageFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // A page that was never added is returned as it is. Once its lifecycle has moved past
        // INITIALIZED, it is not returned again; a new ImageFragment is built with the same
        // arguments.
        if (page.lifecycle.currentState == Lifecycle.State.INITIALIZED) return page
        return ImageFragment().apply { arguments = page.arguments }
    }
}
