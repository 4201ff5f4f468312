/*
 * Flat data holder with seventeen fields. Some describe a record: name, type, explanation, state,
 * creator and creation time. Others are prefixed with A or Content: content name, type, body,
 * path, explanation, link and order. Every field is public and also has a getter and setter, so
 * direct access and the accessors touch the same values. toString prints all seventeen fields for
 * logging.
 */
package com.prinolio.wzy.Course.Entity;

public class ArticleEntity {
    public int ID;
    public String Name;
    public String Type;
    public String Explain;
    /**
     * State and ContState are independent flags and both default to false when not set.
     */
    public boolean State;
    public int CreationUserId;
    public String CreationTime;
    public int Subsidiaryid;
    public int ActicleContID;
    public String ContentName;
    public String ContentType;
    public String AContent;
    public String AContentPath;
    public String AExplain;
    public String Link;
    public int AContentOrder;
    public boolean ContState;

    /**
     * String values are wrapped in single quotes except AContentPath, which prints bare; a null
     * string prints as null. Numbers and booleans print unquoted, so an ID of 5 appears as ID=5.
     */
    @Override
    public String toString() {
        return "ArticleEntity{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Type='" + Type + '\'' +
                ", Explain='" + Explain + '\'' +
                ", State=" + State +
                ", CreationUserId=" + CreationUserId +
                ", CreationTime='" + CreationTime + '\'' +
                ", Subsidiaryid=" + Subsidiaryid +
                ", ActicleContID=" + ActicleContID +
                ", ContentName='" + ContentName + '\'' +
                ", ContentType='" + ContentType + '\'' +
                ", AContent='" + AContent + '\'' +
                ", AContentPath=" + AContentPath +
                ", AExplain='" + AExplain + '\'' +
                ", Link='" + Link + '\'' +
                ", AContentOrder=" + AContentOrder +
                ", ContState=" + ContState +
                '}';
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

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    /**
     * Boolean getters use the is prefix (isState, isContState), while their setters are named
     * setState and setContState.
     */
    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    public int getActicleContID() {
        return ActicleContID;
    }

    public void setActicleContID(int acticleContID) {
        ActicleContID = acticleContID;
    }

    public String getContentName() {
        return ContentName;
    }

    public void setContentName(String contentName) {
        ContentName = contentName;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getAContent() {
        return AContent;
    }

    public void setAContent(String AContent) {
        this.AContent = AContent;
    }

    public String getAContentPath() {
        return AContentPath;
    }

    public void setAContentPath(String AContentPath) {
        this.AContentPath = AContentPath;
    }

    public String getAExplain() {
        return AExplain;
    }

    public void setAExplain(String AExplain) {
        this.AExplain = AExplain;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getAContentOrder() {
        return AContentOrder;
    }

    public void setAContentOrder(int AContentOrder) {
        this.AContentOrder = AContentOrder;
    }

    public boolean isContState() {
        return ContState;
    }

    public void setContState(boolean contState) {
        ContState = contState;
    }
}
