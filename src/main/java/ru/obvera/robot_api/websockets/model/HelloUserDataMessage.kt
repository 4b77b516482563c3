package ru.obvera.robot_api.websockets.model

/**
 * Объект приветственного сообщения. Nothing reads its fields, so none are declared.
 */
class HelloUserDataMessage
