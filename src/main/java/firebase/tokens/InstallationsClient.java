package firebase.tokens;

import com.google.android.gms.tasks.Task;

import com.google.firebase.installations.InstallationTokenResult;

/**
 * Every call returns a Task wrapping its result rather than the result.
 */
public interface InstallationsClient {

    Task<Void> delete();

    Task<String> getId();

    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
