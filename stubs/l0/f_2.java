package l0;

import java.util.List;
import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (the registry kept per key by l0.h_2): performSave() gives the values to keep. */
public interface f_2 {
    Map<String, List<Object>> performSave();
}
