/*
 * Keeps the six unread counters of one reply. setInRead zeroes a single group and getisNoInt sums
 * all six, so a screen can clear a group and recompute the total without asking the server again.
 */
package com.evdafen.wowo.mvp.homePage.bean.notify;

/**
 * Unread notices per group (notify/push/countUnread).
 */
public class countUnreadBean {
    private int follow;
    public int getFollow() { return follow; }
    private int message;
    public int getMessage() { return message; }
    /**
     * message is the only counter with its own setter; the other counters change only through
     * setInRead.
     */
    public void setMessage(int message) { this.message = message; }
    private int comment;
    public int getComment() { return comment; }
    private int wallet;
    public int getWallet() { return wallet; }
    private int audit;
    public int getAudit() { return audit; }
    private int system;
    public int getSystem() { return system; }
    /** Clears the count of one group, by its row in the notification centre. */
    public void setInRead(int position) {
        // Positions 0 to 5 follow the same order as noticeType (follow, message, comment, wallet,
        // audit, system), and any other position changes nothing. For example, follow 2 and
        // comment 3, then setInRead(2), leaves a total of 2.
        switch (position) {
            case 0: follow = 0; break;
            case 1: message = 0; break;
            case 2: comment = 0; break;
            case 3: wallet = 0; break;
            case 4: audit = 0; break;
            case 5: system = 0; break;
        }
    }

    /** Unread notices of all types together. */
    public int getisNoInt() { return follow + message + comment + wallet + audit + system; }
}
