/*
 * Holds one venue record: identity, display texts, images, owner and creation data, contact and
 * transit notes, administrative area codes, a street address and a coordinate pair. It implements
 * Serializable with no serialVersionUID, so the JVM computes the id from the class shape, and
 * adding or changing fields stops bytes written earlier from reading back. Every accessor only
 * stores or returns its field; nothing is parsed or checked.
 */
package com.prinolio.wzy.Venues.Entity;

import java.io.Serializable;

public class VenueEntity implements Serializable {

    private int ID;
    private String Name;
    /**
     * Img and Image are two separate fields with separate accessors; toString prints Image but not
     * Img, so log output never shows Img.
     */
    private String Img;
    private String Image;//场馆图片名称
    private String Cover;
    private String Explain;
    private String Abstract;
    /**
     * State is a plain int with no meaning decoded here; an unset value reads as 0, which this
     * class cannot tell apart from a real 0.
     */
    private int State;
    private int Createuserid;
    /**
     * Createtime stays as text with no date parsing, so comparing or sorting by it needs a parse
     * step first.
     */
    private String Createtime;
    private int Masterid;
    private String PhoneExplain;
    private String BustimeExplain;
    private String Infrastructure;
    /**
     * The four area codes are strings, so the text is kept exactly as given, leading zeros
     * included; converting them to numbers would drop those zeros.
     */
    private String ProvinceCode;
    private String CityCode;
    private String RegionCode;
    private String StreetCode;
    private String Address;  //场馆地址详情
    /**
     * LocationX and LocationY are coordinates kept as text; callers must parse them, for example
     * with Double.parseDouble, which throws on null or non-numeric input.
     */
    private String LocationX;
    private String LocationY;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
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

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public String getAbstract() {
        return Abstract;
    }

    public void setAbstract(String Abstract) {
        this.Abstract = Abstract;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getCreateuserid() {
        return Createuserid;
    }

    public void setCreateuserid(int Createuserid) {
        this.Createuserid = Createuserid;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public int getMasterid() {
        return Masterid;
    }

    public void setMasterid(int Masterid) {
        this.Masterid = Masterid;
    }

    public String getPhoneExplain() {
        return PhoneExplain;
    }

    public void setPhoneExplain(String PhoneExplain) {
        this.PhoneExplain = PhoneExplain;
    }

    public String getBustimeExplain() {
        return BustimeExplain;
    }


    public void setBustimeExplain(String BustimeExplain) {
        this.BustimeExplain = BustimeExplain;
    }

    public String getInfrastructure() {
        return Infrastructure;
    }

    public void setInfrastructure(String Infrastructure) {
        this.Infrastructure = Infrastructure;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String RegionCode) {
        this.RegionCode = RegionCode;
    }

    public String getStreetCode() {
        return StreetCode;
    }

    public void setStreetCode(String StreetCode) {
        this.StreetCode = StreetCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLocationX() {
        return LocationX;
    }

    public void setLocationX(String LocationX) {
        this.LocationX = LocationX;
    }

    public String getLocationY() {
        return LocationY;
    }

    public void setLocationY(String LocationY) {
        this.LocationY = LocationY;
    }

    /**
     * Prints every field except Img and puts quotes around the string values; a null string shows
     * as 'null' in quotes, the same as the literal text null.
     */
    @Override
    public String toString() {
        return "VenueEntity{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Image='" + Image + '\'' +
                ", Cover='" + Cover + '\'' +
                ", Explain='" + Explain + '\'' +
                ", Abstract='" + Abstract + '\'' +
                ", State=" + State +
                ", Createuserid=" + Createuserid +
                ", Createtime='" + Createtime + '\'' +
                ", Masterid=" + Masterid +
                ", PhoneExplain='" + PhoneExplain + '\'' +
                ", BustimeExplain='" + BustimeExplain + '\'' +
                ", Infrastructure='" + Infrastructure + '\'' +
                ", ProvinceCode='" + ProvinceCode + '\'' +
                ", CityCode='" + CityCode + '\'' +
                ", RegionCode='" + RegionCode + '\'' +
                ", StreetCode='" + StreetCode + '\'' +
                ", Address='" + Address + '\'' +
                ", LocationX='" + LocationX + '\'' +
                ", LocationY='" + LocationY + '\'' +
                '}';
    }
}
