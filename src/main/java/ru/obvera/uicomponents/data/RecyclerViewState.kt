package ru.obvera.uicomponents.data

/**
 * состояния recyclerView
 * */
enum class RecyclerViewState {

    /**
     * состояние, в котором список пуст
     * */
    EMPTY,

    /**
     * состояние, в котором список не прокручиваемый
     * */
    WITHOUT_SCROLL,

    /**
     * состояние, в котором список в самом верху списка
     * */
    IN_TOP,

    /**
     * состояние, в котором список в самом нижу списка
     * */
    IN_BOTTOM,

    /**
     * любое другое состояние
     * */
    OTHER
}
