/*
 * Models an upload queue as a Serializable object holding a list of FileData rows and an int
 * count. FileData is also an xUtils table row, each field stored in the column its annotation
 * names. Lombok's @Data generates getters, setters, equals and hashCode for both classes, so two
 * FileData objects with equal fields compare equal.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Upload queue of the transfer test page: the files and how many are still to send.
 */
@Data
public class upDataData implements Serializable {
    private List<FileData> listData = new ArrayList<>();
    private int mySize;

    /**
     * One file to upload and its progress; tf is 0 waiting, 1 sending, 2 done, 3 failed.
     */
    @Data
    @Table(name = "FileData")
    public static class FileData implements Serializable {
        /**
         * Primary key with autoGen false, so the caller must assign it before the row is saved.
         */
        @Column(name = "fileDataId", isId = true, autoGen = false)
        private int fileDataId;
        @Column(name = "id")
        private String id;
        @Column(name = "name")
        private String name;
        @Column(name = "url")
        private String url;
        @Column(name = "user_id")
        private String user_id;
        @Column(name = "type")
        private String type;
        @Column(name = "tf")
        private int tf;
        @Column(name = "percentage")
        private int percentage;
        @Column(name = "stepLength")
        private int stepLength;
    }
}
