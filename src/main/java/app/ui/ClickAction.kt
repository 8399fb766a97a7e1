package app.ui

/**
 * What a click on a pickup row asks for.
 */
enum class ClickAction {
    PICKUP,
    CONTACT,
    DIRECTION,
    CANCEL_MENU
}
