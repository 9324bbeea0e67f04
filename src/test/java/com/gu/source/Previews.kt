package com.gu.source

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.reflect.getDeclaredComposableMethod

/** The private preview [name] of the Kotlin file class [fileClass], found and run by reflection as the IDE runs it. */
fun preview(fileClass: String, name: String): @Composable () -> Unit {
    val method = Class.forName(fileClass).getDeclaredComposableMethod(name)
    method.asMethod().isAccessible = true
    return { method.invoke(currentComposer, null) }
}
