/*
 * Declares the abstract database type that hands out a MessageDao.
 */
package net.caltario.db;

import d1.f_2;

import data.MessageDao;

public abstract class AppDatabase extends f_2 {
    public abstract MessageDao messageDao();
}
