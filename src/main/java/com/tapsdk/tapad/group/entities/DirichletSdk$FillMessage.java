/*
 * Records one ad fill as a lite protobuf message: slot and tracking ids, network type, offset,
 * fill time, several price figures, rebate and a win flag. Static setters write single fields
 * straight into a given instance. The override m serves the protobuf runtime, built around one
 * default instance from the static block. It returns a field table, new instances, builders and a
 * lazily built parser.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.NetworkType;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageLiteOrBuilder;
import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;

public final class DirichletSdk$FillMessage extends GeneratedMessageLite<DirichletSdk$FillMessage, DirichletSdk$FillMessage.Builder>
   implements MessageLiteOrBuilder {
   /**
    * Numbers run from 1 to 12 with no gaps, and the field table in m follows the same order, from
    * codeSpaceId_ as 1 to luaPrice_ as 12.
    */
   public static final int ADN_TRACK_ID_FIELD_NUMBER = 8;
   public static final int CODE_SPACE_ID_FIELD_NUMBER = 1;
   public static final int FILL_TIME_FIELD_NUMBER = 6;
   public static final int FIRST_PRICE_FIELD_NUMBER = 10;
   public static final int IS_WIN_FIELD_NUMBER = 9;
   public static final int LUA_PRICE_FIELD_NUMBER = 12;
   public static final int NETWORK_TYPE_FIELD_NUMBER = 2;
   public static final int OFFSET_FIELD_NUMBER = 4;
   private static volatile MessageParser<DirichletSdk$FillMessage> PARSER;
   public static final int PRICE_FIELD_NUMBER = 5;
   public static final int REBATE_FIELD_NUMBER = 7;
   public static final int SECOND_PRICE_FIELD_NUMBER = 11;
   public static final int TRACK_ID_FIELD_NUMBER = 3;
   private static final DirichletSdk$FillMessage DEFAULT_INSTANCE;
   private String adnTrackId_;
   private String codeSpaceId_;
   /**
    * All price fields and fillTime_ are long. rebate_, offset_, isWin_ and networkType_ are int.
    */
   private long fillTime_;
   private long firstPrice_;
   private int isWin_;
   private long luaPrice_;
   private int networkType_;
   private int offset_;
   private long price_;
   private int rebate_;
   private long secondPrice_;
   private String trackId_;

   /**
    * Only the three string fields need a start value. The numeric fields begin at 0.
    */
   private DirichletSdk$FillMessage() {
      this.codeSpaceId_ = "";
      this.trackId_ = "";
      this.adnTrackId_ = "";
   }

   public static void setNetworkType(DirichletSdk$FillMessage fillMessage, NetworkType networkType) {
      fillMessage.getClass();
      // Stores the enum's number. A null enum throws NullPointerException at getNumber.
      fillMessage.networkType_ = networkType.getNumber();
   }

   public static void setCodeSpaceId(DirichletSdk$FillMessage fillMessage, String codeSpaceId) {
      fillMessage.getClass();
      codeSpaceId.getClass();
      fillMessage.codeSpaceId_ = codeSpaceId;
   }

   public static void setRebate(DirichletSdk$FillMessage fillMessage, int rebate) {
      // Numeric setters skip the getClass check, and a null message still fails on the write
      // itself.
      fillMessage.rebate_ = rebate;
   }

   public static void setFillTime(DirichletSdk$FillMessage fillMessage, long fillTime) {
      fillMessage.fillTime_ = fillTime;
   }

   public static void setTrackId(DirichletSdk$FillMessage fillMessage, String trackId) {
      fillMessage.getClass();
      trackId.getClass();
      fillMessage.trackId_ = trackId;
   }

   /**
    * Any int is accepted, and nothing here limits the flag to 0 or 1.
    */
   public static void setIsWin(DirichletSdk$FillMessage fillMessage, int isWin) {
      fillMessage.isWin_ = isWin;
   }

   /**
    * The price setters store values as given and enforce no order among them. A firstPrice of 1200
    * with a secondPrice of 1500 is kept unchanged.
    */
   public static void setFirstPrice(DirichletSdk$FillMessage fillMessage, long firstPrice) {
      fillMessage.firstPrice_ = firstPrice;
   }

   public static void setAdnTrackId(DirichletSdk$FillMessage fillMessage, String adnTrackId) {
      fillMessage.getClass();
      adnTrackId.getClass();
      fillMessage.adnTrackId_ = adnTrackId;
   }

   public static void setSecondPrice(DirichletSdk$FillMessage fillMessage, long secondPrice) {
      fillMessage.secondPrice_ = secondPrice;
   }

   public static void setLuaPrice(DirichletSdk$FillMessage fillMessage, long luaPrice) {
      fillMessage.luaPrice_ = luaPrice;
   }

   public static DirichletSdk$FillMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DirichletSdk$FillMessage.Builder newBuilder() {
      // The new builder starts from the default instance, so every field begins at its default.
      return (DirichletSdk$FillMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setOffset(DirichletSdk$FillMessage fillMessage, int offset) {
      fillMessage.offset_ = offset;
   }

   public static void setPrice(DirichletSdk$FillMessage fillMessage, long price) {
      fillMessage.price_ = price;
   }

   @Override
   public final Object m(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinals 0 to 6 give the byte 1, null, the field table, a new instance, a builder, the
      // default instance and the parser. Any other ordinal throws UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The names must match the private fields, and none is repeated, so no class literals
            // follow.
            Object[] fieldInfo = new Object[]{
               "codeSpaceId_",
               "networkType_",
               "trackId_",
               "offset_",
               "price_",
               "fillTime_",
               "rebate_",
               "adnTrackId_",
               "isWin_",
               "firstPrice_",
               "secondPrice_",
               "luaPrice_"
            };
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new DirichletSdk$FillMessage();
         case 4:
            return new DirichletSdk$FillMessage.Builder(0);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // The re-check under the class lock keeps racing threads from creating two parsers.
               synchronized (DirichletSdk$FillMessage.class) {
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
      DEFAULT_INSTANCE = new DirichletSdk$FillMessage();
      GeneratedMessageLite.registerDefaultInstance(DirichletSdk$FillMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder
      extends GeneratedMessageLite.Builder<DirichletSdk$FillMessage, DirichletSdk$FillMessage.Builder>
      implements MessageLiteOrBuilder {
      public Builder() {
         super(DirichletSdk$FillMessage.getDefaultInstance());
      }

      // The argument is ignored.
      public Builder(int i) {
         this();
      }
   }
}
