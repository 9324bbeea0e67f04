/*
 * Checks that SourceTextButton passes clicks to onClick, and that its preview, run by reflection,
 * shows the expected buttons.
 */
package com.gu.source.components.buttons

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.gu.source.preview
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SourceTextButtonTest {
    @get:Rule val rule = createComposeRule()

    @Test fun `a click calls onClick once`() {
        var clicks = 0
        // The trailing lambda is onClick, the last parameter.
        rule.setContent { SourceTextButton("Go", SourceButton.Priority.TertiaryOnWhite, SourceButton.Size.Small) { clicks++ } }
        rule.onNodeWithText("Go").performClick()
        assertEquals(1, clicks)
    }

    @Test fun `the preview grid shows 4 text buttons of each size over the two themes`() {
        rule.setContent { preview("com.gu.source.components.buttons.SourceTextButtonsKt", "sourceTextButtonPreview")() }
        // Two sizes with four buttons each give 8 clickable nodes.
        rule.onAllNodes(hasClickAction()).assertCountEquals(8)
        // Labels join txtbtn and the size's short name, as in txtbtn.sm, and each must be shown
        // four times.
        for (size in SourceButton.Size.entries) rule.onAllNodesWithText("txtbtn.${size.shortName}").assertCountEquals(4)
    }
}
