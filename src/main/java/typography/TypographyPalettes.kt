/*
 * Builds the two typography palettes and picks one by language code. forLanguage hands the code to
 * a private builder, which fills every palette slot with a TextStyle that uses one of two shared
 * font families held as fields. The Arabic and Roman builders set the same size, line height,
 * weight, letter spacing and underline for each slot; only the font family and the theme tag
 * differ. Each call constructs a new palette, so any caching is left to the caller.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.galdemex.base.designsystem.R

/**
 * Holds no state apart from the two font families. They are created once, when the object is first
 * used, and shared by every palette built after that.
 */
object TypographyPalettes {
  /**
   * Maps Normal, Medium and SemiBold weights to font resources; the Roman builder asks only for
   * those three weights.
   */
  private val euclidFontFamily =
    FontFamily(
      Font(R.font.galdemex_euclid_regular, FontWeight.Normal),
      Font(R.font.galdemex_euclid_medium, FontWeight.Medium),
      Font(R.font.galdemex_euclid_semibold, FontWeight.SemiBold),
    )

  /**
   * Lists Normal, Medium and Bold weights and is used only by the Arabic builder.
   */
  private val tajawalFontFamily =
    FontFamily(
      Font(R.font.tajawal_regular, FontWeight.Normal),
      Font(R.font.tajawal_medium, FontWeight.Medium),
      Font(R.font.tajawal_bold, FontWeight.Bold),
    )

  /**
   * Matches the whole string exactly and case-sensitively: "ar" gives the Arabic palette, while
   * "AR", "ar-EG" or any other code falls through to the Roman palette. No input makes this return
   * null or throw here.
   */
  fun forLanguage(displayLanguage: String): TypographyPalette {
    return when (displayLanguage) {
      "ar" -> arabicPalette()
      else -> romanPalette()
    }
  }

  /**
   * Tags the result TypographyTheme.Arabic and uses tajawalFontFamily for every slot. Sample
   * metrics: display01 is 58sp on a 64sp line with -0.73sp letter spacing, heading01 is 32sp on
   * 40sp, body is 16sp on 24sp, and bodySmall is 13sp on 16sp. The two link styles add an
   * underline. Button and label styles set no line height, so it stays unspecified in those
   * styles.
   */
  private fun arabicPalette(): TypographyPalette {
    return TypographyPalette(
      theme = TypographyTheme.Arabic,
      display01 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 58.sp,
          lineHeight = 64.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.73).sp,
        ),
      display02 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 46.sp,
          lineHeight = 48.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.52).sp,
        ),
      heading01 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 32.sp,
          lineHeight = 40.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.32).sp,
        ),
      heading02 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 23.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.18).sp,
        ),
      heading03 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 20.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.14).sp,
        ),
      heading04 =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.1.sp,
        ),
      body =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Normal,
          letterSpacing = (-0.02).sp,
        ),
      bodyMedium =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.08).sp,
        ),
      bodyBold =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.08).sp,
        ),
      bodySmall =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.Normal,
          letterSpacing = 0.18.sp,
        ),
      bodySmallBold =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.18.sp,
        ),
      link =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.02).sp,
          textDecoration = TextDecoration.Underline,
        ),
      linkSmall =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.2.sp,
          textDecoration = TextDecoration.Underline,
        ),
      buttonDefault =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.16).sp,
        ),
      buttonSmall =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 13.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.03.sp,
        ),
      labelDefault =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 16.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.1).sp,
        ),
      labelSmall =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 13.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.08.sp,
        ),
      labelXSmall =
        TextStyle(
          fontFamily = tajawalFontFamily,
          fontSize = 11.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.19.sp,
        ),
    )
  }

  /**
   * Mirrors arabicPalette slot for slot with the same numbers, swapping in euclidFontFamily and
   * TypographyTheme.Roman. A metric changed in one builder must also be changed in the other to
   * keep the two languages alike. Because theme is part of equality, a Roman palette and an Arabic
   * palette never compare equal, even where every number agrees.
   */
  private fun romanPalette(): TypographyPalette {
    return TypographyPalette(
      theme = TypographyTheme.Roman,
      display01 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 58.sp,
          lineHeight = 64.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.73).sp,
        ),
      display02 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 46.sp,
          lineHeight = 48.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.52).sp,
        ),
      heading01 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 32.sp,
          lineHeight = 40.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.32).sp,
        ),
      heading02 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 23.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.18).sp,
        ),
      heading03 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 20.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.14).sp,
        ),
      heading04 =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.1.sp,
        ),
      body =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Normal,
          letterSpacing = (-0.02).sp,
        ),
      bodyMedium =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.08).sp,
        ),
      bodyBold =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.08).sp,
        ),
      bodySmall =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.Normal,
          letterSpacing = 0.18.sp,
        ),
      bodySmallBold =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.18.sp,
        ),
      link =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          lineHeight = 24.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.02).sp,
          textDecoration = TextDecoration.Underline,
        ),
      linkSmall =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 13.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.2.sp,
          textDecoration = TextDecoration.Underline,
        ),
      buttonDefault =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = (-0.16).sp,
        ),
      buttonSmall =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 13.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.03.sp,
        ),
      labelDefault =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 16.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = (-0.1).sp,
        ),
      labelSmall =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 13.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.08.sp,
        ),
      labelXSmall =
        TextStyle(
          fontFamily = euclidFontFamily,
          fontSize = 11.sp,
          fontWeight = FontWeight.Medium,
          letterSpacing = 0.19.sp,
        ),
    )
  }
}
