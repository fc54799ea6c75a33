// Stand-in for the card stack library's stacking side (com.yuyakaido.android.cardstackview.StackFrom), written
// from RequestActiveFragment: the cards behind the top one show from below it.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    None, Bottom
}
