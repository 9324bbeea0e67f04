/*
 * Holds reusable composable lambdas that lay out grids of SourceButton variants under the
 * SourceCoreTheme and ReaderRevenueTheme wrappers. Each column lambda walks every
 * SourceButton.Priority in declaration order, making one full-width row per priority, and places
 * one button per SourceButton.Size in that row. The theme lambdas pass a column lambda as theme
 * content, so the data flows from theme lambda to column lambda to checkmark icon lambda. The
 * ReaderRevenue variants drop priorities whose names contain "Secondary". Icons sit on the left,
 * on the right, or are omitted.
 */
package com.gu.source.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.gu.source.Source
import com.gu.source.components.theme.ReaderRevenueTheme
import com.gu.source.components.theme.SourceCoreTheme
import com.gu.source.foundation.icons.base.checkmark
import com.gu.source.foundation.palette.neutral38

/**
 * Shared composable lambda instances.
 */
public object ComposableSingletons {
    /**
     * Composable lambda instances for SourceButton.
     */
    public object SourceButtonKt {
        /**
         * Draws nothing and ignores its Modifier, so it can fill a composable slot without adding
         * any UI.
         */
        internal val emptyPreview: @Composable (Modifier) -> Unit = { }

        /**
         * Forwards the received modifier to Icon, so whatever modifier the caller passes applies
         * to the checkmark; a null contentDescription leaves the icon without an accessibility
         * label.
         */
        internal val checkmarkIcon: @Composable (Modifier) -> Unit = { modifier: Modifier ->
            Icon(
                Source.Icons.Base.checkmark,
                contentDescription = null,
                modifier = modifier,
            )
        }

        /**
         * Ignores its own Modifier argument and always uses a fixed neutral38 background, so a
         * caller cannot restyle the outer column through the parameter.
         */
        internal val sourceButtonsColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows follow enum declaration order; with, say, 8 priorities and 3 sizes this
                // draws 8 rows of 3 buttons, 24 in all.
                for (priority in SourceButton.Priority.entries) {
                    // Each row reads the priority's backdropColour at composition time, so the
                    // colour comes from the surrounding theme rather than being fixed here;
                    // fillMaxWidth lets SpaceAround spread the buttons across the whole width.
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // One button per size entry, in declaration order, so adding a Size value
                        // widens every row.
                        for (size in SourceButton.Size.entries) {
                            // The label comes from getPreviewName for this priority and size pair;
                            // remember keeps one empty click lambda per call position across
                            // recompositions, so the button receives the same onClick instance
                            // each time.
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                                iconSide = SourceButton.IconSide.Left,
                                icon = checkmarkIcon,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Wraps the unfiltered left-icon grid in SourceCoreTheme, so backdrop and button colours
         * resolve against that theme.
         */
        internal val sourceCoreThemePreview: @Composable (Modifier) -> Unit = { _ ->
            SourceCoreTheme(content = sourceButtonsColumn)
        }

        /**
         * Matches checkmarkIcon in behaviour but is a separate instance, used only by the filtered
         * left-icon grid.
         */
        internal val checkmarkIconFiltered: @Composable (Modifier) -> Unit = { modifier: Modifier ->
            Icon(
                Source.Icons.Base.checkmark,
                contentDescription = null,
                modifier = modifier,
            )
        }

        /**
         * Same layout as sourceButtonsColumn except for the filter; the name check is
         * case-sensitive and matches anywhere in the name, so an entry named with "Secondary" in
         * the middle is dropped, while one spelt "secondary" would stay.
         */
        internal val filteredLeftIconColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Secondary priorities are left out

                for (priority in SourceButton.Priority.entries.filterNot { it.name.contains("Secondary") }) {
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (size in SourceButton.Size.entries) {
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                                iconSide = SourceButton.IconSide.Left,
                                icon = checkmarkIconFiltered,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Pairs ReaderRevenueTheme with the filtered grid, so no priority whose name contains
         * "Secondary" is drawn under this theme.
         */
        internal val readerRevenueThemePreview: @Composable (Modifier) -> Unit = { _ ->
            ReaderRevenueTheme(content = filteredLeftIconColumn)
        }

        /**
         * Omits iconSide and icon, so every button uses SourceButton's default for those
         * parameters; otherwise it lays out every priority and size like the left-icon grid.
         */
        internal val unfilteredNoIconColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                for (priority in SourceButton.Priority.entries) {
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (size in SourceButton.Size.entries) {
                            // Only the label, priority, click handler and size are given here; all
                            // other button parameters keep their defaults.
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the icon-free, unfiltered grid under SourceCoreTheme.
         */
        internal val sourceCoreNoIconPreview: @Composable (Modifier) -> Unit = { _ ->
            SourceCoreTheme(content = unfilteredNoIconColumn)
        }

        /**
         * Icon-free counterpart of filteredLeftIconColumn, using the same case-sensitive
         * "Secondary" name filter.
         */
        internal val filteredNoIconColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Secondary priorities are left out

                for (priority in SourceButton.Priority.entries.filterNot { it.name.contains("Secondary") }) {
                    // Filtered rows keep the same backdrop and spacing rules, so only the number
                    // of rows differs from the unfiltered grids.
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (size in SourceButton.Size.entries) {
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the icon-free, filtered grid under ReaderRevenueTheme.
         */
        internal val readerRevenueNoIconPreview: @Composable (Modifier) -> Unit = { _ ->
            ReaderRevenueTheme(content = filteredNoIconColumn)
        }

        /**
         * A third checkmark instance with identical content, given only to the right-icon grid.
         */
        internal val checkmarkIconRight: @Composable (Modifier) -> Unit = { modifier: Modifier ->
            Icon(
                Source.Icons.Base.checkmark,
                contentDescription = null,
                modifier = modifier,
            )
        }

        /**
         * Same grid as sourceButtonsColumn, but each button gets IconSide.Right, so only the icon
         * placement changes between the two previews.
         */
        internal val rightIconColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                for (priority in SourceButton.Priority.entries) {
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (size in SourceButton.Size.entries) {
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                                iconSide = SourceButton.IconSide.Right,
                                icon = checkmarkIconRight,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the unfiltered right-icon grid under SourceCoreTheme.
         */
        internal val sourceCoreRightIconPreview: @Composable (Modifier) -> Unit = { _ ->
            SourceCoreTheme(content = rightIconColumn)
        }

        /**
         * Checkmark instance used only by the filtered right-icon grid; it forwards the caller's
         * modifier like the other icon lambdas.
         */
        internal val checkmarkIconRightFiltered: @Composable (Modifier) -> Unit = { modifier: Modifier ->
            Icon(
                Source.Icons.Base.checkmark,
                contentDescription = null,
                modifier = modifier,
            )
        }

        /**
         * Combines the "Secondary" name filter with right-side icons; apart from iconSide it
         * matches filteredLeftIconColumn.
         */
        internal val filteredRightIconColumn: @Composable (Modifier) -> Unit = { _ ->
            Column(
                modifier = Modifier.background(Source.Palette.neutral38),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Secondary priorities are left out
                for (priority in SourceButton.Priority.entries.filterNot { it.name.contains("Secondary") }) {
                    Row(
                        modifier = Modifier.background(priority.backdropColour.current).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (size in SourceButton.Size.entries) {
                            SourceButton(
                                getPreviewName(priority, size),
                                priority,
                                remember { {} },
                                size = size,
                                iconSide = SourceButton.IconSide.Right,
                                icon = checkmarkIconRightFiltered,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the filtered right-icon grid under ReaderRevenueTheme.
         */
        internal val readerRevenueRightIconPreview: @Composable (Modifier) -> Unit = { _ ->
            ReaderRevenueTheme(content = filteredRightIconColumn)
        }
    }
}
