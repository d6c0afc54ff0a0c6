/*
 * Describes one device as a lite protobuf message: its type and OS, hardware and build strings,
 * screen, CPU, disk and memory figures, locale and carrier, a list of installed package names, and
 * nested messages for identifiers, location, network and settings. Static setters write one field
 * straight into a given instance. Enum-typed inputs are stored as their int numbers. The override
 * m answers the protobuf runtime with a field table, fresh instances, builders, the default
 * instance, or a parser that is built lazily. All of these start from the one default instance
 * created in the static block.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;
import com.tapsdk.tapad.DeviceType;
import com.tapsdk.tapad.OsType;

import app.ads2.MessageLiteOrBuilder;
import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;

public final class DirichletSdk$DeviceObject extends GeneratedMessageLite<DirichletSdk$DeviceObject, DirichletSdk$DeviceObject.Builder>
   implements MessageLiteOrBuilder {
   /**
    * Field numbers run from 1 to 36 and then from 42 to 45, leaving 37 to 41 unused here. The
    * field table in m lists the fields in the same ascending order.
    */
   public static final int AD_MODEL_FIELD_NUMBER = 13;
   public static final int ANDROID_API_VERSION_FIELD_NUMBER = 44;
   public static final int BIRTH_TIME_FIELD_NUMBER = 19;
   public static final int BOARD_FIELD_NUMBER = 35;
   public static final int BOOT_MARK_FIELD_NUMBER = 17;
   public static final int BOOT_TIME_FIELD_NUMBER = 20;
   public static final int BRAND_FIELD_NUMBER = 5;
   public static final int BUILD_TIME_FIELD_NUMBER = 43;
   public static final int CARRIER_FIELD_NUMBER = 30;
   public static final int COUNTRY_FIELD_NUMBER = 28;
   public static final int CPU_COUNT_FIELD_NUMBER = 34;
   public static final int DEVICE_IDS_FIELD_NUMBER = 8;
   public static final int DEVICE_NAME_FIELD_NUMBER = 25;
   public static final int DEVICE_NICK_NAME_FIELD_NUMBER = 33;
   public static final int DEVICE_TYPE_FIELD_NUMBER = 1;
   public static final int FINGERPRINT_FIELD_NUMBER = 22;
   public static final int GEO_FIELD_NUMBER = 10;
   public static final int HARDWARE_FIELD_NUMBER = 26;
   public static final int INSTALLED_PACKAGE_FIELD_NUMBER = 9;
   public static final int LANGUAGE_FIELD_NUMBER = 29;
   public static final int MANUFACTURER_FIELD_NUMBER = 24;
   public static final int MODEL_CODE_FIELD_NUMBER = 31;
   public static final int MODEL_FIELD_NUMBER = 4;
   public static final int NETWORK_FIELD_NUMBER = 12;
   public static final int OS_TYPE_FIELD_NUMBER = 2;
   public static final int OS_VERSION_FIELD_NUMBER = 3;
   /**
    * Created once in the parser case of m, under the class lock. Being volatile, other threads see
    * the finished object.
    */
   private static volatile MessageParser<DirichletSdk$DeviceObject> PARSER;
   public static final int PRODUCT_FIELD_NUMBER = 23;
   public static final int SCREEN_HEIGHT_FIELD_NUMBER = 7;
   public static final int SCREEN_WIDTH_FIELD_NUMBER = 6;
   public static final int SERIAL_FIELD_NUMBER = 36;
   public static final int SETTING_INFO_FIELD_NUMBER = 45;
   public static final int SUPPORTED_ABIS_FIELD_NUMBER = 42;
   public static final int SYSTEM_AVAILABLE_SIZE_FIELD_NUMBER = 15;
   public static final int SYSTEM_DISK_SIZE_FIELD_NUMBER = 14;
   public static final int SYSTEM_MEMORY_AVAILABLE_SIZE_FIELD_NUMBER = 27;
   public static final int SYSTEM_MEMORY_SIZE_FIELD_NUMBER = 16;
   public static final int TIME_ZONE_FIELD_NUMBER = 32;
   public static final int UPDATE_MARK_FIELD_NUMBER = 18;
   public static final int UPDATE_TIME_FIELD_NUMBER = 21;
   public static final int USER_AGENT_FIELD_NUMBER = 11;
   /**
    * Shared by getDefaultInstance, newBuilder and the parser. The in-place setters must not be
    * given it.
    */
   private static final DirichletSdk$DeviceObject DEFAULT_INSTANCE;
   /**
    * Neither adModel_ nor several other fields such as carrier_ or serial_ has a setter in this
    * class, so they stay at their defaults unless parsed.
    */
   private int adModel_;
   private int androidApiVersion_;
   /**
    * buildTime_ and the four size fields are long, while screen sizes, counts and enum numbers are
    * int. For example, a size of 4294967296 fits here but would overflow an int, whose limit is
    * 2147483647.
    */
   private long buildTime_;
   private String birthTime_;
   private String board_;
   private String bootMark_;
   private String bootTime_;
   private String brand_;
   private String carrier_;
   private String country_;
   private int cpuCount_;
   /**
    * The four nested message fields are not set in the constructor, so they start as null.
    */
   private DirichletSdk$DeviceIds deviceIds_;
   private String deviceName_;
   private String deviceNickName_;
   /**
    * Holds an enum's number rather than the enum, as setDeviceType and setOsType show.
    */
   private int deviceType_;
   private String fingerprint_;
   private DirichletSdk$GeoObject geo_;
   private String hardware_;
   /**
    * A repeated string field. It starts as the shared empty list, and this class has no method
    * that adds to it.
    */
   private Internal.ProtobufList<String> installedPackage_;
   private String language_;
   private String manufacturer_;
   private String modelCode_;
   private String model_;
   private DirichletSdk$NetworkObject network_;
   private int osType_;
   private String osVersion_;
   private String product_;
   private int screenHeight_;
   private int screenWidth_;
   private String serial_;
   private DirichletSdk$SettingInfo settingInfo_;
   private long systemAvailableSize_;
   private long systemDiskSize_;
   private long systemMemoryAvailableSize_;
   private long systemMemorySize_;
   private String supportedAbis_;
   private String timeZone_;
   private String updateMark_;
   private String updateTime_;
   private String userAgent_;

   /**
    * Every string field starts empty and installedPackage_ shares the empty list. Numbers stay 0
    * and nested messages stay null.
    */
   private DirichletSdk$DeviceObject() {
      this.osVersion_ = "";
      this.model_ = "";
      this.brand_ = "";
      this.installedPackage_ = GeneratedMessageLite.emptyProtobufList();
      this.userAgent_ = "";
      this.bootMark_ = "";
      this.updateMark_ = "";
      this.birthTime_ = "";
      this.bootTime_ = "";
      this.updateTime_ = "";
      this.fingerprint_ = "";
      this.product_ = "";
      this.manufacturer_ = "";
      this.deviceName_ = "";
      this.hardware_ = "";
      this.country_ = "";
      this.language_ = "";
      this.carrier_ = "";
      this.modelCode_ = "";
      this.timeZone_ = "";
      this.deviceNickName_ = "";
      this.board_ = "";
      this.serial_ = "";
      this.supportedAbis_ = "";
   }

   /**
    * Setters for primitive fields skip the getClass check. A null message still throws
    * NullPointerException on the field write itself.
    */
   public static void setBuildTime(DirichletSdk$DeviceObject deviceObject, long buildTime) {
      deviceObject.buildTime_ = buildTime;
   }

   public static void setDeviceIds(DirichletSdk$DeviceObject deviceObject, DirichletSdk$DeviceIds deviceIds) {
      // Only the message is checked, so the nested reference is stored as given, null included.
      // setGeo, setNetwork and setSettingInfo work the same way.
      deviceObject.getClass();
      deviceObject.deviceIds_ = deviceIds;
   }

   public static void setGeo(DirichletSdk$DeviceObject deviceObject, DirichletSdk$GeoObject geo) {
      deviceObject.getClass();
      deviceObject.geo_ = geo;
   }

   public static void setNetwork(DirichletSdk$DeviceObject deviceObject, DirichletSdk$NetworkObject network) {
      deviceObject.getClass();
      deviceObject.network_ = network;
   }

   public static void setSettingInfo(DirichletSdk$DeviceObject deviceObject, DirichletSdk$SettingInfo settingInfo) {
      deviceObject.getClass();
      deviceObject.settingInfo_ = settingInfo;
   }

   public static void setDeviceType(DirichletSdk$DeviceObject deviceObject, DeviceType deviceType) {
      deviceObject.getClass();
      // The enum is reduced to its number. A null enum throws NullPointerException at getNumber,
      // after the message check.
      deviceObject.deviceType_ = deviceType.getNumber();
   }

   /**
    * Takes no type argument, so every call writes the number of OsType.OsType_android, replacing
    * any earlier value.
    */
   public static void setOsType(DirichletSdk$DeviceObject deviceObject) {
      OsType osType = OsType.OsType_android;
      deviceObject.getClass();
      deviceObject.osType_ = osType.getNumber();
   }

   public static void setOsVersion(DirichletSdk$DeviceObject deviceObject, String osVersion) {
      deviceObject.getClass();
      // getClass on a null value throws NullPointerException before the field changes. Most string
      // setters here use the same two checks.
      osVersion.getClass();
      deviceObject.osVersion_ = osVersion;
   }

   public static void setScreenWidth(DirichletSdk$DeviceObject deviceObject, int screenWidth) {
      // Any int is stored with no range check, and setScreenHeight and setCpuCount work the same
      // way.
      deviceObject.screenWidth_ = screenWidth;
   }

   public static void setScreenHeight(DirichletSdk$DeviceObject deviceObject, int screenHeight) {
      deviceObject.screenHeight_ = screenHeight;
   }

   public static void setModel(DirichletSdk$DeviceObject deviceObject, String model) {
      deviceObject.getClass();
      model.getClass();
      deviceObject.model_ = model;
   }

   public static void setCpuCount(DirichletSdk$DeviceObject deviceObject, int cpuCount) {
      deviceObject.cpuCount_ = cpuCount;
   }

   public static void setBrand(DirichletSdk$DeviceObject deviceObject, String brand) {
      deviceObject.getClass();
      brand.getClass();
      deviceObject.brand_ = brand;
   }

   public static void setAndroidApiVersion(DirichletSdk$DeviceObject deviceObject, int androidApiVersion) {
      deviceObject.androidApiVersion_ = androidApiVersion;
   }

   public static void setBootTime(DirichletSdk$DeviceObject deviceObject, String bootTime) {
      deviceObject.getClass();
      bootTime.getClass();
      deviceObject.bootTime_ = bootTime;
   }

   public static void setFingerprint(DirichletSdk$DeviceObject deviceObject, String fingerprint) {
      deviceObject.getClass();
      fingerprint.getClass();
      deviceObject.fingerprint_ = fingerprint;
   }

   public static void setProduct(DirichletSdk$DeviceObject deviceObject, String product) {
      deviceObject.getClass();
      product.getClass();
      deviceObject.product_ = product;
   }

   public static void setManufacturer(DirichletSdk$DeviceObject deviceObject, String manufacturer) {
      deviceObject.getClass();
      manufacturer.getClass();
      deviceObject.manufacturer_ = manufacturer;
   }

   public static void setDeviceName(DirichletSdk$DeviceObject deviceObject, String deviceName) {
      deviceObject.getClass();
      deviceName.getClass();
      deviceObject.deviceName_ = deviceName;
   }

   public static void setHardware(DirichletSdk$DeviceObject deviceObject, String hardware) {
      deviceObject.getClass();
      hardware.getClass();
      deviceObject.hardware_ = hardware;
   }

   public static void setDeviceNickName(DirichletSdk$DeviceObject deviceObject, String deviceNickName) {
      deviceObject.getClass();
      // Unlike most string setters in this class, it checks only the message, so a null nickname
      // is stored as given.
      deviceObject.deviceNickName_ = deviceNickName;
   }

   public static void setBoard(DirichletSdk$DeviceObject deviceObject, String board) {
      deviceObject.getClass();
      board.getClass();
      deviceObject.board_ = board;
   }

   /**
    * The ABIs are kept as one string, not a list, so any joining of several values is left to the
    * caller.
    */
   public static void setSupportedAbis(DirichletSdk$DeviceObject deviceObject, String supportedAbis) {
      deviceObject.getClass();
      supportedAbis.getClass();
      deviceObject.supportedAbis_ = supportedAbis;
   }

   public static DirichletSdk$DeviceObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DirichletSdk$DeviceObject.Builder newBuilder() {
      // The builder comes from the default instance, so it starts with every field at its default.
      return (DirichletSdk$DeviceObject.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object m(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinal 0 gives the byte 1 and ordinal 1 gives null. Ordinals 2 to 6 give the field table,
      // a new instance, a builder, the default instance and the parser. Anything else throws
      // UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Unlike the identifier message's table, no class literal appears here, because the
            // only repeated field, installedPackage_, holds strings.
            Object[] fieldInfo = new Object[]{
               "deviceType_",
               "osType_",
               "osVersion_",
               "model_",
               "brand_",
               "screenWidth_",
               "screenHeight_",
               "deviceIds_",
               "installedPackage_",
               "geo_",
               "userAgent_",
               "network_",
               "adModel_",
               "systemDiskSize_",
               "systemAvailableSize_",
               "systemMemorySize_",
               "bootMark_",
               "updateMark_",
               "birthTime_",
               "bootTime_",
               "updateTime_",
               "fingerprint_",
               "product_",
               "manufacturer_",
               "deviceName_",
               "hardware_",
               "systemMemoryAvailableSize_",
               "country_",
               "language_",
               "carrier_",
               "modelCode_",
               "timeZone_",
               "deviceNickName_",
               "cpuCount_",
               "board_",
               "serial_",
               "supportedAbis_",
               "buildTime_",
               "androidApiVersion_",
               "settingInfo_"
            };
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new DirichletSdk$DeviceObject();
         case 4:
            return new DirichletSdk$DeviceObject.Builder(0);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Checking again under the lock means threads that raced past the first check still
               // share one parser.
               synchronized (DirichletSdk$DeviceObject.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new DirichletSdk$DeviceObject();
      // Registers the default instance under this class with GeneratedMessageLite, so the runtime
      // can look it up by class.
      GeneratedMessageLite.registerDefaultInstance(DirichletSdk$DeviceObject.class, DEFAULT_INSTANCE);
   }

   /**
    * Both constructors start the builder from the default instance.
    */
   public static final class Builder
      extends GeneratedMessageLite.Builder<DirichletSdk$DeviceObject, DirichletSdk$DeviceObject.Builder>
      implements MessageLiteOrBuilder {
      public Builder() {
         super(DirichletSdk$DeviceObject.getDefaultInstance());
      }

      // The argument is ignored.
      public Builder(int i) {
         this();
      }
   }
}
