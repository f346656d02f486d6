package com.norbeno.base

/**
 * Declaration order gives GO ordinal 1 and BACK ordinal 2, matching valueOf(Int).
 */
enum class Direction {
    NONE, GO, BACK;

    companion object {
        // maps 1 to GO, 2 to BACK and anything else to NONE
        fun valueOf(ordinal: Int): Direction {
            return when (ordinal) {
                1 -> GO
                2 -> BACK
                else -> NONE
            }
        }
    }
}
