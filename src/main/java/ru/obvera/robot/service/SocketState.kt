package ru.obvera.robot.service

/** Состояние сокета чата. */
enum class SocketState { DEFAULT, RUNNING, STOPPED }
