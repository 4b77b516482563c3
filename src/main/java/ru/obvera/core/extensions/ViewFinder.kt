package ru.obvera.core.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Поиск view по классу в дереве.
 */
object ViewFinder {

    /** Все view класса [type] под [root] (включая его), в порядке обхода в глубину. */
    fun <T : View> findViewsByClass(root: View, type: Class<T>): List<T> {
        val result = mutableListOf<T>()
        if (type.isInstance(root)) result.add(type.cast(root)!!)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) result.addAll(findViewsByClass(root.getChildAt(i), type))
        }
        return result
    }
}
