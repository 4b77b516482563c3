package com.yandex.pay.core

/** The wallet backend the library talks to; [YandexPayLib.backendUrl] gives its address. */
enum class YandexPayEnvironment { PROD, SANDBOX }
