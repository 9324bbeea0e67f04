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
        ComposableSingletonsSourceChipKt.lambda191298252(Source.Palette.sport400, currentComposer, 0)
        ComposableSingletonsSourceChipKt.lambda1057681976(this, Modifier, currentComposer, 0)
        ComposableSingletonsSourceChipKt.lambda353821963(Source.Palette.brand400, currentComposer, 0)
        ComposableSingletonsSourceChipKt.lambda546296691(this, Modifier.size(18.dp), currentComposer, 0)
    }
}

@GuardianDayNightDevices
@Composable
private fun sourceBaseChipPreview() = Source.Preview {
    ComposableSingletonsSourceBaseChipKt.lambda1653851313(currentComposer, 0)
}

@GuardianDayNightDevices
@Composable
private fun chipDecorationPreview() = Source.Preview {
    Row {
        ComposableSingletonsChipDecorationKt.lambda1309528191(this, Modifier, currentComposer, 0)
        ComposableSingletonsChipDecorationKt.lambda1596651160(this, Modifier, currentComposer, 0)
        ComposableSingletonsChipDecorationKt.lambda260039227(this, Modifier, currentComposer, 0)
    }
}
