/*
 * Each function forwards two nullable primitive arrays to the matching ArrayEqualityBase helper,
 * which uses Kotlin's null-safe contentEquals.
 */
package app.arrays

// Static entry points that delegate to the content-equality helpers of ArrayEqualityBase.

fun contentEqualsShort(array1: ShortArray?, array2: ShortArray?): Boolean =
    ArrayEqualityBase.contentEqualsShort(array1, array2)

fun contentEqualsInt(array1: IntArray?, array2: IntArray?): Boolean =
    ArrayEqualityBase.contentEqualsInt(array1, array2)

/**
 * Arrays of different lengths are never equal, and two empty arrays are equal.
 */
fun contentEqualsByte(array1: ByteArray?, array2: ByteArray?): Boolean =
    ArrayEqualityBase.contentEqualsByte(array1, array2)

fun contentEqualsLong(array1: LongArray?, array2: LongArray?): Boolean =
    ArrayEqualityBase.contentEqualsLong(array1, array2)
