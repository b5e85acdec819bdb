/*
 * Creates one ChatAdapter at class load, shared by every caller.
 */
package app.util2;

public abstract class SharedHolder {
    public static final ChatAdapter shared;

    static {
        ChatAdapter chatAdapter = new ChatAdapter();
        shared = chatAdapter;
    }
}
