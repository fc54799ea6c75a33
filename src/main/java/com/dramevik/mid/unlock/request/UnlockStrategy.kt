/*
 * Defines parcelable unlock plans, each holding a FIFO queue of UnlockStep values that callers
 * walk with nextStep and stepDone. A caller reads the head with nextStep, performs that step, then
 * calls stepDone to drop it; once the queue is empty nextStep yields Done. The queue is mutable
 * per instance, so progress lives in the strategy object itself. Parceling writes only a marker
 * int, so a restored strategy starts again with its full queue.
 */
package com.dramevik.mid.unlock.request

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayDeque
import java.util.Queue

sealed class UnlockStrategy(private val steps: Queue<UnlockStep>) : Parcelable {

    /**
     * Peeks without removing, so repeated calls return the same step until stepDone; an empty
     * queue gives a new Done each time.
     */
    fun nextStep(): UnlockStep = when (steps.isEmpty()) {
        false -> steps.element()
        true -> UnlockStep.Done()
    }

    /**
     * Removes the head only when one is present, so calling this after the last step does nothing
     * instead of letting remove() throw NoSuchElementException on an empty queue.
     */
    fun stepDone() {
        when (steps.isEmpty()) {
            false -> steps.remove()
            true -> Unit
        }
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    class Unlocked : UnlockStrategy(ArrayDeque()) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Unlocked> {
            override fun createFromParcel(parcel: Parcel): Unlocked {
                // Consumes the marker int written by writeToParcel so the parcel position moves
                // past it; its value is ignored.
                parcel.readInt()
                return Unlocked()
            }

            override fun newArray(size: Int): Array<Unlocked?> = arrayOfNulls(size)
        }
    }

    class Pin : UnlockStrategy(ArrayDeque<UnlockStep>().apply { add(UnlockStep.Pin()) }) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Pin> {
            override fun createFromParcel(parcel: Parcel): Pin {
                parcel.readInt()
                return Pin()
            }

            override fun newArray(size: Int): Array<Pin?> = arrayOfNulls(size)
        }
    }

    class FaceOnePoint : UnlockStrategy(ArrayDeque<UnlockStep>().apply { add(UnlockStep.Face.OnePoint()) }) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<FaceOnePoint> {
            override fun createFromParcel(parcel: Parcel): FaceOnePoint {
                parcel.readInt()
                return FaceOnePoint()
            }

            override fun newArray(size: Int): Array<FaceOnePoint?> = arrayOfNulls(size)
        }
    }

    class FaceThreePoints : UnlockStrategy(ArrayDeque<UnlockStep>().apply { add(UnlockStep.Face.ThreePoints()) }) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<FaceThreePoints> {

            override fun createFromParcel(parcel: Parcel): FaceThreePoints {
                parcel.readInt()
                return FaceThreePoints()
            }

            override fun newArray(size: Int): Array<FaceThreePoints?> = arrayOfNulls(size)
        }
    }

    class PinAndFaceOnePoint : UnlockStrategy(ArrayDeque<UnlockStep>().apply {
        add(UnlockStep.Pin())
        add(UnlockStep.Face.OnePoint())
    }) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PinAndFaceOnePoint> {
            override fun createFromParcel(parcel: Parcel): PinAndFaceOnePoint {
                parcel.readInt()
                return PinAndFaceOnePoint()
            }

            override fun newArray(size: Int): Array<PinAndFaceOnePoint?> = arrayOfNulls(size)
        }
    }

    /**
     * Pin comes first: nextStep gives Pin, then after stepDone Face.ThreePoints with points 3,
     * then after a second stepDone Done.
     */
    class PinAndFaceThreePoints : UnlockStrategy(ArrayDeque<UnlockStep>().apply {
        add(UnlockStep.Pin())
        add(UnlockStep.Face.ThreePoints())
    }) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PinAndFaceThreePoints> {
            override fun createFromParcel(parcel: Parcel): PinAndFaceThreePoints {
                parcel.readInt()
                return PinAndFaceThreePoints()
            }

            override fun newArray(size: Int): Array<PinAndFaceThreePoints?> = arrayOfNulls(size)
        }
    }
}
