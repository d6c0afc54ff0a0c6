/*
 * Describes one entry of an upload list: a file string, an optional url, an id, an ids string and
 * an int fileType. Every field has a setter, so an entry can be filled in step by step or through
 * one of the constructors.
 */
package com.evdafen.wowo.mvp.homePage.bean;

public class UpDataFileImgList {
    private String file;
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    private String url;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private String ids;
    public String getIds() { return ids; }
    public void setIds(String ids) { this.ids = ids; }
    private int fileType;
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    /**
     * Leaves every string null and fileType 0, for callers that fill the entry through setters.
     */
    public UpDataFileImgList() {
    }
    public UpDataFileImgList(String file, String id, int fileType) {
        this.file = file;
        this.id = id;
        this.fileType = fileType;
    }
    /**
     * Delegates to the three-argument constructor, which never sets url, and then sets url.
     */
    public UpDataFileImgList(String file, String url, String id, int fileType) {
        this(file, id, fileType);
        this.url = url;
    }
}
