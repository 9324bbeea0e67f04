package com.gu.source.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * This lambda as the function type [F] it is. Kotlin's `as` to a function type checks the arity, and a
 * ComposableLambda, which is every arity at once, fails that check; this unchecked cast does not make it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F> Any.asFunction(): F = this as F

/** Runs [content] in this composer, as the code that the Compose compiler writes calls a composable lambda. */
internal fun Composer.compose(content: @Composable () -> Unit) = content.asFunction<(Composer, Int) -> Unit>()(this, 1)

/** [content] as the plain block, taking the composer and the changed bits, that composableLambdaInstance runs. */
internal fun <P> composableBlock(content: @Composable (P) -> Unit): (P, Composer, Int) -> Unit =
    { argument, composer, changed -> content.asFunction<(P, Composer, Int) -> Unit>()(argument, composer, changed) }
