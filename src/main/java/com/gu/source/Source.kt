package com.gu.source

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The library's entry point: its colour tokens ([Palette]), its icons ([Icons]) and the wrapper
 * of its previews ([Preview]).
 */
object Source {
    /** Colour tokens, added as extension properties in `com.gu.source.foundation.palette`. */
    object Palette

    /** Icons, added as extension properties in `com.gu.source.foundation.icons`. */
    object Icons {
        /** The base icon set, in `com.gu.source.foundation.icons.base`. */
        object Base
    }

    /** Wraps a preview's content in the Material theme the components are drawn in. */
    @Composable
    fun Preview(content: @Composable () -> Unit) = MaterialTheme(content = content)
}
