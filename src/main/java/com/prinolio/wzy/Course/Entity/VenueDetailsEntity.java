/*
 * Holds one venue record: names, images, descriptive texts, contact numbers, region codes, address
 * and coordinates, plus verification fields, with one getter and setter per field. It implements
 * Serializable, and every field is a String, int or double, so a whole instance can be written by
 * Java serialization or passed between Android components with putSerializable. Values are stored
 * exactly as given; nothing here validates, parses or links them.
 */
package com.prinolio.wzy.Course.Entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the shape of the class. Adding,
 * removing or retyping a field changes that value and makes older serialized copies fail to load
 * with InvalidClassException.
 */
public class VenueDetailsEntity implements Serializable {

    /**
     * Img and Image are two separate fields with their own accessors; setting one leaves the other
     * unchanged.
     */
    private String Img;
    private String PhoneExplain;
    /**
     * A double, so a value such as 4.5 is kept as given, and no range is enforced.
     */
    private double GoodDegree;
    /**
     * CouTocal and UserTocal are plain ints with no upper or lower bound, so callers must not
     * assume they are non-negative.
     */
    private int CouTocal;
    private int UserTocal;
    private int ID;
    private String Name;
    private String Image;
    private String Logo;
    private String Cover;
    private String Explain;
    private String Abstract;
    /**
     * An int State, while VMyOrderEntity uses a boolean of that name.
     */
    private int State;
    private int Createuserid;
    /**
     * Createtime and VerifyDateTime are unparsed Strings; comparing them as text orders them
     * correctly only when every value shares one fixed-width format.
     */
    private String Createtime;
    private int Masterid;
    private String Phone;
    private String BustimeExplain;
    private String Infrastructure;
    /**
     * The region codes are Strings, so leading zeros survive; stored as numbers they would be
     * lost, turning 0571 into 571.
     */
    private String ProvinceCode;
    private String CityCode;
    private String RegionCode;
    private String StreetCode;
    private String Address;
    /**
     * The coordinates are Strings and need parsing, for example with Double.parseDouble, before
     * any maths. There an empty value throws NumberFormatException and a null one throws
     * NullPointerException.
     */
    private String LocationX;
    private String LocationY;
    private String ContactPhone;
    private String IDCardFront;
    private String IDCardBack;
    private String License;
    private int VerifyUserID;
    private String VerifyContent;
    private String VerifyDateTime;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getPhoneExplain() {
        return PhoneExplain;
    }

    public void setPhoneExplain(String phoneExplain) {
        PhoneExplain = phoneExplain;
    }

    public double getGoodDegree() {
        return GoodDegree;
    }

    public void setGoodDegree(double goodDegree) {
        GoodDegree = goodDegree;
    }

    public int getCouTocal() {
        return CouTocal;
    }

    public void setCouTocal(int couTocal) {
        CouTocal = couTocal;
    }

    public int getUserTocal() {
        return UserTocal;
    }

    public void setUserTocal(int userTocal) {
        UserTocal = userTocal;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getAbstract() {
        return Abstract;
    }

    /**
     * The parameter is named Abstract like the field, so this. is required; without it the
     * assignment would write the parameter back to itself.
     */
    public void setAbstract(String Abstract) {
        this.Abstract = Abstract;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getCreateuserid() {
        return Createuserid;
    }

    public void setCreateuserid(int createuserid) {
        Createuserid = createuserid;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public int getMasterid() {
        return Masterid;
    }

    public void setMasterid(int masterid) {
        Masterid = masterid;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getBustimeExplain() {
        return BustimeExplain;
    }

    public void setBustimeExplain(String bustimeExplain) {
        BustimeExplain = bustimeExplain;
    }

    public String getInfrastructure() {
        return Infrastructure;
    }

    public void setInfrastructure(String infrastructure) {
        Infrastructure = infrastructure;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String regionCode) {
        RegionCode = regionCode;
    }

    public String getStreetCode() {
        return StreetCode;
    }

    public void setStreetCode(String streetCode) {
        StreetCode = streetCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLocationX() {
        return LocationX;
    }

    public void setLocationX(String locationX) {
        LocationX = locationX;
    }

    public String getLocationY() {
        return LocationY;
    }

    public void setLocationY(String locationY) {
        LocationY = locationY;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getIDCardFront() {
        return IDCardFront;
    }

    public void setIDCardFront(String IDCardFront) {
        this.IDCardFront = IDCardFront;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public void setIDCardBack(String IDCardBack) {
        this.IDCardBack = IDCardBack;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        License = license;
    }

    public int getVerifyUserID() {
        return VerifyUserID;
    }

    public void setVerifyUserID(int verifyUserID) {
        VerifyUserID = verifyUserID;
    }

    public String getVerifyContent() {
        return VerifyContent;
    }

    public void setVerifyContent(String verifyContent) {
        VerifyContent = verifyContent;
    }

    public String getVerifyDateTime() {
        return VerifyDateTime;
    }

    public void setVerifyDateTime(String verifyDateTime) {
        VerifyDateTime = verifyDateTime;
    }
}
