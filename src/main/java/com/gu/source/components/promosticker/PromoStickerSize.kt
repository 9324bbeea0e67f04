package com.gu.source.components.promosticker

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The sizes of a [PromoSticker]. */
enum class PromoStickerSize {
    Standard,
    Small,
    ;

    /** The paddings, corner radius, minimum size and text style of a sticker of this size. */
    fun properties(): Properties = when (this) {
        Standard -> Properties(8.dp, 4.dp, 8.dp, 48.dp, 24.dp, TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
        Small -> Properties(4.dp, 2.dp, 8.dp, 32.dp, 18.dp, TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
    }

    data class Properties(
        val horizontalPadding: Dp,
        val verticalPadding: Dp,
        val cornerRadius: Dp,
        val minWidth: Dp,
        val minHeight: Dp,
        val textStyle: TextStyle,
    )
}
