/*
 * Empty payload, serialized as the data object of the hello_broker request.
 */
package ru.obvera.robot_api.websockets.model

class HelloBrokerData {
}
