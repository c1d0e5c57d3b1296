/*
 * Returns a Random fetched from the instance's storage object on each call to d, cast after a
 * check.
 */
package jd;

import hd.k_2;

import java.util.Random;

public final class b_2 extends a_2 {
    private final b_2$a implStorage = new b_2$a();

    @Override
    public Random d() {
        Object random = this.implStorage.get();
        k_2.d(random, "implStorage.get()");
        return (Random) random;
    }
}
