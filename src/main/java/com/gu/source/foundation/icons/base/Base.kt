// Placeholder art: each icon is one solid shape, drawn from a polygon below.
package com.gu.source.foundation.icons.base

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.gu.source.Source

/** A solid tick. */
val Source.Icons.Base.checkmark: ImageVector get() = checkmarkIcon

/** A solid cross of two bars. */
val Source.Icons.Base.plus: ImageVector get() = plusIcon

private val checkmarkIcon = icon("checkmark", 2f, 13f, 5f, 10f, 9f, 14f, 19f, 4f, 22f, 7f, 9f, 20f)

private val plusIcon = icon("plus", 10f, 3f, 14f, 3f, 14f, 10f, 21f, 10f, 21f, 14f, 14f, 14f, 14f, 21f, 10f, 21f, 10f, 14f, 3f, 14f, 3f, 10f, 10f, 10f)

/** A 24dp icon filled with one polygon through the given x, y points of its 24 × 24 viewport. */
private fun icon(name: String, vararg points: Float) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) {
        moveTo(points[0], points[1])
        for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
        close()
    }
    .build()
