/*
 * Gathers device identifiers, hardware, screen and boot details and assembles them, with network,
 * geo and settings data taken from other singletons, into one DeviceObject protobuf. The
 * constructor first reads cached IMEI, CPU count, DRM id and adn did from shared preferences, then
 * reads screen size, Android id, device type and boot time, then hands loadIds to
 * ThreadManager.syncExecute to refresh IMEI, CPU count and DRM id and write them back. getInstance
 * shares one collector, and buildDeviceObject reads the current field values on every call.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.config.DirichletAdManager;
import com.tapsdk.tapad.group.config.ThreadManager;
import com.tapsdk.tapad.group.entities.DirichletSdk$DeviceIds;
import com.tapsdk.tapad.group.entities.DirichletSdk$DeviceObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$GeoObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$NetworkObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$SettingInfo;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.ConnectType;
import com.tapsdk.tapad.DeviceType;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public final class DeviceInfoCollector {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built collector to
     * other threads.
     */
    public static volatile DeviceInfoCollector instance;
    /**
     * Stays 0 until a cached value is loaded or loadIds counts the cores.
     */
    public int cpuCount;
    public String imei = "";
    public String deviceId = "";
    /**
     * Remains unknown unless the constructor classifies the device as pad or mobile.
     */
    public DeviceType deviceType = DeviceType.DeviceType_unknown;
    public String drmId = "";
    public String adnDid = "";
    public final int screenWidth;
    public final int screenHeight;
    public final long bootTimeMillis;

    /**
     * Cached values are loaded first so the fields hold the last persisted IMEI, CPU count, DRM id
     * and adn did before loadIds overwrites them.
     */
    public DeviceInfoCollector() {
        loadCachedInfo();
        int width = 0;
        int height = 0;
        long bootTime = 0L;
        // Any exception stops the remaining steps: values read so far are kept and the rest stay
        // at their defaults, e.g. if getAndroidId throws, the screen size is kept but deviceId
        // stays empty, deviceType unknown and bootTime 0.
        try {
            // 屏幕信息
            DisplayMetrics dm = AppContextHolder2.context.getResources().getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.heightPixels;

            final DirichletAdConfig adConfig = DirichletAdManager.getInstance().getAdConfig();
            deviceId = DeviceInfo2.getAndroidId(AppContextHolder2.context, adConfig);
            boolean is_tablet = DeviceInfo2.isTablet(AppContextHolder2.context);
            deviceType = is_tablet ? DeviceType.DeviceType_pad : DeviceType.DeviceType_mobile;


            // boot time
            bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        } catch (Exception ignored) {
        }
        // The final fields are assigned once after the try, from locals that already hold a value,
        // so they are set even when the try body throws.
        screenWidth = width;
        screenHeight = height;
        bootTimeMillis = bootTime;
        // 加载设备ID
        ThreadManager.syncExecute(this::loadIds);
    }

    /**
     * Creates the shared collector on the first call, running the whole constructor including the
     * loadIds hand-off; later calls return that same object.
     */
    public static synchronized DeviceInfoCollector getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    instance = new DeviceInfoCollector();
                }
            }
        }

        return instance;
    }


    public final void loadIds() {
        imei = DeviceInfo2.getImei(AppContextHolder2.context);
        DirichletAdConfig adConfig = DirichletAdManager.getInstance().adConfig;
        // The custom controller's IMEI is consulted only when the device lookup gives null or
        // empty, and a null result is then turned into an empty string.
        if (TextUtils.isEmpty(imei)) {
            imei = adConfig.mCustomController.getDevImei();
        }
        if (imei == null) {
            imei = "";
        }
        // CPU count
        int cpu;
        try {
            // Counts entries of the kernel CPU directory accepted by CpuDirFilter; a null listing
            // or any exception falls back to the runtime's available processor count.
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new CpuDirFilter());
            cpu = (files != null) ? files.length : Runtime.getRuntime().availableProcessors();
        } catch (Exception e) {
            e.printStackTrace();
            cpu = Runtime.getRuntime().availableProcessors();
        }
        cpuCount = cpu;
        // drm id
        try {
            // This UUID is the well-known Widevine scheme id; its deviceUniqueId bytes are
            // Base64-encoded without line breaks, and any failure leaves drmId empty.
            UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] wvDrmId = wvDrm.getPropertyByteArray("deviceUniqueId");
            drmId = Base64.encodeToString(wvDrmId, Base64.NO_WRAP);
            wvDrm.release();
        } catch (Exception e) {
            e.printStackTrace();
            drmId = "";
        }

        // 写入缓存
        try {
            // Writes the three refreshed values into the same preference file and keys that
            // loadCachedInfo reads; apply commits asynchronously, and the adn did is written
            // separately by setAdnDid.
            SharedPreferences sp = AppContextHolder2.context.
                    getSharedPreferences("dirichlet_device_http_infos_cache", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("deviceInfo_imei", imei);
            editor.putInt("deviceInfo_cpuCount", cpuCount);
            editor.putString("deviceInfo_drmId", drmId);
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置 adn did 并写入缓存
     */
    public final synchronized void setAdnDid(String statsDid) {
        // 当为空，或者已经存在，不用更新
        if (TextUtils.isEmpty(statsDid) || this.adnDid.equals(statsDid)) {
            return;
        }
        // Only a non-empty id different from the current one gets here, so repeating the same id,
        // e.g. "x" while adnDid is already "x", never rewrites preferences.
        adnDid = statsDid;
        // 写入缓存
        try {
            SharedPreferences sp = AppContextHolder2.context.
                    getSharedPreferences("dirichlet_device_http_infos_cache", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("deviceInfo_adn_did", statsDid);
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Missing keys give "" or 0; if the context or preferences fail, the fields keep their initial
     * values. Device id and device type are not cached and are always read fresh.
     */
    public final void loadCachedInfo() {
        try {
            SharedPreferences sp = AppContextHolder2.context.
                    getSharedPreferences("dirichlet_device_http_infos_cache", 0);
            imei = sp.getString("deviceInfo_imei", "");
            cpuCount = sp.getInt("deviceInfo_cpuCount", 0);
            drmId = sp.getString("deviceInfo_drmId", "");
            adnDid = sp.getString("deviceInfo_adn_did", "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh DeviceObject from the collector's fields, Build constants and the network,
     * geo and settings singletons; nested DeviceIds, NetworkObject, GeoObject and SettingInfo
     * messages are built first and then attached.
     */
    public final DirichletSdk$DeviceObject buildDeviceObject() {

        GeneratedMessageLite.Builder device = DirichletSdk$DeviceObject.newBuilder();

        GeneratedMessageLite.Builder ids = DirichletSdk$DeviceIds.newBuilder();
        String currentImei = imei;
        String imeiValue = currentImei == null ? "" : currentImei;
        // copyOnWrite comes before each direct setter so the builder edits its own mutable message
        // instance rather than one already handed out by build.
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setImei((DirichletSdk$DeviceIds) ids.instance, imeiValue);
        // Hashes are lowercased with Locale.ROOT so the result does not depend on the device
        // locale; a null IMEI gives empty raw and hash values.
        String imeiHash = currentImei == null ? "" : Hasher.hash(currentImei).toLowerCase(Locale.ROOT);
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setImeiHash((DirichletSdk$DeviceIds) ids.instance, imeiHash);
        String currentDeviceId = deviceId;
        String deviceIdValue = currentDeviceId == null ? "" : currentDeviceId;
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setDeviceId((DirichletSdk$DeviceIds) ids.instance, deviceIdValue);
        String deviceIdHash = currentDeviceId == null ? "" : Hasher.hash(currentDeviceId).toLowerCase(Locale.ROOT);
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setDeviceIdHash((DirichletSdk$DeviceIds) ids.instance, deviceIdHash);
        // The OAID is fetched twice, once for the raw value and once for its hash, and is passed
        // on without a null check.
        String oaidValue = AndroidIdProvider.getOaid();
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setOaid((DirichletSdk$DeviceIds) ids.instance, oaidValue);
        String oaidHash = Hasher.hash(AndroidIdProvider.getOaid()).toLowerCase(Locale.ROOT);
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setOaidHash((DirichletSdk$DeviceIds) ids.instance, oaidHash);
        // Any exception while reading the manufacturer OAID or GAID sets both to empty strings.
        try {
            final String oaid = OaidRequest.oaidManufacturer;
            final String gaid = OaidRequest.gaid;
            String oaidText = oaid == null ? "" : oaid;
            ids.copyOnWrite();
            DirichletSdk$DeviceIds.setOaidManufacturer((DirichletSdk$DeviceIds) ids.instance, oaidText);
            String gaidText = gaid == null ? "" : gaid;
            ids.copyOnWrite();
            DirichletSdk$DeviceIds.setGaid((DirichletSdk$DeviceIds) ids.instance, gaidText);
        } catch (Exception e) {
            ids.copyOnWrite();
            DirichletSdk$DeviceIds.setOaidManufacturer((DirichletSdk$DeviceIds) ids.instance, "");
            ids.copyOnWrite();
            DirichletSdk$DeviceIds.setGaid((DirichletSdk$DeviceIds) ids.instance, "");
        }
        String currentDrmId = drmId;
        String drmIdValue = currentDrmId == null ? "" : currentDrmId;
        ids.copyOnWrite();
        DirichletSdk$DeviceIds.setDrmId((DirichletSdk$DeviceIds) ids.instance, drmIdValue);
        String deviceNickName = SettingInfo.getInstance().deviceNickName;

        device.copyOnWrite();
        DirichletSdk$DeviceObject.setDefaultPlatform((DirichletSdk$DeviceObject) device.instance);
        // The OS version defaults to "unknown" when null, while the other Build strings default to
        // empty.
        String osVersion = Build.VERSION.RELEASE == null ? "unknown" : Build.VERSION.RELEASE;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setOsVersion((DirichletSdk$DeviceObject) device.instance, osVersion);
        String model = Build.MODEL == null ? "" : Build.MODEL;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setModel((DirichletSdk$DeviceObject) device.instance, model);
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setBrand((DirichletSdk$DeviceObject) device.instance, brand);
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setFingerprint((DirichletSdk$DeviceObject) device.instance, fingerprint);
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setProduct((DirichletSdk$DeviceObject) device.instance, product);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setManufacturer((DirichletSdk$DeviceObject) device.instance, manufacturer);
        String deviceName = Build.DEVICE == null ? "" : Build.DEVICE;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setDevice((DirichletSdk$DeviceObject) device.instance, deviceName);
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setHardware((DirichletSdk$DeviceObject) device.instance, hardware);
        int width = screenWidth;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setScreenWidth((DirichletSdk$DeviceObject) device.instance, width);
        int height = screenHeight;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setScreenHeight((DirichletSdk$DeviceObject) device.instance, height);
        // The id message is built only after every id field is set and is then nested into the
        // device message.
        DirichletSdk$DeviceIds deviceIds = (DirichletSdk$DeviceIds) ids.build();
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setDeviceIds((DirichletSdk$DeviceObject) device.instance, deviceIds);
        DeviceType currentType = deviceType;
        DeviceType type = currentType == null ? DeviceType.DeviceType_unknown : currentType;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setDeviceType((DirichletSdk$DeviceObject) device.instance, type);
        String nickName = deviceNickName == null ? "" : deviceNickName;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setDeviceName((DirichletSdk$DeviceObject) device.instance, nickName);
        int cpu = cpuCount;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setCpuCount((DirichletSdk$DeviceObject) device.instance, cpu);

        NetworkInfoHolder networkInfo;
        // Creates the shared NetworkInfoHolder on first use under its class lock before reading
        // its connect code.
        synchronized (NetworkInfoHolder.class) {
            if (NetworkInfoHolder.instance == null) {
                synchronized (NetworkInfoHolder.class) {
                    if (NetworkInfoHolder.instance == null) {
                        NetworkInfoHolder.instance = new NetworkInfoHolder();
                    }
                }
            }
            networkInfo = NetworkInfoHolder.instance;
        }
        GeneratedMessageLite.Builder network = DirichletSdk$NetworkObject.newBuilder();
        ConnectType connectType;
        // Maps connect codes 1 to 7 onto the enum, e.g. 6 gives 4G; any other code, including 0,
        // gives unknown.
        switch (networkInfo.connectType) {
            case 1:
                connectType = ConnectType.ConnectType_ethernet;
                break;
            case 2:
                connectType = ConnectType.ConnectType_wifi;
                break;
            case 3:
                connectType = ConnectType.ConnectType_mobile;
                break;
            case 4:
                connectType = ConnectType.ConnectType_2G;
                break;
            case 5:
                connectType = ConnectType.ConnectType_3G;
                break;
            case 6:
                connectType = ConnectType.ConnectType_4G;
                break;
            case 7:
                connectType = ConnectType.ConnectType_5G;
                break;
            default:
                connectType = ConnectType.ConnectType_unknown;
                break;
        }
        network.copyOnWrite();
        DirichletSdk$NetworkObject.setConnectType((DirichletSdk$NetworkObject) network.instance, connectType);
        DirichletSdk$NetworkObject networkObject = (DirichletSdk$NetworkObject) network.build();
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setNetwork((DirichletSdk$DeviceObject) device.instance, networkObject);

        // Latitude and longitude are copied as stored; each address part that is null becomes an
        // empty string.
        GeoInfo geoInfo = GeoInfo.getInstance();
        GeneratedMessageLite.Builder geo = DirichletSdk$GeoObject.newBuilder();
        double latitude = geoInfo.latitude;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setLatitude((DirichletSdk$GeoObject) geo.instance, latitude);
        double longitude = geoInfo.longitude;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setLongitude((DirichletSdk$GeoObject) geo.instance, longitude);
        String country = geoInfo.country;
        String countryText = country == null ? "" : country;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setCountry((DirichletSdk$GeoObject) geo.instance, countryText);
        String province = geoInfo.province;
        String provinceText = province == null ? "" : province;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setProvince((DirichletSdk$GeoObject) geo.instance, provinceText);
        String city = geoInfo.city;
        String cityText = city == null ? "" : city;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setCity((DirichletSdk$GeoObject) geo.instance, cityText);
        String district = geoInfo.district;
        String districtText = district == null ? "" : district;
        geo.copyOnWrite();
        DirichletSdk$GeoObject.setDistrict((DirichletSdk$GeoObject) geo.instance, districtText);
        DirichletSdk$GeoObject geoObject = (DirichletSdk$GeoObject) geo.build();
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setGeo((DirichletSdk$DeviceObject) device.instance, geoObject);

        String board = Build.BOARD == null ? "" : Build.BOARD;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setBoard((DirichletSdk$DeviceObject) device.instance, board);
        // Sent as a decimal string; it is 0 when the constructor failed before measuring boot
        // time.
        String bootTime = String.valueOf(bootTimeMillis);
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setBootTime((DirichletSdk$DeviceObject) device.instance, bootTime);
        long buildTime = Build.TIME;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setBuildTime((DirichletSdk$DeviceObject) device.instance, buildTime);
        int sdkVersion = Build.VERSION.SDK_INT;
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setSdkVersion((DirichletSdk$DeviceObject) device.instance, sdkVersion);
        // Arrays.toString yields the bracketed, comma-separated form, e.g. "[arm64-v8a,
        // armeabi-v7a]".
        String abis = Arrays.toString(Build.SUPPORTED_ABIS);
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setSupportedAbis((DirichletSdk$DeviceObject) device.instance, abis);

        SettingInfo settingInfo = SettingInfo.getInstance();
        GeneratedMessageLite.Builder setting = DirichletSdk$SettingInfo.newBuilder();
        String timeZone = settingInfo.timeZone;
        String timeZoneText = timeZone == null ? "" : timeZone;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setTimeZone((DirichletSdk$SettingInfo) setting.instance, timeZoneText);
        String language = settingInfo.language;
        String languageText = language == null ? "" : language;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setLanguage((DirichletSdk$SettingInfo) setting.instance, languageText);
        boolean rooted = settingInfo.rooted;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setRooted((DirichletSdk$SettingInfo) setting.instance, rooted);
        boolean emulator = settingInfo.emulator;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setEmulator((DirichletSdk$SettingInfo) setting.instance, emulator);
        // Read at build time, so unlike bootTimeMillis it changes on every call.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setElapsedRealtime((DirichletSdk$SettingInfo) setting.instance, elapsedRealtime);
        boolean debuggable = settingInfo.debuggable;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setDebuggable((DirichletSdk$SettingInfo) setting.instance, debuggable);
        String region = settingInfo.region;
        String regionText = region == null ? "" : region;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setRegion((DirichletSdk$SettingInfo) setting.instance, regionText);
        boolean adbEnabled = settingInfo.adbEnabled;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setAdbEnabled((DirichletSdk$SettingInfo) setting.instance, adbEnabled);
        String carrier = settingInfo.carrier;
        String carrierText = carrier == null ? "" : carrier;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setCarrier((DirichletSdk$SettingInfo) setting.instance, carrierText);
        String inputMethod = settingInfo.inputMethod;
        String inputMethodText = inputMethod == null ? "" : inputMethod;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setInputMethod((DirichletSdk$SettingInfo) setting.instance, inputMethodText);
        boolean vpnEnabled = settingInfo.vpnEnabled;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setVpnEnabled((DirichletSdk$SettingInfo) setting.instance, vpnEnabled);
        boolean proxyEnabled = settingInfo.proxyEnabled;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setProxyEnabled((DirichletSdk$SettingInfo) setting.instance, proxyEnabled);
        boolean developerMode = settingInfo.developerMode;
        setting.copyOnWrite();
        DirichletSdk$SettingInfo.setDeveloperMode((DirichletSdk$SettingInfo) setting.instance, developerMode);
        DirichletSdk$SettingInfo settingObject = (DirichletSdk$SettingInfo) setting.build();
        device.copyOnWrite();
        DirichletSdk$DeviceObject.setSettingInfo((DirichletSdk$DeviceObject) device.instance, settingObject);

        return (DirichletSdk$DeviceObject) device.build();
    }

}
