package ru.obvera.robot.data

/** Заявление, которое робот предлагает начать: данные сценария, услуга, цель и регион. */
data class OrderRequest(
    val orderData: Any,
    val serviceId: String,
    val targetId: String,
    val region: String
)
