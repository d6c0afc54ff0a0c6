// Stand-in for OpenInstall's AppData: the channel code and bound data of an install or wake-up.
package com.fm.openinstall.model;

public class AppData {
    private final String channel, data;

    public AppData(String channel, String data) { this.channel = channel; this.data = data; }

    public String getChannel() { return channel; }
    public String getData() { return data; }
    @Override public String toString() { return "AppData{channel='" + channel + "', data='" + data + "'}"; }
}
