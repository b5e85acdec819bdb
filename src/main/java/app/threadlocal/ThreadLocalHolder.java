/*
 * Fixes DEFAULT_INDEX at zero and, while the class loads, creates four new ThreadLocal objects in
 * a local array.
 */
package app.threadlocal;

/** @noinspection ALL*/
public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] values = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            values[i] = new ThreadLocal();
        }
    }
}
