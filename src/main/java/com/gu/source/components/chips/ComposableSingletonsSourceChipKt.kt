/*
 * Holds four shared composable lambdas for chip content: two badges filled with a Color passed in
 * at call time, and a checkmark and a plus icon for a RowScope slot. Each is stored as an object
 * property, so every caller reuses one instance. The colour badges and the plus icon first fold
 * whether their argument changed into a dirty mask. Every body then uses that mask, or the
 * incoming one, to decide whether to run and emit its content between optional trace events, or to
 * skip its group.
 */
package com.gu.source.components.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gu.source.Source
import com.gu.source.foundation.icons.base.checkmark
import com.gu.source.foundation.icons.base.plus
import com.gu.source.utils.asFunction
import com.gu.source.utils.compose

@OptIn(ComposeCompilerApi::class)
@Suppress("unused", "ComposableNaming", "ktlint:standard:function-naming")
internal object ComposableSingletonsSourceChipKt {
    /**
     * Badge filled with whatever Color the caller passes. Whether it can be skipped depends on
     * that colour, so the colour's change state is folded into the mask below.
     */
    internal val colourBadge: Function3<Color, Composer, Int, Unit> = composableLambdaInstance(
        -191298252,
        false,
    ) { it: Color, composer: Composer, changed: Int
        ->
        sourceInformation(composer, "CN(it:c#ui.graphics.Color)218@9064L26:SourceChip.kt#9a22b5")
        // dirty starts as the caller's mask and is extended only when changed and 6 is zero. For
        // example, changed = 0 with a new colour gives dirty = 4, and with the same colour gives
        // dirty = 2. If the caller already set either bit of 6, no comparison is made.
        var dirty = changed
        if (changed and 6 == 0) {
            // The colour is compared through its packed value converted to Long, so two colours
            // with equal packed values count as unchanged.
            dirty = dirty or if (composer.changed(it.value.toLong())) {
                4
            } else {
                2
            }
        }
        // Mask 19 is 16 + 2 + 1. For example, changed = 16 with an unchanged colour gives dirty =
        // 18, which passes false so the composer may skip. With a new colour, dirty = 20 and 20
        // and 19 = 16, so the body runs.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -191298252,
                    dirty,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$SourceChipKt.lambda\$-191298252.<anonymous> (SourceChip.kt:218)",
                )
            }
            composer.compose { Badge(containerColor = it) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }.asFunction<Function3<Color, Composer, Int, Unit>>()

    /**
     * Checkmark sized only by height from SourceChip.checkIconHeight, with a null content
     * description, so it is treated as decorative. No argument is compared, so the caller's mask
     * is used as passed.
     */
    internal val checkIcon: Function4<RowScope, Modifier, Composer, Int, Unit> = composableLambdaInstance(
        -1057681976,
        false,
    ) { _: RowScope, it: Modifier, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it)266@10902L198:SourceChip.kt#9a22b5")
        // Only a changed value with the 128 bit set and the low bit clear lets the composer skip.
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1057681976,
                    changed,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$SourceChipKt.lambda\$-1057681976.<anonymous> (SourceChip.kt:266)",
                )
            }
            composer.compose { Icon(
                imageVector = Source.Icons.Base.checkmark,
                contentDescription = null,
                modifier = Modifier.height(SourceChip.checkIconHeight),
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }.asFunction<Function4<RowScope, Modifier, Composer, Int, Unit>>()

    /**
     * Same colour-badge body as [colourBadge] but with its own key, so each call site keeps a
     * separate group.
     */
    internal val otherColourBadge: Function3<Color, Composer, Int, Unit> = composableLambdaInstance(
        353821963,
        false,
    ) { it: Color, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it:c#ui.graphics.Color)276@11222L26:SourceChip.kt#9a22b5")
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(it.value.toLong())) {
                4
            } else {
                2
            }
        }
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    353821963,
                    dirty,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$SourceChipKt.lambda\$353821963.<anonymous> (SourceChip.kt:276)",
                )
            }
            composer.compose { Badge(containerColor = it) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }.asFunction<Function3<Color, Composer, Int, Unit>>()

    /**
     * Plus icon that applies the caller's Modifier directly, so its size and placement come from
     * the call site.
     */
    internal val plusIcon: Function4<RowScope, Modifier, Composer, Int, Unit> = composableLambdaInstance(
        546296691,
        false,
    ) { _: RowScope, it: Modifier, composer: Composer, changed: Int ->
        sourceInformation(composer, "CN(it)538@20629L227:SourceChip.kt#9a22b5")
        var dirty = changed
        // Here the Modifier is the tracked argument, so the 48 bits are filled in: 32 when
        // composer.changed reports a different Modifier, 16 when it is equal. This happens only if
        // the caller set neither bit.
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(it)) {
                32
            } else {
                16
            }
        }
        // Mask 145 is 128 + 16 + 1. For example, changed = 128 with an equal Modifier gives dirty
        // = 144, so the composer may skip. A new Modifier gives 160, and 160 and 145 = 128, so the
        // body runs.
        if (composer.shouldExecute((dirty and 145) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    546296691,
                    dirty,
                    -1,
                    "com.gu.source.components.chips.ComposableSingletons\$SourceChipKt.lambda\$546296691.<anonymous> (SourceChip.kt:538)",
                )
            }
            composer.compose { Icon(
                imageVector = Source.Icons.Base.plus,
                contentDescription = null,
                modifier = it,
            ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the icon emitted by the last execution of this group.
            composer.skipToGroupEnd()
        }
    }.asFunction<Function4<RowScope, Modifier, Composer, Int, Unit>>()
}
