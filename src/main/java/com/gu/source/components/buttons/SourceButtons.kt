/*
 * Defines the button options and a pill-shaped clickable button whose colours come from the
 * surrounding theme's LocalButtonColours map, keyed by priority. SourceButton looks up its
 * colours, gives the content colour to its text and icon through LocalContentColor, and takes its
 * height, side padding, font size and icon size from its Size. The six private previews each wrap
 * a grid in Source.Preview. SourceButtonTest finds them by name through reflection, so renaming
 * one breaks that test.
 */
package com.gu.source.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gu.source.Source
import com.gu.source.daynight.AppColour
import com.gu.source.components.theme.LocalButtonColours
import com.gu.source.foundation.palette.brand400
import com.gu.source.foundation.palette.neutral100
import com.gu.source.utils.GuardianDayNightDevices

/**
 * Holds the button's options. A Kotlin object and the SourceButton function may share a name, so
 * callers write SourceButton.Priority beside a SourceButton(...) call.
 */
object SourceButton {
    /** How prominent a button is, and the surface it sits on: its [backdropColour]. */
    enum class Priority(val backdropColour: AppColour) {
        PrimaryOnWhite(onWhite),
        SecondaryOnWhite(onWhite),
        TertiaryOnWhite(onWhite),
        PrimaryOnBlue(onBlue),
        SecondaryOnBlue(onBlue),
        TertiaryOnBlue(onBlue),
    }

    /**
     * shortName only labels previews, as in PrimaryOnWhite.sm. The other values are internal, so
     * only this module and its tests read them.
     */
    enum class Size(
        val shortName: String,
        internal val height: Dp,
        internal val horizontalPadding: Dp,
        internal val fontSize: TextUnit,
        internal val iconSize: Dp,
    ) {
        /**
         * Small is 36dp high, with 16dp side padding, 15sp text and a 20dp icon. The 50 percent
         * corners round it to an 18dp radius.
         */
        Small("sm", 36.dp, 16.dp, 15.sp, 20.dp),
        Medium("md", 44.dp, 20.dp, 17.sp, 24.dp),
    }

    enum class IconSide { Left, Right }
}

/**
 * The day and night values are equal, so current returns the same backdrop colour in either mode.
 */
private val onWhite = AppColour(Source.Palette.neutral100, Source.Palette.neutral100)
private val onBlue = AppColour(Source.Palette.brand400, Source.Palette.brand400)

/**
 * A clickable button showing [text], coloured by [priority] in the theme around it and sized by
 * [size]. [icon] is handed the modifier that sizes it, and stands on [iconSide] of the text.
 */
@Composable
fun SourceButton(
    text: String,
    priority: SourceButton.Priority,
    onClick: () -> Unit,
    size: SourceButton.Size = SourceButton.Size.Medium,
    iconSide: SourceButton.IconSide = SourceButton.IconSide.Left,
    icon: @Composable (Modifier) -> Unit = ComposableSingletons.SourceButtonKt.emptyPreview,
) {
    // getValue throws if the theme's map lacks this priority, so every map given to
    // LocalButtonColours must hold all six priorities.
    val colours = LocalButtonColours.current.getValue(priority)
    // Fifty percent corners make the ends fully round: a Medium button, 44dp high, gets 22dp
    // radii.
    val shape = RoundedCornerShape(50)
    // Text and icons that are given no explicit colour read LocalContentColor, so both follow
    // colours.content.
    CompositionLocalProvider(LocalContentColor provides colours.content) {
        // The clip comes before background and clickable, which keeps the fill and the press
        // ripple inside the pill. Padding comes after clickable, so the side padding is clickable
        // too.
        Row(
            modifier = Modifier
                .height(size.height)
                .clip(shape)
                .background(colours.container)
                .border(1.dp, colours.border, shape)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = size.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only one of these two checks can hold, so the icon is composed once, before or after
            // the text. It gets a square modifier of the size's icon size.
            if (iconSide == SourceButton.IconSide.Left) icon(Modifier.size(size.iconSize))
            Text(text, fontSize = size.fontSize)
            if (iconSide == SourceButton.IconSide.Right) icon(Modifier.size(size.iconSize))
        }
    }
}

/** The label of a preview button: its priority and its size's short name. */
internal fun getPreviewName(priority: SourceButton.Priority, size: SourceButton.Size) = "${priority.name}.${size.shortName}"

@GuardianDayNightDevices
@Composable
private fun sourceCoreThemePreview() = Source.Preview { ComposableSingletons.SourceButtonKt.sourceCoreThemePreview(Modifier) }

/**
 * According to SourceButtonTest, this grid leaves out both Secondary priorities, so it shows four
 * priorities at each size.
 */
@GuardianDayNightDevices
@Composable
private fun readerRevenueThemePreview() = Source.Preview { ComposableSingletons.SourceButtonKt.readerRevenueThemePreview(Modifier) }

@GuardianDayNightDevices
@Composable
private fun sourceCoreNoIconPreview() = Source.Preview { ComposableSingletons.SourceButtonKt.sourceCoreNoIconPreview(Modifier) }

@GuardianDayNightDevices
@Composable
private fun readerRevenueNoIconPreview() = Source.Preview { ComposableSingletons.SourceButtonKt.readerRevenueNoIconPreview(Modifier) }

@GuardianDayNightDevices
@Composable
private fun sourceCoreRightIconPreview() = Source.Preview { ComposableSingletons.SourceButtonKt.sourceCoreRightIconPreview(Modifier) }

@GuardianDayNightDevices
@Composable
private fun readerRevenueRightIconPreview() = Source.Preview { ComposableSingletons.SourceButtonKt.readerRevenueRightIconPreview(Modifier) }
