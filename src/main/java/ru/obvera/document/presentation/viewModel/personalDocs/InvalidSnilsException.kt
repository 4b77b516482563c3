package ru.obvera.document.presentation.viewModel.personalDocs

/** The server does not accept the entered SNILS (it is in use by another account). */
class InvalidSnilsException : Exception()
