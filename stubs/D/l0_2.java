package D;

/** Stand-in for androidx.compose.foundation.MutatePriority. */
public enum l0_2 {
    Default,
    UserInput,
    PreventUserInput
}
