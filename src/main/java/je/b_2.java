/*
 * Declares one method that takes a Route and a Response and may return a Request, with a shared
 * instance a that returns null.
 */
package je;

import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface b_2 {


    /**
     * An instance that always returns null.
     */
    b_2 a = new b_2() {
        @Override
        public Request a(Route chain, Response httpCallState) {
            return null;
        }
    };


    @Nullable
    Request a(Route chain, Response httpCallState);

}
