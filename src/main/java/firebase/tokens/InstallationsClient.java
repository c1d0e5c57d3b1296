package firebase.tokens;

import b7.k_2;

import com.google.firebase.installations.g_2;

/**
 * Every call returns a k_2 wrapping its result rather than the result.
 */
public interface InstallationsClient {

    k_2<Void> delete();

    k_2<String> getId();

    k_2<g_2> getToken(boolean forceRefresh);
}
