/*
 * Holds nine final holders, each made once in the constructor by c0.d_2.L with the shared policy
 * c0.Q_2.D. Seven string holders start as empty strings, and the loading and loggedIn holders
 * start as false.
 */
package app.handlers;

public final class AuthViewModel extends androidx.lifecycle.ViewModel {
    public final c0.d0_2<String> serverUrl;
    public final c0.d0_2<String> username;
    public final c0.d0_2<String> password;
    public final c0.d0_2<String> captchaId;
    public final c0.d0_2<String> errorMessage;
    public final c0.d0_2<String> captchaCode;
    public final c0.d0_2<Boolean> loading;
    public final c0.d0_2<Boolean> loggedIn;
    public final c0.d0_2<String> statusText;

    public AuthViewModel() {
        c0.Q_2 policy = c0.Q_2.D;
        this.serverUrl = c0.d_2.L("", policy);
        this.username = c0.d_2.L("", policy);
        this.password = c0.d_2.L("", policy);
        this.captchaId = c0.d_2.L("", policy);
        this.errorMessage = c0.d_2.L("", policy);
        this.captchaCode = c0.d_2.L("", policy);
        // false is autoboxed to Boolean to match the c0.d_2.L<Boolean> field type.
        this.loading = c0.d_2.L(false, policy);
        this.loggedIn = c0.d_2.L(false, policy);
        this.statusText = c0.d_2.L("", policy);
    }

}
