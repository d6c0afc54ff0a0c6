/*
 * Carries one client's credentials and channel settings as a serializable value: parse builds one
 * from JSON, toJson turns it back into JSON through SecVerifyCore, and equals compares only
 * identity fields. parse sets five fields; simSlot, clientKey, networkType and dataType are set
 * only through their setters, so after parse they hold 0 or null until the caller fills them.
 */
package com.mob.secverify.config;

import com.mob.secverify.SecVerifyCore;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class ClientConfig2 implements Serializable {
    /**
     * SIM slot value; parse never reads it and equals never compares it.
     */
    private int simSlot;
    private String clientId;
    private String clientSecret;
    private String clientKey;
    private String operator;
    /**
     * Boxed so that an absent channel key leaves it null rather than 0.
     */
    private Integer channel;
    private String channelAccount;
    private int networkType;
    private int dataType;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getOperator() {
        return operator;
    }

    public String getClientKey() {
        return clientKey;
    }

    public Integer getChannel() {
        return channel;
    }

    /**
     * Two configs are equal when clientId, clientSecret and operator match; channel, key, slot and
     * types are ignored. Null fields are equal only to null fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects a null argument, so equals(null) is false.
        if (!(o instanceof ClientConfig2)) {
            return false;
        } else {
            ClientConfig2 old = (ClientConfig2) o;
            return Objects.equals(getClientId(), old.getClientId())
                    && Objects.equals(getClientSecret(), old.getClientSecret())
                    && Objects.equals(getOperator(), old.getOperator());
        }
    }

    public String getChannelAccount() {
        return channelAccount;
    }

    public int getSimSlot() {
        return simSlot;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * Returns an empty string instead of throwing when SecVerifyCore serialization fails, so
     * callers must treat "" as a failed conversion.
     */
    public String toJson() {
        String result = "";
        try {
            result = SecVerifyCore.getInstance().toJson(this);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Reads clientId, clientSecret, operator, channel and channelAccount in that order; the first
     * read that throws, for instance getInt on a non-numeric channel, ends parsing and leaves that
     * field and the later ones unset. Malformed or null input returns a config with every field at
     * its default instead of failing.
     */
    public static ClientConfig2 parse(String token) {
        ClientConfig2 host = new ClientConfig2();
        try {
            JSONObject json = new JSONObject(token);
            if (json.has("clientId")) {
                host.setClientId(json.getString("clientId"));
            }
            if (json.has("clientSecret")) {
                host.setClientSecret(json.getString("clientSecret"));
            }
            if (json.has("operator")) {
                host.setOperator(json.getString("operator"));
            }
            if (json.has("channel")) {
                host.setChannel(json.getInt("channel"));
            }
            if (json.has("channelAccount")) {
                host.setChannelAccount(json.getString("channelAccount"));
            }
        } catch (Throwable t) {
        }
        return host;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setSimSlot(int simSlot) {
        this.simSlot = simSlot;
    }

}
