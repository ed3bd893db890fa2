/*
 * Renders a demo screen whose list rows pick a banner type, button setup, icon shape and text
 * length, with a live Banner below them that reflects those choices. Five remembered state values
 * drive it. Tapping a meta-text row sets showDialog, and the when block after the list then
 * composes the matching selection dialog. That dialog's callback writes the chosen value and
 * clears showDialog, and the change recomposes the preview banner. The three private dialog
 * composables turn enum values into list items and report the picked value back.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.IconImageModel
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.modals.dialogs.SimpleDialog
import app.ui.toggle.MetaTextListItem
import app.ui.toggle.ToggleListItem
import ui.banner.Banner
import ui.banner.BannerType
import icons.AllIcons
import icons2.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BannerDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Null means no dialog is open. Any other value picks which dialog the when block below
    // composes.
    var showDialog: ComponentType? by remember { mutableStateOf(null) }
    var bannerType: BannerType by remember { mutableStateOf(BannerType.Unspecified) }
    var buttonSetting: MenuButtonOption by remember { mutableStateOf(MenuButtonOption.NoButton) }
    var longText: Boolean by remember { mutableStateOf(false) }
    var iconConfiguration: ImageShape by remember { mutableStateOf(ImageShape.None) }
    // Each row shows its current value through toString, so the meta text follows the last
    // selection.
    LazyColumn(modifier = modifier, state = state) {
        item {
            MetaTextListItem(
                title = "Type of banner",
                metaText = bannerType.toString(),
                onClick = { showDialog = ComponentType.BannerType }
            )
        }
        item {
            MetaTextListItem(
                title = "Button configuration",
                metaText = buttonSetting.toString(),
                onClick = { showDialog = ComponentType.ButtonSetting }
            )
        }
        item {
            MetaTextListItem(
                title = "Icon configuration",
                metaText = iconConfiguration.toString(),
                onClick = { showDialog = ComponentType.IconType }
            )
        }
        item {
            ToggleListItem(
                title = "Use a long text",
                checked = longText,
                onCheckedChange = { longText = it }
            )
        }
        item {
            // The long variant gives the preview a multi-sentence message for checking how text
            // wraps next to buttons and icons.
            val text =
                if (longText) "This is a banner with a longer text." +
                        " Longer texts should work well in conjunction with buttons and icons"
                else "This is a banner with a short text"
            Banner(
                text = text,
                image = when (iconConfiguration) {
                    ImageShape.None -> null
                    // A random icon is drawn each time this item composes, so the icon can change
                    // whenever the banner recomposes.
                    ImageShape.Regular -> StaticIconHolder(AllIcons.Regular.AllIcons.random())
                    // Circular wraps the same kind of icon holder in IconImageModel instead of
                    // passing it directly.
                    ImageShape.Circular -> IconImageModel(StaticIconHolder(AllIcons.Regular.AllIcons.random()))
                },
                type = bannerType,
                buttons = when (buttonSetting) {
                    MenuButtonOption.NoButton -> emptyList()
                    // TertiaryButton and TextButton1 both yield one button with an empty click
                    // action. They differ only in the variant chosen below.
                    MenuButtonOption.TertiaryButton,
                    MenuButtonOption.TextButton1 -> listOf("Button 1" to {})

                    MenuButtonOption.TextButton2 -> listOf("Button 1" to {}, "Button 2" to {})
                },
                buttonVariant = when (buttonSetting) {
                    // Every other option, including NoButton, falls back to TextSecondary.
                    MenuButtonOption.TertiaryButton -> ButtonVariant.Tertiary
                    else -> ButtonVariant.TextSecondary
                }
            )
        }
    }
    // showDialog holds a single value, so at most one dialog is composed at a time. Null falls
    // through to the else branch.
    when (showDialog) {
        ComponentType.IconType -> {
            IconConfigurationDialog {
                iconConfiguration = it
                // Clearing showDialog after storing the choice closes the dialog. Without it, the
                // when would keep composing the dialog.
                showDialog = null
            }
        }

        ComponentType.ButtonSetting -> {
            ButtonSettingDialog {
                buttonSetting = it
                showDialog = null
            }
        }

        ComponentType.BannerType -> {
            InformationTypeDialog {
                bannerType = it
                showDialog = null
            }
        }

        else -> Unit
    }
}

@Composable
private fun ButtonSettingDialog(onSelect: (MenuButtonOption) -> Unit) {
    // Builds one list item per enum value in declaration order, titled by toString. Clicking an
    // item passes its value to onSelect.
    val items = MenuButtonOption.values().map {
        ListItemHolder(
            title = it.toString(),
            onClick = { onSelect(it) }
        )
    }
    SimpleDialog(
        title = "Button configuration",
        content = items.toImmutableList()
    )
}

@Composable
private fun IconConfigurationDialog(onSelect: (ImageShape) -> Unit) {
    // Follows the button dialog's pattern but lists the ImageShape values.
    val items = ImageShape.values().map {
        ListItemHolder(
            title = it.toString(),
            onClick = { onSelect(it) }
        )
    }
    SimpleDialog(
        title = "Choose an icon configuration",
        content = items.toImmutableList()
    )
}

@Composable
private fun InformationTypeDialog(onSelect: (BannerType) -> Unit) {
    // Titles here use name rather than toString, so they show the constant name even if toString
    // is overridden.
    val items = BannerType.values().map {
        ListItemHolder(
            title = it.name,
            onClick = { onSelect(it) }
        )
    }
    SimpleDialog(
        title = "Information type",
        description = "Choose what type of information your banner is displaying.",
        content = items.toImmutableList()
    )
}
