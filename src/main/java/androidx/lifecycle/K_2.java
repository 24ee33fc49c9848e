package androidx.lifecycle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import net.caltario.main.MessageCursor;

/**
 * Class R8 merged from several stateless roles, told apart by the kind given at construction:
 * 17 the Message entity's cursor factory (app.chat.MessageEntityInfo.factory); 100 the rectangle
 * shape of the Compose stand-in (RectangleShape); 6 the empty parameter object the store's
 * purchase flow passes on (app.store.ProductsFragment).
 */
public final class K_2 implements CursorFactory, app.ui.graphics.O_2 {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        return new MessageCursor(tx, cursorHandle, boxStore);
    }
}
