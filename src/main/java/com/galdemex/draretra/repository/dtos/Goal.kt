/*
 * Holds one consumption goal, derives progress, completion and expiry from its counts, and
 * round-trips through a Parcel. writeToParcel and CREATOR must keep the same field order.
 * NOT_FOUND and FAILURE carry identical field values, so checks against them differ only in using
 * reference or value comparison.
 */
package com.galdemex.draretra.repository.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Goal(
    val id: Int,
    val startTime: Long,
    val numberOfDays: Int,
    val toConsume: Int,
    val consumed: Int = 0,
    val isComplete: Boolean = false,
    val daysRemaining: Int
) : Parcelable {

    val done: Boolean get() = consumed >= toConsume
    val notDone: Boolean get() = !done
    /**
     * Zero or negative remaining days count as expired.
     */
    val hasExpired: Boolean get() = daysRemaining <= 0

    /**
     * Truncates toward zero: 2 of 3 consumed gives 66.
     */
    val percentDone: Int get() = ((consumed.toFloat() / toConsume.toFloat()) * 100).toInt()
    val fractionDone: Float get() = consumed.toFloat() / toConsume.toFloat()

    val daysPassed get() = numberOfDays - daysRemaining

    // NOT_FOUND is matched by identity, FAILURE by value
    val isActive: Boolean get() = consumed < toConsume && this !== NOT_FOUND

    /**
     * FAILURE uses data-class equality, so any goal whose fields are all zero fails this check
     * too.
     */
    fun isValidGoal() = this !== NOT_FOUND && this != FAILURE

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(startTime)
        out.writeInt(numberOfDays)
        out.writeInt(toConsume)
        out.writeInt(consumed)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        out.writeInt(if (isComplete) 1 else 0)
        out.writeInt(daysRemaining)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
            override fun createFromParcel(source: Parcel): Goal = Goal(
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt()
            )
            override fun newArray(size: Int): Array<Goal?> = arrayOfNulls(size)
        }

        val NOT_FOUND = Goal(0, 0, 0, 0, 0, false, 0)
        val notFound get() = NOT_FOUND

        private val FAILURE = Goal(0, 0, 0, 0, 0, false, 0)
        val failure get() = FAILURE
    }
}
