/*
 * A text-only button: a clickable Text in the theme's content colour for its priority, with no
 * fill, border or icon. Its one preview is run by reflection in SourceTextButtonTest.
 */
package com.gu.source.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.gu.source.Source
import com.gu.source.components.theme.LocalButtonColours
import com.gu.source.utils.GuardianDayNightDevices

/** A clickable button of [text] alone, coloured by [priority] in the theme around it and sized by [size]. */
@Composable
fun SourceTextButton(text: String, priority: SourceButton.Priority, size: SourceButton.Size, onClick: () -> Unit) {
    // clickable comes before height, so the whole size.height strip is clickable.
    // wrapContentHeight then centres the text vertically within that strip.
    Text(
        text = text,
        color = LocalButtonColours.current.getValue(priority).content,
        fontSize = size.fontSize,
        modifier = Modifier
            .clickable(role = Role.Button, onClick = onClick)
            .height(size.height)
            .wrapContentHeight(),
    )
}

@GuardianDayNightDevices
@Composable
private fun sourceTextButtonPreview() = Source.Preview { `ComposableSingletons$SourceTextButtonKt`.textButtonsColumn(Modifier) }
