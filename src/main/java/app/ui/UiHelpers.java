/*
 * Static helpers. Two composer-driven functions: one emits a bordered item for a user, the other
 * passes a ChatViewModel and two callbacks into R1_2.a slots. The rest are a null-tolerant
 * comparison, a drawable lookup, a trace check and a service stop. isTraceEnabled keeps its
 * reflection results in the two static fields, so later calls reuse them. Subclasses must
 * implement setSelectedIndex and applyTypeface.
 */
package app.ui;

import Z.R1_2;

import app.handlers.OpenChatOrProfileLambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.caltario.main.Client;

public abstract class UiHelpers {
    /**
     * Holds the reflected TRACE_TAG_APP value; valid only once isTagEnabledMethod is non-null.
     */
    public static long traceTagApp;
    /**
     * Null until the reflective path in isTraceEnabled succeeds. Once it is set, that method no
     * longer tries Trace.isEnabled().
     */
    public static Method isTagEnabledMethod;

    public static final void UserAvatarRow(String userName, String userPhoto, FriendRequestHandler primaryAction, FriendRequestHandler secondaryAction, C.f_2 extra, ClickHandler onClick, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userName, "userName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPhoto, "userPhoto");
        composer.U(1112229158);
        int dirty;
        // Each of the six parameters owns three bits: 4/2, 32/16, 256/128, 2048/1024, 16384/8192
        // and 131072/65536, taking the higher value when the composer reports a change. The body
        // is skipped only if every slot reads the lower value, which sums to 74898, and
        // composer.z() is true.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(userName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(userPhoto) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(primaryAction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(secondaryAction) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(extra) ? 16384 : 8192;
        }
        int dirtyAll = (0x70000 & changed) == 0 ? dirty | (composer.h(onClick) ? 131072 : 65536) : dirty;
        if ((0x5b6db & dirtyAll) == 74898 && composer.z()) {
            composer.N();
        } else {
            o0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 5);
            long borderColor = v0.t_2.b(v0.t_2.e, 0.2F);
            // One radius feeds both the border shape and the card shape, so the outline follows
            // the same corners.
            float cornerRadius = 16;
            O.d_2 borderShape = O.e_2.a(cornerRadius);
            app.ui.graphics.Q_2 borderBrush = new app.ui.graphics.Q_2(borderColor);
            o0.r_2 borderedModifier = paddedModifier.d(new BorderModifierNodeElement(1, borderBrush, borderShape));
            O.d_2 cardShape = O.e_2.a(cornerRadius);
            c0.K0 colorSchemeLocal = Z.L_2.a;
            long containerColor = ((Z.J_2) composer.k(colorSchemeLocal)).p;
            long contentColor = Z.L_2.b(containerColor, composer);
            long disabledContainerColor = v0.t_2.k;
            long disabledContentColor = v0.t_2.b(contentColor, 0.38F);
            Z.F_2 defaultColors = Z.E0_2.f((Z.J_2) composer.k(colorSchemeLocal));
            // 16L marks an unspecified color; fall back to the theme defaults
            long cardContainer = containerColor == 16L ? defaultColors.a : containerColor;
            long cardContent = contentColor == 16L ? defaultColors.b : contentColor;
            long cardDisabledContainer = disabledContainerColor == 16L ? defaultColors.c : disabledContainerColor;
            long cardDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaultColors.d;
            // (dirtyAll >> 15) & 0xe moves onClick's bits into the first slot of the call; if
            // onClick reported a change (131072), that gives 4. 0x6000000 is ORed in as fixed
            // bits.
            Z.E0_2.b(onClick, borderedModifier, false, cardShape, new Z.F_2(cardContainer, cardContent, cardDisabledContainer, cardDisabledContent), null, null, null,
                    k0.f_2.c(900839761, new ScaffoldSlotLambda(userPhoto, userName, primaryAction, secondaryAction, extra, 1), composer), composer, dirtyAll >> 15 & 0xe | 0x6000000);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // The stored lambda receives the caller's changed value, not dirtyAll.
            scope.d = new Z.N1_2(userName, userPhoto, primaryAction, secondaryAction, extra, onClick, changed, 3);
        }
    }

    public static final void ViewModelPanel(ChatViewModel viewModel, OpenChatOrProfileLambda onOpenChat, OpenChatOrProfileLambda onOpenProfile, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(-1616166595);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onOpenChat) ? 32 : 16;
        }
        // There are three slots here, and 146 is 2 + 16 + 128. So the body is skipped only when
        // none of the three reports a change and composer.z() is true.
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(onOpenProfile) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            R1_2.a(null, k0.f_2.c(-1137969407, new ContentLambda(viewModel, 1), composer), null, null, null, 0, 0L, 0L, null,
                    k0.f_2.c(-2031743860, new MultiSlotLambda(viewModel, onOpenChat, onOpenProfile, 1), composer), composer, 805306416);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new E.o(viewModel, onOpenChat, onOpenProfile, changed, 11);
        }
    }

    /**
     * Identical references, including two nulls, give 0 without calling compareTo. Otherwise null
     * sorts first, so compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static Drawable getDrawableFromRes(Context context, int n) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, n);
    }

    public static boolean isTraceEnabled() {
        boolean enabled = false;
        try {
            // Until reflection is cached, Trace.isEnabled() answers directly. NoSuchMethodError or
            // NoClassDefFoundError from it falls through to the reflective path.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ex) {
            // Trace.isEnabled() is unavailable; fall back to reflection below
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            // The cached isTagEnabled is invoked statically with the cached tag on every call
            // after the first lookup.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception ex) {
            // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause is
            // rethrown as is, and any other cause is wrapped. Lookup failures are only logged, and
            // the method then returns false.
            if (ex instanceof InvocationTargetException) {
                Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", ex);
        }
        return enabled;
    }

    public static void stopClientService(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Builds an explicit Intent for the Client service class. stopService has no effect when
        // that service is not running.
        context.stopService(new Intent(context, Client.class));
    }

    public abstract void setSelectedIndex(int activeIndex);

    public abstract void applyTypeface(Typeface typeface, boolean isOnSurface);
}
