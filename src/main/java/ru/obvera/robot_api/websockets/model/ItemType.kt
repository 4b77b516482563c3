package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

/* query. Кнопка-демо.
 * button. Ответ бота. Кнопка.
 * toOrder. Ответ бота. Кнопка.
 * link. Ответ бота. В блоке ответов бота, ссылка на ответ: либо на более точный ответ.
 * moreResults. Ответ бота. Кнопка "Больше результатов". 
 * oldSearch. Ответ бота. Ссылка "Искать по архиву".
 * noMisprint. Ответ бота. В сообщении - кнопка "Ошибка в запросе".
 *
 * */
enum class ItemType(val value: String) {
    // Ответ бота. Кнопка.
    @SerializedName("toOrder") TO_ORDER("toOrder"),

    // Кнопка. Например Подробнее
    @SerializedName("button") BUTTON("button"),

    // Ответ бота. В сообщении - кнопка "Ошибка в запросе".
    @SerializedName("noMisprint") NO_MISPRINT("noMisprint"),

    // Ссылка "Искать по архиву".
    @SerializedName("oldSearch") OLD_SEARCH("oldSearch"),

    // В сообщении - кнопка "Больше результатов".
    @SerializedName("moreResults") MORE_RESULTS("moreResults"),

    // В блоке ответов бота - ссылка на ответ.
    @SerializedName("link") LINK("link"),

    // Кнопка-демо. input приходит в поле content
    @SerializedName("query") QUERY("query")

}
