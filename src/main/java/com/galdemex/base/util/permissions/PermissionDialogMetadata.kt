/*
 * Holds the string resource ids and permission type for a permission dialog, and makes them
 * parcelable by hand.
 */
package com.galdemex.base.util.permissions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.permission.PermissionDialogType

@Keep
data class PermissionDialogMetadata(
  val titleId: Int = 0,
  val msgId: Int = 0,
  val negTextId: Int = 0,
  val posTextId: Int = 0,
  val permissionType: PermissionDialogType = PermissionDialogType.EXPLANATION
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in declaration order, with the type written as its enum name.
   * createFromParcel must read them back in exactly this order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(titleId)
    out.writeInt(msgId)
    out.writeInt(negTextId)
    out.writeInt(posTextId)
    out.writeString(permissionType.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PermissionDialogMetadata> {
      override fun createFromParcel(p: Parcel): PermissionDialogMetadata {
        return PermissionDialogMetadata(
          p.readInt(), p.readInt(), p.readInt(), p.readInt(), PermissionDialogType.valueOf(
            p.readString()!!))
      }
      override fun newArray(size: Int): Array<PermissionDialogMetadata?> {
        return arrayOfNulls(size)
      }
    }
  }
}
