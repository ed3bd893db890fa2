/*
 * Describes a playback failure by error code, message, HTTP status, network flag and creation
 * time, and can be passed across processes as a Parcelable. Equality and hashing cover all five
 * fields, including the creation time, so two otherwise identical errors made in different
 * milliseconds differ. writeToParcel and PlaybackErrorCreator must keep the same field order. The
 * OncePerPeriod base is given a two-second period.
 */
package app.galdemex.audioplayer.service

import android.os.Parcel
import android.os.Parcelable
import util2.OncePerPeriod
import java.util.concurrent.TimeUnit

class PlaybackError(
    val errorCode: Int,
    val errorMsg: String = "",
    val httpResponseCode: Int = -1,
    val isNetworkError: Boolean = false,
    private val createdAt: Long = System.currentTimeMillis(),
) : OncePerPeriod(), Parcelable {

    override fun periodMillis() = TimeUnit.SECONDS.toMillis(2)

    override fun describeContents() = 0

    /**
     * Because createdAt is compared, an error rebuilt from a parcel equals the original, but a new
     * error with the same code does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackError) return false

        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (httpResponseCode != other.httpResponseCode) return false
        if (isNetworkError != other.isNetworkError) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + errorMsg.hashCode()
        result = 31 * result + httpResponseCode
        result = 31 * result + (if (isNetworkError) 1 else 0)
        result = 31 * result + createdAt.hashCode()
        return result
    }

    val isTimeout
        get() = errorCode == 1001

    /**
     * true om vi får ett 401 unauthorized-svar.
     */
    val isUnauthorized
        get() = httpResponseCode == 401

    override fun toString(): String {
        return "PlaybackError(errorCode=$errorCode, errorMsg=$errorMsg, httpResponseCode=$httpResponseCode, isNetworkError=$isNetworkError, createdAt=$createdAt)"
    }

    /**
     * Field order here must match the read order in createFromParcel: int, string, int, the
     * boolean as 0 or 1, then long. Changing one side alone corrupts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(errorCode)
        out.writeString(errorMsg)
        out.writeInt(httpResponseCode)
        out.writeInt(if (isNetworkError) 1 else 0)
        out.writeLong(createdAt)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackError> = PlaybackErrorCreator()
    }

    class PlaybackErrorCreator : Parcelable.Creator<PlaybackError> {
        override fun createFromParcel(parcel: Parcel) =
            PlaybackError(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0, parcel.readLong())

        override fun newArray(size: Int): Array<PlaybackError?> {
            return arrayOfNulls<PlaybackError?>(size)
        }
    }
}
