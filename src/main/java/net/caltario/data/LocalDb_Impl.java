/*
 * Implements LocalDb on top of a SQLite database with three tables: users, messages and chats,
 * each keyed by a text column. The anonymous callback passed to u_2 has two jobs. One method
 * creates the tables and indexes. The other compares each table's live columns and indexes with an
 * expected description and reports the first mismatch. The three DAO getters each build their DAO
 * once, on first call, passing this database to it. They share one lock, this instance, and use
 * double-checked locking on volatile fields. e needs a configuration whose context is non-null.
 */
package net.caltario.data;

import dao.ChatDao;
import dao.ChatDao_Impl;
import dao.MessageDao;
import dao.MessageDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;

import android.content.Context;

import d1.g_2;
import d1.m_2;
import d1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalDb_Impl extends LocalDb {
    /**
     * Each cached DAO stays null until its getter first runs. The fields are volatile so that the
     * unlocked read in the getters sees a fully constructed instance published by another thread.
     */
    public volatile ChatDao_Impl chatDao;
    public volatile MessageDao_Impl messageDao;
    public volatile UserDao_Impl userDao;

    @Override
    public final m_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Passes two empty maps and the three table names, in the order users, messages, chats.
        return new m_2(this, hashMap, hashMap2, "users", "messages", "chats");
    }

    @Override
    public final g1.c_2 e(g_2 configuration) {
        u_2 openHelper = new u_2(configuration, new u_2.a_2() {
            @Override
            public void a(h1.a_2 db) {
                // Every statement uses IF NOT EXISTS, so running this callback against a database
                // that already has the schema does not fail.
                db.t("CREATE TABLE IF NOT EXISTS `users` (`username` TEXT NOT NULL, `status` TEXT NOT NULL, `photo` TEXT NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`username`))");
                db.t("CREATE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)");
                db.t("CREATE TABLE IF NOT EXISTS `messages` (`uid` TEXT NOT NULL, `username` TEXT NOT NULL, `type` INTEGER NOT NULL, `body` TEXT NOT NULL, `url` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `status` INTEGER NOT NULL, `read` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.t("CREATE INDEX IF NOT EXISTS `index_messages_username` ON `messages` (`username`)");
                db.t("CREATE TABLE IF NOT EXISTS `chats` (`username` TEXT NOT NULL, `last_id` TEXT NOT NULL, `photo` TEXT NOT NULL, `type` INTEGER NOT NULL, `body` TEXT NOT NULL, `status` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`username`))");
                db.t("CREATE INDEX IF NOT EXISTS `index_chats_username` ON `chats` (`username`)");
                db.t("CREATE INDEX IF NOT EXISTS `index_chats_last_id` ON `chats` (`last_id`)");
                // The INSERT OR REPLACE on a fixed id keeps exactly one row in this table,
                // overwritten on each run rather than duplicated.
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9023fa6d7cae252ed0780564986370e3')");
            }

            @Override
            public u_2.b_2 b(h1.a_2 db) {
                // Builds the expected shape of users from the same definitions as the CREATE
                // statements. In each column entry, true matches NOT NULL and the fourth argument
                // is 1 only for the primary-key column.
                HashMap hashMap = new HashMap(4);
                hashMap.put("username", new f1.c_2.a_2("username", "TEXT", true, 1, null, 1));
                hashMap.put("status", new f1.c_2.a_2("status", "TEXT", true, 0, null, 1));
                hashMap.put("photo", new f1.c_2.a_2("photo", "TEXT", true, 0, null, 1));
                hashMap.put("online", new f1.c_2.a_2("online", "INTEGER", true, 0, null, 1));
                // The third argument stays empty. The fourth holds the single expected index:
                // non-unique, on username, ascending, matching the CREATE INDEX above.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new f1.c_2.d_2("index_users_username", false, Arrays.asList("username"), Arrays.asList("ASC")));
                f1.c_2 expectedUsers = new f1.c_2("users", hashMap, hashSet, hashSet2);
                // Reads the actual description of users from the open database. Any difference in
                // columns or indexes fails the check.
                f1.c_2 foundUsers = f1.c_2.a(db, "users");
                if (!expectedUsers.equals(foundUsers)) {
                    // Returns at the first mismatching table, so later tables are not checked. The
                    // message carries both descriptions to show what differs.
                    return new u_2.b_2("users(net.caltario.data.User).\n Expected:\n" + expectedUsers + "\n Found:\n" + foundUsers, false);
                }
                // Eleven column entries, one per column in the messages CREATE statement, with
                // only uid marked as primary key.
                HashMap hashMap2 = new HashMap(11);
                hashMap2.put("uid", new f1.c_2.a_2("uid", "TEXT", true, 1, null, 1));
                hashMap2.put("username", new f1.c_2.a_2("username", "TEXT", true, 0, null, 1));
                hashMap2.put("type", new f1.c_2.a_2("type", "INTEGER", true, 0, null, 1));
                hashMap2.put("body", new f1.c_2.a_2("body", "TEXT", true, 0, null, 1));
                hashMap2.put("url", new f1.c_2.a_2("url", "TEXT", true, 0, null, 1));
                hashMap2.put("uploaded", new f1.c_2.a_2("uploaded", "INTEGER", true, 0, null, 1));
                hashMap2.put("duration", new f1.c_2.a_2("duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("status", new f1.c_2.a_2("status", "INTEGER", true, 0, null, 1));
                hashMap2.put("read", new f1.c_2.a_2("read", "INTEGER", true, 0, null, 1));
                hashMap2.put("mine", new f1.c_2.a_2("mine", "INTEGER", true, 0, null, 1));
                hashMap2.put("created_at", new f1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new f1.c_2.d_2("index_messages_username", false, Arrays.asList("username"), Arrays.asList("ASC")));
                f1.c_2 expectedMessages = new f1.c_2("messages", hashMap2, hashSet3, hashSet4);
                f1.c_2 foundMessages = f1.c_2.a(db, "messages");
                if (!expectedMessages.equals(foundMessages)) {
                    return new u_2.b_2("messages(net.caltario.data.Message).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages, false);
                }
                HashMap hashMap3 = new HashMap(9);
                hashMap3.put("username", new f1.c_2.a_2("username", "TEXT", true, 1, null, 1));
                hashMap3.put("last_id", new f1.c_2.a_2("last_id", "TEXT", true, 0, null, 1));
                hashMap3.put("photo", new f1.c_2.a_2("photo", "TEXT", true, 0, null, 1));
                hashMap3.put("type", new f1.c_2.a_2("type", "INTEGER", true, 0, null, 1));
                hashMap3.put("body", new f1.c_2.a_2("body", "TEXT", true, 0, null, 1));
                hashMap3.put("status", new f1.c_2.a_2("status", "INTEGER", true, 0, null, 1));
                hashMap3.put("mine", new f1.c_2.a_2("mine", "INTEGER", true, 0, null, 1));
                hashMap3.put("unread_count", new f1.c_2.a_2("unread_count", "INTEGER", true, 0, null, 1));
                hashMap3.put("created_at", new f1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                // Chats expects two indexes, one on username and one on last_id, matching the two
                // CREATE INDEX statements for this table.
                HashSet hashSet6 = new HashSet(2);
                hashSet6.add(new f1.c_2.d_2("index_chats_username", false, Arrays.asList("username"), Arrays.asList("ASC")));
                hashSet6.add(new f1.c_2.d_2("index_chats_last_id", false, Arrays.asList("last_id"), Arrays.asList("ASC")));
                f1.c_2 expectedChats = new f1.c_2("chats", hashMap3, hashSet5, hashSet6);
                f1.c_2 foundChats = f1.c_2.a(db, "chats");
                if (!expectedChats.equals(foundChats)) {
                    return new u_2.b_2("chats(net.caltario.data.Chat).\n Expected:\n" + expectedChats + "\n Found:\n" + foundChats, false);
                }
                // Reached only when users, messages and chats all match their expected
                // descriptions.
                return new u_2.b_2(null, true);
            }
        });
        // A null context skips building the helper and ends in the IllegalArgumentException below.
        Context context = configuration.b;
        if (context != null) {
            // fails unless the configured helper factory is an h1.c_2
            ((h1.c_2) configuration.a).getClass();
            // Passes the context, configuration.c and the callback-backed open helper, with false
            // as the last argument.
            return new h1.b_2(context, configuration.c, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<e1.b_2> f() {
        // Returns an empty list, so this database supplies no e1.b_2 entries.
        return Arrays.asList(new e1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends e1.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each DAO interface maps to an empty list, so none of the three declares further types
        // here.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(ChatDao.class, Collections.emptyList());
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // net.caltario.data.LocalDb
    public final ChatDao getPrimaryDao() {
        ChatDao_Impl dao;
        if (this.chatDao != null) {
            return this.chatDao;
        }
        // The second null check under the lock handles two threads that both saw null outside it.
        // Only the first creates the instance; the second returns that same one.
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDao_Impl(this);
            }
            dao = this.chatDao;
        }
        return dao;
    }

    @Override // net.caltario.data.LocalDb
    public final MessageDao getSecondaryDao() {
        MessageDao_Impl dao;
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDao_Impl(this);
            }
            dao = this.messageDao;
        }
        return dao;
    }

    @Override // net.caltario.data.LocalDb
    public final UserDao getTertiaryDao() {
        UserDao_Impl dao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            dao = this.userDao;
        }
        return dao;
    }
}
