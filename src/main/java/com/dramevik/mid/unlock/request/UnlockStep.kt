/*
 * Steps of an unlock plan; face steps carry a fixed point count of 1 or 3.
 */
package com.dramevik.mid.unlock.request

sealed class UnlockStep {

    sealed class Face(val points: Int) : UnlockStep() {
        class OnePoint : Face(1)
        class ThreePoints : Face(3)
    }

    class Pin : UnlockStep()
    class Done : UnlockStep()
}
