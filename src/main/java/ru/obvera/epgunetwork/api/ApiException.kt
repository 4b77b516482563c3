package ru.obvera.epgunetwork.api

/** Ошибка сервера с кодом [code] (тот же [ru.obvera.epgunetwork.errors.ApiErrorException]). */
typealias ApiException = ru.obvera.epgunetwork.errors.ApiErrorException
