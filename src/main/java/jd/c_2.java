/*
 * Holds one c_2 chosen once when the class loads and returns it from a(); the nested serializable
 * a_2 forwards b and c to that shared instance at call time.
 */
package jd;

import hd.g_2;

import java.io.Serializable;

public abstract class c_2 {

    private static final c_2 h = bd.b_2.a.b();

    public static final c_2 a() {
        return h;
    }

    public static final class a_2 extends c_2 implements Serializable {
        private a_2() {
        }

        public a_2(g_2 marker) {
            this();
        }

        @Override
        public int b() {
            return c_2.a().b();
        }

        @Override
        public int c(int until) {
            return c_2.a().c(until);
        }
    }

    public abstract int b();

    public abstract int c(int until);


    public static final a_2 g = new a_2(null);
}
