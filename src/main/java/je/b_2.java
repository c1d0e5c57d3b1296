package je;

import javax.annotation.Nullable;

public interface b_2 {


    /**
     * An instance that always returns null.
     */
    b_2 a = new b_2() {
        @Override
        public y_2 a(c0_2 chain, a0_2 httpCallState) {
            return null;
        }
    };


    @Nullable
    y_2 a(c0_2 chain, a0_2 httpCallState);

}
