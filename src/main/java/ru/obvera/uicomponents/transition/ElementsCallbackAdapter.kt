package ru.obvera.uicomponents.transition

import android.view.View
import androidx.core.app.SharedElementCallback

/**
 * Общие элементы перехода экрана: [onMap] получает их имена и карту «имя -> вид» и может
 * сопоставить имени другой вид.
 */
class ElementsCallbackAdapter(
    private val onMap: (names: List<String>?, sharedElements: MutableMap<String, View>?) -> Unit
) : SharedElementCallback() {

    override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
        onMap(names, sharedElements)
    }
}
