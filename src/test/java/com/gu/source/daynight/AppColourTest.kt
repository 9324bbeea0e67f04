/*
 * Checks that AppColour.current picks the day or night colour according to the system's mode,
 * which is set through a Robolectric qualifier.
 */
package com.gu.source.daynight

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppColourTest {
    @get:Rule val rule = createComposeRule()

    /**
     * setContent composes before it returns, so the colour read inside is already set when it is
     * returned.
     */
    private fun current(): Color {
        var colour = Color.Unspecified
        rule.setContent { colour = AppColour(Color.White, Color.Black).current }
        return colour
    }

    @Test fun `day mode gives the day colour`() = assertEquals(Color.White, current())

    @Test @Config(qualifiers = "night")
    fun `night mode gives the night colour`() = assertEquals(Color.Black, current())
}
