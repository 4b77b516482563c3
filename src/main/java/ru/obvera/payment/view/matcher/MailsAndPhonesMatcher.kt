package ru.obvera.payment.view.matcher

import ru.obvera.uicomponents.textutils.findMailsAndPhones

/** Находит в тексте адреса почты и номера телефонов. */
class MailsAndPhonesMatcher {
    fun findMatches(text: String): List<MatchResult> = findMailsAndPhones(text)
}
