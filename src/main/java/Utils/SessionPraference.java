package Utils;

import android.content.Context;

import app.common.PrefsManager;

import java.util.Set;

/**
 * The session preferences under the older method names. It is a PrefsManager, so it reads and
 * writes the same "xssecuredata" file and every PrefsManager method works on it too.
 */
public class SessionPraference extends PrefsManager {

    static SessionPraference ins;

    public SessionPraference(Context context) {
        super(context);
    }

    /**
     * Created on the first call. Later calls ignore their context argument.
     */
    public static SessionPraference getIns(Context context) {
        if (ins == null) {
            ins = new SessionPraference(context);
        }
        return ins;
    }

    public String get(String key) {
        return getString(key);
    }

    public String getStringData(String key) {
        return getString(key);
    }

    public void storeStringData(String key, String value) {
        storeString(key, value);
    }

    public boolean getB(String key) {
        return getBoolean(key);
    }

    public Set<String> getSet(String key) {
        return getStringSet(key);
    }

    public void storeSet(String key, Set<String> value) {
        putStringSet(key, value);
    }
}
