/*
 * Implements the repository by passing each call unchanged to one of two Retrofit services. Broker
 * start goes to RobotApiService, while order init and parameter lookup go to EpguRobotApiService.
 * No mapping, caching or error handling is added, so the caller receives the service's
 * NetworkResult as is.
 */
package ru.obvera.robot_api.data.broker

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.robot_api.data.broker.message.GetParamsOrderResponse
import ru.obvera.robot_api.data.broker.message.OrderInitRequest
import ru.obvera.robot_api.data.broker.message.OrderInitResponse
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitRequest
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitResponse

/**
 * Two services are needed because the broker endpoint and the order endpoints are declared on
 * separate interfaces.
 */
class RobotRepositoryImpl(
    private val robotApiService: RobotApiService,
    private val epguRobotApiService: EpguRobotApiService
) : RobotRepository {

    override suspend fun startBroker(request: RobotBrokerInitRequest): NetworkResult<RobotBrokerInitResponse> {
        return robotApiService.requestInitBroker(request = request)
    }

    override suspend fun requestInitOrder(request: OrderInitRequest): NetworkResult<OrderInitResponse> {
        return epguRobotApiService.requestInitOrder(request = request)
    }

    /**
     * Named arguments keep the two String codes from being swapped.
     */
    override suspend fun getParamsOrder(passCode: String, epguCode: String, region: String): NetworkResult<GetParamsOrderResponse> {
        return epguRobotApiService.getParamsOrder(passCode = passCode, epguCode = epguCode, region = region)
    }
}
