/*
 * Builds the concrete database for the three tables messages, roster and chats. It can create
 * them, check a live schema against the expected one, and hand out a single message DAO. Method e
 * wraps an anonymous g_2.a_2 callback and two fixed strings into a g_2. It then gives that
 * callback, the context and the name to the configuration's field a, which returns the g1.b_2. The
 * callback's method a writes the schema and its method b checks it. messageDao shares one lazily
 * made MessageDaoImpl across threads through a volatile field.
 */
package net.caltario.db;

import android.content.Context;

import d1.g_2;

import f1.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import data.MessageDao;
import data.MessageDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This is written only once, under the lock in messageDao. Being volatile means a thread that
   * reads it outside the lock sees a fully built instance.
   */
  public volatile MessageDao _messageDao;

  @Override
  public d1.e_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new d1.e_2(this, _shadowTablesMap, _viewTables, "messages","roster","chats");
  }

  @Override
  public g1.b_2 e(final d1.a_2 configuration) {
    // The first string after the callback is the same one that a inserts into room_master_table
    // below.
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(3) {
      @Override
      public void a(final g1.a_2 _db) {
        // Casts the generic handle to h1.a_2 to reach its field b, and runs every statement
        // through execSQL on that field.
        final h1.a_2 _frameworkDb = (h1.a_2) _db;
        // IF NOT EXISTS lets these statements run against a file that already has the tables
        // without failing. The column types and NOT NULL flags here are what b compares against,
        // so a change here needs the same change there.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `uid` TEXT, `type` INTEGER NOT NULL, `body` TEXT, `media_url` TEXT, `media_downloaded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `delivered` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `roster` (`username` TEXT NOT NULL, `status` TEXT, `avatar_url` TEXT, `avatar_timestamp` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`username` TEXT NOT NULL, `uid` TEXT, `type` INTEGER NOT NULL, `body` TEXT, `timestamp` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `delivered` INTEGER NOT NULL, `read` INTEGER NOT NULL, `unseen_count` INTEGER NOT NULL, `avatar_url` TEXT, PRIMARY KEY(`username`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, however often this runs.
        _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c030fd6ec0a79f7a8e4c1151e5a36eec')");
      }

      @Override
      public g_2.b_2 b(final g1.a_2 _db) {
        // These are the expected columns for messages, and the capacity of 14 matches the column
        // count. In each c_2.a_2, the third argument is true exactly for the columns declared NOT
        // NULL above. The fourth argument is 1 only for the primary key, id.
        final HashMap<String, c_2.a_2> _columnsMessages = new HashMap<String, c_2.a_2>(14);
        _columnsMessages.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("username", new c_2.a_2("username", "TEXT", false, 0, null, 1));
        _columnsMessages.put("uid", new c_2.a_2("uid", "TEXT", false, 0, null, 1));
        _columnsMessages.put("type", new c_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("body", new c_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_url", new c_2.a_2("media_url", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_downloaded", new c_2.a_2("media_downloaded", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("duration", new c_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("mine", new c_2.a_2("mine", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("sent", new c_2.a_2("sent", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("delivered", new c_2.a_2("delivered", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("seen", new c_2.a_2("seen", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("read", new c_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("timestamp", new c_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysMessages = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesMessages = new HashSet<c_2.d_2>(0);
        final c_2 _infoMessages = new c_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // c_2.a reads the table as it is found in the open database, so it can be compared with
        // the expected shape.
        final c_2 _existingMessages = c_2.a(_db, "messages");
        // The first mismatch ends the check. For example, if messages lacked the seen column, the
        // result would be false with the expected and found descriptions, and roster and chats
        // would never be examined.
        if (! _infoMessages.equals(_existingMessages)) {
          return new g_2.b_2(false, "messages(net.caltario.db.MessageItem).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, c_2.a_2> _columnsRoster = new HashMap<String, c_2.a_2>(4);
        _columnsRoster.put("username", new c_2.a_2("username", "TEXT", true, 1, null, 1));
        _columnsRoster.put("status", new c_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsRoster.put("avatar_url", new c_2.a_2("avatar_url", "TEXT", false, 0, null, 1));
        _columnsRoster.put("avatar_timestamp", new c_2.a_2("avatar_timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysRoster = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesRoster = new HashSet<c_2.d_2>(0);
        final c_2 _infoRoster = new c_2("roster", _columnsRoster, _foreignKeysRoster, _indicesRoster);
        final c_2 _existingRoster = c_2.a(_db, "roster");
        if (! _infoRoster.equals(_existingRoster)) {
          return new g_2.b_2(false, "roster(net.caltario.db.RosterItem).\n"
                  + " Expected:\n" + _infoRoster + "\n"
                  + " Found:\n" + _existingRoster);
        }
        // Same check for chats: username is the only primary key column, and the three TEXT
        // columns other than username are the only nullable ones.
        final HashMap<String, c_2.a_2> _columnsChats = new HashMap<String, c_2.a_2>(11);
        _columnsChats.put("username", new c_2.a_2("username", "TEXT", true, 1, null, 1));
        _columnsChats.put("uid", new c_2.a_2("uid", "TEXT", false, 0, null, 1));
        _columnsChats.put("type", new c_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsChats.put("body", new c_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsChats.put("timestamp", new c_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsChats.put("mine", new c_2.a_2("mine", "INTEGER", true, 0, null, 1));
        _columnsChats.put("sent", new c_2.a_2("sent", "INTEGER", true, 0, null, 1));
        _columnsChats.put("delivered", new c_2.a_2("delivered", "INTEGER", true, 0, null, 1));
        _columnsChats.put("read", new c_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsChats.put("unseen_count", new c_2.a_2("unseen_count", "INTEGER", true, 0, null, 1));
        _columnsChats.put("avatar_url", new c_2.a_2("avatar_url", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysChats = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesChats = new HashSet<c_2.d_2>(0);
        final c_2 _infoChats = new c_2("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final c_2 _existingChats = c_2.a(_db, "chats");
        if (! _infoChats.equals(_existingChats)) {
          return new g_2.b_2(false, "chats(net.caltario.db.ChatItem).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // Reached only when all three tables matched.
        return new g_2.b_2(true, null);
      }
    }, "c030fd6ec0a79f7a8e4c1151e5a36eec", "171fca110d6fcbb0d45748ec9b0e42c7");
    // The callback is already built at this point, but a null context still throws here before any
    // helper is requested.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g1.b_2.b_3 _sqliteConfig = new g1.b_2.b_3(_context, _name, _openCallback);
    final g1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public MessageDao messageDao() {
    // This is double-checked locking. The first read skips the lock once the DAO exists, and the
    // second read inside the lock stops two racing threads from each creating a MessageDaoImpl.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }
}
