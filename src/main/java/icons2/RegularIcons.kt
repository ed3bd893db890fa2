package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons2.getAddressCard
import app.icons2.getAlarmSnooze
import app.icons2.getAlignJustifyIcon
import app.icons2.getAlignLeft
import app.icons2.getAlignRight
import app.icons2.getArrowDown
import app.icons2.getArrowDownToLine
import app.icons2.getArrowLeft
import app.icons2.getArrowRight
import app.icons2.getArrowRightFromBracketIcon
import app.icons2.getArrowRightToBracket
import app.icons2.getArrowToRight
import app.icons2.getArrowUp
import app.icons2.getArrowUpArrowDown
import app.icons2.getBadgeCheck
import app.icons2.getBadgePercentIcon
import app.icons2.getBalloons
import app.icons2.getBars
import app.icons2.getBell
import app.icons2.getBellSlash
import app.icons2.getBluetoothB
import app.icons2.getBold
import app.icons2.getBookBlank
import app.icons2.getBookOpen
import app.icons2.getBookSparkles
import app.icons2.getBookmarkIcon
import app.icons2.getBooks
import app.icons2.getBackward
import app.icons2.getBullseyeArrow
import app.icons2.getCalendarCheckIcon
import app.icons2.getCalendarDay
import app.icons2.getCamera
import app.icons2.getChartColumn
import app.icons2.getCheck
import app.icons2.getChevronDown
import app.icons2.getChevronLeftIcon
import app.icons2.getChevronRight
import app.icons2.getChevronUp
import app.icons2.getChildReaching
import app.icons2.getChromecast
import app.icons2.getCircleArrowDown
import app.icons2.getCircleCheck
import app.icons2.getCircleExclamation
import app.icons2.getCircleInfoIcon
import app.icons2.getCirclePlay
import app.icons2.getCirclePlus
import app.icons2.getCircleUser
import app.icons2.getClock
import app.icons2.getClockRotateLeft
import app.icons2.getCloudArrowDown
import app.icons2.getCloudArrowUp
import app.icons2.getCollection
import app.icons2.getCommentAltEditIcon
import app.icons2.getCommentDollar
import app.icons2.getCommentDots
import app.icons2.getCommentExclamationIcon
import app.icons2.getCommentIcon
import app.icons2.getComments
import app.icons2.getCreditCard
import app.icons2.getDollarSign
import app.icons2.getEarthAmericas
import app.icons2.getEllipsisHorizontalIcon
import app.icons2.getEllipsisVertical
import app.icons2.getEnvelope
import app.icons2.getEnvelopeOpenText
import app.icons2.getEye
import app.icons2.getEyeSlash
import app.icons2.getFaceSmileWink
import app.icons2.getFeather
import app.icons2.getFfw15Icon
import app.icons2.getFileLines
import app.icons2.getFilm
import app.icons2.getFlag
import app.icons2.getFloppyDisk
import app.icons2.getFont
import app.icons2.getForward
import app.icons2.getGear
import app.icons2.getGiftCard
import app.icons2.getGiftIcon
import app.icons2.getGifts
import app.icons2.getGlasses
import app.icons2.getGraduationCap
import app.icons2.getGripVerticalIcon
import app.icons2.getHashtag
import app.icons2.getHeading
import app.icons2.getHeadphonesSimple
import app.icons2.getHeart
import app.icons2.getImageIcon
import app.icons2.getLeftToLine
import app.icons2.getLightbulb
import app.icons2.getLink
import app.icons2.getListUl
import app.icons2.getLocationPin
import app.icons2.getLocationPinSlash
import app.icons2.getLockKeyhole
import app.icons2.getMagnifyingGlassIcon
import app.icons2.getMicrophone
import app.icons2.getMinus
import app.icons2.getMoon
import app.icons2.getOffline
import app.icons2.getPaperPlane
import app.icons2.getPause
import app.icons2.getPen
import app.icons2.getPenClip
import app.icons2.getPenToSquareIcon
import app.icons2.getPlaceholder
import app.icons2.getPlay
import app.icons2.getPlus
import app.icons2.getPodcastIcon
import app.icons2.getQuestion
import app.icons2.getRew15
import app.icons2.getRightFromBracket
import app.icons2.getRightToBracket
import app.icons2.getRocket
import app.icons2.getScroll
import app.icons2.getShareFromSquare
import app.icons2.getShieldHalved
import app.icons2.getSliders
import app.icons2.getSpinner
import app.icons2.getStar
import app.icons2.getStop
import app.icons2.getStopCircle
import app.icons2.getSun
import app.icons2.getTabletScreenButton
import app.icons2.getTachometerAlt
import app.icons2.getThumbsDown
import app.icons2.getThumbsUp
import app.icons2.getTrash
import app.icons2.getTriangleExclamation
import app.icons2.getUpRightFromSquare
import app.icons2.getUser
import app.icons2.getUserCheck
import app.icons2.getUserCustomIcon
import app.icons2.getUserMinusIcon
import app.icons2.getUserPlus
import app.icons2.getUserShield
import app.icons2.getUsersSlash
import app.icons2.getVolumeIcon
import app.icons2.getVolumeXmark
import app.icons2.getWandMagicSparkles
import app.icons2.getWifi
import app.icons2.getWifiSlash
import app.icons2.getXmark
import app.icons2.getUnlockKeyhole
import icons.AllIcons

/**
 * Private to this file, so it is independent of the caches of the same name in the emoji, external
 * and flag icon files. It starts null and is assigned once by the getter below; after that, every
 * access returns the same list instance.
 */
private var cachedIcons: List<ImageVector>? = null

/**
 * All icons of this set as one read-only list. The first read calls every getter listed below
 * once; later reads cost only the null check.
 */
val IconSet.AllIcons: List<ImageVector>
    get() {

        // The !! is needed because a mutable top-level var cannot be smart-cast after a null
        // check: the compiler does not treat its value as unchanged between the check and the
        // return. Once assigned, this field is never set back to null in the shown code, so the
        // list is built at most once per non-null state.
        if (cachedIcons != null) return cachedIcons!!

        // 144 entries, indices 0 to 143, in the order written. The order is not alphabetical, so
        // the index of an icon is only its position here. Inserting, removing or reordering an
        // entry shifts the index of every entry after it, while appending at the end keeps
        // existing indices.
        cachedIcons = listOf(
            getPenToSquareIcon(),
            getGraduationCap(),
            getCloudArrowDown(),
            getGripVerticalIcon(),
            getCircleInfoIcon(),
            getFont(),
            getBookmarkIcon(),
            getWifiSlash(),
            getClock(),
            getEyeSlash(),
            getBadgeCheck(),
            getCirclePlus(),
            getChildReaching(),
            getArrowRight(),
            getUser(),
            getUpRightFromSquare(),
            getArrowUpArrowDown(),
            getCircleCheck(),
            getTabletScreenButton(),
            getImageIcon(),
            getGiftCard(),
            getWifi(),
            getPlay(),
            getVolumeXmark(),
            getArrowUp(),
            getVolumeIcon(),
            getCommentAltEditIcon(),
            getListUl(),
            getTachometerAlt(),
            getMicrophone(),
            getSpinner(),
            getChartColumn(),
            getChromecast(),
            getMinus(),
            getChevronUp(),
            getAlarmSnooze(),
            getUnlockKeyhole(),
            getCommentExclamationIcon(),
            getLeftToLine(),
            getRightToBracket(),
            getCreditCard(),
            getRew15(),
            getThumbsDown(),
            getChevronDown(),
            getUserShield(),
            getLocationPinSlash(),
            getBookOpen(),
            getCheck(),
            getBookBlank(),
            getForward(),
            getGiftIcon(),
            getUsersSlash(),
            getUserCustomIcon(),
            getArrowToRight(),
            getBooks(),
            getCommentDots(),
            getEarthAmericas(),
            getArrowRightToBracket(),
            getStar(),
            getBackward(),
            getComments(),
            getEnvelope(),
            getEllipsisHorizontalIcon(),
            getStopCircle(),
            getEye(),
            getCircleUser(),
            getBalloons(),
            getBold(),
            getPodcastIcon(),
            getRightFromBracket(),
            getClockRotateLeft(),
            getPlus(),
            getHashtag(),
            getFfw15Icon(),
            getFeather(),
            getTriangleExclamation(),
            getSliders(),
            getBluetoothB(),
            getFilm(),
            getArrowDownToLine(),
            getChevronRight(),
            getAddressCard(),
            getUserCheck(),
            getShieldHalved(),
            getHeading(),
            getThumbsUp(),
            getFaceSmileWink(),
            getLockKeyhole(),
            getCommentDollar(),
            getChevronLeftIcon(),
            getLocationPin(),
            getEllipsisVertical(),
            getArrowLeft(),
            getUserPlus(),
            getBell(),
            getFileLines(),
            getQuestion(),
            getPen(),
            getAlignRight(),
            getGear(),
            getXmark(),
            getShareFromSquare(),
            getLink(),
            getScroll(),
            getCamera(),
            getGlasses(),
            getMagnifyingGlassIcon(),
            getPlaceholder(),
            getPause(),
            getGifts(),
            getArrowDown(),
            getPenClip(),
            getAlignJustifyIcon(),
            getDollarSign(),
            getBellSlash(),
            getCalendarCheckIcon(),
            getTrash(),
            getStop(),
            getMoon(),
            getCommentIcon(),
            getPaperPlane(),
            getHeadphonesSimple(),
            getAlignLeft(),
            getLightbulb(),
            getRocket(),
            getEnvelopeOpenText(),
            getCloudArrowUp(),
            getFlag(),
            getBars(),
            getUserMinusIcon(),
            getBullseyeArrow(),
            getCollection(),
            getCircleArrowDown(),
            getBookSparkles(),
            getHeart(),
            getCalendarDay(),
            getCircleExclamation(),
            getFloppyDisk(),
            getSun(),
            getCirclePlay(),
            getBadgePercentIcon(),
            getWandMagicSparkles(),
            getOffline(),
            getArrowRightFromBracketIcon(),
        )

        // Reads the list just assigned above.
        return cachedIcons!!
    }

/**
 * Provides access to the regular icon collection via the AllIcons entry point.
 */
val AllIcons.Regular: IconSet
    get() = IconSet
