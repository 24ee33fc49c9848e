/*
 * Lays out the form screen inside the given padding as one column. The column holds a logo row,
 * the username and password fields, and then either a clickable link row or a captcha field with
 * its image, picked by viewModel.hideCaptcha. Next comes either a progress indicator or a submit
 * button, picked by viewModel.loading, followed by two action buttons, the message text, a
 * weighted spacer and the footer links. Field values and errors are read from ProfileViewModel
 * state, and edits go back through SessionRestoreResultTask handlers. Focus, submit, options and
 * link events go to the four AuthActionLambda fields. Each layout node is opened with the same run
 * of composer calls and is closed with q(true) before its sibling starts.
 */
package app.ui;

import Z.j2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.handlers.AuthActionLambda;
import app.player.ProfileViewModel;

/**
 * Scaffold content of the form screen: logo, credential fields, link or captcha row,
 * submit button, action buttons, message and footer links.
 */
public final class FormContentLambda extends I7.l implements H7.f_2 {

    /**
     * Supplies every value shown on the form: username, password, captcha and their error flags,
     * plus hideCaptcha, loading, message and passwordVisible.
     */
    public final ProfileViewModel viewModel;

    /**
     * Wrapped in a Z.a1_2 that is passed to the focus modifier of the username field.
     */
    public final AuthActionLambda focusAction;

    /**
     * Wrapped in a T.C_2 that becomes the submit button's click handler, shown only while loading
     * is false.
     */
    public final AuthActionLambda submitAction;

    /**
     * Combined with viewModel in a C.f_2 that becomes the second handler given to ActionButtons.
     */
    public final AuthActionLambda optionsAction;

    /**
     * Passed straight to the clickable modifier of the link text, which is shown only while
     * hideCaptcha is true.
     */
    public final AuthActionLambda linkAction;

    /**
     * Captured by the two ContextAction handlers given to FooterLinks.
     */
    public final Context context;

    /**
     * super(3) matches the three arguments g receives: padding insets, composer and changed flags.
     */
    public FormContentLambda(ProfileViewModel viewModel, AuthActionLambda focusAction, AuthActionLambda submitAction, AuthActionLambda optionsAction, AuthActionLambda linkAction, Context context) {
        super(3);
        this.viewModel = viewModel;
        this.focusAction = focusAction;
        this.submitAction = submitAction;
        this.optionsAction = optionsAction;
        this.linkAction = linkAction;
        this.context = context;
    }

    /**
     * Casts its three arguments in that order and always returns u7.z_2.a, whether the content is
     * skipped or emitted.
     */
    @Override
    public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
        I.O_2 itemInsets = (I.O_2) paddingArg;
        c0.q_2 composer = (c0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        I7.k_2.f(itemInsets, "paddingValues");
        // Skip when nothing changed and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (composer.f(itemInsets) ? 4 : 2) : changed) & 0x5b) == 18 && composer.z()) {
            // Reached when, for example, changed is 16 and composer.f(itemInsets) is false: 2 is
            // added, giving 18, and 18 & 0x5b stays 18. If f returns true, the value becomes 20,
            // masks to 16, and the whole column is emitted again.
            composer.N();
        } else {
            o0.o companion = o0.o.a;
            // The incoming insets are applied as padding to the outer column, so every child sits
            // inside them.
            o0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(companion, itemInsets);
            I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
            // The hash is read before any child is emitted, so the comparison below checks the
            // value this node was stored with. B.a_2.A runs only when composer.O is set or the
            // stored value differs.
            int columnHash = composer.P;
            c0.g0_2 columnLocals = composer.m();
            o0.r_2 columnModifier = o0.a_2.d(composer, paddedModifier);
            N0.j_2.a_3.getClass();
            N0.n_2 nodeFactory = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N0.h_2 setMeasurePolicy = N0.i_2.f;
            c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
            N0.h_2 setLocals = N0.i_2.e;
            c0.d_2.S(setLocals, composer, columnLocals);
            N0.h_2 setHash = N0.i_2.i;
            if (composer.O || !I7.k_2.a(composer.I(), columnHash)) {
                B.a_2.A(columnHash, composer, columnHash, setHash);
            }
            N0.h_2 setModifier = N0.i_2.c;
            c0.d_2.S(setModifier, composer, columnModifier);
            // The logo row is aligned horizontally first and filled second; modifier order decides
            // which of the two wraps the other.
            N0.V alignElement = new HorizontalAlignElement();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            o0.r_2 logoRowBase = alignElement.d(fillElement);
            I.d_2 centerArrangement = I.j_2.e;
            o0.h_2 centerVertically = o0.b_2.P;
            I.W logoRowPolicy = I.U.a(centerArrangement, centerVertically, composer, 54);
            int logoRowHash = composer.P;
            c0.g0_2 logoRowLocals = composer.m();
            o0.r_2 logoRowModifier = o0.a_2.d(composer, logoRowBase);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            c0.d_2.S(setMeasurePolicy, composer, logoRowPolicy);
            c0.d_2.S(setLocals, composer, logoRowLocals);
            if (composer.O || !I7.k_2.a(composer.I(), logoRowHash)) {
                B.a_2.A(logoRowHash, composer, logoRowHash, setHash);
            }
            c0.d_2.S(setModifier, composer, logoRowModifier);
            A0.b_2 logoPainter = K4.a_2.V(2131689472, composer);
            L0.K_2 contentScale = L0.i_2.a;
            a.a_2.c(logoPainter, CaptchaResultHandler.clipShape(androidx.compose.foundation.layout.c_2.g(companion, 90), O.e_2.a), null, contentScale, 0.0F, null, composer, 24632);
            // Closes the logo row's node, so the spacer that follows is a child of the column, not
            // of the row.
            composer.q(true);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
            // The local copy shadows the field; every callback below is keyed on this same
            // instance.
            ProfileViewModel viewModel = this.viewModel;
            String username = (String) viewModel.username.getValue();
            boolean usernameError = (Boolean) viewModel.usernameError.getValue();
            O.d_2 usernameShape = O.e_2.a(12.0F);
            o0.r_2 usernameModifier = androidx.compose.foundation.layout.b_2.i(fillElement, 15.0F, 0.0F, 2);
            // Each S/q(false) pair brackets one cached callback. The cached object is rebuilt only
            // when composer.f reports a changed input or the slot still holds emptySlot, so
            // recomposition keeps the same instance.
            composer.S(-1796041895);
            AuthActionLambda focusAction = this.focusAction;
            boolean focusActionChanged = composer.f(focusAction);
            Object focusCallback = composer.I();
            c0.Q_2 emptySlot = c0.l.a;
            if (focusActionChanged || focusCallback == emptySlot) {
                focusCallback = new Z.a1_2(19, focusAction);
                composer.c0(focusCallback);
            }
            H7.c_2 onFocusChanged = (H7.c_2) focusCallback;
            composer.q(false);
            o0.r_2 focusModifier = androidx.compose.ui.focus.a_2.b(usernameModifier, onFocusChanged);
            composer.S(-1796061110);
            boolean usernameViewModelChanged = composer.f(viewModel);
            Object usernameCallback = composer.I();
            if (usernameViewModelChanged || usernameCallback == emptySlot) {
                // The same task class serves three fields, told apart by the index: 0 here, 1 for
                // password and 2 for captcha.
                usernameCallback = new SessionRestoreResultTask(viewModel, 0);
                composer.c0(usernameCallback);
            }
            H7.c_2 onUsernameChange = (H7.c_2) usernameCallback;
            composer.q(false);
            Z.D1.a(username, onUsernameChange, focusModifier, false, false, null, ComposableCacheA.usernameLabel, null, ComposableCacheA.usernameIcon, null, null, null, null, usernameError, null, null, null, true, 0, 0, null, usernameShape, null, composer, 102236160, 12582912, 0, 6151864);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
            String password = (String) viewModel.password.getValue();
            boolean passwordError = (Boolean) viewModel.passwordError.getValue();
            O.d_2 passwordShape = O.e_2.a(12.0F);
            o0.r_2 passwordModifier = androidx.compose.foundation.layout.b_2.i(fillElement, 15.0F, 0.0F, 2);
            // Picks c1.I_2.x when passwordVisible is true; otherwise a new c1.u_2 is created on
            // every pass through this code.
            c1.J_2 passwordTransformation = ((Boolean) viewModel.passwordVisible.getValue()).booleanValue() ? c1.I_2.x : new c1.u_2();
            P.a0_2 defaultOptions = P.a0_2.g;
            int imeAction = defaultOptions.d;
            int capitalization = defaultOptions.a;
            Boolean autoCorrect = defaultOptions.b;
            // Copies capitalization, autoCorrect and imeAction from the shared default options and
            // replaces only the third argument with 7.
            P.a0_2 passwordOptions = new P.a0_2(capitalization, autoCorrect, 7, imeAction, null, null);
            composer.S(-1796027542);
            boolean passwordViewModelChanged = composer.f(viewModel);
            Object passwordCallback = composer.I();
            if (passwordViewModelChanged || passwordCallback == emptySlot) {
                passwordCallback = new SessionRestoreResultTask(viewModel, 1);
                composer.c0(passwordCallback);
            }
            H7.c_2 onPasswordChange = (H7.c_2) passwordCallback;
            composer.q(false);
            // Unlike the username field, this one also gets a trailing composable built from
            // PasswordFieldContent with index 2, plus the transformation and options built above.
            Z.D1.a(password, onPasswordChange, passwordModifier, false, false, null, ComposableCacheA.passwordLabel, null, ComposableCacheA.passwordIcon, k0.f_2.c(-1217922644, new PasswordFieldContent(viewModel, 2), composer), null, null, null, passwordError, passwordTransformation, passwordOptions, null, true, 0, 0, null, passwordShape, null, composer, 907542912, 12582912, 0, 6102200);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 7, 1));
            // The link row and the captcha row both read the same hideCaptcha state, so exactly
            // one of them appears. Each branch keeps its own group key, and the group is closed by
            // q(false) even when the branch is skipped.
            composer.S(-1795974564);
            c0.d0_2 hideCaptcha = viewModel.hideCaptcha;
            if ((Boolean) hideCaptcha.getValue()) {
                o0.r_2 linkRowBase = androidx.compose.foundation.layout.b_2.i(fillElement, 15.0F, 0.0F, 2);
                I.W linkRowPolicy = I.U.a(I.j_2.b, centerVertically, composer, 54);
                int linkRowHash = composer.P;
                c0.g0_2 linkRowLocals = composer.m();
                o0.r_2 linkRowModifier = o0.a_2.d(composer, linkRowBase);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                c0.d_2.S(setMeasurePolicy, composer, linkRowPolicy);
                c0.d_2.S(setLocals, composer, linkRowLocals);
                if (composer.O || !I7.k_2.a(composer.I(), linkRowHash)) {
                    B.a_2.A(linkRowHash, composer, linkRowHash, setHash);
                }
                c0.d_2.S(setModifier, composer, linkRowModifier);
                // The link text's click goes straight to linkAction; its color is field a of the
                // value read through composer.k(Z.L_2.a).
                o0.r_2 clickableModifier = androidx.compose.foundation.a_2.c(companion, false, null, linkAction, 7);
                j2_2.b(K5.b_2.Q(2131886303, composer), clickableModifier, ((Z.J_2) composer.k(Z.L_2.a)).a, 0L, null, b1.k_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                composer.q(true);
            }
            composer.q(false);
            composer.S(-1795949120);
            if (!(Boolean) hideCaptcha.getValue()) {
                I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
                o0.r_2 captchaRowBase = androidx.compose.foundation.layout.b_2.i(fillElement, 15.0F, 0.0F, 2);
                I.W captchaRowPolicy = I.U.a(I.j_2.a, centerVertically, composer, 54);
                int captchaRowHash = composer.P;
                c0.g0_2 captchaRowLocals = composer.m();
                o0.r_2 captchaRowModifier = o0.a_2.d(composer, captchaRowBase);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                c0.d_2.S(setMeasurePolicy, composer, captchaRowPolicy);
                c0.d_2.S(setLocals, composer, captchaRowLocals);
                if (composer.O || !I7.k_2.a(composer.I(), captchaRowHash)) {
                    B.a_2.A(captchaRowHash, composer, captchaRowHash, setHash);
                }
                c0.d_2.S(setModifier, composer, captchaRowModifier);
                // Captcha value and error are read only while the captcha row is shown, so they
                // are not observed while hideCaptcha is true.
                String captcha = (String) viewModel.captcha.getValue();
                boolean captchaError = (Boolean) viewModel.captchaError.getValue();
                O.d_2 captchaShape = O.e_2.a(12.0F);
                o0.r_2 captchaFieldModifier = androidx.compose.foundation.layout.c_2.b(100);
                composer.S(1140559564);
                boolean captchaViewModelChanged = composer.f(viewModel);
                Object captchaCallback = composer.I();
                if (captchaViewModelChanged || captchaCallback == emptySlot) {
                    captchaCallback = new SessionRestoreResultTask(viewModel, 2);
                    composer.c0(captchaCallback);
                }
                H7.c_2 onCaptchaChange = (H7.c_2) captchaCallback;
                composer.q(false);
                Z.D1.a(captcha, onCaptchaChange, captchaFieldModifier, false, false, null, ComposableCacheA.captchaLabel, null, null, null, null, null, null, captchaError, null, null, null, true, 0, 0, null, captchaShape, null, composer, 1573248, 12582912, 0, 6152120);
                // The image source is the captchaImage string from the view model, drawn beside
                // the captcha field inside the same row.
                t8.a_2.a((String) viewModel.captchaImage.getValue(), null, androidx.compose.foundation.layout.b_2.i(B.a_2.F(androidx.compose.foundation.layout.c_2.c(companion, 50)), 10, 0.0F, 2), contentScale, composer, 1572912, 952);
                composer.q(true);
            }
            composer.q(false);
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
            // The two branches use different group keys, 161716204 and 162011479. Switching
            // loading therefore replaces the whole group rather than reusing the other branch's
            // slots.
            if ((Boolean) viewModel.loading.getValue()) {
                composer.S(161716204);
                I.W progressPolicy = I.U.a(centerArrangement, o0.b_2.N, composer, 6);
                int progressHash = composer.P;
                c0.g0_2 progressLocals = composer.m();
                o0.r_2 progressModifier = o0.a_2.d(composer, fillElement);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                c0.d_2.S(setMeasurePolicy, composer, progressPolicy);
                c0.d_2.S(setLocals, composer, progressLocals);
                if (composer.O || !I7.k_2.a(composer.I(), progressHash)) {
                    B.a_2.A(progressHash, composer, progressHash, setHash);
                }
                c0.d_2.S(setModifier, composer, progressModifier);
                Z.J1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(true);
                // The first q(true) closes the progress row's node, and q(false) closes the branch
                // group opened by S(161716204).
                composer.q(false);
            } else {
                composer.S(162011479);
                // A second group nested inside the branch group holds the cached submit callback.
                // It is closed at the first q(false) below, and the outer group at the second.
                composer.S(-1795888010);
                AuthActionLambda submitAction = this.submitAction;
                boolean submitActionChanged = composer.f(submitAction);
                Object submitCallback = composer.I();
                if (submitActionChanged || submitCallback == emptySlot) {
                    submitCallback = new T.C_2(27, submitAction);
                    composer.c0(submitCallback);
                }
                H7.a_2 onSubmit = (H7.a_2) submitCallback;
                composer.q(false);
                o0.r_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(fillElement, 40, 0.0F, 2);
                I.P_2 buttonPadding = Z.x_2.a;
                c0.K0 colorSchemeLocal = Z.L_2.a;
                // Button colors come from fields a and b of the same value read through
                // composer.k. The label is a composable built from B.m_2 with 7 and viewModel.
                Z.E0_2.a(onSubmit, buttonModifier, false, null, Z.x_2.a(((Z.J_2) composer.k(colorSchemeLocal)).a, ((Z.J_2) composer.k(colorSchemeLocal)).b, composer, 12), null, null, null, null, k0.f_2.c(-128102322, new B.m_2(7, viewModel), composer), composer, 805306416, 492);
                composer.q(false);
            }
            I.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8.0F, 1));
            composer.S(-1795852485);
            boolean firstViewModelChanged = composer.f(viewModel);
            Object firstCallback = composer.I();
            if (firstViewModelChanged || firstCallback == emptySlot) {
                firstCallback = new ProfileAction(viewModel, 0);
                composer.c0(firstCallback);
            }
            H7.a_2 onFirstAction = (H7.a_2) firstCallback;
            composer.q(false);
            composer.S(-1795848538);
            boolean secondViewModelChanged = composer.f(viewModel);
            AuthActionLambda optionsAction = this.optionsAction;
            // Bitwise | rather than || makes composer.f run for both inputs on every pass, so the
            // callback is rebuilt if either viewModel or optionsAction changes.
            boolean secondInputsChanged = secondViewModelChanged | composer.f(optionsAction);
            Object secondCallback = composer.I();
            if (secondInputsChanged || secondCallback == emptySlot) {
                secondCallback = new C.f_2(viewModel, 26, optionsAction);
                composer.c0(secondCallback);
            }
            H7.a_2 onSecondAction = (H7.a_2) secondCallback;
            composer.q(false);
            // Both handlers are cached, so ActionButtons receives the same instances across
            // recompositions until their inputs change.
            CaptchaResultHandler.ActionButtons(viewModel, onFirstAction, onSecondAction, composer, 0);
            o0.r_2 messageModifier = androidx.compose.foundation.layout.b_2.g(companion, 20);
            j2_2.b((String) viewModel.message.getValue(), messageModifier, ((Z.J_2) composer.k(Z.L_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            // With the constant 1.0 this check always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            float weight = M4.g_2.i(1.0F, Float.MAX_VALUE);
            // The weighted spacer takes the column's leftover height, so FooterLinks ends up after
            // it at the end of the column.
            I.c_2.a(composer, new LayoutWeightElement(weight, true));
            Context context = this.context;
            // The two ContextAction handlers, indexes 0 and 1, are not cached and are created
            // again on every pass.
            CaptchaResultHandler.FooterLinks(viewModel, new ContextAction(context, 0), new ContextAction(context, 1), composer, 0);
            // Closes the outer column's node, which was opened before the logo row.
            composer.q(true);
        }
        return u7.z_2.a;
    }
}
