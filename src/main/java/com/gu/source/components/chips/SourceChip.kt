/*
 * Holds the chip's checkmark height and three day-and-night previews that compose chip pieces
 * defined elsewhere. Each piece is called directly with the current composer and 0 as its changed
 * flags. Icon pieces also take the Row's scope and a modifier. ChipTest runs these previews by
 * name.
 */
package com.gu.source.components.chips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gu.source.Source
import com.gu.source.foundation.palette.brand400
import com.gu.source.foundation.palette.sport400
import com.gu.source.utils.GuardianDayNightDevices

object SourceChip {
    /** The height of a chip's checkmark icon. */
    val checkIconHeight = 16.dp
}

@GuardianDayNightDevices
@Composable
private fun sourceChipPreview() = Source.Preview {
    Row {
        // Each badge takes the colour it fills with, and ChipTest expects every badge to be 6dp
        // square.
        ComposableSingletonsSourceChipKt.colourBadge(Source.Palette.sport400, currentComposer, 0)
        ComposableSingletonsSourceChipKt.checkIcon(this, Modifier, currentComposer, 0)
        ComposableSingletonsSourceChipKt.otherColourBadge(Source.Palette.brand400, currentComposer, 0)
        // The plus icon takes its size from the modifier it is given, here 18dp.
        ComposableSingletonsSourceChipKt.plusIcon(this, Modifier.size(18.dp), currentComposer, 0)
    }
}

@GuardianDayNightDevices
@Composable
private fun sourceBaseChipPreview() = Source.Preview {
    ComposableSingletonsSourceBaseChipKt.sportBadge(currentComposer, 0)
}

@GuardianDayNightDevices
@Composable
private fun chipDecorationPreview() = Source.Preview {
    Row {
        // ChipTest expects the empty decoration to measure 0dp by 0dp.
        ComposableSingletonsChipDecorationKt.emptyDecoration(this, Modifier, currentComposer, 0)
        ComposableSingletonsChipDecorationKt.checkIcon(this, Modifier, currentComposer, 0)
        ComposableSingletonsChipDecorationKt.avatarImage(this, Modifier, currentComposer, 0)
    }
}
