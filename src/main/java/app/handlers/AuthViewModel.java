package app.handlers;

public final class AuthViewModel extends androidx.lifecycle.ViewModel {
    public final c0.d0_2 serverUrl;
    public final c0.d0_2 username;
    public final c0.d0_2 password;
    public final c0.d0_2 captchaId;
    public final c0.d0_2 errorMessage;
    public final c0.d0_2 captchaCode;
    public final c0.d0_2 loading;
    public final c0.d0_2 loggedIn;
    public final c0.d0_2 statusText;

    public AuthViewModel() {
        c0.Q_2 policy = c0.Q_2.D;
        this.serverUrl = c0.d_2.L("", policy);
        this.username = c0.d_2.L("", policy);
        this.password = c0.d_2.L("", policy);
        this.captchaId = c0.d_2.L("", policy);
        this.errorMessage = c0.d_2.L("", policy);
        this.captchaCode = c0.d_2.L("", policy);
        this.loading = c0.d_2.L(false, policy);
        this.loggedIn = c0.d_2.L(false, policy);
        this.statusText = c0.d_2.L("", policy);
    }

}
