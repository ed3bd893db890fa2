/*
 * Collects the icon vectors imported from app.icons3 into one list, exposed as the AllIcons
 * extension property on IconSet2, and memoizes that list in a file-private variable. The first
 * read builds the list and stores it, and every later read returns that same list instance without
 * rebuilding it. A second extension, Solid on AllIcons, returns the IconSet2 object, so
 * AllIcons.Solid.AllIcons leads from the icons package to this list.
 */
package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons3.AddressCard
import app.icons3.AlarmSnooze
import app.icons3.AlignJustify
import app.icons3.AlignLeft
import app.icons3.AlignRight
import app.icons3.ArrowDown
import app.icons3.ArrowDownToLine
import app.icons3.ArrowLeft
import app.icons3.ArrowRight
import app.icons3.ArrowRightFromBracket
import app.icons3.ArrowRightToBracket
import app.icons3.ArrowToRight
import app.icons3.ArrowUp
import app.icons3.ArrowUpArrowDown
import app.icons3.Backward
import app.icons3.BadgeCheck
import app.icons3.BadgePercent
import app.icons3.Bars
import app.icons3.BellSlash
import app.icons3.Bell
import app.icons3.myBold
import app.icons3.bluetoothB
import app.icons3.bookBlank
import app.icons3.BookOpen
import app.icons3.BookSparkles
import app.icons3.Bookmark
import app.icons3.books
import app.icons3.BullseyeArrow
import app.icons3.CalendarCheck
import app.icons3.CalendarDay
import app.icons3.Camera
import app.icons3.ChartColumn
import app.icons3.Check
import app.icons3.CheckCircle
import app.icons3.ChevronDown
import app.icons3.ChevronLeft
import app.icons3.ChevronRight
import app.icons3.ChevronUp
import app.icons3.ChildReaching
import app.icons3.Chromecast
import app.icons3.CircleArrowDown
import app.icons3.CircleExclamation
import app.icons3.CircleInfo
import app.icons3.CirclePlay
import app.icons3.CirclePlus
import app.icons3.CircleUser
import app.icons3.Clock
import app.icons3.clockRotateLeft
import app.icons3.myCloudArrowDown
import app.icons3.cloudArrowUp
import app.icons3.Collection
import app.icons3.Comment
import app.icons3.CommentAltEdit
import app.icons3.commentDollar
import app.icons3.CommentDots
import app.icons3.CommentExclamation
import app.icons3.Comments
import app.icons3.CreditCard
import app.icons3.DollarSign
import app.icons3.EarthAmericas
import app.icons3.EllipsisHorizontal
import app.icons3.EllipsisVertical
import app.icons3.Envelope
import app.icons3.EnvelopeOpenText
import app.icons3.Eye
import app.icons3.EyeSlash
import app.icons3.FaceSmileWink
import app.icons3.Feather
import app.icons3.FileLines
import app.icons3.Film
import app.icons3.Flag
import app.icons3.FloppyDisk
import app.icons3.Font
import app.icons3.forward
import app.icons3.myGear
import app.icons3.Gift
import app.icons3.giftCard
import app.icons3.Gifts
import app.icons3.glasses
import app.icons3.GraduationCap
import app.icons3.GripVertical
import app.icons3.Hashtag
import app.icons3.HeadphonesSimple
import app.icons3.Heading
import app.icons3.Heart
import app.icons3.Image
import app.icons3.LeftToLine
import app.icons3.Lightbulb
import app.icons3.Link
import app.icons3.ListUl
import app.icons3.LocationPin
import app.icons3.LocationPinSlash
import app.icons3.LockKeyhole
import app.icons3.MagnifyingGlass
import app.icons3.Microphone
import app.icons3.Minus
import app.icons3.Moon
import app.icons3.PaperPlane
import app.icons3.pause
import app.icons3.myPen
import app.icons3.penClip
import app.icons3.penToSquare
import app.icons3.Placeholder
import app.icons3.Play
import app.icons3.plus
import app.icons3.Podcast
import app.icons3.Question
import app.icons3.RightFromBracket
import app.icons3.RightToBracket
import app.icons3.Rocket
import app.icons3.Scroll
import app.icons3.ShareFromSquare
import app.icons3.ShieldHalved
import app.icons3.Sliders
import app.icons3.Spinner
import app.icons3.Star
import app.icons3.Stop
import app.icons3.StopCircle
import app.icons3.Sun
import app.icons3.TabletScreenButton
import app.icons3.TachometerAlt
import app.icons3.ThumbsDown
import app.icons3.ThumbsUp
import app.icons3.Trash
import app.icons3.triangleExclamation
import app.icons3.myUnlockKeyhole
import app.icons3.upRightFromSquare
import app.icons3.User
import app.icons3.UserCheck
import app.icons3.UserMinus
import app.icons3.UserPlus
import app.icons3.UserShield
import app.icons3.UsersSlash
import app.icons3.Volume
import app.icons3.VolumeXmark
import app.icons3.WandMagicSparkles
import app.icons3.Wifi
import app.icons3.WifiSlash
import app.icons3.Xmark
import icons.AllIcons

/**
 * The result is a read-only List whose element order is the order written below, not alphabetical
 * or import order, so any caller that picks icons by index depends on that order.
 */
val IconSet2.AllIcons: List<ImageVector>
    get() {
        // A non-null cache returns here at once; null means no read has built the list yet.
        cachedIcons2?.let { return it }
        // listOf keeps entries exactly as given, so only icons named in this call are in the
        // result, and importing an icon above does not add it by itself.
        val allIcons = listOf(
            penToSquare,GraduationCap,myCloudArrowDown,GripVertical,CircleInfo,Font,Bookmark,
        WifiSlash,Clock,EyeSlash,BadgeCheck,CirclePlus,ChildReaching,ArrowRight,User,upRightFromSquare,
        ArrowUpArrowDown,TabletScreenButton,Image,giftCard,Wifi,Play,VolumeXmark,ArrowUp,Volume,CommentAltEdit,
        ListUl,TachometerAlt,Microphone,Spinner,ChartColumn,Chromecast,Minus,ChevronUp,AlarmSnooze,
        myUnlockKeyhole,CommentExclamation,LeftToLine,RightToBracket,CreditCard,ThumbsDown,ChevronDown,UserShield,LocationPinSlash,BookOpen,
        Check,bookBlank,forward,Gift,UsersSlash,ArrowToRight,books,CommentDots,
        EarthAmericas,ArrowRightToBracket,Star,Backward,Comments,Envelope,EllipsisHorizontal,StopCircle,
        Eye,CircleUser,myBold,Podcast,RightFromBracket,clockRotateLeft,plus,Hashtag,
        Feather,triangleExclamation,Sliders,bluetoothB,Film,ArrowDownToLine,ChevronRight,AddressCard,
        UserCheck,CheckCircle,ShieldHalved,Heading,ThumbsUp,FaceSmileWink,LockKeyhole,commentDollar,
        ChevronLeft,LocationPin,EllipsisVertical,ArrowLeft,UserPlus,Bell,FileLines, Question, myPen,AlignRight,
        myGear,Xmark,ShareFromSquare,Link,Scroll,Camera,glasses,MagnifyingGlass,
        Placeholder,pause,Gifts,ArrowDown, penClip,AlignJustify,DollarSign,BellSlash,
        CalendarCheck,Trash,Stop,Moon, Comment,PaperPlane,HeadphonesSimple,AlignLeft,
        Lightbulb,Rocket,EnvelopeOpenText,cloudArrowUp,Flag,Bars,UserMinus,BullseyeArrow,
        Collection,CircleArrowDown,BookSparkles,Heart,CalendarDay,CircleExclamation,FloppyDisk,
            Sun,CirclePlay,BadgePercent,WandMagicSparkles,ArrowRightFromBracket
        )

        // Storing before returning is what lets later reads hit the cache. This is the only
        // assignment to cachedIcons2 in the file, so once set it is never reset or rebuilt.
        cachedIcons2 = allIcons
        // Returns the instance just stored, so the first caller and all later callers share one
        // list.
        return allIcons
    }

/**
 * Private to this file, so only the getter above reads or writes it. It starts null and holds the
 * built list after the first read.
 */
private var cachedIcons2: List<ImageVector>? = null

/**
 * Returns the IconSet2 object whatever the AllIcons receiver is, so callers can reach the icon
 * list as AllIcons.Solid.AllIcons.
 */
val AllIcons.Solid: IconSet2
    get() = IconSet2
