package math

fun Int.sign(): Int = when {
  this < 0 -> -1
  this > 0 -> 1
  else -> 0
}

/** Rounds to the nearest Int, clamping values outside the Int range. */
fun Double.roundToInt(): Int = when {
  // Checked first, because NaN fails both range checks below.
  isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
  // Checked before toInt so the Long from Math.round never overflows; 3.0e9 gives Int.MAX_VALUE.
  this > Int.MAX_VALUE -> Int.MAX_VALUE
  this < Int.MIN_VALUE -> Int.MIN_VALUE
  else -> Math.round(this).toInt()
}

fun Float.roundToInt(): Int {
  if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
  // Math.round on a Float already saturates at the Int range.
  return Math.round(this)
}
