/*
 * Two themes of button colours, keyed by priority, handed to buttons through the static
 * composition local LocalButtonColours. Reads of a static local are not tracked one by one, so
 * providing a different map recomposes everything under the provider. Buttons outside both theme
 * functions get the core map. Each map must hold every Priority, because buttons read it with
 * getValue.
 */
package com.gu.source.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gu.source.Source
import com.gu.source.components.buttons.SourceButton.Priority
import com.gu.source.foundation.palette.brand300
import com.gu.source.foundation.palette.brand400
import com.gu.source.foundation.palette.brand800
import com.gu.source.foundation.palette.brandAlt400
import com.gu.source.foundation.palette.neutral0
import com.gu.source.foundation.palette.neutral100

/** A button's fill, the colour of its text and icon, and the colour of its border. */
@Immutable
data class ButtonColours(val container: Color, val content: Color, val border: Color = container)

/**
 * border defaults to the fill colour, so only the Tertiary entries show an outline: they have a
 * transparent fill and a border equal to their content colour. PrimaryOnBlue swaps
 * PrimaryOnWhite's fill and content colours.
 */
private val coreButtonColours = mapOf(
    Priority.PrimaryOnWhite to ButtonColours(Source.Palette.brand400, Source.Palette.neutral100),
    Priority.SecondaryOnWhite to ButtonColours(Source.Palette.brand800, Source.Palette.brand400),
    Priority.TertiaryOnWhite to ButtonColours(Color.Transparent, Source.Palette.brand400, Source.Palette.brand400),
    Priority.PrimaryOnBlue to ButtonColours(Source.Palette.neutral100, Source.Palette.brand400),
    Priority.SecondaryOnBlue to ButtonColours(Source.Palette.brand300, Source.Palette.neutral100),
    Priority.TertiaryOnBlue to ButtonColours(Color.Transparent, Source.Palette.neutral100, Source.Palette.neutral100),
)

/**
 * The two Primary entries share the same fill and content colours here, so a reader revenue
 * primary button is coloured the same on either backdrop. The Tertiary outlines again take their
 * content colour.
 */
private val readerRevenueButtonColours = mapOf(
    Priority.PrimaryOnWhite to ButtonColours(Source.Palette.brandAlt400, Source.Palette.neutral0),
    Priority.SecondaryOnWhite to ButtonColours(Source.Palette.neutral0, Source.Palette.neutral100),
    Priority.TertiaryOnWhite to ButtonColours(Color.Transparent, Source.Palette.neutral0, Source.Palette.neutral0),
    Priority.PrimaryOnBlue to ButtonColours(Source.Palette.brandAlt400, Source.Palette.neutral0),
    Priority.SecondaryOnBlue to ButtonColours(Source.Palette.neutral100, Source.Palette.brand400),
    Priority.TertiaryOnBlue to ButtonColours(Color.Transparent, Source.Palette.brandAlt400, Source.Palette.brandAlt400),
)

/** The button colours of the theme around a button, by priority: the core theme's outside any theme. */
val LocalButtonColours = staticCompositionLocalOf { coreButtonColours }

/** Gives the buttons in [content] the core theme's colours. */
@Composable
fun SourceCoreTheme(content: @Composable (Modifier) -> Unit) =
    CompositionLocalProvider(LocalButtonColours provides coreButtonColours) { content(Modifier) }

/** Gives the buttons in [content] the reader revenue theme's colours. */
@Composable
fun ReaderRevenueTheme(content: @Composable (Modifier) -> Unit) =
    CompositionLocalProvider(LocalButtonColours provides readerRevenueButtonColours) { content(Modifier) }
