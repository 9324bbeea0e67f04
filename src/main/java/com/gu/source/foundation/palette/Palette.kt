/*
 * Colour tokens written as extension getters on Source.Palette, which the themes and components
 * import one by one. Each read builds a Color from a fixed 32-bit ARGB value.
 */
package com.gu.source.foundation.palette

import androidx.compose.ui.graphics.Color
import com.gu.source.Source

val Source.Palette.neutral0: Color get() = Color(0xFF000000)
val Source.Palette.neutral38: Color get() = Color(0xFF616161)
val Source.Palette.neutral100: Color get() = Color(0xFFFFFFFF)
val Source.Palette.brand300: Color get() = Color(0xFF102A5C)
val Source.Palette.brand400: Color get() = Color(0xFF1A3D7C)
val Source.Palette.brand800: Color get() = Color(0xFFCCDDF5)
val Source.Palette.brandAlt400: Color get() = Color(0xFFFFD900)
val Source.Palette.sport400: Color get() = Color(0xFF0077B6)
