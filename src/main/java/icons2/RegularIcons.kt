/*
 * Holds the large general-purpose icon set as one list that is built lazily and then reused. On
 * the first read of the IconSet AllIcons getter the private cache is null, so the getter evaluates
 * every imported icon, stores the resulting list and returns it; every later read finds the cache
 * set and returns that stored list without touching the icon sources again. The Regular property
 * hands back IconSet from an AllIcons receiver, so the usual path is to chain Regular and then
 * AllIcons. No other state is shared and no call order is required, because the first read does
 * the setup by itself.
 */
package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons2.AddressCard
import app.icons2.AlarmSnooze
import app.icons2.AlignJustify
import app.icons2.AlignLeft
import app.icons2.AlignRight
import app.icons2.ArrowDown
import app.icons2.ArrowDownToLine
import app.icons2.ArrowLeft
import app.icons2.ArrowRight
import app.icons2.arrowRightFromBracketIcon
import app.icons2.getArrowRightToBracket
import app.icons2.arrowToRight
import app.icons2.ArrowUp
import app.icons2.ArrowUpArrowDown
import app.icons2.BadgeCheck
import app.icons2.BadgePercentIcon
import app.icons2.Balloons
import app.icons2.Bars
import app.icons2.Bell
import app.icons2.BellSlash
import app.icons2.getBluetoothB
import app.icons2.Bold
import app.icons2.BookBlank
import app.icons2.BookOpen
import app.icons2.BookSparkles
import app.icons2.Bookmark
import app.icons2.Books
import app.icons2.Backward
import app.icons2.BullseyeArrow
import app.icons2.CalendarCheck
import app.icons2.CalendarDay
import app.icons2.Camera
import app.icons2.ChartColumn
import app.icons2.Check
import app.icons2.ChevronDown
import app.icons2.chevronLeftIcon
import app.icons2.ChevronRight
import app.icons2.getChevronUp
import app.icons2.ChildReaching
import app.icons2.Chromecast
import app.icons2.CircleArrowDown
import app.icons2.CircleCheck
import app.icons2.CircleExclamation
import app.icons2.CircleInfoIcon
import app.icons2.CirclePlay
import app.icons2.CirclePlus
import app.icons2.CircleUser
import app.icons2.Clock
import app.icons2.getClockRotateLeft
import app.icons2.CloudArrowDown
import app.icons2.CloudArrowUp
import app.icons2.Collection
import app.icons2.CommentAltEdit
import app.icons2.CommentDollar
import app.icons2.CommentDots
import app.icons2.CommentExclamation
import app.icons2.commentIcon
import app.icons2.Comments
import app.icons2.CreditCard
import app.icons2.DollarSign
import app.icons2.EarthAmericas
import app.icons2.ellipsisHorizontalIcon
import app.icons2.EllipsisVertical
import app.icons2.getEnvelope
import app.icons2.EnvelopeOpenText
import app.icons2.Eye
import app.icons2.EyeSlash
import app.icons2.FaceSmileWink
import app.icons2.Feather
import app.icons2.Ffw15Icon
import app.icons2.FileLines
import app.icons2.Film
import app.icons2.Flag
import app.icons2.FloppyDisk
import app.icons2.getFont
import app.icons2.Forward
import app.icons2.Gear
import app.icons2.GiftCard
import app.icons2.Gift
import app.icons2.Gifts
import app.icons2.Glasses
import app.icons2.GraduationCap
import app.icons2.gripVerticalIcon
import app.icons2.Hashtag
import app.icons2.Heading
import app.icons2.HeadphonesSimple
import app.icons2.Heart
import app.icons2.imageIcon
import app.icons2.LeftToLine
import app.icons2.lightbulb
import app.icons2.Link
import app.icons2.ListUl
import app.icons2.LocationPin
import app.icons2.LocationPinSlash
import app.icons2.LockKeyhole
import app.icons2.MagnifyingGlassIcon
import app.icons2.Microphone
import app.icons2.Minus
import app.icons2.Moon
import app.icons2.Offline
import app.icons2.getPaperPlane
import app.icons2.Pause
import app.icons2.Pen
import app.icons2.PenClip
import app.icons2.PenToSquare
import app.icons2.Placeholder
import app.icons2.Play
import app.icons2.Plus
import app.icons2.podcastIcon
import app.icons2.Question
import app.icons2.Rew15
import app.icons2.RightFromBracket
import app.icons2.RightToBracket
import app.icons2.Rocket
import app.icons2.getScroll
import app.icons2.shareFromSquare
import app.icons2.ShieldHalved
import app.icons2.Sliders
import app.icons2.Spinner
import app.icons2.Star
import app.icons2.Stop
import app.icons2.StopCircle
import app.icons2.Sun
import app.icons2.TabletScreenButton
import app.icons2.TachometerAlt
import app.icons2.getThumbsDown
import app.icons2.ThumbsUp
import app.icons2.Trash
import app.icons2.TriangleExclamation
import app.icons2.UpRightFromSquare
import app.icons2.User
import app.icons2.UserCheck
import app.icons2.UserCustom
import app.icons2.userMinusIcon
import app.icons2.UserPlus
import app.icons2.UserShield
import app.icons2.UsersSlash
import app.icons2.volumeIcon
import app.icons2.VolumeXmark
import app.icons2.getWandMagicSparkles
import app.icons2.wifi
import app.icons2.WifiSlash
import app.icons2.Xmark
import app.icons2.UnlockKeyhole
import icons.AllIcons

/**
 * Declaring the cache private at file level limits it in Kotlin to this file; the emoji, external
 * and flag files each declare their own field of the same name, and each getter sees only its own.
 * It starts as null, meaning not yet built, and the getter assigns it only while it is null, so
 * once set the list lasts for the life of the process.
 */
private var cachedIcons: List<ImageVector>? = null

/**
 * The IconSet receiver is not used inside the getter, so any IconSet value yields the same shared
 * list. Callers receive the very instance held in the cache rather than a fresh list, so two reads
 * give one object, equal by identity as well as by content.
 */
val IconSet.AllIcons: List<ImageVector>
    get() {

        // When the list is already built, it is returned at once. The !! cannot throw here because
        // the check has just proved the field non-null and nothing resets it, but Kotlin still
        // requires it because a mutable top-level var is not smart-cast.
        if (cachedIcons != null) return cachedIcons!!

        // The entries mix property reads such as PenToSquare with function calls such as getFont()
        // and getChevronUp(); both kinds are evaluated here, while the cache is filled, and their
        // results are fixed in the list. The order is the literal order below and is not sorted,
        // so adding an icon in the middle shifts the index of every icon after it, which matters
        // to any caller that picks icons by position.
        cachedIcons = listOf(
            PenToSquare,
            GraduationCap,
            CloudArrowDown,
            gripVerticalIcon,
            CircleInfoIcon,
            getFont(),
            Bookmark,
            WifiSlash,
            Clock,
            EyeSlash,
            BadgeCheck,
            CirclePlus,
            ChildReaching,
            ArrowRight,
            User,
            UpRightFromSquare,
            ArrowUpArrowDown,
            CircleCheck,
            TabletScreenButton,
            imageIcon,
            GiftCard,
            wifi,
            Play,
            VolumeXmark,
            ArrowUp,
            volumeIcon,
            CommentAltEdit,
            ListUl,
            TachometerAlt,
            Microphone,
            Spinner,
            ChartColumn,
            Chromecast,
            Minus,
            getChevronUp(),
            AlarmSnooze,
            UnlockKeyhole,
            CommentExclamation,
            LeftToLine,
            RightToBracket,
            CreditCard,
            Rew15,
            getThumbsDown(),
            ChevronDown,
            UserShield,
            LocationPinSlash,
            BookOpen,
            Check,
            BookBlank,
            Forward,
            Gift,
            UsersSlash,
            UserCustom,
            arrowToRight,
            Books,
            CommentDots,
            EarthAmericas,
            getArrowRightToBracket(),
            Star,
            Backward,
            Comments,
            getEnvelope(),
            ellipsisHorizontalIcon,
            StopCircle,
            Eye,
            CircleUser,
            Balloons,
            Bold,
            podcastIcon,
            RightFromBracket,
            getClockRotateLeft(),
            Plus,
            Hashtag,
            Ffw15Icon,
            Feather,
            TriangleExclamation,
            Sliders,
            getBluetoothB(),
            Film,
            ArrowDownToLine,
            ChevronRight,
            AddressCard,
            UserCheck,
            ShieldHalved,
            Heading,
            ThumbsUp,
            FaceSmileWink,
            LockKeyhole,
            CommentDollar,
            chevronLeftIcon,
            LocationPin,
            EllipsisVertical,
            ArrowLeft,
            UserPlus,
            Bell,
            FileLines,
            Question,
            Pen,
            AlignRight,
            Gear,
            Xmark,
            shareFromSquare,
            Link,
            getScroll(),
            Camera,
            Glasses,
            MagnifyingGlassIcon,
            Placeholder,
            Pause,
            Gifts,
            ArrowDown,
            PenClip,
            AlignJustify,
            DollarSign,
            BellSlash,
            CalendarCheck,
            Trash,
            Stop,
            Moon,
            commentIcon,
            getPaperPlane(),
            HeadphonesSimple,
            AlignLeft,
            lightbulb,
            Rocket,
            EnvelopeOpenText,
            CloudArrowUp,
            Flag,
            Bars,
            userMinusIcon,
            BullseyeArrow,
            Collection,
            CircleArrowDown,
            BookSparkles,
            Heart,
            CalendarDay,
            CircleExclamation,
            FloppyDisk,
            Sun,
            CirclePlay,
            BadgePercentIcon,
            getWandMagicSparkles(),
            Offline,
            arrowRightFromBracketIcon,
        )

        // Example: the first read finds null, builds the list, stores it and returns it here; a
        // second read returns at the early check above with the identical instance, and getFont()
        // is not called again.
        return cachedIcons!!
    }

/**
 * Provides access to the regular icon collection via the AllIcons entry point.
 */
val AllIcons.Regular: IconSet
    get() = IconSet
