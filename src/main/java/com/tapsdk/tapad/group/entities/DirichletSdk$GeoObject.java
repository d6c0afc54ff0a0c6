/*
 * Holds one geographic reading as a lite protobuf message: latitude and longitude as doubles, a
 * mock-location flag, and country, province, city and district strings. Callers either start from
 * newBuilder or write values straight into an instance through the static setters, which each take
 * the target message as their first argument. The overridden m method answers the message
 * runtime's requests for new instances, builders, the field-name table, the default instance and
 * the parser. All of these share the DEFAULT_INSTANCE and PARSER statics, which are set up once at
 * class load.
 */
package com.tapsdk.tapad.group.entities;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import app.ads2.MessageParser;
import app.ads2.ProtoMessageInfo;
import app.ads2.MessageLiteOrBuilder;

public final class DirichletSdk$GeoObject extends
        GeneratedMessageLite<DirichletSdk$GeoObject, DirichletSdk$GeoObject.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so the only instances are the ones made in m case 3 and in the static initializer.
     */
    private DirichletSdk$GeoObject() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
    private double lat_;
    /**
     * <code>double lat = 1;</code>
     * @param value The lat to set.
     */
    public static void setLat(DirichletSdk$GeoObject message, double value) {

        // Writes into the caller's message directly, so the caller must own that instance; any
        // double, NaN included, is stored unchanged.
        message.lat_ = value;
    }


    public static final int LNG_FIELD_NUMBER = 2;
    private double lng_;
    /**
     * <code>double lng = 2;</code>
     * @param value The lng to set.
     */
    public static void setLng(DirichletSdk$GeoObject message, double value) {

        message.lng_ = value;
    }


    public static final int MOCK_LOCATION_FIELD_NUMBER = 3;
    private boolean mockLocation_;


    public static final int COUNTRY_FIELD_NUMBER = 4;
    private String country_ = "";
    /**
     * <code>string country = 4;</code>
     * @param value The country to set.
     */
    public static void setCountry(DirichletSdk$GeoObject message,
            String value) {
        // Throws NullPointerException for a null value before the assignment, so this string field
        // can never become null; province, city and district use the same guard.
        value.getClass();

        message.country_ = value;
    }


    public static final int PROVINCE_FIELD_NUMBER = 5;
    private String province_ = "";
    /**
     * <code>string province = 5;</code>
     * @param value The province to set.
     */
    public static void setProvince(DirichletSdk$GeoObject message,
            String value) {
        value.getClass();

        message.province_ = value;
    }


    public static final int CITY_FIELD_NUMBER = 6;
    private String city_ = "";
    /**
     * <code>string city = 6;</code>
     * @param value The city to set.
     */
    public static void setCity(DirichletSdk$GeoObject message,
            String value) {
        value.getClass();

        message.city_ = value;
    }


    public static final int DISTRICT_FIELD_NUMBER = 7;
    private String district_ = "";
    /**
     * <code>string district = 7;</code>
     * @param value The district to set.
     */
    public static void setDistrict(DirichletSdk$GeoObject message,
            String value) {
        value.getClass();

        message.district_ = value;
    }

    public static DirichletSdk$GeoObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DirichletSdk$GeoObject.Builder newBuilder() {
        // The cast holds only if DEFAULT_INSTANCE.s() yields this class's Builder; any other type
        // would fail here with ClassCastException.
        return (DirichletSdk$GeoObject.Builder) DEFAULT_INSTANCE.s();
    }

    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    DirichletSdk$GeoObject, Builder> implements
            MessageLiteOrBuilder {
        /**
         * Every builder, including the one m creates in case 4 through Builder(0), is seeded with
         * the shared default instance.
         */
        public Builder() {
            super(DirichletSdk$GeoObject.getDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

    }

    @Override
    public final Object m(
            GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new DirichletSdk$GeoObject();
            }
            case 4: { // new builder
                return new Builder(0);
            }
            case 2: { // message info
                // Backing-field names in field-number order, from lat_ for field 1 through
                // district_ for field 7, matching the constants declared above.
                Object[] objects = new Object[] {
                        "lat_",
                        "lng_",
                        "mockLocation_",
                        "country_",
                        "province_",
                        "city_",
                        "district_",
                };
                String info =
                        "";
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                // Reads the volatile field once into a local so the common path costs a single
                // volatile read; the second read under the class lock keeps two racing threads
                // from each creating a parser, and volatile makes the finished parser visible to
                // threads that skip the lock.
                MessageParser<DirichletSdk$GeoObject> parser = PARSER;
                if (parser == null) {
                    synchronized (DirichletSdk$GeoObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirichletSdk$GeoObject>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Ordinal 0 answers the constant byte 1 and ordinal 1 answers null, whatever the
            // fields hold; an ordinal outside 0 to 6 falls through to the exception.
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DirichletSdk$GeoObject DEFAULT_INSTANCE;
    static {
        // Created and registered during class initialisation, so DEFAULT_INSTANCE is in place
        // before getDefaultInstance, newBuilder or a Builder constructor can read it.
        DirichletSdk$GeoObject defaultInstance = new DirichletSdk$GeoObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirichletSdk$GeoObject.class, defaultInstance);
    }

    private static volatile MessageParser<DirichletSdk$GeoObject> PARSER;
}
