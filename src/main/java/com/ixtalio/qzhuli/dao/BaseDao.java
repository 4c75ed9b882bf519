package com.ixtalio.qzhuli.dao;

import app.teen.Accounts;

import com.alibaba.android.arouter.utils.TextUtils;
import com.tencent.wcdb.core.Database;

import app.context.ContextHolder;

import java.io.File;

import app.core2.AppUtils;

/**
 * Every DAO instance opens a Database on a per-account file in the app files directory.
 */
public abstract class BaseDao {
    private Database database;

    public BaseDao() {
        // The database file is prefixed with the first six characters of the uid, or of the device id when signed out
        String account;
        if (TextUtils.isEmpty(Accounts.account.getUid())) {
            String deviceId = AppUtils.getDeviceId();
            // Both the uid and the device id need at least six characters, or substring throws.
            // For example, uid "12345678" opens "123456assistant.db".
            account = deviceId.substring(0, 6);
        } else {
            account = Accounts.account.getUid().substring(0, 6);
        }
        this.database = new Database(ContextHolder.getContext().getFilesDir().getAbsolutePath() + File.separator + account + "assistant.db");
    }

    public final Database getDatabase() {
        return this.database;
    }

    public abstract String getTableName();

    /**
     * Replacing the database does not create this DAO's table in it.
     */
    public final void setDatabase(Database database) {
        this.database = database;
    }
}
