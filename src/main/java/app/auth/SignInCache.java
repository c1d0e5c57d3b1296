/*
 * Reads a cached Google sign-in account from a private shared-preferences file. getInstance lazily
 * creates one instance per process under a static lock, built from the application context.
 * getSignInAccount first reads the default account id, then looks up the account text stored under
 * a key derived from that id. getString serialises every preferences read through an instance
 * lock.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.q_2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInCache {
    private static final Lock staticLock;
    @GuardedBy("sLk")
    private static SignInCache instance;

    static {
        staticLock = new ReentrantLock();
    }

    private final Lock lock;
    @GuardedBy("mLk")
    private final SharedPreferences prefs;

    SignInCache(Context context) {
        this.lock = new ReentrantLock();
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        q_2.k(context);
        staticLock.lock();
        try {
            if (SignInCache.instance == null) {
                // The application context is stored, so the cached instance does not hold on to
                // the caller's own context.
                SignInCache.instance = new SignInCache(context.getApplicationContext());
            }
            return SignInCache.instance;
        } finally {
            SignInCache.staticLock.unlock();
        }
    }

    /**
     * Joins two parts with a colon; for example "googleSignInAccount" and "abc" give
     * "googleSignInAccount:abc". The builder is sized for exactly that length.
     */
    private static final String buildKey(final String lhs, final String rhs) {
        return new StringBuilder(String.valueOf(lhs).length() + 1 + String.valueOf(rhs).length()).append(lhs).append(":").append(rhs).toString();
    }

    public GoogleSignInAccount getSignInAccount() {
        final String string = this.getString("defaultGoogleSignInAccount");
        final boolean empty = TextUtils.isEmpty(string);
        GoogleSignInAccount account = null;

        // An empty or missing default id means no account is cached, so null is returned without a
        // second lookup.
        if (!empty) {
            final String string2 = this.getString(buildKey("googleSignInAccount", string));
            if (string2 != null) {
                try {
                    account = GoogleSignInAccount.H0(string2);
                    return account;
                } catch (JSONException ex) {
                    // Stored text that throws a JSONException is treated the same as no cached
                    // account.
                    return null;
                }
            }
        }
        return null;
    }

    protected final String getString(final String s) {
        this.lock.lock();
        try {
            // Returns null when the key is absent, which callers treat as nothing cached.
            return this.prefs.getString(s, null);
        } finally {
            this.lock.unlock();
        }
    }
}
