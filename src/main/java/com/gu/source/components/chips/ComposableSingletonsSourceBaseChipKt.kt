/*
 * Holds one shared composable lambda that draws a small Badge filled with the sport400 palette
 * colour. It is stored as an object property, so all callers reuse the same instance. The lambda
 * takes only the Composer and the changed bitmask, and either emits the badge inside optional
 * trace events or skips its group.
 */
package com.gu.source.components.chips

import androidx.compose.material3.Badge
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gu.source.Source
import com.gu.source.foundation.palette.sport400
import com.gu.source.utils.compose

@OptIn(ComposeCompilerApi::class)
@Suppress("unused", "ComposableNaming", "ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsSourceBaseChipKt {
    internal val sportBadge: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1653851313,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C145@5472L47:SourceBaseChip.kt#9a22b5")
        // With no parameters, only the mask 3 is tested. For example, changed = 2 gives 2 and
        // passes false, letting the composer skip, while changed = 0 or 3 passes true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1653851313,
                    changed,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$SourceBaseChipKt.lambda\$-1653851313.<anonymous> (SourceBaseChip.kt:145)",
                )
            }
            composer.compose { Badge(containerColor = Source.Palette.sport400) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
