package androidx.lifecycle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import net.caltario.main.User;
import net.caltario.main.UserCursor;

/**
 * The User entity's cursor factory (R8 moved it into this package).
 */
public final class T_2 implements CursorFactory<User> {
    @Override
    public final Cursor<User> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        return new UserCursor(tx, cursorHandle, boxStore);
    }
}
