package app.icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons3.ThumbsUp
import app.icons3.myBold
import app.icons3.myCloudArrowDown
import app.icons3.forward
import app.icons3.pause
import icons2.IconSet
import icons2.IconSet2

// The regular set lists these icons but the first commit draws them only in the solid set
// (app.icons3), so the regular set shows the solid glyph.

val IconSet.ThumbsUp: ImageVector get() = IconSet2.ThumbsUp
val IconSet.Bold: ImageVector get() = IconSet2.myBold
val IconSet.CloudArrowDown: ImageVector get() = IconSet2.myCloudArrowDown
val IconSet.Forward: ImageVector get() = IconSet2.forward
val IconSet.Pause: ImageVector get() = IconSet2.pause
