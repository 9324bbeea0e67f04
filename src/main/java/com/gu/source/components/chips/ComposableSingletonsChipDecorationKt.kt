/*
 * Holds three shared composable lambdas that fill a chip's decoration slot. Each takes a RowScope
 * receiver, a Modifier, the Composer and a changed bitmask. Each is stored as an object property,
 * so every caller reuses one instance. Each body follows the same path: it records source
 * information, then asks the composer whether to run. If it runs, its content is emitted between
 * trace start and end events when tracing is active; if not, it skips to the end of its group. One
 * decoration emits nothing, one a checkmark icon and one an avatar image.
 */
package com.gu.source.components.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gu.source.R
import com.gu.source.Source
import com.gu.source.foundation.icons.base.checkmark
import com.gu.source.utils.asFunction
import com.gu.source.utils.compose

@OptIn(ComposeCompilerApi::class)
@Suppress("unused", "ComposableNaming", "ktlint:standard:function-naming")
internal object ComposableSingletonsChipDecorationKt {
    /**
     * Decoration that emits no UI. When executed, it only opens and closes a trace event, so the
     * slot it fills stays empty.
     */
    internal val emptyDecoration: Function4<RowScope, Modifier, Composer, Int, Unit> = composableLambdaInstance(
        1309528191,
        false,
    ) { _: RowScope, it: Modifier, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it):ChipDecoration.kt#9a22b5")
        // The first argument is false only when the 128 bit is set and the low bit is clear. For
        // example, changed = 128 gives 128 and lets the composer skip, while changed = 0 or 129
        // passes true. The low bit is passed on as the second argument.
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            // Trace events are emitted only while a trace is in progress, and a start must stay
            // paired with the traceEventEnd below.
            if (isTraceInProgress()) {
                traceEventStart(
                    1309528191,
                    changed,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$ChipDecorationKt.lambda\$1309528191.<anonymous> (ChipDecoration.kt:169)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer moves past this group and keeps whatever it emitted last
            // time.
            composer.skipToGroupEnd()
        }
    }.asFunction<Function4<RowScope, Modifier, Composer, Int, Unit>>()

    /**
     * Draws the base checkmark vector at a fixed 18 dp size, with a "Check" content description
     * for accessibility.
     */
    internal val checkIcon: Function4<RowScope, Modifier, Composer, Int, Unit> = composableLambdaInstance(
        -1596651160,
        false,
    ) { _: RowScope, it: Modifier, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it)190@7699L205:ChipDecoration.kt#9a22b5")
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1596651160,
                    changed,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$ChipDecorationKt.lambda\$-1596651160.<anonymous> (ChipDecoration.kt:190)",
                )
            }
            composer.compose { Icon(
                imageVector = Source.Icons.Base.checkmark,
                contentDescription = "Check",
                modifier = Modifier.size(18.dp),
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }.asFunction<Function4<RowScope, Modifier, Composer, Int, Unit>>()

    /**
     * Shows a bundled drawable, loaded through painterResource, as a 24 dp image. It is drawn with
     * Image rather than Icon, so no content tint is applied and the picture keeps its own colours.
     */
    internal val avatarImage: Function4<RowScope, Modifier, Composer, Int, Unit> = composableLambdaInstance(
        -260039227,
        false,
    ) { _: RowScope, it: Modifier, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it)201@8180L44,200@8139L225:ChipDecoration.kt#9a22b5")
        // Same 129/128 test as the other decorations, applied to the caller's mask unchanged
        // because no argument is compared here.
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -260039227,
                    changed,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$ChipDecorationKt.lambda\$-260039227.<anonymous> (ChipDecoration.kt:200)",
                )
            }
            composer.compose { Image(
                painter = painterResource(R.drawable.marina_hyde),
                contentDescription = "Jordan Sample",
                modifier = Modifier.size(24.dp),
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }.asFunction<Function4<RowScope, Modifier, Composer, Int, Unit>>()
}
