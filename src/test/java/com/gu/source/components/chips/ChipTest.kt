/*
 * Checks the sizes the chip pieces draw at, calling each piece directly with the current composer
 * and 0 for its changed flags. Also checks that the three previews in SourceChipKt compose and
 * size their pieces. Tags sit on wrapping boxes or rows, so a piece's size is read from the node
 * that wraps it.
 */
package com.gu.source.components.chips

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.gu.source.Source
import com.gu.source.foundation.palette.sport400
import com.gu.source.preview
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipTest {
    @get:Rule val rule = createComposeRule()

    @Test fun `each piece draws its badge, icon or nothing at its size`() {
        rule.setContent {
            Column {
                Box(Modifier.testTag("badge")) { ComposableSingletonsSourceChipKt.colourBadge(Source.Palette.sport400, currentComposer, 0) }
                Box(Modifier.testTag("other badge")) { ComposableSingletonsSourceChipKt.otherColourBadge(Source.Palette.sport400, currentComposer, 0) }
                Box(Modifier.testTag("dot")) { ComposableSingletonsSourceBaseChipKt.sportBadge(currentComposer, 0) }
                // The check icon needs a RowScope, so it sits in a tagged Row whose height is the
                // icon's.
                Row(Modifier.testTag("check")) { ComposableSingletonsSourceChipKt.checkIcon(this, Modifier, currentComposer, 0) }
                // Here the tag goes on the modifier the icon receives, so the tagged node is the
                // icon itself, sized to the 30dp it is given.
                Row { ComposableSingletonsSourceChipKt.plusIcon(this, Modifier.testTag("plus").size(30.dp), currentComposer, 0) }
                Row(Modifier.testTag("empty")) { ComposableSingletonsChipDecorationKt.emptyDecoration(this, Modifier, currentComposer, 0) }
            }
        }
        // All three badges, the sport badge included, must measure 6dp square.
        for (badge in listOf("badge", "other badge", "dot")) {
            rule.onNodeWithTag(badge).assertWidthIsEqualTo(6.dp).assertHeightIsEqualTo(6.dp)
        }
        rule.onNodeWithTag("check").assertHeightIsEqualTo(SourceChip.checkIconHeight)
        rule.onNodeWithTag("plus").assertWidthIsEqualTo(30.dp).assertHeightIsEqualTo(30.dp)
        // The empty decoration must take no space in its row.
        rule.onNodeWithTag("empty").assertWidthIsEqualTo(0.dp).assertHeightIsEqualTo(0.dp)
    }

    @Test fun `each chip file's preview shows its pieces`() {
        val file = "com.gu.source.components.chips.SourceChipKt"
        rule.setContent {
            Column {
                Box(Modifier.testTag("chip")) { preview(file, "sourceChipPreview")() }
                Box(Modifier.testTag("base chip")) { preview(file, "sourceBaseChipPreview")() }
                // This preview is not wrapped, so its pieces are found by content description
                // below. Each description must match exactly one node.
                preview(file, "chipDecorationPreview")()
            }
        }
        rule.onNodeWithTag("chip").assertIsDisplayed()
        // The base chip preview shows only the sport badge, so its box is 6dp wide.
        rule.onNodeWithTag("base chip").assertWidthIsEqualTo(6.dp)
        rule.onNodeWithContentDescription("Check").assertWidthIsEqualTo(18.dp).assertHeightIsEqualTo(18.dp)
        // The avatar image must be 24dp square.
        rule.onNodeWithContentDescription("Jordan Sample").assertWidthIsEqualTo(24.dp).assertHeightIsEqualTo(24.dp)
    }
}
