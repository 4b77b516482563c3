package ru.obvera.feed.presentation.adapter.listener

/** Нажатия в баннере подписки письма: «Ещё» и «Другие способы». */
interface MessageActionListener {

    fun onMoreClick()

    fun onOtherClick()
}
