// Stand-in for the card stack library's swipe direction (com.yuyakaido.android.cardstackview.Direction), written
// from com.dramevik.mid.requests.ui.active.RequestActiveFragment.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
