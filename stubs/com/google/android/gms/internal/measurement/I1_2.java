package com.google.android.gms.internal.measurement;

/**
 * Stand-in for androidx.compose.runtime.saveable.Saver (the type R8 gave the drawer state's
 * saver read by app.ui.ChatUtils): state saved across configuration changes. Nothing is saved by
 * the Compose stand-in, so it declares no member.
 */
public interface I1_2 {
}
