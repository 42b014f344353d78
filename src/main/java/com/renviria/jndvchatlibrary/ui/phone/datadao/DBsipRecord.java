/*
 * A Sugar ORM entity in which each saved call is one table row. The full constructor is the only
 * way to set fields. The empty constructor is the one Sugar ORM needs to build rows when loading.
 */
package com.renviria.jndvchatlibrary.ui.phone.datadao;

import com.orm.SugarRecord;

/**
 * 通话记录（Sugar ORM 表）：对方名字、号码、时间、是否呼出、是否接通。
 * 通话结束时由两个通话界面保存；拨号盘的通话记录列表按 isconnected 查询（0 未接通）。
 */
public class DBsipRecord extends SugarRecord {
    private String name;
    private String number;
    /**
     * The time is kept as text rather than as a timestamp.
     */
    private String time;
    private boolean isOuting;
    private boolean isconnected;

    public DBsipRecord() {
    }

    public DBsipRecord(String name, String number, String time, boolean isOuting, boolean isconnected) {
        this.name = name;
        this.number = number;
        this.time = time;
        this.isOuting = isOuting;
        this.isconnected = isconnected;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public boolean isOuting() {
        return isOuting;
    }

    public boolean isIsconnected() {
        return isconnected;
    }
}
