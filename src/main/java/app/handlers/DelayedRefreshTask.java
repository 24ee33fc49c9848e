/*
 * Runnable that ResetConfirmListener posts one second after a reset request; it refreshes the held
 * RoomSettingsActivity by calling loadSettings.
 */
package app.handlers;

import net.caltario.activity.RoomSettingsActivity;

public final class DelayedRefreshTask implements Runnable {
    public final int type;
    public final RoomSettingsActivity activity;

    public DelayedRefreshTask(RoomSettingsActivity roomSettingsActivity, int type) {
        this.type = type;
        this.activity = roomSettingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomSettingsActivity roomSettings = this.activity;
        // Case 0 and the default run identical steps, so the type value changes nothing about what
        // runs.
        switch (this.type) {
            case 0:
                int flags = RoomSettingsActivity.defaultFlags;
                roomSettings.loadSettings();
                break;
            default:
                int flags2 = RoomSettingsActivity.defaultFlags;
                roomSettings.loadSettings();
                break;
        }
    }
}
