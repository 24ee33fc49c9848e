/*
 * Static helpers: two composer-driven functions, array comparison and printing, a child-view
 * lookup, small SharedPreferences readers and writers, and one-decimal float formatting. Every
 * preference helper reads the static appContext and throws UninitializedPropertyAccessException
 * while it is null, so it must be assigned before any of them runs. NavDrawerButton and
 * ViewModelScreen each compute change bits and emit their content. They then store a lambda built
 * from their original arguments on the scope returned by composer.s().
 */
package app.ui;

import Z.l2_2;
import Z.m2_2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.PlayerViewModel2;

import com.vanniktech.ui.view.ColorComponentView;

import java.util.List;
import java.util.Random;

public abstract class ChatUtils {
    public static Boolean cachedBoolean;
    /**
     * Read by every preference helper below; no method in this class assigns it.
     */
    public static Context appContext;

    public static final void NavDrawerButton(o0.r_2 modifier, c0.q_2 composer, int changed) {
        composer.U(-305524186);
        int dirty;
        // Each parameter has three bits. The fixed description string reports 4 when composer.f
        // says changed and 2 otherwise, and the modifier reports 32 or 16. With both unchanged,
        // dirty is 18, which passes the 0x5b test below and allows the skip when composer.z() is
        // true.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f("Open Nav Drawer") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.z()) {
            composer.N();
        }
        else {
            o0.o companion = o0.o.a;
            composer.S(-1786251325);
            composer.S(-1786249470);
            boolean descriptionChanged = (dirty & 0xe) == 4;
            Object cached = composer.I();
            // A new EmojiViewLambda(1, 9) is stored only when the description bits read 4 or the
            // slot returned by I() is c0.l.a. Otherwise the stored instance is reused.
            if (descriptionChanged || cached == c0.l.a) {
                cached = new EmojiViewLambda(1, 9);
                composer.c0(cached);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cached;
            composer.q(false);
            o0.r_2 semanticsModifier = U0.j_2.a(companion, false, semantics);
            composer.q(false);
            o0.r_2 boxModifier = modifier.d(semanticsModifier);
            L0.H_2 measurePolicy = I.o.e(o0.b_2.x, false);
            int compositeKeyHash = composer.P;
            c0.g0_2 localMap = composer.m();
            o0.r_2 materialized = o0.a_2.d(composer, boxModifier);
            N0.n_2 constructor = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            c0.d_2.S(N0.i_2.f, composer, measurePolicy);
            c0.d_2.S(N0.i_2.e, composer, localMap);
            N0.h_2 setCompositeKeyHash = N0.i_2.i;
            // The key hash is written only when composer.O is true or the value read back from I()
            // differs from it.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c0.d_2.S(N0.i_2.c, composer, materialized);
            // Two drawables from different resource ids go into the same box, each given a
            // different field of the object read through Z.L_2.a.
            A0.b_2 background = K4.a_2.V(2131231436, composer);
            c0.K0 colorSchemeLocal = Z.L_2.a;
            Z.t0_2.a(background, null, null, ((Z.J_2) composer.k(colorSchemeLocal)).c, composer, 56, 4);
            Z.t0_2.a(K4.a_2.V(2131231437, composer), null, null, ((Z.J_2) composer.k(colorSchemeLocal)).a, composer, 56, 4);
            composer.q(true);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new I.l(modifier, changed, 1);
        }
    }

    public static final void ViewModelScreen(PlayerViewModel2 viewModel, c0.q_2 composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(-878992308);
        // The ObjectRef lets PlayerScreenContent, and whatever it passes the ref on to, read one
        // shared state object. Its element is the FALSE-seeded state created once and then reused
        // from the slot.
        kotlin.jvm.internal.Ref.ObjectRef dropdownExpanded = new kotlin.jvm.internal.Ref.ObjectRef();
        composer.S(-1006854048);
        Object cached = composer.I();
        c0.Q_2 empty = c0.l.a;
        if (cached == empty) {
            cached = c0.d_2.L(Boolean.FALSE, c0.Q_2.D);
            composer.c0(cached);
        }
        c0.W expandedState = (c0.W) cached;
        composer.q(false);
        dropdownExpanded.element = expandedState;
        float defaultElevation = Z.q_2.a;
        Object[] inputs = new Object[0];
        com.google.android.gms.internal.measurement.I1_2 saver = m2_2.d;
        // init is rebuilt when any of the three c(...) checks reports true, or when the slot still
        // holds c0.l.a. The checks compare the constants -3.4028235E38F (negative
        // Float.MAX_VALUE), 0 and 0.
        boolean changed = composer.c(-3.4028235E38F) | composer.c(0.0F) | composer.c(0.0F);
        Object init = composer.I();
        if (changed || init == empty) {
            init = new Z.p_2(-3.4028235E38F, 0.0F, 0.0F);
            composer.c0(init);
        }
        m2_2 drawerState = (m2_2) M4.g_2.L(inputs, saver, (kotlin.jvm.functions.Function0) init, composer, 0, 4);
        float defaultDrawerWidth = l2_2.a;
        Z.K_2 hiddenValue = Z.K_2.a0;
        c4.c_2 drawerController = new c4.c_2(drawerState, 19, hiddenValue);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Force left-to-right layout for the screen content
        c0.d_2.a(O0.o0_2.l.a(i1.l.Ltr), k0.f_2.c(1351137548, new PlayerScreenContent(drawerController, viewModel, dropdownExpanded, context), composer), composer, 56);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewModelRecompose(viewModel, flags, 1);
        }
    }

    /**
     * Returns true only when length equals list.size() and each array[fromIndex + i] equals
     * list.get(i) under Intrinsics.areEqual, which treats two nulls as equal. Example: array {a,
     * b, c}, fromIndex 1 and length 2 give true against list [b, c]. Against [b] the size check
     * fails and the result is false.
     */
    public static final boolean matchesList(Object[] array, int fromIndex, int length, List list) {
        int size = list.size();
        boolean result = false;
        if (length == size) {
            for (int i = 0; i < length; i++) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(array[fromIndex + i], list.get(i))) {
                    return result;
                }
            }
            return true;
        }
        return result;
    }

    public static final String arrayToString(Object[] array, int offset, int length, java.util.Collection collection) {
        // For elements 1 and 2 the result is "[1, 2]". An element that is the collection itself
        // prints "(this Collection)", so a self-containing collection does not recurse into its
        // own toString.
        StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        String string = sb.append("]").toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static View makeRequest(ColorComponentView view, int id) {
        int childCount = view.getChildCount();
        // Searches each direct child's subtree in child order and returns the first hit. The
        // container itself is never matched, and null comes back when no child holds the id.
        for (int i = 0; i < childCount; i++) {
            View findViewById = view.getChildAt(i).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static int getNotificationCode(String messageId) {
        Context context = ChatUtils.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        int code = context.getSharedPreferences("notifications", Context.MODE_PRIVATE).getInt(messageId, 0);
        if (code == 0) {
            // Assign a random six-digit code on first use and persist it
            char[] charArray = "123456789".toCharArray();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            StringBuilder sb = new StringBuilder(6);
            Random random = new Random();
            // Digits come only from 1 to 9, so the code lies between 111111 and 999999 and is
            // never 0. That keeps a stored code from being read back as missing. Different message
            // ids can draw the same code.
            for (int i = 0; i < 6; i++) {
                sb.append(charArray[random.nextInt(charArray.length)]);
            }
            String string = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            code = Integer.parseInt(string);
            Context context1 = ChatUtils.appContext;
            if (context1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so a second call for the same id returns this code.
            context1.getSharedPreferences("notifications", Context.MODE_PRIVATE).edit().putInt(messageId, code).apply();
        }
        return code;
    }

    public static void saveUserPhoto(String userId, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        Context context = ChatUtils.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Each user gets a preferences file named by userId. savePhotoVersion writes
        // "photo_version" into the same file, next to this "photo" key.
        context.getSharedPreferences(userId, Context.MODE_PRIVATE).edit().putString("photo", url).apply();
    }

    public static void savePhotoVersion(String userId, String version) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "version");
        Context context = ChatUtils.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        context.getSharedPreferences(userId, Context.MODE_PRIVATE).edit().putString("photo_version", version).apply();
    }

    public static void saveUserId(String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        Context context = ChatUtils.appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("user_id", userId).apply();
    }

    public static final String formatFloat(final float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            String s;
            if (value < 0.0f) {
                s = "-Infinity";
            }
            else {
                s = "Infinity";
            }
            return s;
        }
        // max is always 1, so scale is 10 and the value is rounded to one decimal, halves away
        // from zero. Example: -1.26 gives scaled -12.6 and truncated -12; the remainder 0.6 makes
        // it -13, so the result is "-1.3". Likewise 2.34 gives 23.4, rounded to 23, so "2.3".
        final int max = Math.max(1, 0);
        final float scale = (float)Math.pow(10.0, max);
        final float scaled = value * scale;
        // The cast saturates at the int range, so once the tenfold value exceeds about 2.1E9 in
        // magnitude the result stays near 2.1E8.
        final int truncated = (int)scaled;
        final float rounded = (Math.abs(scaled - truncated) < 0.5f) ? truncated : (truncated + Math.signum(scaled));
        if (max > 0) {
            return String.valueOf(rounded / scale);
        }
        return String.valueOf((int)(rounded / scale));
    }
}
