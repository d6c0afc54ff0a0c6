// Stand-in for Yuntongxun's ConversationSqlManager: the local conversation table, empty since no IM session ever ran.
package com.yuntongxun.kitsdk.db;

import android.database.Cursor;
import android.database.MatrixCursor;

public class ConversationSqlManager {
    public static final String[] COLUMNS = {"sessionId", "content", "msgType", "unreadCount", "dateTime", "sendStatus"};

    public static Cursor getConversationCursor() { return new MatrixCursor(COLUMNS); }
}
