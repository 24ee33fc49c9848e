package L0;

import java.util.List;

/**
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy: b(scope, measurables, constraints) =
 * measure (constraints: packed i1.a_2); c/a/e/h = minIntrinsicWidth, maxIntrinsicWidth,
 * minIntrinsicHeight, maxIntrinsicHeight (nothing asks for intrinsics here: 0 unless overridden).
 */
public interface H_2 {
    I_2 b(J_2 scope, List list, long j);

    default int c(o scope, List list, int i) {
        return 0;
    }

    default int a(o scope, List list, int i) {
        return 0;
    }

    default int e(o scope, List list, int i) {
        return 0;
    }

    default int h(o scope, List list, int i) {
        return 0;
    }
}
