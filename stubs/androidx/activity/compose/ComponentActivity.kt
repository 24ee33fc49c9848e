// Stand-in for androidx.activity.compose.ComponentActivityKt's setContent for Kotlin callers: the
// content is a plain Kotlin lambda (no Compose compiler here), run by the stand-in composer of a
// ComposeView (see i.b_2) and run again when a state it read is written.
@file:JvmName("ComponentActivityComposeKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    i.b_2.a(this) { _: Any?, _: Any? -> content(); Unit }
}
