package com.dramevik.mid.requests.model

import com.dramevik.mid.unlock.request.UnlockStrategy

/**
 * Level of authentication a request asks for; the higher the level, the more the user must do to unlock it.
 */
enum class LoaLevel(val value: Int) {
    LEVEL1(1),
    LEVEL2(2),
    LEVEL3(3),
    LEVEL4(4);

    companion object {
        /** The level of [value], clamped into the known levels. */
        fun from(value: Int): LoaLevel = values().firstOrNull { it.value == value }
            ?: if (value > LEVEL4.value) LEVEL4 else LEVEL1

        /** The unlock steps a request of level [loa] needs. */
        fun toUnlockStrategy(loa: LoaLevel): UnlockStrategy = when (loa) {
            LEVEL1 -> UnlockStrategy.Unlocked()
            LEVEL2 -> UnlockStrategy.Pin()
            LEVEL3 -> UnlockStrategy.PinAndFaceOnePoint()
            LEVEL4 -> UnlockStrategy.PinAndFaceThreePoints()
        }
    }
}
