package ru.obvera.payment.extensions

import com.google.gson.Gson
import com.google.gson.JsonObject
import ru.obvera.payment_api.data.model.commision.PaymentResponse

/** Поля заказа (первый набор атрибутов ответа) как параметры запроса к оператору; пустые пропускаются. */
fun PaymentResponse.toRequestParams(): Map<String, String> {
    val attrs = response.params.attrs.firstOrNull() ?: return emptyMap()
    return Gson().toJsonTree(attrs).asJsonObject.entrySet()
        .filter { it.value.isJsonPrimitive }
        .associate { it.key to it.value.asString }
}
