/*
 * Sets the produced Boolean from the holder: each true snapshot value applies check, each false
 * one sets false.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.state.ValueHolder

internal suspend fun ProduceStateScope<Boolean>.FlowSyncLauncher(holder: ValueHolder, check: State<(Any?, Any?) -> Boolean>) {
    snapshotFlow(HolderReader(holder, 0)).collect(MergedCollector(this, holder, check, 0))
}
