package c1;

/** Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand. */
public enum C_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
