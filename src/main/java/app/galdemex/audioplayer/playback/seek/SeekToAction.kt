/*
 * Records one seek as start and target positions plus flags. It is Parcelable, so it can travel in
 * Bundles such as the jump-back custom action's extras, and equality, hashing and toString cover
 * all six fields. Defaults give positions of -1 and draw true.
 */
package app.galdemex.audioplayer.playback.seek

import android.os.Parcel
import android.os.Parcelable
import app.audioplayer.position.PositionAndPlaybackSpeed

/**
 * Contains information about a seek to action.
 */
class SeekToAction(
        var isActive: Boolean = false,
        var positionBeforeSeek: Long = -1,
        var positionAfterSeek: Long = -1,
        var isWaitingForMoreSeekToActions: Boolean = false,
        var showRegretUi: Boolean = false,
        var draw: Boolean = true
) : Parcelable {
    /**
     * Builds a new action with both positions passed through applySpeed. This instance is left
     * unchanged and the flags are copied as they are.
     */
    fun withPlaybackSpeed(playbackSpeed: Float, positionAndPlaybackSpeed: PositionAndPlaybackSpeed): SeekToAction {
        // The flags are copied unchanged; only the two positions go through applySpeed.
        return SeekToAction(
                isActive,
                positionAndPlaybackSpeed.applySpeed(positionBeforeSeek, playbackSpeed),
                positionAndPlaybackSpeed.applySpeed(positionAfterSeek, playbackSpeed),
                isWaitingForMoreSeekToActions,
                showRegretUi,
                draw)
    }

    /**
     * Resets positions to 0 rather than the constructor's -1 and draw to false rather than true,
     * so a reset instance is not equal to SeekToAction().
     */
    fun reset() {
        isActive = false
        positionBeforeSeek = 0
        positionAfterSeek = 0
        isWaitingForMoreSeekToActions = false
        showRegretUi = false
        draw = false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: int, long, long, int, int, int, with each boolean
     * stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
        out.writeLong(positionBeforeSeek)
        out.writeLong(positionAfterSeek)
        out.writeInt(if (isWaitingForMoreSeekToActions) 1 else 0)
        out.writeInt(if (showRegretUi) 1 else 0)
        out.writeInt(if (draw) 1 else 0)
    }

    /**
     * Compares the same six fields that hashCode combines, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeekToAction) return false
        val seekToAction = other
        if (isActive != seekToAction.isActive) return false
        if (positionBeforeSeek != seekToAction.positionBeforeSeek) return false
        if (positionAfterSeek != seekToAction.positionAfterSeek) return false
        if (isWaitingForMoreSeekToActions != seekToAction.isWaitingForMoreSeekToActions) return false
        return if (showRegretUi != seekToAction.showRegretUi) false else draw == seekToAction.draw
    }

    /**
     * Combines fields with multiplier 31; SeekToAction() hashes to 1, since each -1 position
     * hashes to 0 and only draw adds 1 in the last step.
     */
    override fun hashCode(): Int {
        var result = if (isActive) 1 else 0
        result = 31 * result + positionBeforeSeek.hashCode()
        result = 31 * result + positionAfterSeek.hashCode()
        result = 31 * result + if (isWaitingForMoreSeekToActions) 1 else 0
        result = 31 * result + if (showRegretUi) 1 else 0
        result = 31 * result + if (draw) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SeekToAction(" +
                "isActive=" + isActive +
                ", positionBeforeSeek=" + positionBeforeSeek +
                ", positionAfterSeek=" + positionAfterSeek +
                ", isWaitingForMoreSeekToActions=" + isWaitingForMoreSeekToActions +
                ", showRegretUi=" + showRegretUi +
                ", draw=" + draw +
                ')'
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeekToAction> = object : Parcelable.Creator<SeekToAction> {
            // Reads in write order; any nonzero int becomes true.
            override fun createFromParcel(parcel: Parcel): SeekToAction {
                return SeekToAction(
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            // Returns an array of the given size filled with nulls.
            override fun newArray(size: Int): Array<SeekToAction?> {
                return arrayOfNulls<SeekToAction>(size)
            }
        }
    }
}
