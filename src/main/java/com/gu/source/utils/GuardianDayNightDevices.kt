package com.gu.source.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews the annotated composable twice: in day mode and in night mode. */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class GuardianDayNightDevices
