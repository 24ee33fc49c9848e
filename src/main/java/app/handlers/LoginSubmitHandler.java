/*
 * Coroutine body that applies a login reply to AuthActivity. When result is "ok", it saves
 * password, username, method, user data, server and id into the "default" shared preferences. It
 * then calls AppHelpers.initBoxStore with the user id, clears isMuted, starts MainActivity and
 * finishes the activity. Otherwise it clears isMuted and shows the reply's message or a fallback
 * string in statusText. It then starts FetchCaptchaTask on the IO dispatcher when isVisible is
 * false. create makes a fresh copy per continuation, and invoke runs that copy at once.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import app.chat.AuthResult;
import app.player.ProfileViewModel;
import app.ui.AppHelpers;
import app.ui.ChatUtils;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.MainActivity;

public final class LoginSubmitHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AuthResult $request;
    public final AuthActivity this$0;

    public LoginSubmitHandler(AuthResult authResult, AuthActivity authActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$request = authResult;
        this.this$0 = authActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per continuation keeps the captured request and activity but gives each
        // run its own coroutine state.
        return new LoginSubmitHandler(this.$request, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail unless obj is a CoroutineScope and obj2 a Continuation. invokeSuspend has no
        // suspension point, so all work finishes inside this call and Unit is returned.
        LoginSubmitHandler handler = (LoginSubmitHandler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if obj is a failed Result; a success value is otherwise unused.
        kotlin.ResultKt.throwOnFailure(obj);
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.$request.result, "ok")) {
            // The view model's subtitle value is stored under the password key; a null value
            // throws here, before any preference is written.
            String password = (String) this.this$0.getViewModel().subtitle.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
            Context context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Each value gets its own edit().apply(). apply updates the in-memory preferences at
            // once and writes to disk in the background, so later reads in this process see the
            // value.
            context.getSharedPreferences("default", 0).edit().putString("password", password).apply();
            // The action key is written only when useMethod is not "n". With "n" it keeps its
            // earlier value, while "n" is still stored under m.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.$request.useMethod, "n")) {
                context = ChatUtils.appContext;
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                context.getSharedPreferences("default", 0).edit().putString("action", "login").apply();
            }
            // A null title value throws here, after password and action have already been applied.
            String username = (String) this.this$0.getViewModel().title.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
            context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("username", username).apply();
            String method = this.$request.useMethod;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
            context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("m", method).apply();
            // The same userId is passed to the photo, photo-version and box store calls that
            // follow.
            ChatUtils.saveUserId(this.$request.userId);
            ChatUtils.saveUserPhoto(this.$request.userId, this.$request.photoUrl);
            ChatUtils.savePhotoVersion(this.$request.userId, this.$request.photoVersion);
            String url = this.$request.server;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("server", url).apply();
            String code = this.$request.id;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
            context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            context.getSharedPreferences("default", 0).edit().putString("captcha_id", code).apply();
            context = ChatUtils.appContext;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // All preferences, including logged_new_ set to true, are applied before MainActivity
            // starts.
            context.getSharedPreferences("default", 0).edit().putBoolean("logged_new_", true).apply();
            Context applicationContext = this.this$0.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppHelpers.initBoxStore(applicationContext, this.$request.userId);
            this.this$0.getViewModel().isMuted.setValue(Boolean.FALSE);
            this.this$0.startActivity(new Intent(this.this$0, MainActivity.class));
            this.this$0.finish();
        } else {
            this.this$0.getViewModel().isMuted.setValue(Boolean.FALSE);
            // An empty message falls back to string resource 2131886565; any other message,
            // including whitespace, is shown as is.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.$request.message, "")) {
                ProfileViewModel viewModel = this.this$0.getViewModel();
                String string = this.this$0.getString(2131886565);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.statusText.setValue(string);
            } else {
                this.this$0.getViewModel().statusText.setValue(this.$request.message);
            }
            // FetchCaptchaTask runs on Dispatchers.IO in the activity's lifecycle scope, so it is
            // cancelled with that lifecycle; it starts only while isVisible is false.
            if (!((Boolean) this.this$0.getViewModel().isVisible.getValue()).booleanValue()) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.this$0), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCaptchaTask(this.this$0, null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
