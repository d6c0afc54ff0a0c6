/*
 * Extends Response with the full detail record of one place: identity, location, amenity flags,
 * parking and tent capacity and prices, opening period, video links, rating and collection state,
 * plus the creator, comments and images. Almost every value is a String, including coordinates,
 * counts, prices and yes/no flags; only is_add_score and is_collect are booleans, and the creator
 * and two lists are object types. Getters and setters only pass references, so the lists returned
 * are the same objects stored.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Comment;
import com.evdafen.wowo.entity.Image;
import com.evdafen.wowo.entity.User;

import java.util.List;

public class ResortDetailResponse extends Response {

    /**
     * id : 景点ID
     * user_id : 创建人的ID
     * name : 名称
     * is_has_electric : 是否有电
     * description : 简述
     * address : 地址
     * city : 省/直辖市
     * type : 类型
     * is_has_water : 是否有水
     * is_has_toilet : 是否有厕所
     * is_can_fishing : 是否可以钓鱼
     * is_can_swimming : 是否可以游泳
     * longitude : 经度
     * latitude : 纬度
     * created_at : 创建时间
     * updated_at : 最后更新时间
     * user : 创建人
     * score : 评论评分
     * comment_count : 评论数
     * comment : 评论列表
     * images : 图片列表
     * user_collect_count : 收藏数
     * is_collect : 是否收藏
     * follow_status : 关注状态
     * campsite_type : 营地类型
     * style : 风格
     * phone : 电话
     * rv_parking_num:房车停车位数量
     * rv_parking_price:房车停车位价格
     * trailer_parking_num:拖车停车位数量
     * trailer_parking_price:拖车停车位价格
     * tent_num:帐篷停车位数量
     * tent_price:帐篷停车位价格
     * open_season:开放季节
     * start_time:开始时间
     * end_time:结束时间
     * video_url:视频地址
     * video_thum:视频缩略图
     * is_can_bathe:是否能洗浴
     * is_has_restaurant:是否有餐饮
     * is_can_shopping:是否能购物
     * is_has_bar:是否有酒吧
     * is_can_barbecue:是否能烧烤
     * is_can_ski : 是否能滑雪
     * is_has_playground:是否有游乐场
     * is_can_footpath:是否可以步道
     * is_can_cycle:是否可以骑自行车
     * is_can_ride:是否可以骑马
     * is_has_wifi:是否有wifi
     * is_has_amusement:是否有娱乐场所
     * is_has_water_recreation:是否有戏水场所
     * is_has_therma:是否有温泉
     * is_can_meeting:是否可以开会
     * is_can_boating:是否可以划船
     * is_has_stay:是否有住宿
     * is_has_healthcare:是否有医疗保健
     * is_has_orchard:是否有果园
     */

    private String id;
    /**
     * The creator appears twice, as this id and as the nested user object below; each is set on
     * its own, and nothing here keeps them consistent.
     */
    private String user_id;
    private String name;
    /**
     * Amenity flags like this one are Strings, not booleans, so callers compare text rather than
     * test a boolean, and an unset flag is null.
     */
    private String is_has_electric;
    /**
     * Not described in the field list above; its getter and setter sit directly below, ahead of
     * the remaining field declarations.
     */
    private String k_code;


    public String getK_code() {
        return k_code;
    }

    public void setK_code(String k_code) {
        this.k_code = k_code;
    }

    private String description;
    private String address;
    private String city;
    private String type;
    private String is_has_water;
    private String is_has_toilet;
    private String is_can_fishing;
    private String is_can_swimming;
    /**
     * Coordinates are kept as Strings; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text, so guard both before converting.
     */
    private String longitude;
    private String latitude;
    /**
     * Timestamps are kept as raw text, and no format is checked here.
     */
    private String created_at;
    private String updated_at;
    private User user;

    /**
     * A primitive boolean, so it reads false when never set; it is not described in the field
     * list.
     */
    private boolean is_add_score;
    public boolean isIs_add_score() {
        return is_add_score;
    }

    public void setIs_add_score(boolean is_add_score) {
        this.is_add_score = is_add_score;
    }

    /**
     * These accessors come before user_score is declared; Java allows this because a field's scope
     * is the whole class body.
     */
    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    /**
     * A String distinct from score below; the two are set separately.
     */
    private String user_score;

    /**
     * Score, comment count and collect count are Strings; a value never set is null, not zero, so
     * parse with a null check before arithmetic.
     */
    private String score;
    private String comment_count;
    private String user_collect_count;
    /**
     * A primitive boolean, unlike most flags here, so it is false rather than null when never set,
     * and its accessor is named isIs_collect.
     */
    private boolean is_collect;
    /**
     * Same name and String type as the field in BindOrUnbindResponse, so values from the two
     * responses can be compared with equals.
     */
    private String follow_status;
    private String campsite_type;
    private String style;
    private String phone;
    /**
     * Each kind of space comes as a num/price pair of Strings; no unit or currency is fixed here,
     * and both must be parsed before any arithmetic.
     */
    private String rv_parking_num;
    private String rv_parking_price;
    private String trailer_parking_num;
    private String trailer_parking_price;
    private String tent_num;
    private String tent_price;
    /**
     * Season and start/end times are free text; this class does not check that the end comes after
     * the start.
     */
    private String open_season;
    private String start_time;
    private String end_time;
    /**
     * Video address and thumbnail are separate Strings, each null until set.
     */
    private String video_url;
    private String video_thum;

    /**
     * The amenity flags below are all Strings like the earlier is_has_water group; each has its
     * own getter and setter, and none depends on another.
     */
    private String is_can_bathe;
    private String is_has_restaurant;
    private String is_can_shopping;
    private String is_has_bar;
    private String is_can_barbecue;
    private String is_can_ski;
    private String is_has_playground;
    private String is_can_footpath;
    private String is_can_cycle;
    private String is_can_ride;
    private String is_has_wifi;
    private String is_has_amusement;
    private String is_has_water_recreation;
    private String is_has_therma;
    private String is_can_meeting;
    private String is_can_boating;
    private String is_has_stay;
    private String is_has_healthcare;
    private String is_has_orchard;

    /**
     * Both lists are stored and returned by reference without copying, so changing a returned list
     * changes this response; each is null until set.
     */
    private List<Comment> comment;
    private List<Image> images;

    /**
     * Returns the stored list itself, or null if none was set, so check before iterating.
     */
    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * The place id is a String, so compare ids with equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_has_electric() {
        return is_has_electric;
    }

    public void setIs_has_electric(String is_has_electric) {
        this.is_has_electric = is_has_electric;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * type is a String, while the TYPE_ codes in Constant are ints; any lookup in Constant.typeMap
     * needs Integer.parseInt first, so "20" parses to 20, which maps to the stay label, and a code
     * without an entry gives null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_has_water() {
        return is_has_water;
    }

    public void setIs_has_water(String is_has_water) {
        this.is_has_water = is_has_water;
    }

    public String getIs_has_toilet() {
        return is_has_toilet;
    }

    public void setIs_has_toilet(String is_has_toilet) {
        this.is_has_toilet = is_has_toilet;
    }

    public String getIs_can_fishing() {
        return is_can_fishing;
    }

    public void setIs_can_fishing(String is_can_fishing) {
        this.is_can_fishing = is_can_fishing;
    }

    public String getIs_can_swimming() {
        return is_can_swimming;
    }

    public void setIs_can_swimming(String is_can_swimming) {
        this.is_can_swimming = is_can_swimming;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getUser_collect_count() {
        return user_collect_count;
    }

    public void setUser_collect_count(String user_collect_count) {
        this.user_collect_count = user_collect_count;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    /**
     * campsite_type and style are Strings kept apart from type; nothing here relates their values.
     */
    public String getCampsite_type() {
        return campsite_type;
    }

    public void setCampsite_type(String campsite_type) {
        this.campsite_type = campsite_type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRv_parking_num() {
        return rv_parking_num;
    }

    public void setRv_parking_num(String rv_parking_num) {
        this.rv_parking_num = rv_parking_num;
    }

    public String getRv_parking_price() {
        return rv_parking_price;
    }

    public void setRv_parking_price(String rv_parking_price) {
        this.rv_parking_price = rv_parking_price;
    }

    public String getTrailer_parking_num() {
        return trailer_parking_num;
    }

    public void setTrailer_parking_num(String trailer_parking_num) {
        this.trailer_parking_num = trailer_parking_num;
    }

    public String getTrailer_parking_price() {
        return trailer_parking_price;
    }

    public void setTrailer_parking_price(String trailer_parking_price) {
        this.trailer_parking_price = trailer_parking_price;
    }

    public String getTent_num() {
        return tent_num;
    }

    public void setTent_num(String tent_num) {
        this.tent_num = tent_num;
    }

    public String getTent_price() {
        return tent_price;
    }

    public void setTent_price(String tent_price) {
        this.tent_price = tent_price;
    }

    public String getOpen_season() {
        return open_season;
    }

    public void setOpen_season(String open_season) {
        this.open_season = open_season;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_thum() {
        return video_thum;
    }

    public void setVideo_thum(String video_thum) {
        this.video_thum = video_thum;
    }

    public String getIs_can_bathe() {
        return is_can_bathe;
    }

    public void setIs_can_bathe(String is_can_bathe) {
        this.is_can_bathe = is_can_bathe;
    }

    public String getIs_has_restaurant() {
        return is_has_restaurant;
    }

    public void setIs_has_restaurant(String is_has_restaurant) {
        this.is_has_restaurant = is_has_restaurant;
    }

    public String getIs_can_shopping() {
        return is_can_shopping;
    }

    public void setIs_can_shopping(String is_can_shopping) {
        this.is_can_shopping = is_can_shopping;
    }

    public String getIs_has_bar() {
        return is_has_bar;
    }

    public void setIs_has_bar(String is_has_bar) {
        this.is_has_bar = is_has_bar;
    }

    public String getIs_can_barbecue() {
        return is_can_barbecue;
    }

    public void setIs_can_barbecue(String is_can_barbecue) {
        this.is_can_barbecue = is_can_barbecue;
    }

    public String getIs_can_ski() {
        return is_can_ski;
    }

    public void setIs_can_ski(String is_can_ski) {
        this.is_can_ski = is_can_ski;
    }

    public String getIs_has_playground() {
        return is_has_playground;
    }

    public void setIs_has_playground(String is_has_playground) {
        this.is_has_playground = is_has_playground;
    }

    public String getIs_can_footpath() {
        return is_can_footpath;
    }

    public void setIs_can_footpath(String is_can_footpath) {
        this.is_can_footpath = is_can_footpath;
    }

    public String getIs_can_cycle() {
        return is_can_cycle;
    }

    public void setIs_can_cycle(String is_can_cycle) {
        this.is_can_cycle = is_can_cycle;
    }

    public String getIs_can_ride() {
        return is_can_ride;
    }

    public void setIs_can_ride(String is_can_ride) {
        this.is_can_ride = is_can_ride;
    }

    public String getIs_has_wifi() {
        return is_has_wifi;
    }

    public void setIs_has_wifi(String is_has_wifi) {
        this.is_has_wifi = is_has_wifi;
    }

    public String getIs_has_amusement() {
        return is_has_amusement;
    }

    public void setIs_has_amusement(String is_has_amusement) {
        this.is_has_amusement = is_has_amusement;
    }

    public String getIs_has_water_recreation() {
        return is_has_water_recreation;
    }

    public void setIs_has_water_recreation(String is_has_water_recreation) {
        this.is_has_water_recreation = is_has_water_recreation;
    }

    public String getIs_has_therma() {
        return is_has_therma;
    }

    public void setIs_has_therma(String is_has_therma) {
        this.is_has_therma = is_has_therma;
    }

    public String getIs_can_meeting() {
        return is_can_meeting;
    }

    public void setIs_can_meeting(String is_can_meeting) {
        this.is_can_meeting = is_can_meeting;
    }

    public String getIs_can_boating() {
        return is_can_boating;
    }

    public void setIs_can_boating(String is_can_boating) {
        this.is_can_boating = is_can_boating;
    }

    public String getIs_has_stay() {
        return is_has_stay;
    }

    public void setIs_has_stay(String is_has_stay) {
        this.is_has_stay = is_has_stay;
    }

    public String getIs_has_healthcare() {
        return is_has_healthcare;
    }

    public void setIs_has_healthcare(String is_has_healthcare) {
        this.is_has_healthcare = is_has_healthcare;
    }

    public String getIs_has_orchard() {
        return is_has_orchard;
    }

    public void setIs_has_orchard(String is_has_orchard) {
        this.is_has_orchard = is_has_orchard;
    }
}
