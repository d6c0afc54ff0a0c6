/*
 * Holds the ad configuration that Gson parses from JSON, where each @SerializedName annotation
 * fixes the JSON key for its field. The top level carries app-wide values and a map of SlotObj
 * entries. Each SlotObj holds switches and strategy strings plus three lists of Binding entries,
 * and each Binding pairs a key with a weight and a type. The classes only store data: no method
 * checks or converts values, and the getters return the stored maps and lists themselves.
 */
package com.mirerex.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 广告配置管理
 **/
public class AdConfigResult {
    //app名称
    @SerializedName("appName")
    private String appName;
    //初始化信息
    @SerializedName("initializeKey")
    private Map<String, String> initializeKey;
    //广告超时
    @SerializedName("outTime")
    private String outTime;
    /**
     * Every scalar setting in these classes is a String, even timeouts, durations and weights, so
     * callers must parse values such as outTime themselves. A key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("runtime")
    private String runtime;
    //广告库存
    @SerializedName("slotObj")
    private Map<String, SlotObj> slotObj;
    //广告领域名称
    @SerializedName("trueNames")
    private Map<String, String> trueNames;

    public String getAppName() {
        return appName;
    }

    public Map<String, String> getInitializeKey() {
        return initializeKey;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getRuntime() {
        return runtime;
    }

    /**
     * Returns the live map rather than a copy, so any change made through it alters this
     * configuration object.
     */
    public Map<String, SlotObj> getSlotObj() {
        return slotObj;
    }

    public Map<String, String> getTrueNames() {
        return trueNames;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInitializeKey(Map<String, String> initializeKey) {
        this.initializeKey = initializeKey;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setSlotObj(Map<String, SlotObj> slotObj) {
        this.slotObj = slotObj;
    }

    public void setTrueNames(Map<String, String> trueNames) {
        this.trueNames = trueNames;
    }

    @Override
    public String toString() {
        // Prints every top-level field, using the maps' own toString, so nested SlotObj values
        // appear in SlotObj's shorter form.
        return "AdConfigResult{" +
                "initializeKey=" + initializeKey +
                ", trueNames=" + trueNames +
                ", slotObj=" + slotObj +
                ", appName='" + appName + '\'' +
                ", runtime='" + runtime + '\'' +
                ", outTime='" + outTime + '\'' +
                '}';
    }

    /**
     * Settings for one entry of slotObj. It implements Serializable, as does Binding, whose
     * instances fill its three lists. The switch-like fields logoF, openRender and muteFlag are
     * strings rather than booleans, so their meaning depends on how callers compare them.
     */
    public static class SlotObj implements Serializable {
        //===========================配置信息==========================
        //开屏--开关
        @SerializedName("logof")
        private String logoF;
        //自渲染开关
        @SerializedName("openRender")
        private String openRender;
        //广告静音播放
        @SerializedName("muteFlag")
        private String muteFlag;
        @SerializedName("mfg")
        private String mfg;
        @SerializedName("mobj")
        private String mobj;
        //平台购买配置
        @SerializedName("binding")
        private List<Binding> binding;
        //自渲染竞价库存
        @SerializedName("selfRenderBidObj")
        private List<Binding> selfRenderBidObj;
        //普通库存
        @SerializedName("ordinary")
        private List<Binding> ordinary;
        //投放策略
        @SerializedName("strategy")
        private String strategy;
        //平台权重比例
        @SerializedName("mobjs")
        private Map<String, String> mobjs;
        //流量分配策略
        @SerializedName("flow")
        private List<String> flow;
        //自渲染的Logo显示
        @SerializedName("autoc")
        private String autoc;
        //操作按钮显示
        @SerializedName("btnLevel")
        private String btnLevel;
        //广告倒计时
        @SerializedName("duration")
        private String duration;

        public String getAutoc() {
            return autoc;
        }

        public List<Binding> getBinding() {
            return binding;
        }

        public String getBtnLevel() {
            return btnLevel;
        }

        public String getDuration() {
            return duration;
        }

        public List<String> getFlow() {
            return flow;
        }

        public String getLogof() {
            return logoF;
        }

        public String getMfg() {
            return mfg;
        }

        public String getMobj() {
            return mobj;
        }

        public Map<String, String> getMobjs() {
            return mobjs;
        }

        public String getMuteFlag() {
            return muteFlag;
        }

        public String getOpenRender() {
            return openRender;
        }

        public List<Binding> getOrdinary() {
            return ordinary;
        }

        public List<Binding> getSelfRenderBidObj() {
            return selfRenderBidObj;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setAutoc(String autoc) {
            this.autoc = autoc;
        }

        public void setBinding(List<Binding> binding) {
            this.binding = binding;
        }

        public void setBtnLevel(String btnLevel) {
            this.btnLevel = btnLevel;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFlow(List<String> flow) {
            this.flow = flow;
        }

        public void setLogof(String logoF) {
            this.logoF = logoF;
        }

        public void setMfg(String mfg) {
            this.mfg = mfg;
        }

        public void setMobj(String mobj) {
            this.mobj = mobj;
        }

        public void setMobjs(Map<String, String> mobjs) {
            this.mobjs = mobjs;
        }

        public void setMuteFlag(String muteFlag) {
            this.muteFlag = muteFlag;
        }

        public void setOpenRender(String openRender) {
            this.openRender = openRender;
        }

        public void setOrdinary(List<Binding> ordinary) {
            this.ordinary = ordinary;
        }

        public void setSelfRenderBidObj(List<Binding> selfRenderBidObj) {
            this.selfRenderBidObj = selfRenderBidObj;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        @Override
        public String toString() {
            // Includes only muteFlag, mobj, binding, ordinary, strategy, flow and mfg. Fields such
            // as logoF, openRender, mobjs, autoc, btnLevel, duration and selfRenderBidObj do not
            // appear in this output.
            return "SlotObj{" +
                    "muteFlag='" + muteFlag + '\'' +
                    ", mobj='" + mobj + '\'' +
                    ", binding=" + binding +
                    ", ordinary=" + ordinary +
                    ", strategy='" + strategy + '\'' +
                    ", flow=" + flow +
                    ", mfg='" + mfg + '\'' +
                    '}';
        }
    }

    public static class Binding implements Serializable {
        private String key;
        //权重
        private String sort;
        //类型
        private String type;

        public String getKey() {
            return key;
        }

        /**
         * Returns the weight as raw text. Callers that rank or weight entries must parse it and
         * decide how to treat null or non-numeric values.
         */
        public String getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
