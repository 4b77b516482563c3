package ru.obvera.feed.presentation.model

/** Строка списка организаций: организация или индикатор загрузки следующей страницы. */
sealed interface OrganizationListItem

/** Организация [name] с ОГРН [ogrn], принимающая файлы заявления на почту [email]. */
data class OrganizationItem(val name: String, val ogrn: String, val email: String) : OrganizationListItem

/** Индикатор загрузки следующей страницы в конце списка. */
class ProgressItem : OrganizationListItem
