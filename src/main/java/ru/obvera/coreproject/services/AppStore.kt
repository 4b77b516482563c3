package ru.obvera.coreproject.services

/** Страница приложения в магазине приложений (оценка из диалога RateAppDialog). */
fun getAppStoreUrl(): String = "https://play.google.com/store/apps/details?id=ru.rostel"
