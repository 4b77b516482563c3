package ru.obvera.feed.factory.widget

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.presentation.view.FeedListFragmentWidget

/**
 * Ставит виджет ленты в режиме [filter] в контейнер [containerId]; виджет, уже стоящий там, остаётся.
 */
fun FragmentManager.setUpWidget(@IdRes containerId: Int, filter: FeedFilter, filterParam: FilterParam? = null) {
    if (findFragmentById(containerId) == null) {
        beginTransaction().replace(containerId, FeedListFragmentWidget.newInstance(filter, filterParam)).commit()
    }
}
