/*
 * Click handler for the same four RoomsFragment chips, using the same mode numbering as
 * ChipCheckedListener (0 public, 1 trending, 2 active, anything else favourite). Together with
 * that listener, it makes the chips act as a single-choice group.
 */
package app.chatp.ui;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipClickListener implements View.OnClickListener {
    /**
     * Chooses which chip the click restores; values other than 0, 1 and 2 all mean the favourite
     * chip.
     */
    public final int mode;
    public final RoomsFragment fragment;

    public ChipClickListener(RoomsFragment roomsFragment, int i) {
        mode = i;
        fragment = roomsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Re-check a chip that the click just unchecked, so one chip always stays selected
        switch (mode) {
            case 0: {
                RoomsFragment rf = fragment;
                // If the chip is still checked, there is nothing to undo. Otherwise
                // setChecked(true) fires any checked-change listener on the chip with true, which
                // selects that chip's filter again.
                if (rf.publicChip.isChecked()) {
                    return;
                }
                Chip chip = rf.publicChip;
                if (chip != null) {
                    chip.setChecked(true);
                    return;
                } else {
                    throw null;
                }
            }
            case 1: {
                RoomsFragment rf = fragment;
                if (rf.trendingChip.isChecked()) {
                    return;
                }
                Chip chip2 = rf.trendingChip;
                if (chip2 != null) {
                    chip2.setChecked(true);
                    return;
                } else {
                    throw null;
                }
            }
            case 2: {
                RoomsFragment rf = fragment;
                if (rf.activeChip.isChecked()) {
                    return;
                }
                Chip chip3 = rf.activeChip;
                if (chip3 != null) {
                    chip3.setChecked(true);
                    return;
                } else {
                    throw null;
                }
            }
            default: {
                RoomsFragment rf = fragment;
                if (rf.favoriteChip.isChecked()) {
                    return;
                }
                Chip chip4 = rf.favoriteChip;
                if (chip4 != null) {
                    chip4.setChecked(true);
                    return;
                } else {
                    throw null;
                }
            }
        }
    }
}
