/*
 * Draws a single-line text label inside a rounded, filled and bordered box, taking its dimensions
 * and text style from a size enum and its three colours from a style enum. `size.properties()`
 * becomes the receiver scope, so its padding, corner radius, minimum size and text style are read
 * unqualified. The two previews render every style and size pair, and show truncation under a
 * narrow width.
 */
package com.gu.source.components.promosticker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp

import com.gu.source.Source
import com.gu.source.daynight.AppColour
import com.gu.source.foundation.palette.neutral0
import com.gu.source.foundation.palette.neutral100
import com.gu.source.utils.GuardianDayNightDevices

/**
 * A promotional sticker.
 *
 * Compose Source Preview: [previewPromoSticker]
 */
@Composable
fun PromoSticker(
    text: String,
    size: PromoStickerSize = PromoStickerSize.Standard,
    style: PromoStickerStyle = PromoStickerStyle.Info,
    modifier: Modifier = Modifier,
) {
    with(size.properties()) {
        // The radius is capped at the horizontal padding. For example, 8.dp padding with a 12.dp
        // radius gives 8.dp corners, so the curve cuts no deeper into the sides than the gap
        // around the text.
        val shape = RoundedCornerShape(horizontalPadding.coerceAtMost(cornerRadius))

        // Modifier order matters here. The caller's modifier is outermost, the minimum size
        // applies before painting, and padding comes last so the background and border enclose it.
        // A width too small for the text ellipsises it onto one line.
        Text(
            text = text,
            maxLines = 1,
            style = textStyle,
            color = style.textColour.current,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = modifier
                .sizeIn(minWidth = minWidth, minHeight = minHeight)
                .background(
                    color = style.backgroundColour.current,
                    shape = shape,
                )
                .border(
                    shape = shape,
                    border = BorderStroke(
                        width = 1.dp,
                        color = style.borderColour.current,
                    ),
                )
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        )
    }
}

@GuardianDayNightDevices
@Composable
private fun previewPromoSticker() = Source.Preview {
    // The colour pair resolves through `.current`, so the preview backdrop follows the day or
    // night setting.
    Column(
        modifier = Modifier.background(
            AppColour(Source.Palette.neutral100, Source.Palette.neutral0).current,
        ),
    ) {
        // Each style gets a row holding one sticker per size, so new enum entries appear without
        // editing the preview.
        PromoStickerStyle.entries.forEach { style ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                PromoStickerSize.entries.forEach { size ->
                    PromoSticker(text = "New", size = size, style = style, modifier = Modifier.padding(8.dp))
                }
            }
        }
    }
}

/**
 * Long text value with small style: [PromoStickerSize.Small] will be constrained and ellipsised
 */
@GuardianDayNightDevices
@Composable
private fun previewPromoStickerLongText() = Source.Preview {
    // The 100.dp cap forces the long label to ellipsise.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.widthIn(max = 100.dp),
    ) {
        PromoSticker(text = "New but very long", size = PromoStickerSize.Small, style = PromoStickerStyle.Info)
    }
}
