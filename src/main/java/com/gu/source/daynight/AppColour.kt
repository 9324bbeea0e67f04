package com.gu.source.daynight

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A colour with a value for day mode and one for night mode. */
data class AppColour(val day: Color, val night: Color) {
    /** The colour for the system's current day or night mode. */
    val current: Color
        @Composable get() = if (isSystemInDarkTheme()) night else day
}
