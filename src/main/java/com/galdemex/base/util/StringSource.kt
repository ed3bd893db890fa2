/*
 * A Parcelable description of a string resource with optional format arguments, resolved into text
 * only when given a Context.
 */
package com.galdemex.base.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The default -1 is not a resource id, so a real id has to be passed before resolveWith is useful.
 */
data class StringSource(
  @StringRes val stringResId: Int = -1,
  private val formatArgs: Array<String> = arrayOf(),
  private val treatArgsAsNumbers: Boolean = false
) : ResolvableString(stringResId), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun resolveWith(res: Context): String {
    return when {
      formatArgs.isEmpty() -> res.getString(stringResId)
      // Each argument is parsed with Integer.parseInt so that numeric placeholders receive
      // Integers. For example, "12" becomes 12, while non-numeric text throws
      // NumberFormatException.
      treatArgsAsNumbers -> {
        val formatArgs = formatArgs.map {
          Integer.parseInt(it)
        }.toTypedArray()

        res.getString(stringResId, *formatArgs)
      }
      else -> res.getString(stringResId, *formatArgs)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(stringResId)
    dest.writeStringArray(formatArgs)
    // The Boolean is written as 1 or 0 after the id and the array, matching the read order in
    // createFromParcel.
    dest.writeInt(if (treatArgsAsNumbers) 1 else 0)
  }

  class StringSourceCreator : Parcelable.Creator<StringSource> {
    override fun createFromParcel(source: Parcel): StringSource {
      return StringSource(source.readInt(), source.createStringArray(), source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<StringSource?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StringSource> = StringSourceCreator()
  }
}
