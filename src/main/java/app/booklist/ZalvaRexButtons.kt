/*
 * Composable helpers that build the vertical-ellipsis options button for list rows. One returns a
 * ButtonHolder and the other a smaller IconButtonHolder. Both take their accessibility text from
 * getZalvaRexIconHolder, which picks the book or episode string by context. Each must be called
 * during composition because stringResource reads resources there.
 */
package app.booklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.IconButtonHolder
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.ui.R
import app.icons2.EllipsisVertical
import icons.AllIcons
import icons2.Regular

@Composable
fun getZalvaRexButtonForLists(
    context: ZalvaRexContext,
    onClick: () -> Unit
): ButtonHolder {
    return ButtonHolder(
        null,
        onClick = onClick,
        iconHolder = getZalvaRexIconHolder(context),
    )
}

@Composable
fun getZalvaRexButtonForListsSimple(
    context: ZalvaRexContext,
    onClick: () -> Unit
): IconButtonHolder {
    return IconButtonHolder(
        description = getZalvaRexIconHolder(context).contentDescription ?: "",
        imageVector = AllIcons.Regular.EllipsisVertical,
        size = AppTheme.spaces.icon.size,
        onClick = onClick
    )
}

@Composable
fun getZalvaRexIconHolder(context: ZalvaRexContext): StaticIconHolder {
    return StaticIconHolder(
        contentDescription =
            if (context == ZalvaRexContext.Book)
                stringResource(R.string.options_for_the_book)
            else stringResource(R.string.options_for_the_episode),
        imageVector = AllIcons.Regular.EllipsisVertical,
    )
}
