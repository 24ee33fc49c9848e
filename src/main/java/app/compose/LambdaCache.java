/*
 * Holds one k0.a_2, created at class load from a fixed integer, ChatInputFragment.INSTANCE and
 * false.
 */
package app.compose;

public abstract class LambdaCache {
    public static final k0.a_2 content;

    static {
        ChatInputFragment chatInputFragment = ChatInputFragment.INSTANCE;
        content = new k0.a_2(997835932, chatInputFragment, false);
    }
}
