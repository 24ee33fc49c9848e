package measure;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name app/ui/AccountContent.java uses (see L0.H_2). */
public interface MeasurePolicy extends L0.H_2 {
}
