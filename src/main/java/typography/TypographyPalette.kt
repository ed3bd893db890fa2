/*
 * Holds one complete set of eighteen text styles plus the theme they were built for, and offers
 * them in three ways: an ordered list of display-name and style pairs, one get function per style,
 * and role-named properties. Each role property returns one of those eighteen styles and adds no
 * style of its own, so changing a constructor style also changes every role that maps to it.
 * Equality, hashing and the string form cover the theme and all eighteen styles, so two palettes
 * are equal only when the theme and every style match.
 */
package typography

import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.Pair as Pair2

/**
 * Four styles are public properties whose JVM getters are renamed to body, bodyMedium, bodySmall
 * and labelSmall; without that rename, each generated getter would get the same JVM name as the
 * matching get function below and the two would clash on the JVM.
 */
class TypographyPalette(
  private val theme: TypographyTheme,
  private val display01: TextStyle,
  private val display02: TextStyle,
  private val heading01: TextStyle,
  private val heading02: TextStyle,
  private val heading03: TextStyle,
  private val heading04: TextStyle,
  @get:JvmName("body") val body: TextStyle,
  @get:JvmName("bodyMedium") val bodyMedium: TextStyle,
  private val bodyBold: TextStyle,
  @get:JvmName("bodySmall") val bodySmall: TextStyle,
  private val bodySmallBold: TextStyle,
  private val link: TextStyle,
  private val linkSmall: TextStyle,
  private val buttonDefault: TextStyle,
  private val buttonSmall: TextStyle,
  private val labelDefault: TextStyle,
  @get:JvmName("labelSmall") val labelSmall: TextStyle,
  private val labelXSmall: TextStyle,
) {

  /**
   * This list is built once at construction, in a fixed order from Display 01 down to Label
   * XSmall, so anything listed from it keeps that order. The theme is not in the list, and a new
   * constructor style shows up here only if a pair for it is added as well.
   */
  private val namedStyles: ImmutableList<Pair2<String, TextStyle>> =
    persistentListOf(
      Pair2("Display 01", display01),
      Pair2("Display 02", display02),
      Pair2("Heading 01", heading01),
      Pair2("Heading 02", heading02),
      Pair2("Heading 03", heading03),
      Pair2("Heading 04", heading04),
      Pair2("Body", body),
      Pair2("Body Medium", bodyMedium),
      Pair2("Body Bold", bodyBold),
      Pair2("Body Small", bodySmall),
      Pair2("Body Small Bold", bodySmallBold),
      Pair2("Link", link),
      Pair2("Link Small", linkSmall),
      Pair2("Button Default", buttonDefault),
      Pair2("Button Small", buttonSmall),
      Pair2("Label Default", labelDefault),
      Pair2("Label Small", labelSmall),
      Pair2("Label XSmall", labelXSmall),
    )

  /**
   * Returns the same immutable instance on every call, so callers cannot reorder, add or drop
   * entries.
   */
  fun getNamedStyles(): ImmutableList<Pair2<String, TextStyle>> = namedStyles

  /** Direct accessors for the individual styles */
  fun getBody(): TextStyle = body

  /**
   * Private styles can be reached from outside only through these functions; the four public
   * styles can also be read through their properties.
   */
  fun getBodyBold(): TextStyle = bodyBold

  fun getBodyMedium(): TextStyle = bodyMedium

  fun getBodySmall(): TextStyle = bodySmall

  fun getBodySmallBold(): TextStyle = bodySmallBold

  fun getButtonDefault(): TextStyle = buttonDefault

  fun getButtonSmall(): TextStyle = buttonSmall

  fun getDisplay01(): TextStyle = display01

  fun getDisplay02(): TextStyle = display02

  fun getHeading01(): TextStyle = heading01

  fun getHeading02(): TextStyle = heading02

  fun getHeading03(): TextStyle = heading03

  fun getHeading04(): TextStyle = heading04

  fun getLabelDefault(): TextStyle = labelDefault

  fun getLabelSmall(): TextStyle = labelSmall

  fun getLabelXSmall(): TextStyle = labelXSmall

  fun getLink(): TextStyle = link

  fun getLinkSmall(): TextStyle = linkSmall

  /** Role names that screens read in place of the numbered styles. */
  val headline: TextStyle get() = heading01

  /**
   * This differs from headline: heading is Heading 02, one step below headline and largeTitle,
   * which are both Heading 01.
   */
  val heading: TextStyle get() = heading02

  /**
   * Same style as headline, so the two always match.
   */
  val largeTitle: TextStyle get() = heading01

  val title: TextStyle get() = heading03

  val subtitle: TextStyle get() = heading04

  val subheading: TextStyle get() = heading04

  /**
   * Reads title instead of heading03 directly, so pointing title at another style also moves
   * titleStyle.
   */
  val titleStyle: TextStyle get() = title

  val titleMedium: TextStyle get() = heading03

  val headingSmall: TextStyle get() = heading04

  val bodyStyle: TextStyle get() = body

  val paragraph: TextStyle get() = body

  val caption: TextStyle get() = bodySmall

  val label: TextStyle get() = labelDefault

  val labelMedium: TextStyle get() = labelDefault

  val buttonLabel: TextStyle get() = buttonDefault

  val buttonText: TextStyle get() = buttonDefault

  val chipText: TextStyle get() = labelSmall

  val footer: TextStyle get() = bodySmall

  val metaText: TextStyle get() = bodySmall

  val snackbarMessage: TextStyle get() = body

  val snackbarAction: TextStyle get() = buttonSmall

  /**
   * Initials use Heading 02, the same style as heading.
   */
  val avatarInitials: TextStyle get() = heading02

  /**
   * Checks the theme first and then every style field in constructor order, returning false at the
   * first difference. The role properties and namedStyles need no check of their own, because they
   * are built from these same fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypographyPalette) return false

    if (theme != other.theme) return false
    if (display01 != other.display01) return false
    if (display02 != other.display02) return false
    if (heading01 != other.heading01) return false
    if (heading02 != other.heading02) return false
    if (heading03 != other.heading03) return false
    if (heading04 != other.heading04) return false
    if (body != other.body) return false
    if (bodyMedium != other.bodyMedium) return false
    if (bodyBold != other.bodyBold) return false
    if (bodySmall != other.bodySmall) return false
    if (bodySmallBold != other.bodySmallBold) return false
    if (link != other.link) return false
    if (linkSmall != other.linkSmall) return false
    if (buttonDefault != other.buttonDefault) return false
    if (buttonSmall != other.buttonSmall) return false
    if (labelDefault != other.labelDefault) return false
    if (labelSmall != other.labelSmall) return false
    if (labelXSmall != other.labelXSmall) return false

    return true
  }

  /**
   * Folds the theme hash and each style hash with the multiplier 31, in the same order that equals
   * checks them, so equal palettes get equal hashes. For example, starting from a theme hash h,
   * after display01 the value is 31 * h + display01.hashCode(); Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = theme.hashCode()
    result = 31 * result + display01.hashCode()
    result = 31 * result + display02.hashCode()
    result = 31 * result + heading01.hashCode()
    result = 31 * result + heading02.hashCode()
    result = 31 * result + heading03.hashCode()
    result = 31 * result + heading04.hashCode()
    result = 31 * result + body.hashCode()
    result = 31 * result + bodyMedium.hashCode()
    result = 31 * result + bodyBold.hashCode()
    result = 31 * result + bodySmall.hashCode()
    result = 31 * result + bodySmallBold.hashCode()
    result = 31 * result + link.hashCode()
    result = 31 * result + linkSmall.hashCode()
    result = 31 * result + buttonDefault.hashCode()
    result = 31 * result + buttonSmall.hashCode()
    result = 31 * result + labelDefault.hashCode()
    result = 31 * result + labelSmall.hashCode()
    result = 31 * result + labelXSmall.hashCode()
    return result
  }

  /**
   * Writes the theme and all eighteen styles by field name, each through its own toString, so the
   * output is long; role properties are not printed.
   */
  override fun toString(): String {
    return "TypographyPalette(theme=$theme, " +
      "display01=$display01, display02=$display02, " +
      "heading01=$heading01, heading02=$heading02, heading03=$heading03, heading04=$heading04, " +
      "body=$body, bodyMedium=$bodyMedium, bodyBold=$bodyBold, bodySmall=$bodySmall, bodySmallBold=$bodySmallBold, " +
      "link=$link, linkSmall=$linkSmall, " +
      "buttonDefault=$buttonDefault, buttonSmall=$buttonSmall, " +
      "labelDefault=$labelDefault, labelSmall=$labelSmall, labelXSmall=$labelXSmall)"
  }
}
