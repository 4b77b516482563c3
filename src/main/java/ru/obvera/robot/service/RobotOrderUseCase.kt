/*
 * Passes an order request to the repository's init call and returns the new order id as a Result.
 */
package ru.obvera.robot.service

import ru.obvera.robot.data.OrderRequest
import ru.obvera.robot_api.data.broker.RobotRepository
import ru.obvera.robot_api.data.broker.message.OrderInitRequest

/** Начинает заявление по ответу робота; успех — номер заявления. */
class RobotOrderUseCase(private val repository: RobotRepository) {

    /**
     * A missing response, scenario or id all give the same failure. The server's error message is
     * used when present, otherwise "No order id".
     */
    suspend fun createOrder(request: OrderRequest): Result<String> {
        val result = repository.requestInitOrder(OrderInitRequest(request.orderData, request.serviceId, request.targetId))
        return result.data?.scenarioDto?.orderId?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException(result.error?.message ?: "No order id"))
    }
}
