/*
 * Chains the PIN entry fields of the restore screen: kinds 0 to 3 move focus to fields two to
 * five, and every other kind moves it to field six. Only onTextChanged acts, since
 * afterTextChanged and beforeTextChanged do nothing for any kind. Each target field is read from
 * the activity at the moment text changes, so it must be assigned before the user types or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import net.caltario.activity.RestoreActivity;

/** Moves the focus to the next PIN field once the current one has text. */
public final class PinTextWatcher implements TextWatcher {
    /**
     * Picks the next field: 0 to 3 map to pinText2 through pinText5, and any other value,
     * negatives included, maps to pinText6.
     */
    public final int kind;

    /**
     * Read at each change rather than cached, so fields assigned after construction are still
     * seen.
     */
    public final RestoreActivity activity;

    public PinTextWatcher(RestoreActivity restoreActivity, int i) {
        this.kind = i;
        this.activity = restoreActivity;
    }

    private final void onEditableOne(Editable editable) {
    }

    private final void onEditableTwo(Editable editable) {
    }

    private final void onEditableThree(Editable editable) {
    }

    private final void onEditableFour(Editable editable) {
    }

    private final void onEditableFive(Editable editable) {
    }

    private final void onTextFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextFifth(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A no-op for every kind; focus moves only from onTextChanged.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Also a no-op for every kind.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any non-blank text triggers the move: typing 7 into the first field under kind 0 focuses
        // pinText2 and selects its contents, while typing a single space leaves focus where it is.
        switch (kind) {
            case 0:
                // A null text, or one for which StringsKt.isBlank returns true, leaves the focus where it is.
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                RestoreActivity restoreActivity = activity;
                View view = restoreActivity.pinText2;
                // An unset pinText2 throws an UninitializedPropertyAccessException naming the
                // field, so the throw after it is never reached.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText2");
                    throw null;
                }
                // Focus moves before selection, so the next digit typed replaces whatever the
                // field already held.
                view.requestFocus();
                // The field is read again from the activity rather than reusing view, so it is
                // checked for null a second time.
                EditText editText = restoreActivity.pinText2;
                if (editText != null) {
                    editText.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText2");
                    throw null;
                }
            // Same steps as kind 0, targeting pinText3.
            case 1:
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                RestoreActivity restoreActivity2 = activity;
                View view2 = restoreActivity2.pinText3;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText3");
                    throw null;
                }
                view2.requestFocus();
                EditText editText2 = restoreActivity2.pinText3;
                if (editText2 != null) {
                    editText2.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText3");
                    throw null;
                }
            // Same steps, targeting pinText4.
            case 2:
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                RestoreActivity restoreActivity3 = activity;
                View view3 = restoreActivity3.pinText4;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText4");
                    throw null;
                }
                view3.requestFocus();
                EditText editText3 = restoreActivity3.pinText4;
                if (editText3 != null) {
                    editText3.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText4");
                    throw null;
                }
            // Same steps, targeting pinText5.
            case 3:
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                RestoreActivity restoreActivity4 = activity;
                View view4 = restoreActivity4.pinText5;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText5");
                    throw null;
                }
                view4.requestFocus();
                EditText editText4 = restoreActivity4.pinText5;
                if (editText4 != null) {
                    editText4.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText5");
                    throw null;
                }
            // Any kind above 3, or negative, runs the same steps on pinText6.
            default:
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                RestoreActivity restoreActivity5 = activity;
                View view5 = restoreActivity5.pinText6;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText6");
                    throw null;
                }
                view5.requestFocus();
                EditText editText5 = restoreActivity5.pinText6;
                if (editText5 != null) {
                    editText5.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pinText6");
                    throw null;
                }
        }
    }
}
