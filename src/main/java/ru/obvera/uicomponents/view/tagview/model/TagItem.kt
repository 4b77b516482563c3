package ru.obvera.uicomponents.view.tagview.model

/**
 * Тэг в [ru.obvera.uicomponents.view.tagview.TagView]: текст и признак выбора.
 */
data class TagItem(
    val text: String,
    val isSelected: Boolean = false
)
