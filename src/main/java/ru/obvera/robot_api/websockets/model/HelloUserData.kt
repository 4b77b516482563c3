package ru.obvera.robot_api.websockets.model

import java.util.Date

/**
 * Приветственное сообщение, сформированное ботом при установке подключения
 * */
 class HelloUserData {
     // Объект сообщения
     var message: HelloUserDataMessage? = null

     // Время добавления сообщения
     var time: Date? = null
}
