package app.arrays

internal open class ArrayEqualityBase : ArrayUtilsBase() {

    companion object {

        // Null-safe: two null arrays are equal, a null and a non-null array are not.
        @JvmStatic
        fun contentEqualsShort(array1: ShortArray?, other: ShortArray?): Boolean =
            array1.contentEquals(other)

        /**
         * Equal only when both are null or have the same length and elements in order.
         */
        @JvmStatic
        fun contentEqualsInt(array1: IntArray?, other: IntArray?): Boolean =
            array1.contentEquals(other)

        @JvmStatic
        fun contentEqualsByte(array1: ByteArray?, other: ByteArray?): Boolean =
            array1.contentEquals(other)

        @JvmStatic
        fun contentEqualsLong(array1: LongArray?, other: LongArray?): Boolean =
            array1.contentEquals(other)
    }
}
