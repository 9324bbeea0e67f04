/*
 * Colour sets for promo stickers, with each colour given for both day and night.
 */
package com.gu.source.components.promosticker

import com.gu.source.Source
import com.gu.source.daynight.AppColour
import com.gu.source.foundation.palette.brand400
import com.gu.source.foundation.palette.neutral100

/** The colours of a [PromoSticker], each for day and night. */
enum class PromoStickerStyle(
    val textColour: AppColour,
    val backgroundColour: AppColour,
    val borderColour: AppColour,
) {
    /**
     * Night swaps the two palette colours. Text and border take the day background's colour, and
     * the background takes the day text's colour.
     */
    Info(
        textColour = AppColour(Source.Palette.brand400, Source.Palette.neutral100),
        backgroundColour = AppColour(Source.Palette.neutral100, Source.Palette.brand400),
        borderColour = AppColour(Source.Palette.brand400, Source.Palette.neutral100),
    ),
}
