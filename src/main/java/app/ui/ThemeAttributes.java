package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.handlers.AuthActionLambda;
import app.player.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * Composables and permission checks shared by the screens: the sign-in/sign-up screen, the empty
 * list message of the chats and users panels, and the runtime permission checks made before
 * recording or picking a picture.
 */
public abstract class ThemeAttributes {

    /**
     * Request code of the storage permission asked before an image is picked.
     */
    public static final int STORAGE_REQUEST_CODE = 9163;

    /**
     * Returns true when the permission is granted. Otherwise asks for it with the request code and
     * returns false, so the caller does nothing this time.
     */
    public static final boolean ensurePermission(Activity activity, String permission, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * Storage read permission before the image picker opens. From API 33 the picker hands the app
     * the picked file without that permission.
     */
    public static final boolean hasStoragePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return ensurePermission(activity, "android.permission.READ_EXTERNAL_STORAGE", STORAGE_REQUEST_CODE);
    }

    /**
     * The tab rows' modifier: the row padding clipped to the rows' rounded shape. Clipping only
     * changes drawing, which the Compose stand-in does not do, so the padded modifier is what is
     * kept.
     */
    public static final o0.r_2 combine(o0.r_2 modifier, O.d_2 shape) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return modifier;
    }

    /**
     * The chats and users panels: a centred line telling that the list is empty.
     */
    public static final void render(String listName, c0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        composer.U(-1893520387);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.f(listName) ? 4 : 2;
        }
        if ((dirty & 0xb) != 2 || !composer.z()) {
            int textId = Intrinsics.areEqual(listName, "users") ? R.string.contacts : R.string.chats;
            Z.j2_2.b(K5.b_2.Q(textId, composer), androidx.compose.foundation.layout.b_2.g(o0.o.a, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.N();
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new Restart(listName, null, null, null, null, changed, 0);
        }
    }

    /**
     * The sign-in/sign-up screen. isVisible is the mode (true: log in, false: register); title,
     * subtitle and secondaryText hold the username, password and captcha code; isFavorite,
     * isSelected and isExpanded flag the empty username, password and captcha; isMuted is set
     * while the request runs; statusText is the server's answer; imageUrl is the captcha picture.
     * onSubmit validates and sends, onForgotPassword opens the restore dialog, onNewCaptcha
     * clears the fields and loads a new captcha, onUsernameDone checks the name when the username
     * field loses focus.
     */
    public static final void authScreen(ProfileViewModel viewModel, AuthActionLambda onSubmit, AuthActionLambda onForgotPassword, AuthActionLambda onNewCaptcha, AuthActionLambda onUsernameDone, c0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(-1240718372);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.f(viewModel) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onSubmit) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onForgotPassword) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onNewCaptcha) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.h(onUsernameDone) ? 16384 : 8192;
        }
        if ((dirty & 0xb6db) != 9362 || !composer.z()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean login = ((Boolean) viewModel.isVisible.getValue()).booleanValue();
            o0.o companion = o0.o.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            o0.r_2 columnBase = androidx.compose.foundation.layout.b_2.g(companion, 16);
            I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
            int columnHash = composer.P;
            c0.g0_2 columnLocals = composer.m();
            o0.r_2 columnModifier = o0.a_2.d(composer, columnBase);
            N0.j_2.a_3.getClass();
            N0.n_2 nodeFactory = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            c0.d_2.S(N0.i_2.f, composer, columnPolicy);
            c0.d_2.S(N0.i_2.e, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(columnHash))) {
                B.a_2.A(columnHash, composer, columnHash, N0.i_2.i);
            }
            c0.d_2.S(N0.i_2.c, composer, columnModifier);

            // Heading: log in or register.
            Z.j2_2.b(K5.b_2.Q(login ? R.string.lbl_login : R.string.lbl_register, composer), null, 0L, 0L, null, b1.k_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));

            // Username: losing the focus runs the name check (register only, see AuthActionLambda kind 3).
            composer.S(-1190466011);
            boolean usernameChanged = composer.f(viewModel);
            Object onUsername = composer.I();
            if (usernameChanged || onUsername == c0.l.a) {
                onUsername = new StateFieldSetter(viewModel, 2);
                composer.c0(onUsername);
            }
            composer.q(false);
            composer.S(-1190460873);
            boolean focusChanged = composer.h(onUsernameDone);
            Object onFocus = composer.I();
            if (focusChanged || onFocus == c0.l.a) {
                onFocus = new FocusLambda(onUsernameDone);
                composer.c0(onFocus);
            }
            composer.q(false);
            o0.r_2 usernameModifier = androidx.compose.ui.focus.a_2.b(fillWidth, (Function1) onFocus);
            Z.D1.a((String) viewModel.title.getValue(), (Function1) onUsername, usernameModifier, false, false, null, null, null, null, null, null, null, null, ((Boolean) viewModel.isFavorite.getValue()).booleanValue(), null, null, null, true, 0, 0, null, null, null, composer, 384, 12582912, 0, 8257528);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));

            // Password, drawn hidden.
            composer.S(-1190441790);
            boolean passwordChanged = composer.f(viewModel);
            Object onPassword = composer.I();
            if (passwordChanged || onPassword == c0.l.a) {
                onPassword = new StateFieldSetter(viewModel, 1);
                composer.c0(onPassword);
            }
            composer.q(false);
            Z.D1.a((String) viewModel.subtitle.getValue(), (Function1) onPassword, fillWidth, false, false, null, null, null, null, null, null, null, null, ((Boolean) viewModel.isSelected.getValue()).booleanValue(), new c1.u_2(), null, null, true, 0, 0, null, null, null, composer, 384, 12582912, 0, 8224760);

            // Register mode: captcha code beside the captcha picture; tapping the picture loads a
            // new one.
            composer.S(-1190420417);
            if (!login) {
                I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
                composer.S(-1190415130);
                boolean captchaChanged = composer.f(viewModel);
                Object onCaptcha = composer.I();
                if (captchaChanged || onCaptcha == c0.l.a) {
                    onCaptcha = new StateFieldSetter(viewModel, 0);
                    composer.c0(onCaptcha);
                }
                composer.q(false);
                Z.D1.a((String) viewModel.secondaryText.getValue(), (Function1) onCaptcha, fillWidth, false, false, null, null, null, null, null, null, null, null, ((Boolean) viewModel.isExpanded.getValue()).booleanValue(), null, null, null, true, 0, 0, null, null, null, composer, 384, 12582912, 0, 8257528);
                I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
                t8.a_2.a((String) viewModel.imageUrl.getValue(), null, androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(companion, 50), false, null, onNewCaptcha, 7), L0.i_2.a, composer, 1572912, 952);
            }
            composer.q(false);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));

            // Status text from the last request.
            Z.j2_2.b((String) viewModel.statusText.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));

            // While the request runs a progress indicator stands in place of the buttons.
            if (((Boolean) viewModel.isMuted.getValue()).booleanValue()) {
                composer.S(-1190370035);
                Z.J1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(false);
            } else {
                composer.S(-1190363862);
                String submitText = context.getString(login ? R.string.btn_login : R.string.btn_signup);
                Z.E0_2.a(onSubmit, fillWidth, false, null, null, null, null, null, null, k0.f_2.c(-1733651022, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, c, ch) -> new TextContent(submitText, 0).invoke(c, ch), composer), composer, 805306416, 508);
                // The other mode: switching to register loads a captcha.
                composer.S(-1190350707);
                boolean modeChanged = composer.f(viewModel) | composer.h(onNewCaptcha) | composer.g(login);
                Object onMode = composer.I();
                if (modeChanged || onMode == c0.l.a) {
                    onMode = login ? new ModeSwitch(viewModel, onNewCaptcha) : new VisibilityToggleAction(viewModel, 0);
                    composer.c0(onMode);
                }
                composer.q(false);
                String modeText = context.getString(login ? R.string.btn_signup : R.string.btn_login);
                Z.E0_2.a((kotlin.jvm.functions.Function0) onMode, fillWidth, false, null, null, null, null, null, null, k0.f_2.c(1570312305, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, c, ch) -> new TextContent(modeText, 0).invoke(c, ch), composer), composer, 805306416, 508);
                composer.q(false);
            }
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));

            // Forgot password: the e-mail restore dialog.
            Z.j2_2.b(K5.b_2.Q(R.string.reset_password, composer), androidx.compose.foundation.a_2.c(companion, false, null, onForgotPassword, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            composer.q(true);
        } else {
            composer.N();
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new Restart(viewModel, onSubmit, onForgotPassword, onNewCaptcha, onUsernameDone, changed, 1);
        }
    }

    /**
     * Focus callback of the username field: runs the action when the field loses the focus.
     */
    public static final class FocusLambda extends Lambda implements Function1 {
        public final AuthActionLambda action;

        public FocusLambda(AuthActionLambda action) {
            super(1);
            this.action = action;
        }

        @Override
        public final Object invoke(Object focusState) {
            if (!((t0.q_2) focusState).a()) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Switches from log in to register and loads a captcha (VisibilityToggleAction 0 switches
     * back).
     */
    public static final class ModeSwitch extends Lambda implements kotlin.jvm.functions.Function0 {
        public final ProfileViewModel viewModel;
        public final AuthActionLambda onNewCaptcha;

        public ModeSwitch(ProfileViewModel viewModel, AuthActionLambda onNewCaptcha) {
            super(0);
            this.viewModel = viewModel;
            this.onNewCaptcha = onNewCaptcha;
        }

        @Override
        public final Object invoke() {
            this.viewModel.isVisible.setValue(Boolean.FALSE);
            this.onNewCaptcha.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambdas: kind 0 composes render again, kind 1 authScreen.
     */
    public static final class Restart extends Lambda implements Function2 {
        public final Object first;
        public final AuthActionLambda a;
        public final AuthActionLambda b;
        public final AuthActionLambda c;
        public final AuthActionLambda d;
        public final int changed;
        public final int kind;

        public Restart(Object first, AuthActionLambda a, AuthActionLambda b, AuthActionLambda c, AuthActionLambda d, int changed, int kind) {
            super(2);
            this.first = first;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            int flags = c0.d_2.W(this.changed | 1);
            if (this.kind == 0) {
                render((String) this.first, (c0.q_2) composer, flags);
            } else {
                authScreen((ProfileViewModel) this.first, this.a, this.b, this.c, this.d, (c0.q_2) composer, flags);
            }
            return Unit.INSTANCE;
        }
    }
}
