// Stand-in for ShareSDK's PlatformDb: the stored account of a platform; none is ever authorised here, so it is empty.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() { return null; }
    public String getUserName() { return null; }
    public String getUserIcon() { return null; }
    public String getUserGender() { return null; }
    public String exportData() { return "{}"; }
}
