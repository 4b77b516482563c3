package ru.obvera.uicomponents.recycler

/** Держит элементы списка, пока жив его экран; [release] отпускает их. */
class ItemsController<T> {
    val items = mutableListOf<T>()

    fun release() = items.clear()
}
