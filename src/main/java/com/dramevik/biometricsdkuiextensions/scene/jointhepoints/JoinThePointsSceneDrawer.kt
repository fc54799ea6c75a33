/*
 * Runs a scene where a pointer view is moved from target to target and the joined points are drawn
 * as lines. Incoming points are passed through rescalePosition, then used to move and style the
 * pointer and the target views that the Scene supplies. Solid segments between consecutive targets
 * are built by updateTargetNodes, and a dotted segment from the pointer to the current target is
 * built by updatePointerNode. Both are cached, and drawLines merges them into one DrawingPath for
 * the drawing view on every call. Failure and success handlers disable the pointer, redraw the
 * lines and pass a target's view to the animator.
 */
package com.dramevik.biometricsdkuiextensions.scene.jointhepoints

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingPath
import com.dramevik.biometricsdkuiextensions.model.drawing.PathNode
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.settings.face.FaceSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.animator.JoinThePointsSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerView
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.Scene
import com.dramevik.biometricsdkuiextensions.ui.scene.target.TargetView

internal class JoinThePointsSceneDrawer(
    scale: Scale2D,
    container: Scene,
    settings: FaceSceneSettings
) : SceneDrawer(scale, container), JoinThePointsDrawer {

    private val pointerView: PointerView = container.retrievePointerView()
    /**
     * Index 0 serves as the starting point, as drawStartingPointAt and setStartingPointSizeAndShow
     * show; every index passed to this class must be within this list's bounds.
     */
    private val targetList: List<TargetView> = container.retrieveTargetViews()
    private val lineStyleSolid = lineStyleSolid(settings)
    private val linestyleDotted = lineStyleDotted()
    /**
     * Both caches are replaced wholesale by the update methods and reset by destroy; drawLines
     * only reads them.
     */
    private var targetNodes: List<PathNode> = mutableListOf()
    private var pointerNode: PathNode? = null

    override fun animator(): SceneAnimator = JoinThePointsSceneAnimator(
        sceneView.retrieveCoveringView(),
        sceneView.retrieveDrawingView()
    )

    override fun onStart() {
        // The covering view is hidden when the scene starts.
        sceneView.retrieveCoveringView().visibility = View.INVISIBLE
    }

    override fun destroy() {
        // The pointer is disabled first, then the drawing is cleared with DrawingNone, and only
        // then are the cached nodes dropped, so a later drawLines starts from nothing.
        pointerInvisible()
        sceneView.retrieveDrawingView().passDrawingData(DrawingNone())
        pointerNode = null
        targetNodes = mutableListOf()
    }

    override fun drawStability(value: Int, targetIndex: Int) {
        targetList[targetIndex].updateStability(value)
    }

    override fun drawTargetAt(position: Point, targetIndex: Int) {
        // The position is rescaled before the target is moved, and spawn receives the same index.
        targetList[targetIndex].updatePosition(rescalePosition(position)).spawn(targetIndex)
    }

    override fun drawTargetReadyToCapture(index: Int) {
        targetList[index].setActive()
    }

    override fun drawTargetPointing(index: Int) {
        targetList[index].pointed()
    }

    override fun drawTargetNoMorePointed(index: Int) {
        targetList[index].notPointed()
    }

    override fun drawTargetCaptured(index: Int) {
        targetList[index].setCaptured()
    }

    override fun setTargetSize(targetIndex: Int, size: Int) {
        // The horizontal scale factor is passed along with the size, so the size is not rescaled
        // here.
        targetList[targetIndex].setSizeAndShow(size, scale.x)
    }

    override fun drawPointerNoCollisionWithActiveTarget() {
        pointerView.pointerLeftActiveTarget()
    }

    override fun drawPointerCollisionWithActiveTarget() {
        pointerView.pointerOverActiveTarget()
    }

    override fun drawPointerAt(position: Point) {
        pointerView.updatePosition(rescalePosition(position))
    }

    /**
     * This behaves the same as the Point overload: it rescales the position, then moves the
     * pointer.
     */
    override fun drawPointerAt(position: Position) {
        val point = rescalePosition(position)
        pointerView.updatePosition(point)
    }

    fun drawStartingPointAt(startingPoint: Point) {
        val point = rescalePosition(startingPoint)
        targetList[0].updatePosition(point)
    }

    fun setStartingPointSizeAndShow(size: Int) {
        // This sizes and shows target 0, then marks it as the starting point.
        targetList[0].setSizeAndShow(size, scale.x).setStartingPoint()
    }

    override fun pointerVisible() {
        pointerView.enable()
    }

    override fun pointerInvisible() {
        pointerView.disable()
    }

    private fun pointerOffset(): Float {
        return pointerView.radius()
    }

    private fun targetOffset(targetIndex: Int): Float {
        return targetList[targetIndex].radius()
    }

    /**
     * The dotted segment runs from the pointer's current position to the given target. The
     * pointer's origin is then moved to that target, and the lines are redrawn.
     */
    fun updatePointerNode(targetIndex: Int) {
        val pathNode: PathNode =
            calculatePathBetweenLastTargetAndPointer(
                pointerView.position(),
                targetList[targetIndex].position(),
                pointerOffset(), targetOffset(targetIndex)
            )
        pointerNode = pathNode
        pointerView.updateOriginPosition(targetList[targetIndex].position())
        drawLines(targetIndex)
    }

    fun updateTargetNodes(targetIndex: Int) {
        val nodes = arrayListOf<PathNode>()

        // Connect every target up to targetIndex with the one before it.
        for (i in 0..targetIndex) {
            // When i is 0, second is -1 and nothing is added. For example, targetIndex 2 yields
            // two nodes, 1→0 and 2→1, and targetIndex 0 yields an empty list, which removes all
            // solid lines.
            val first = i
            val second = i - 1
            if (second >= 0) {
                val pathNode =
                    calculatePathBetweenTargets(
                        targetList[first].position(),
                        targetList[second].position(),
                        targetOffset(first), targetOffset(second)
                    )
                nodes.add(pathNode)
            }
        }

        targetNodes = nodes
        // The redraw still includes the cached pointer node, subject to the checks in drawLines.
        drawLines(targetIndex)
    }

    override fun animateSuccess(onEnd: () -> Unit) {
        val lastTarget = targetList.last()
        lastTarget.captureSuccessIcon()
        sceneView.retrievePointerView().disable()
        // Redraw the lines now that the pointer is disabled.
        forceRedrawingLine(targetList.size - 1)
        animator.animateCaptureSuccess(lastTarget.view(), onEnd)
    }

    override fun animateTimeoutFailure(targetIndex: Int, onEnd: () -> Unit) {
        // -1 is used to indicate that there is no active target.
        if (targetIndex != -1) {
            // This branch runs only for a real index. For -1 the method neither animates nor calls
            // onEnd.
            targetList[targetIndex].captureFailureIcon()
            sceneView.retrievePointerView().disable()
            // Redraw the lines now that the pointer is disabled.
            forceRedrawingLine(targetIndex - 1)
            animator.animateTimeout(targetList[targetIndex].view(), onEnd)
        }
    }

    override fun animateCaptureFailure(targetIndex: Int, onEnd: () -> Unit) {
        // -1 is used to indicate that there is no active target.
        if (targetIndex != -1) {
            // This mirrors animateTimeoutFailure except for the final animation call.
            targetList[targetIndex].captureFailureIcon()
            sceneView.retrievePointerView().disable()
            // Redraw the lines now that the pointer is disabled.
            forceRedrawingLine(targetIndex - 1)
            animator.animateCaptureFailure(targetList[targetIndex].view(), onEnd)
        }
    }

    private fun forceRedrawingLine(targetIndex: Int) {
        drawLines(targetIndex)
    }

    fun drawLines(targetIndex: Int) {
        val list = arrayListOf<PathNode>()
        list.addAll(targetNodes)
        // Solid target segments are always drawn. The dotted pointer segment is added only when a
        // pointer node exists, targetIndex is not the last target, and the pointer view reports
        // itself enabled.
        if (!isLastTarget(targetIndex) && isPointerEnabled()) pointerNode?.let { list.add(it) }

        sceneView.retrieveDrawingView().passDrawingData(DrawingPath(list))
    }

    private fun calculatePathBetweenTargets(
        firstTarget: Position,
        secondTarget: Position,
        firstTargetOffset: Float,
        secondTargetOffset: Float
    ): PathNode {
        // Each endpoint is shifted by its view's radius on both axes. For example, a target at
        // (100, 200) with radius 30 gives the point (130, 230).
        val tramPath = Path()
        tramPath.moveTo(
            firstTarget.x + firstTargetOffset,
            firstTarget.y + firstTargetOffset
        )
        tramPath.lineTo(
            secondTarget.x + secondTargetOffset,
            secondTarget.y + secondTargetOffset
        )
        return PathNode(tramPath, lineStyleSolid)
    }

    private fun calculatePathBetweenLastTargetAndPointer(
        pointer: Position,
        lastTarget: Position,
        pointerOffset: Float,
        targetOffset: Float
    ): PathNode {
        val tramPath = Path()
        // On a fresh Path, rMoveTo is measured from (0, 0), so here it lands on the same point as
        // moveTo would.
        tramPath.rMoveTo(
            pointer.x + pointerOffset,
            pointer.y + pointerOffset
        )
        tramPath.lineTo(lastTarget.x + targetOffset, lastTarget.y + targetOffset)
        return PathNode(tramPath, linestyleDotted)
    }

    private fun lineStyle(): Paint =
        Paint().apply {
            color = LINE_COLOR
            style = LINE_STYLE
        }

    private fun lineStyleSolid(settings: FaceSceneSettings): Paint =
        lineStyle().apply {
            // Opacity is a 0–1 fraction that is truncated to a 0–255 alpha. For example, 0.5 gives
            // 127.
            alpha = settings.lineOpacity.opacityToAlpha()
            strokeWidth = LINE_STROKE_WIDTH_SOLID
        }

    private fun lineStyleDotted(): Paint =
        lineStyle().apply {
            // This repeats the STROKE style already set by lineStyle.
            style = Paint.Style.STROKE
            strokeWidth = LINE_STROKE_WIDTH_DOTTED
            // The dash pattern is 20 pixels drawn, then 20 pixels skipped, starting 5 pixels into
            // the pattern.
            pathEffect =
                DashPathEffect(LINE_DOTTED_INTERVALS, LINE_DOTTED_PHASE)
        }

    /**
     * The result is truncated, not rounded, so values just under 1 stay below 255.
     */
    private fun Float.opacityToAlpha(): Int = (255 * this).toInt()

    /**
     * For an empty target list this compares with -1, so a -1 index would count as last.
     */
    private fun isLastTarget(index: Int) = (index == targetList.size - 1)

    private fun isPointerEnabled() = sceneView.retrievePointerView().enabled()

    private companion object {
        const val LINE_STROKE_WIDTH_SOLID = 12f
        const val LINE_STROKE_WIDTH_DOTTED = 17f
        const val LINE_COLOR = android.graphics.Color.WHITE
        val LINE_STYLE = Paint.Style.STROKE
        val LINE_DOTTED_INTERVALS = floatArrayOf(20f, 20f)
        const val LINE_DOTTED_PHASE = 5f
    }
}
