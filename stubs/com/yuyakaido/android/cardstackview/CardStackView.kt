// Stand-in for the card stack library's view (com.yuyakaido.android.cardstackview.CardStackView), written from
// FragmentRequestActiveBinding and RequestActiveFragment: a RecyclerView laid out by a CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
