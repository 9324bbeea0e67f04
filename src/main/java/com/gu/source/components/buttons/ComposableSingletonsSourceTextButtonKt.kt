/*
 * Holds one shared composable that lays out a grid of SourceTextButton instances. The lambda is
 * built once with the Compose runtime's composableLambdaInstance and is exposed as a composable
 * function taking a Modifier. Lists of priorities and sizes drive nested loops: each theme section
 * gets a column, with one row per priority and one button per size. The core and reader revenue
 * sections match except for the theme around them.
 */
package com.gu.source.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.gu.source.Source
import com.gu.source.components.theme.ReaderRevenueTheme
import com.gu.source.components.theme.SourceCoreTheme
import com.gu.source.foundation.palette.neutral38
import com.gu.source.utils.asFunction
import com.gu.source.utils.composableBlock

/**
 * Kept as an object so the lambda field is created once and every caller reuses that instance.
 */
object `ComposableSingletons$SourceTextButtonKt` {

    /**
     * Grid of text buttons for every tertiary priority and size, shown under both the core
     * and the reader revenue themes.
     */
    internal val textButtonsColumn: @Composable (Modifier) -> Unit = composableLambdaInstance(
        793931362,
        false,
        composableBlock @Composable { _: Modifier ->
            val priorities = listOf(
                SourceButton.Priority.TertiaryOnWhite,
                SourceButton.Priority.TertiaryOnBlue,
            )
            // Two priorities and two sizes give 2 × 2 = 4 buttons per theme section, 8 in total.
            val sizes = listOf(SourceButton.Size.Small, SourceButton.Size.Medium)

            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Everything composed inside this block takes the core theme.
                SourceCoreTheme {
                    Column(
                        Modifier.background(Source.Palette.neutral38),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        for (priority in priorities) {
                            // Each row is painted across its full width in its priority's backdrop
                            // colour, so the buttons sit on the surface that priority names.
                            Row(
                                Modifier
                                    .background(priority.backdropColour.current)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top
                            ) {
                                for (size in sizes) {
                                    // Labels join a fixed prefix to the size's short name, so the
                                    // buttons in one row differ only by size. The empty onClick
                                    // makes them do nothing.
                                    SourceTextButton("txtbtn.${size.shortName}",
                                        priority,
                                        size,
                                        onClick = { })
                                }
                            }
                        }
                    }
                }
                // Runs the same loops as the core section. Only the enclosing theme differs.
                ReaderRevenueTheme {
                    Column(
                        Modifier.background(Source.Palette.neutral38),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        for (priority in priorities) {
                            Row(
                                Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top
                            ) {
                                for (size in sizes) {
                                    SourceTextButton("txtbtn.${size.shortName}",
                                        priority,
                                        size,
                                        onClick = { })
                                }
                            }
                        }
                    }
                }
            }
        },
    ).asFunction<@Composable (Modifier) -> Unit>()
}
