/*
 * Holds one course record and also serves as a row in the freedom list framework. initItemType
 * tags the bean with ManagerA.ITEM_TYPE_FOOT_CLASS_MyClass. initBindView installs a listener that
 * fills a MyClassViewHolder from this bean's own getters and opens the course detail screen when
 * the row is tapped. The listener casts whatever holder it receives to MyClassViewHolder, so the
 * framework must build that holder class for this item type. Serializable lets whole instances be
 * written with Java serialization.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.GlideUtils;

import java.io.Serializable;
import java.util.List;

public class MyClassEntity extends FreedomBean implements Serializable {

    private String CreationUserName;
    private int CatatlogueCount;
    private int Userbaseid;
    private String Studyschedule;
    /**
     * Passed to VCourseDetailActivity.runActivity when the row is tapped. As an int it reads 0
     * until a setter or mapper fills it, and that 0 is what gets passed.
     */
    private int ID;
    private String CourseNo;
    /**
     * Shown as the row title on every bind.
     */
    private String Name;
    private String Img;
    private int Nav1;
    private int Nav2;
    private String Explain;
    private String OverView;
    private int CreationUserId;
    private String CreationTime;
    private int Auditorid;
    private String Auditremark;
    private int Coursestate;
    private int Subsidiaryid;
    private boolean Isdeleted;
    /**
     * Thumb, not Img, is the image string the row loads through GlideUtils.
     */
    private String Thumb;

    public String getCreationUserName() {
        return CreationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        CreationUserName = creationUserName;
    }

    public int getCatatlogueCount() {
        return CatatlogueCount;
    }

    public void setCatatlogueCount(int catatlogueCount) {
        CatatlogueCount = catatlogueCount;
    }

    public int getUserbaseid() {
        return Userbaseid;
    }

    public void setUserbaseid(int userbaseid) {
        Userbaseid = userbaseid;
    }

    public String getStudyschedule() {
        return Studyschedule;
    }

    public void setStudyschedule(String studyschedule) {
        Studyschedule = studyschedule;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCourseNo() {
        return CourseNo;
    }

    public void setCourseNo(String courseNo) {
        CourseNo = courseNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int nav1) {
        Nav1 = nav1;
    }

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int nav2) {
        Nav2 = nav2;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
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

    public int getAuditorid() {
        return Auditorid;
    }

    public void setAuditorid(int auditorid) {
        Auditorid = auditorid;
    }

    public String getAuditremark() {
        return Auditremark;
    }

    public void setAuditremark(String auditremark) {
        Auditremark = auditremark;
    }

    public int getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(int coursestate) {
        Coursestate = coursestate;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int subsidiaryid) {
        Subsidiaryid = subsidiaryid;
    }

    public boolean isIsdeleted() {
        return Isdeleted;
    }

    public void setIsdeleted(boolean isdeleted) {
        Isdeleted = isdeleted;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
    }

    /**
     * Joins every field in declaration order. String fields are wrapped in single quotes, and an
     * unset String prints as null.
     */
    @Override
    public String toString() {
        return "MyClassEntity{" +
                "CreationUserName='" + CreationUserName + '\'' +
                ", CatatlogueCount=" + CatatlogueCount +
                ", Userbaseid=" + Userbaseid +
                ", Studyschedule='" + Studyschedule + '\'' +
                ", ID=" + ID +
                ", CourseNo='" + CourseNo + '\'' +
                ", Name='" + Name + '\'' +
                ", Img='" + Img + '\'' +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", Explain='" + Explain + '\'' +
                ", OverView='" + OverView + '\'' +
                ", CreationUserId=" + CreationUserId +
                ", CreationTime='" + CreationTime + '\'' +
                ", Auditorid=" + Auditorid +
                ", Auditremark='" + Auditremark + '\'' +
                ", Coursestate=" + Coursestate +
                ", Subsidiaryid=" + Subsidiaryid +
                ", Isdeleted=" + Isdeleted +
                ", Thumb='" + Thumb + '\'' +
                '}';
    }

    /**
     * This item type is the key that selects the view holder. Any holder other than
     * MyClassViewHolder makes the cast in the bind listener throw ClassCastException.
     */
    @Override
    protected void initItemType() {
        setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_MyClass);
    }

    /**
     * The bean list is not used; all view state is set inside the listener. The listener calls
     * getName(), getThumb() and getID() each time it runs, so later setter calls show up on the
     * next bind.
     */
    @Override
    protected void initBindView(List list) {
        setViewHolderBindListener(new ViewHolderBindListener() {
            @Override
            public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                // The cast relies on the item type set in initItemType.
                MyClassViewHolder myClassViewHolder = (MyClassViewHolder) holder;
                myClassViewHolder.tv_title.setText(getName());
                // The count view is hidden on every bind, so a recycled row never shows it,
                // whatever its layout default.
                myClassViewHolder.tv_item_myclass_num.setVisibility(View.GONE);
                // The Activity is the Glide context. A null Thumb is passed through unchanged.
                GlideUtils.getInstance().initGlideImg(context, myClassViewHolder.iv_image, getThumb());
                // The click listener is replaced on each bind, so a recycled view always opens the
                // course that is currently bound to it.
                myClassViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends an analytics event through Baidu StatService with count 1, before
                        // navigating.
                        StatService.onEvent(context, "class-myclass", "课程-我的课程item", 1);
                        // Starts the detail screen with the application context rather than the
                        // Activity. It passes this course's ID and a fixed 0.
                        VCourseDetailActivity.runActivity(GApp.getApplication(), getID(), 0);
                    }
                });
            }
        });
    }


    /**
     * Inflates R.layout.item_myclass and looks up its three views once, so each bind only sets
     * values. tv_item_myclass_num has package access, unlike the two public views.
     */
    public static class MyClassViewHolder extends ViewHolderManager.ViewHolder {
        public TextView tv_title;
        public ImageView iv_image;
        TextView tv_item_myclass_num;

        public MyClassViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_myclass);
            tv_title = itemView.findViewById(R.id.tv_item_myclass_title);
            iv_image = itemView.findViewById(R.id.iv_item_myclass_image);
            tv_item_myclass_num = itemView.findViewById(R.id.tv_item_myclass_num);
        }
    }
}
