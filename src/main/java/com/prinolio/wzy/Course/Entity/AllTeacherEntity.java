/*
 * Holds a response envelope (an int status, an error message and a list of DataBean records) and
 * lets each record draw itself as a row in a list. Each DataBean carries teacher and live-room
 * fields. Several of its getters fill in and store a default when the field is null. In
 * initBindView a DataBean registers a listener that fills an ALLTeacherViewHolder with its image,
 * name, brief and a live badge. The same listener sets a click handler that opens
 * LivePeopleActivity with the tapped record. initItemType tags each record with the constant
 * ManagerA.ITEM_TYPE_FOOT_ALLTEACHER.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinolio.wzy.Course.Activity.live_vod.LivePeopleActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.view.RoundImageView;

import java.io.Serializable;
import java.util.List;

public class AllTeacherEntity {

    String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    int Status;
    /**
     * Data stays null until set, so code that walks it must guard against null. Status is a
     * separate field, and nothing here links the two.
     */
    List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Implements Serializable so the click handler below can put a record into an Intent as an
     * extra. Every field declared here is a String, int or boolean.
     */
    public static class DataBean extends FreedomBean implements Serializable {
        String RecordId;

        /**
         * When no time was set, this stores a fixed timestamp string of exactly 16 characters, and
         * from then on the field is non-null. The binder below takes the first 16 characters of
         * this value, so a stored value must be at least that long.
         */
        public String getRecentlyTime() {
            if (RecentlyTime == null) {
                RecentlyTime = "2020-02-24 16:46";
            }
            return RecentlyTime;
        }

        String RecentlyTime;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        int UserId;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String brief) {
            Brief = brief;
        }

        public String getThumb() {
            return Thumb;
        }

        public void setThumb(String thumb) {
            Thumb = thumb;
        }

        public String getOverView() {
            return OverView;
        }

        public void setOverView(String overView) {
            OverView = overView;
        }

        public boolean isVipPree() {
            return IsVipPree;
        }

        public void setVipPree(boolean vipPree) {
            IsVipPree = vipPree;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        String Name;
        String Brief;
        String Thumb;
        String OverView;
        boolean IsVipPree;
        String Img;

        /**
         * Receives the list this bean belongs to. The listener takes its image, name, brief and
         * time from this bean's own getters. The click handler instead reads list at the bound
         * position to choose the record it sends.
         */
        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {

                    ALLTeacherViewHolder viewHolder = (ALLTeacherViewHolder) holder;
                    GlideUtils.getInstance().initGlideImg(context, viewHolder.iv_iamge, getThumb());
                    viewHolder.tv_name.setText(getName());

                    // Keeps the first 16 characters and turns a T separator into a space, so a
                    // value shaped yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm before the
                    // comparison. A value shorter than 16 characters makes substring throw. Only a
                    // result of exactly 1 shows the badge. Any other result hides it, which also
                    // resets a recycled row that showed it before.
                    if (DateUtils.getTimeCompareSize(getRecentlyTime().substring(0, 16).replace("T" , " ")) == 1){
                        viewHolder.islive.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.islive.setVisibility(View.GONE);
                    }

                    viewHolder.tvdsc.setText(getBrief());
                    // The handler captures list and position from this bind. The element at that
                    // index must be a DataBean or the cast throws, and it is passed to
                    // LivePeopleActivity under the key allteacher.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, LivePeopleActivity.class);
                            intent.putExtra("allteacher", (DataBean) list.get(position));
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            });
        }

        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_ALLTEACHER);
        }

        /**
         * Passes item_allteacher to the base holder, then looks up its four views once in the
         * constructor. The binder above casts to this type to reach them.
         */
        public static class ALLTeacherViewHolder extends ViewHolderManager.ViewHolder {
            public RoundImageView iv_iamge;
            public TextView tv_name;
            public TextView tvdsc;
            public TextView islive;

            public ALLTeacherViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_allteacher);
                iv_iamge = itemView.findViewById(R.id.iv_item_allteacher_img);
                tv_name = itemView.findViewById(R.id.tv_item_allteacher_name);
                tvdsc = itemView.findViewById(R.id.tv_item_allteacher_dsc);
                islive = itemView.findViewById(R.id.tv_item_allteacher_islive);
            }
        }

        /**
         * Returns "0" when no price was set and stores it, so a later read, or a read after
         * setPrice(null), also gives "0".
         */
        public String getPrice() {
            if (Price == null) {
                Price = "0";
            }
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * A second accessor pair over the same IsVipPree field used by isVipPree and setVipPree,
         * so both pairs read and write one value.
         */
        public boolean getIsVipPree() {
            return IsVipPree;
        }

        public void setIsVipPree(boolean isVipPree) {
            IsVipPree = isVipPree;
        }

        String Price;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        int Id;
        String PeopleName;
        String PeopleId;

        public String getPeopleName() {
            return PeopleName;
        }

        public void setPeopleName(String peopleName) {
            PeopleName = peopleName;
        }

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String peopleId) {
            PeopleId = peopleId;
        }

        /**
         * Room id accessors read and write Live_RoomId; this class has no field named RoomId.
         */
        public String getRoomId() {
            return Live_RoomId;
        }

        public void setRoomId(String roomId) {
            Live_RoomId = roomId;
        }

        String Live_RoomId;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getCCLiveId() {
            return CCLiveId;
        }

        public void setCCLiveId(String CCLiveId) {
            this.CCLiveId = CCLiveId;
        }

        public String getLiveId() {
            return LiveId;
        }

        public void setLiveId(String liveId) {
            LiveId = liveId;
        }

        String CCLiveId;
        String LiveId;

        /**
         * Title and Desc use the same lazy default as RecentlyTime. A null value is replaced by a
         * fixed placeholder text, which is stored, so later reads return it.
         */
        public String getTitle() {
            if (Title == null) Title = "直播";
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        String Title;

        public String getDesc() {
            if (Desc == null) Desc = "描述";
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        String Desc;

        public String getBackUrl() {
            return BackUrl;
        }

        public void setBackUrl(String backUrl) {
            BackUrl = backUrl;
        }

        String BackUrl;

        public String getCover() {
            return Cover;
        }

        public void setCover(String cover) {
            Cover = cover;
        }

        String Cover;

        public String getHasRoom() {
            return HasRoom;
        }

        public void setHasRoom(String hasRoom) {
            HasRoom = hasRoom;
        }

        String HasRoom;
    }
}
