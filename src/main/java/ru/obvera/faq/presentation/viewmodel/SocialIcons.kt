package ru.obvera.faq.presentation.viewmodel

import androidx.annotation.DrawableRes
import ru.obvera.faq.R

/**
 * Модель соц. иконок.
 * @param icon иконка
 * @param url ссылка
 */
enum class SocialIcons(
    @DrawableRes val icon: Int,
    val url: String
) {

    /**
     * VK.
     */
    VK(
        icon = R.drawable.ic_faq_vk,
        url = "https://vk.com/example.portal"
    ),

    /**
     * Одноклассники.
     */
    OK(
        icon = R.drawable.ic_faq_ok,
        url = "https://ok.ru/group/exampleportal"
    ),

    /**
     * Facebook.
     */
    FACEBOOK(
        icon = R.drawable.ic_faq_facebook,
        url = "https://www.facebook.com/example.portal/"
    ),

    /**
     * Twitter.
     */
    TWITTER(
        icon = R.drawable.ic_faq_twitter,
        url = "https://twitter.com/ExamplePortal"
    )
}
