/*
 * Collects unrelated static helpers: two composable builders for a screen and a title, an index
 * check, a check that eight shape values are equal, a one-time reflective lookup of a media3
 * builder, theme attribute lookups, and a routine that places a view in its own window above an
 * activity. Both composables call composer.U with a fixed key and pass their content through
 * Z.q_2.c. Afterwards, when composer.s() is non-null, they set its d to a lambda holding the same
 * arguments. Each theme helper goes through resolveThemeAttr, which returns null for an unresolved
 * attribute.
 */
package app.ui;

import Z.k2_2;
import Z.l2_2;

import E.ScreenRestartLambda;
import app.player.PlayerViewModel;
import app.chat.ui2.ChatActionLambda;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class ViewHelper {

    /**
     * These three fields are filled by loadScaleAndRotate and stay null until its lookups succeed.
     * Because they are static, every later call shares the same results.
     */
    public static Constructor<?> builderConstructor;
    public static Method rotationSetter;
    public static Method buildMethod;

    public static final void showScreen(
            PlayerViewModel viewModel,
            ChatActionLambda firstAction,
            ChatActionLambda secondAction,
            ChatActionLambda firstMenuAction,
            ChatActionLambda secondMenuAction,
            c0.q_2 composer, int i
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(335151277);
        kotlin.jvm.internal.Ref.ObjectRef credits = new kotlin.jvm.internal.Ref.ObjectRef();
        composer.S(135377167);
        Object remembered = composer.I();
        // The state is created only when composer.I() returns c0.l.a. It is then stored with c0(),
        // so a later pass gets the same object back from I() and the false start value is set just
        // once.
        if (remembered == c0.l.a) {
            remembered = c0.d_2.L(Boolean.FALSE, c0.Q_2.D);
            composer.c0(remembered);
        }
        c0.W expandedState = (c0.W) remembered;
        composer.q(false);
        credits.element = expandedState;
        k0.a_2 content = k0.f_2.c(-1569025175, new RoomInfoContent(viewModel, 0), composer);
        // Mode 0 receives firstAction, secondAction, credits, firstMenuAction and secondMenuAction
        // as primary, secondary, tertiary, leading and trailing.
        k0.a_2 scaffoldSlot = k0.f_2.c(-164914530, new ScaffoldSlotLambda(firstAction, secondAction, credits, firstMenuAction, secondMenuAction, 0), composer);
        float barDefault = l2_2.a;
        c0.K0 colorSchemeLocal = Z.L_2.a;
        long primaryColor = ((Z.J_2) composer.k(colorSchemeLocal)).p;
        long transparent = v0.t_2.k;
        k2_2 colors = l2_2.a((Z.J_2) composer.k(colorSchemeLocal));
        // 16L is an unspecified color: fall back to the default colors
        long containerColor = primaryColor == 16L ? colors.a : primaryColor;
        // transparent is the constant v0.t_2.k, so this value and the next three take the same
        // branch; only containerColor depends on the scheme's p, and a p of 16L yields colors.a.
        long scrolledColor = transparent != 16L ? transparent : colors.b;
        long navigationIconColor = transparent != 16L ? transparent : colors.c;
        long titleColor = transparent != 16L ? transparent : colors.d;
        long actionIconColor = transparent == 16L ? colors.e : transparent;
        Z.q_2.c(content, null, null, scaffoldSlot, 0.0f, null, new k2_2(containerColor, scrolledColor, navigationIconColor, titleColor, actionIconColor), null, composer, 3078, 182);
        c0.k0_2 s6 = composer.s();
        if (s6 != null) {
            s6.d = new ScreenRestartLambda(viewModel, firstAction, secondAction, firstMenuAction, secondMenuAction, i, 3);
        }
    }

    public static final void showTitle(String title, c0.q_2 composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        composer.U(798557350);
        // When i & 14 is zero, the code ORs in 4 if composer.f(title) is true and 2 otherwise.
        // With i = 0 and f true the result is 4, and 4 & 11 = 0, so the text is built. With f
        // false the result is 2, so N() runs if z() is true. With i = 6 the f call is skipped, and
        // 6 & 11 = 2.
        if ((((i & 14) == 0 ? (composer.f(title) ? 4 : 2) | i : i) & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            k0.a_2 text = k0.f_2.c(1827979370, new TextContent(title, 1), composer);
            Z.q_2.c(text, null, null, null, 0.0f, null, null, null, composer, 6, 254);
        }
        c0.k0_2 s6 = composer.s();
        if (s6 != null) {
            s6.d = new TitleRestartLambda(title, i, 2);
        }
    }

    public static final void checkRangeIndex(int i, int i1) {
        // Equal values are allowed: (5, 5) returns, while (6, 5) throws with "toIndex (6) is
        // greater than size (5)."
        if (i <= i1) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i1 + ").");
    }

    public static final boolean hasUniformCorners(u0.e_2 rrect) {
        // True only when all eight values, b and c of each of e, f, g and h, equal b of e;
        // evaluation stops at the first mismatch.
        return u0.a_2.b(rrect.e) == u0.a_2.c(rrect.e) && u0.a_2.b(rrect.e) == u0.a_2.b(rrect.f) && u0.a_2.b(rrect.e) == u0.a_2.c(rrect.f) && u0.a_2.b(rrect.e) == u0.a_2.b(rrect.g) && u0.a_2.b(rrect.e) == u0.a_2.c(rrect.g) && u0.a_2.b(rrect.e) == u0.a_2.b(rrect.h) && u0.a_2.b(rrect.e) == u0.a_2.c(rrect.h);
    }

    public static void loadScaleAndRotate() throws ClassNotFoundException, NoSuchMethodException {
        // Only locate these once!
        if (builderConstructor != null && rotationSetter != null && buildMethod != null) {
            return;
        }
        // If Class.forName or a getMethod call throws, any fields assigned earlier in this call
        // stay set while the remaining ones stay null. The guard above then fails, so the next
        // call repeats every lookup.
        Class<?> klass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
        builderConstructor = klass.getConstructor();
        rotationSetter = klass.getMethod("setRotationDegrees", float.class);
        buildMethod = klass.getMethod("build");
    }

    public static TypedValue resolveThemeAttr(Context context, int i) {
        TypedValue value = new TypedValue();
        // Passing true resolves references to other resources, and a false result from
        // resolveAttribute becomes null.
        return context.getTheme().resolveAttribute(i, value, true) ? value : null;
    }

    public static boolean getThemeBoolean(Context context, int i, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttr(context, i);
        // A non-boolean attribute type yields defaultValue, just as a missing attribute does; any
        // nonzero data counts as true.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : (typedValue.data != 0);
    }

    public static TypedValue requireThemeAttr(
            int i, Context context, String badComponentId
    ) {
        TypedValue resolvedValue = resolveThemeAttr(context, i);
        if (resolvedValue == null) {
            // getResourceName turns the id into its full name for the message; for an unknown id
            // it throws Resources.NotFoundException instead.
            String message = String.format(
                "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            badComponentId, context.getResources().getResourceName(i));
            throw new IllegalArgumentException(message);
        }
        return resolvedValue;
    }

    public static void addFullScreenWindow(Activity activity, View view) {
        androidx.lifecycle.K_2 lifecycleRef = l6.a_2.a;

        // Create root layout
        FrameLayout rootLayout = new FrameLayout(activity);
        // A View with a parent cannot be added to another ViewGroup, so it is detached from its
        // current parent first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        rootLayout.addView(view, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Width and height keep the defaults of the no-argument constructor; only gravity, format,
        // type, flags and soft input mode are set.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.format = PixelFormat.TRANSPARENT;
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            lp.flags =
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            // G1.f_2.u is called with lp only on API level 28 (P) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                G1.f_2.u(lp);
            }

        // Add view to WindowManager for it to render above the activity
        wm.addView(rootLayout, lp);

    }

}
