package app.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Spaces(
    val XS: Dp = 4.dp,
    val S: Dp = 8.dp,
    val M: Dp = 16.dp,
    val L: Dp = 32.dp,
    val XL: Dp = 64.dp,
    val XXL: Dp = 128.dp
) {
    /**
     * These read only the constructor spaces, which are already set. A size constructor that read
     * spaces.iconSize or similar would see null here.
     */
    val iconSize = IconSize(this)

    val avatarSize = AvatarSize(this)

    val circleIconSize = CircleIconSize(this)

    val coverSize = CoverSize(this)

    val navigationBarSize = NavigationBarSize(this)

    /** Named steps that callers read in place of the letter sizes. */
    val small: Dp get() = S

    /** The base a bar's height is built on: with M and S added it gives the 56dp bottom bar. */
    val base: Dp get() = L

    val medium: Dp get() = M

    val large: Dp get() = L

    val contentPadding: Dp get() = M

    val horizontal: Dp get() = M

    fun contentPadding(): Dp = contentPadding

    val labelSpacing: Dp get() = S

    val progressStrokeWidth: Dp get() = XS

    val loadMorePaddingTop: Dp get() = M

    val loadMorePaddingBottom: Dp get() = M

    val xSmall: Dp get() = XS

    val extraSmall: Dp get() = XS

    val xLarge: Dp get() = XL

    val extraLarge: Dp get() = XL

    val xxLarge: Dp get() = XXL

    val itemGap: Dp get() = S

    val itemSpacing: Dp get() = S

    val itemPadding: Dp get() = S

    val iconTextGap: Dp get() = S

    val iconGap: Dp get() = S

    val contentSpacing: Dp get() = M

    val screenPadding: Dp get() = M

    val gutter: Dp get() = M

    val vertical: Dp get() = M

    val sectionGap: Dp get() = L

    val sectionSpacing: Dp get() = L

    val bottomPadding: Dp get() = L

    val iconPadding: Dp get() = S

    val imageTopPadding: Dp get() = L

    /** Start and top padding of a line set under a field. */
    val startPadding: Dp get() = M

    val topPadding: Dp get() = XS

    /** Gap between a title and the text under it. */
    val textSpacing: Dp get() = S

    /** The base size of a prompt's pictogram, before the spacing steps are added to it. */
    val imageBaseSize: Dp get() = XL

    val bottomGap: Dp get() = L

    val strokeWidth: Dp get() = XS

    val chipHeight: Dp get() = L

    val contentInset: Dp get() = M

    val verticalInset: Dp get() = M

    val textGap: Dp get() = S

    val dialogInset: Dp get() = M

    val edge: Dp get() = M

    val listItem: ListItemSizes get() = ListItemSizes(coverSize = coverSize.XS, imageSize = circleIconSize.XS)

    val padding: Dp get() = M

    /** The fade before an expand action at the end of a text, and the gap before the action. */
    val fadeHeight: Dp get() = L

    /** How far an immersive item's text climbs over the bottom of its background image. */
    val imageOverlap: Dp get() = L

    /** Height of a partner or title logo drawn above a highlight's text. */
    val logoHeight: Dp get() = XL

    val expandTextSpacing: Dp get() = XS

    /** Cover status parts: the smallest cover that shows them, the finished icon and the badge. */
    val statusCover: StepSizes get() = StepSizes(small = coverSize.XS, medium = coverSize.XS, large = coverSize.S)

    val finishedIcon: StepSizes get() = StepSizes(small = iconSize.S, medium = iconSize.M, large = iconSize.L)

    val badgeIcon: StepSizes get() = StepSizes(small = iconSize.S / 2, medium = iconSize.S, large = iconSize.M)

    val badgeSize: Dp get() = iconSize.M

    val badgeInset: Dp get() = XS

    val borderWidth: Dp get() = XS / 4

    val compact: Dp get() = S

    /** Steps of the spacing scale under their scale names; minusS is the step below S. */
    val minusS: Dp get() = XS

    val plusXXS: Dp get() = XS / 2

    val plusXS: Dp get() = XS

    val plusS: Dp get() = S

    val plusM: Dp get() = M

    val plusL: Dp get() = L

    val plusXL: Dp get() = XL

    val spacingSmall: Dp get() = S

    val spacingMedium: Dp get() = M

    val spacingLarge: Dp get() = L

    val spacingBase: Dp get() = S

    val buttonMinSizes: StepSizes get() = StepSizes(small = L, medium = circleIconSize.XS, large = circleIconSize.S)

    val spacing: Dp get() = M

    val mediumSpacing: Dp get() = M

    val largeSpacing: Dp get() = L

    val verticalSpacing: Dp get() = S

    val horizontalSpacing: Dp get() = M

    val horizontalPadding: Dp get() = M

    val listItemMinHeight: Dp get() = circleIconSize.M

    val buttonHeight: Dp get() = circleIconSize.S

    /** Sizes that components read by role: icon buttons take the small circle, icons the medium icon. */
    val sizes: RoleSizes get() = RoleSizes(iconButton = circleIconSize.S, icon = iconSize.M, navigationBarMinHeight = navigationBarSize.minNavBarSize)

    /** How far content scrolls before the navigation bar is fully raised: one bar height. */
    val navigationBarScrollOffset: Dp get() = navigationBarSize.minNavBarSize

    val iconSizes: StepSizes get() = StepSizes(small = iconSize.S, medium = iconSize.M, large = iconSize.L)

    val imageSizes: StepSizes get() = StepSizes(small = circleIconSize.XS, medium = circleIconSize.M, large = circleIconSize.L, extraSmall = avatarSize.XS)

    val coverSizes: StepSizes get() = StepSizes(small = coverSize.S, medium = coverSize.M, large = coverSize.L)

    val cover: StepSizes get() = StepSizes(small = coverSize.XS, medium = coverSize.S, large = coverSize.M)

    val avatar: StepSizes get() = StepSizes(small = avatarSize.XS, medium = avatarSize.S, large = avatarSize.M)

    val icon: StepSizes get() = StepSizes(small = iconSize.S, medium = iconSize.M, large = iconSize.L)

    val circleIcon: RoleSizes get() = RoleSizes(iconButton = circleIconSize.S, icon = iconSize.M, size = circleIconSize.S)

    override fun toString(): String {
        return "Spaces(" +
                "XS=${XS}, " +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}, " +
                "XL=${XL}, " +
                "XXL=${XXL}" +
                ")"
    }

    /**
     * Only the six spaces are compared, because every derived size follows from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spaces) return false

        if (XS != other.XS) return false
        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false
        if (XL != other.XL) return false
        if (XXL != other.XXL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = XS.hashCode()
        result = 31 * result + S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()
        result = 31 * result + XL.hashCode()
        result = 31 * result + XXL.hashCode()
        return result
    }
}

class ListItemSizes(val coverSize: Dp, val imageSize: Dp)

class RoleSizes(val iconButton: Dp, val icon: Dp, val size: Dp = icon, val navigationBarMinHeight: Dp = Dp.Unspecified)

/** Small, medium and large steps of one size scale; regular is medium and big is large. */
class StepSizes(val small: Dp, val medium: Dp, val large: Dp, val extraSmall: Dp = small) {
    val regular: Dp get() = medium

    val big: Dp get() = large

    val size: Dp get() = medium

    /** Rating stars take the small step. */
    val rating: Dp get() = small
}
