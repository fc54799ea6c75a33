// Stand-in for the card stack library's listener (com.yuyakaido.android.cardstackview.CardStackListener), written
// from RequestActiveFragment, which delegates to DEFAULT and overrides the swipe callback.
package com.yuyakaido.android.cardstackview

interface CardStackListener {

    fun onCardSwiped(direction: Direction)

    companion object {
        @JvmField
        val DEFAULT: CardStackListener = object : CardStackListener {
            override fun onCardSwiped(direction: Direction) = Unit
        }
    }
}
