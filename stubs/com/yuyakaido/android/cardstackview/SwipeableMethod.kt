// Stand-in for the card stack library's swipe method (com.yuyakaido.android.cardstackview.SwipeableMethod),
// written from RequestActiveFragment: the cards are swiped by hand, or not at all.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod {
    Manual, None
}
