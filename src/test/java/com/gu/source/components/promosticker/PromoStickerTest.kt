/*
 * Robolectric tests of PromoSticker with native graphics. Each size must keep at least its minimum
 * width and height and lay its text on one line. The two previews must show every style at every
 * size, plus a long text ellipsized within 100dp. The preview checks run once by day and once at
 * night.
 */
package com.gu.source.components.promosticker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChild
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.gu.source.preview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Native graphics, so that text is measured with a real font and the long text overflows
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PromoStickerTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Runs the node's GetTextLayoutResult action, which adds the layout to the list. single fails
     * unless exactly one layout was added.
     */
    private fun SemanticsNodeInteraction.textLayout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single()
    }

    @Test fun `each size shows its text on one line, at least its minimum size`() {
        rule.setContent {
            // Each sticker sits in a Box tagged with its size's name, so the tag's bounds are the
            // sticker's bounds.
            Column { PromoStickerSize.entries.forEach { Box(Modifier.testTag(it.name)) { PromoSticker("New", it) } } }
        }
        for (size in PromoStickerSize.entries) {
            // onChild expects exactly one child node, the sticker's text.
            val sticker = rule.onNodeWithTag(size.name)
                .assertWidthIsAtLeast(size.properties().minWidth)
                .assertHeightIsAtLeast(size.properties().minHeight)
                .onChild()
                .assertTextEquals("New")
            assertEquals(1, sticker.textLayout().lineCount)
        }
    }

    private fun previewsShowTheirStickers() {
        rule.setContent {
            Column {
                preview("com.gu.source.components.promosticker.PromoStickerKt", "previewPromoSticker")()
                preview("com.gu.source.components.promosticker.PromoStickerKt", "previewPromoStickerLongText")()
            }
        }
        // This is an exact-text match, so the long sticker is not counted: one style times two
        // sizes gives 2.
        rule.onAllNodesWithText("New").assertCountEquals(PromoStickerStyle.entries.size * PromoStickerSize.entries.size)
        val long = rule.onNodeWithText("New but very long")
        assertEquals(1, long.textLayout().lineCount)
        assertTrue(long.textLayout().isLineEllipsized(0))
        // Bounds are in dp from the root's left edge, so the cut text must end within 100dp.
        assertTrue(long.getBoundsInRoot().right <= 100.dp)
    }

    @Test fun `the previews show their stickers, the long text cut to fit`() = previewsShowTheirStickers()

    /**
     * The night qualifier reruns the same checks with the system in night mode.
     */
    @Test @Config(qualifiers = "night")
    fun `the previews show their stickers at night`() = previewsShowTheirStickers()
}
