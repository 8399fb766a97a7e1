package model

import r8.b_2

/**
 * Each annotation value spells its constant's name exactly.
 */
enum class UpdateType {
    @b_2("Newer")
    Newer,
    @b_2("Update")
    Update,
    @b_2("MustUpdate")
    MustUpdate
}
