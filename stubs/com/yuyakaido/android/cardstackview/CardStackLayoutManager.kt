// Stand-in for the card stack library's layout manager (com.yuyakaido.android.cardstackview.CardStackLayoutManager),
// written from RequestActiveFragment: it stacks the adapter's first visible cards one behind the other (each
// further card smaller and shifted towards the stacking side), lets the top card be dragged sideways, and when a
// drag ends past the swipe threshold in an allowed direction takes the card off the stack and tells the listener.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.pow

class CardStackLayoutManager(context: Context?, private val listener: CardStackListener) : RecyclerView.LayoutManager() {

    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.Manual
    private var overlayInterpolator: Interpolator = LinearInterpolator()

    // adapter position of the card on top of the stack
    private var topPosition = 0
    private var dragX = 0f

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setVisibleCount(visibleCount: Int) { this.visibleCount = visibleCount.coerceAtLeast(1) }
    fun setTranslationInterval(translationInterval: Float) { this.translationInterval = translationInterval }
    fun setScaleInterval(scaleInterval: Float) { this.scaleInterval = scaleInterval }
    fun setSwipeThreshold(swipeThreshold: Float) { this.swipeThreshold = swipeThreshold }
    fun setMaxDegree(maxDegree: Float) { this.maxDegree = maxDegree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) { this.canScrollHorizontal = canScrollHorizontal }
    fun setCanScrollVertical(canScrollVertical: Boolean) { this.canScrollVertical = canScrollVertical }
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) { this.swipeableMethod = swipeableMethod }
    fun setOverlayInterpolator(overlayInterpolator: Interpolator) { this.overlayInterpolator = overlayInterpolator }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        topPosition = topPosition.coerceIn(0, state.itemCount)
        val last = minOf(topPosition + visibleCount, state.itemCount) - 1
        // the card furthest back is added first, so that the top card is drawn over the others
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            place(view, position - topPosition)
        }
    }

    private fun place(view: View, depth: Int) {
        val scale = scaleInterval.pow(depth)
        view.scaleX = scale
        view.scaleY = scale
        view.translationY = when (stackFrom) {
            StackFrom.Bottom -> depth * translationInterval * density
            StackFrom.None -> 0f
        }
        if (depth == 0) {
            view.translationX = dragX
            view.rotation = if (width == 0) 0f else maxDegree * overlayInterpolator.getInterpolation(dragX / width)
        } else {
            view.translationX = 0f
            view.rotation = 0f
        }
    }

    private fun topView(): View? = if (childCount == 0) null else getChildAt(childCount - 1)

    override fun canScrollHorizontally() = canScrollHorizontal && swipeableMethod == SwipeableMethod.Manual && topView() != null

    override fun canScrollVertically() = canScrollVertical && swipeableMethod == SwipeableMethod.Manual && topView() != null

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val top = topView() ?: return 0
        dragX -= dx
        place(top, 0)
        return dx
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val direction = if (dragX < 0) Direction.Left else Direction.Right
        val swiped = width > 0 && abs(dragX) > width * swipeThreshold && direction in directions
        dragX = 0f
        if (swiped) {
            topPosition++
            requestLayout()
            listener.onCardSwiped(direction)
        } else {
            topView()?.let { place(it, 0) }
        }
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // cards taken out before the top one move the stack up with them
        if (positionStart < topPosition) topPosition -= minOf(itemCount, topPosition - positionStart)
    }
}
