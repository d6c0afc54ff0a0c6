/*
 * Holds a device's identifier strings, two repeated lists of nested identifier messages and one
 * nested TapIds message as a lite protobuf message. Static setters take the target instance as
 * their first argument and write one field in place. The override m answers the protobuf runtime
 * by ordinal, and every answer ties back to the single default instance built in the static block.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.Internal;

import app.ads2.MessageLiteOrBuilder;
import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;

public final class DirichletSdk$DeviceIds extends GeneratedMessageLite<DirichletSdk$DeviceIds, DirichletSdk$DeviceIds.Builder>
   implements MessageLiteOrBuilder {
   /**
    * Field numbers run from 1 to 16 with no gaps, and the field table in m names the fields in the
    * same ascending order, from idfa_ as 1 to dirIds_ as 16.
    */
   public static final int ANDROID_ID_FIELD_NUMBER = 5;
   public static final int ANDROID_ID_MD5_FIELD_NUMBER = 6;
   public static final int CAIDS_FIELD_NUMBER = 9;
   public static final int DIR_IDS_FIELD_NUMBER = 16;
   public static final int DRM_ID_FIELD_NUMBER = 15;
   public static final int GAID_FIELD_NUMBER = 12;
   public static final int IDFA_FIELD_NUMBER = 1;
   public static final int IDFA_MD5_FIELD_NUMBER = 2;
   public static final int IDFV_FIELD_NUMBER = 14;
   public static final int IMEI_FIELD_NUMBER = 3;
   public static final int IMEI_MD5_FIELD_NUMBER = 4;
   public static final int OAID_CLIENT_FIELD_NUMBER = 13;
   public static final int OAID_FIELD_NUMBER = 7;
   public static final int OAID_MANUFACTURER_FIELD_NUMBER = 11;
   public static final int OAID_MD5_FIELD_NUMBER = 8;
   /**
    * Set at most once, by the parser case of m under the class lock. Being volatile, a thread that
    * reads it as non-null also sees the finished parser.
    */
   private static volatile MessageParser<DirichletSdk$DeviceIds> PARSER;
   public static final int TAP_IDS_FIELD_NUMBER = 10;
   /**
    * getDefaultInstance returns this shared instance, and new builders and the parser start from
    * it. The static setters write in place, so they must not be given it.
    */
   private static final DirichletSdk$DeviceIds DEFAULT_INSTANCE;
   private String androidId_;
   private String androidIdMd5_;
   private Internal.ProtobufList<DirichletSdk$CAID> caids_;
   private Internal.ProtobufList<DirichletSdk$DIRID> dirIds_;
   private String drmId_;
   private String gaid_;
   private String idfa_;
   private String idfaMd5_;
   private String idfv_;
   private String imei_;
   private String imeiMd5_;
   private String oaidClient_;
   private String oaid_;
   private String oaidManufacturer_;
   private String oaidMd5_;
   /**
    * The only field the constructor leaves unset, so it stays null until it is parsed or filled by
    * other code. This class has no setter for it.
    */
   private DirichletSdk$TapIds tapIds_;

   /**
    * Strings start empty and both lists share the empty list, while tapIds_ stays null.
    */
   private DirichletSdk$DeviceIds() {
      this.idfa_ = "";
      this.idfaMd5_ = "";
      this.imei_ = "";
      this.imeiMd5_ = "";
      this.androidId_ = "";
      this.androidIdMd5_ = "";
      this.oaid_ = "";
      this.oaidMd5_ = "";
      this.caids_ = GeneratedMessageLite.emptyProtobufList();
      this.oaidManufacturer_ = "";
      this.gaid_ = "";
      this.oaidClient_ = "";
      this.idfv_ = "";
      this.drmId_ = "";
      this.dirIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static void setImei(DirichletSdk$DeviceIds deviceIds, String imei) {
      // Calling getClass() on null throws NullPointerException, so both the message and the value
      // are checked before the write.
      deviceIds.getClass();
      imei.getClass();
      deviceIds.imei_ = imei;
   }

   public static void setImeiMd5(DirichletSdk$DeviceIds deviceIds, String imeiMd5) {
      deviceIds.getClass();
      imeiMd5.getClass();
      deviceIds.imeiMd5_ = imeiMd5;
   }

   public static void setAndroidId(DirichletSdk$DeviceIds deviceIds, String androidId) {
      deviceIds.getClass();
      androidId.getClass();
      deviceIds.androidId_ = androidId;
   }

   public static void setAndroidIdMd5(DirichletSdk$DeviceIds deviceIds, String androidIdMd5) {
      deviceIds.getClass();
      androidIdMd5.getClass();
      deviceIds.androidIdMd5_ = androidIdMd5;
   }

   public static void setOaid(DirichletSdk$DeviceIds deviceIds, String oaid) {
      deviceIds.getClass();
      oaid.getClass();
      deviceIds.oaid_ = oaid;
   }

   public static void setOaidMd5(DirichletSdk$DeviceIds deviceIds, String oaidMd5) {
      deviceIds.getClass();
      oaidMd5.getClass();
      deviceIds.oaidMd5_ = oaidMd5;
   }

   public static void setOaidManufacturer(DirichletSdk$DeviceIds deviceIds, String oaidManufacturer) {
      deviceIds.getClass();
      // Only the message is checked here, so a null value is stored as given. setGaid works the
      // same way.
      deviceIds.oaidManufacturer_ = oaidManufacturer;
   }

   public static void setGaid(DirichletSdk$DeviceIds deviceIds, String gaid) {
      deviceIds.getClass();
      deviceIds.gaid_ = gaid;
   }

   public static void setDrmId(DirichletSdk$DeviceIds deviceIds, String drmId) {
      deviceIds.getClass();
      drmId.getClass();
      deviceIds.drmId_ = drmId;
   }

   public static DirichletSdk$DeviceIds getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DirichletSdk$DeviceIds.Builder newBuilder() {
      return (DirichletSdk$DeviceIds.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object m(GeneratedMessageLite.MethodToInvoke method) {
      // The ordinal picks the answer: 0 gives the byte 1, 1 gives null, 2 the field table, 3 a new
      // empty message, 4 a builder, 5 the default instance and 6 the parser. Any other ordinal
      // throws UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Each repeated message field is followed by its element class, so CAID comes after
            // caids_ and DIRID after dirIds_. The names must match the private fields above.
            Object[] fieldInfo = new Object[]{
               "idfa_",
               "idfaMd5_",
               "imei_",
               "imeiMd5_",
               "androidId_",
               "androidIdMd5_",
               "oaid_",
               "oaidMd5_",
               "caids_",
               DirichletSdk$CAID.class,
               "tapIds_",
               "oaidManufacturer_",
               "gaid_",
               "oaidClient_",
               "idfv_",
               "drmId_",
               "dirIds_",
               DirichletSdk$DIRID.class
            };
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new DirichletSdk$DeviceIds();
         case 4:
            return new DirichletSdk$DeviceIds.Builder(0);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // The second read under the lock ensures that two threads that both saw null still
               // create only one parser.
               synchronized (DirichletSdk$DeviceIds.class) {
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
      DEFAULT_INSTANCE = new DirichletSdk$DeviceIds();
      GeneratedMessageLite.registerDefaultInstance(DirichletSdk$DeviceIds.class, DEFAULT_INSTANCE);
   }

   /**
    * Both constructors end in the no-argument one, which seeds the builder with the default
    * instance.
    */
   public static final class Builder
      extends GeneratedMessageLite.Builder<DirichletSdk$DeviceIds, DirichletSdk$DeviceIds.Builder>
      implements MessageLiteOrBuilder {
      public Builder() {
         super(DirichletSdk$DeviceIds.getDefaultInstance());
      }

      // The argument is ignored.
      public Builder(int i) {
         this();
      }
   }
}
