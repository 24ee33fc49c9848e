package app.handlers;

import android.content.Context;
import android.content.Intent;

import app.chat.AuthResult;
import app.player.ProfileViewModel;
import app.ui.AppHelpers;
import app.ui.ChatUtils;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.MainActivity;

public final class LoginSubmitHandler extends A7.SuspendLambda implements H7.Function2 {
    public final AuthResult $request;
    public final AuthActivity this$0;

    public LoginSubmitHandler(AuthResult authResult, AuthActivity authActivity, coroutines.Continuation continuation) {
        super(2, continuation);
        this.$request = authResult;
        this.this$0 = authActivity;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new LoginSubmitHandler(this.$request, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginSubmitHandler handler = (LoginSubmitHandler) create((S7.CoroutineScope) obj, (coroutines.Continuation) obj2);
        u7.Unit unit = u7.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u7.a_2.e(obj);
        if (I7.Intrinsics.a(this.$request.result, "ok")) {
            if (!I7.Intrinsics.a(this.$request.useMethod, "n")) {
                String password = (String) this.this$0.getViewModel().subtitle.getValue();
                I7.Intrinsics.f(password, "password");
                Context context = ChatUtils.appContext;
                if (context == null) {
                    I7.Intrinsics.l("appContext");
                    throw null;
                }
                context.getSharedPreferences("default", 0).edit().putString("password", password).apply();
                context = ChatUtils.appContext;
                if (context == null) {
                    I7.Intrinsics.l("appContext");
                    throw null;
                }
                context.getSharedPreferences("default", 0).edit().putString("action", "login").apply();
            }
            String username = (String) this.this$0.getViewModel().username.getValue();
            I7.Intrinsics.f(username, "username");
            Context context = ChatUtils.appContext;
            if (context == null) {
                I7.Intrinsics.l("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("username", username).apply();
            String method = this.$request.useMethod;
            I7.Intrinsics.f(method, "method");
            context = ChatUtils.appContext;
            if (context == null) {
                I7.Intrinsics.l("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("m", method).apply();
            ChatUtils.saveUserId(this.$request.userId);
            ChatUtils.savePhotoUrl(this.$request.userId, this.$request.photoUrl);
            ChatUtils.savePhotoVersion(this.$request.userId, this.$request.photoVersion);
            String url = this.$request.server;
            I7.Intrinsics.f(url, "url");
            context = ChatUtils.appContext;
            if (context == null) {
                I7.Intrinsics.l("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("server", url).apply();
            String code = this.$request.id;
            I7.Intrinsics.f(code, "code");
            context = ChatUtils.appContext;
            if (context == null) {
                I7.Intrinsics.l("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("captcha_id", code).apply();
            context = ChatUtils.appContext;
            if (context == null) {
                I7.Intrinsics.l("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putBoolean("logged_new_", true).apply();
            Context applicationContext = this.this$0.getApplicationContext();
            I7.Intrinsics.e(applicationContext, "getApplicationContext(...)");
            AppHelpers.initBoxStore(applicationContext, this.$request.userId);
            this.this$0.getViewModel().isMuted.setValue(Boolean.FALSE);
            this.this$0.startActivity(new Intent(this.this$0, MainActivity.class));
            this.this$0.finish();
        } else {
            this.this$0.getViewModel().isMuted.setValue(Boolean.FALSE);
            if (I7.Intrinsics.a(this.$request.message, "")) {
                ProfileViewModel viewModel = this.this$0.getViewModel();
                String string = this.this$0.getString(2131886565);
                I7.Intrinsics.e(string, "getString(...)");
                viewModel.statusText.setValue(string);
            } else {
                this.this$0.getViewModel().statusText.setValue(this.$request.message);
            }
            if (!((Boolean) this.this$0.getViewModel().isVisible.getValue()).booleanValue()) {
                S7.A_2.x(androidx.lifecycle.M_2.h(this.this$0), S7.I_2.b, null, new FetchCaptchaTask(this.this$0, null), 2);
            }
        }
        return u7.Unit.INSTANCE;
    }
}
