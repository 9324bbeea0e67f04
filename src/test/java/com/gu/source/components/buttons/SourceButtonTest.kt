/*
 * Robolectric tests of SourceButton. They check that a click reaches onClick, that the icon lands
 * on its side at the size's icon width, and that each preview grid shows the expected labelled
 * buttons. They also check that the two themes paint the same priority with different fills. Most
 * tests query semantics nodes, but the colour test draws the view into a bitmap and reads its
 * pixels.
 */
package com.gu.source.components.buttons

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.gu.source.Source
import com.gu.source.components.buttons.SourceButton.IconSide
import com.gu.source.components.buttons.SourceButton.Priority
import com.gu.source.components.theme.ReaderRevenueTheme
import com.gu.source.components.theme.SourceCoreTheme
import com.gu.source.foundation.palette.brand400
import com.gu.source.foundation.palette.brandAlt400
import com.gu.source.preview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SourceButtonTest {
    @get:Rule val rule = createComposeRule()

    @Test fun `a click calls onClick once`() {
        var clicks = 0
        rule.setContent { SourceButton("Go", Priority.PrimaryOnWhite, { clicks++ }) }
        // The clickable merges its text into one node, so finding the label finds the button
        // itself.
        rule.onNodeWithText("Go").performClick()
        assertEquals(1, clicks)
    }

    @Test fun `the icon stands on its side of the text, sized by the button, and none is drawn by default`() {
        rule.setContent {
            Column {
                SourceButton("left", Priority.PrimaryOnWhite, {}, icon = { Box(it.testTag("left icon")) })
                SourceButton("right", Priority.PrimaryOnWhite, {}, iconSide = IconSide.Right, icon = { Box(it.testTag("right icon")) })
                SourceButton("none", Priority.PrimaryOnWhite, {})
            }
        }
        // useUnmergedTree reaches the Text node inside the merged button, so the bounds returned
        // are the text's own, not the button's.
        fun text(label: String) = rule.onNodeWithText(label, useUnmergedTree = true).getBoundsInRoot()
        // The default size is Medium, so the icon modifier sizes the tagged box to 24dp.
        val leftIcon = rule.onNodeWithTag("left icon", useUnmergedTree = true).assertWidthIsEqualTo(SourceButton.Size.Medium.iconSize).getBoundsInRoot()
        assertTrue(leftIcon.right <= text("left").left)
        assertTrue(rule.onNodeWithTag("right icon", useUnmergedTree = true).getBoundsInRoot().left >= text("right").right)
        // The merged node's bounds cover the whole button. With no icon, the text starts just the
        // 20dp Medium padding in, so the default icon adds neither width nor the 4dp gap.
        assertEquals(SourceButton.Size.Medium.horizontalPadding, text("none").left - rule.onNodeWithText("none").getBoundsInRoot().left)
    }

    @Test fun `each grid shows one button a priority and size, and no Secondary one under reader revenue`() {
        val grids = listOf(
            "sourceCoreThemePreview", "readerRevenueThemePreview", "sourceCoreNoIconPreview",
            "readerRevenueNoIconPreview", "sourceCoreRightIconPreview", "readerRevenueRightIconPreview",
        )
        // Changing this state under key(grid) disposes the previous grid and composes the next
        // one. The rule waits for recomposition before each query.
        var grid by mutableStateOf(grids.first())
        rule.setContent { key(grid) { preview("com.gu.source.components.buttons.SourceButtonsKt", grid)() } }
        for (name in grids) {
            grid = name
            // Core grids keep all six priorities, while readerRevenue grids keep the four without
            // Secondary.
            val priorities = Priority.entries.filter { name.startsWith("sourceCore") || "Secondary" !in it.name }
            // Every button has a click action: 6 × 2 = 12 for core grids and 4 × 2 = 8 for reader
            // revenue grids.
            rule.onAllNodes(hasClickAction()).assertCountEquals(priorities.size * SourceButton.Size.entries.size)
            for (priority in priorities) {
                // Each label, such as PrimaryOnWhite.md, must appear exactly once.
                for (size in SourceButton.Size.entries) rule.onAllNodesWithText(getPreviewName(priority, size)).assertCountEquals(1)
            }
        }
    }

    /**
     * Native graphics mode makes view.draw render real pixels into the bitmap.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the same priority takes each theme's colours`() {
        lateinit var view: View
        rule.setContent {
            view = LocalView.current
            Column {
                SourceCoreTheme { SourceButton("core", Priority.PrimaryOnWhite, {}) }
                ReaderRevenueTheme { SourceButton("reader revenue", Priority.PrimaryOnWhite, {}) }
            }
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnIdle { view.draw(Canvas(bitmap)) }
        fun fill(label: String): Int = with(rule.density) {
            val bounds = rule.onNodeWithText(label).getBoundsInRoot()
            // Samples 8dp in from the left edge at mid-height. That point lies past the 1dp border
            // and before the 20dp padding where the text begins, so the pixel is fill.
            bitmap.getPixel((bounds.left + 8.dp).roundToPx(), ((bounds.top + bounds.bottom) / 2).roundToPx())
        }
        // PrimaryOnWhite fills with brand400 in the core theme and with brandAlt400 in reader
        // revenue.
        assertEquals(Source.Palette.brand400.toArgb(), fill("core"))
        assertEquals(Source.Palette.brandAlt400.toArgb(), fill("reader revenue"))
    }
}
