/*
 * Stores one catalogue entry (ids, name, order, prices, VIP and trial flags, pay and play state)
 * and draws itself as a list row. initBindView registers a listener that fills a CatalogViewHolder
 * with the entry's title, a highlight that depends on isplaying, and a price label. Taps are
 * passed to the callback returned by getCallback(context), together with the view, position and
 * holder, so the caller decides what a tap does. initItemType tags each entry with
 * ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEO_MyClass.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.util.List;

public class ClassEntity extends FreedomBean {

    private int ID;
    private int CourseId;//课程ID
    private String CateName;//课程名字
    private int CatalogueOrder;//课程序号
    private int ParentNodeId;//父节点ID
    private Object Integralid;
    private Object Item;
    private String VideoPath;
    /**
     * Price is a double, but setPrice and the two-argument constructor both take an int, so values
     * set through them are whole numbers.
     */
    double Price;
    boolean IsTry;
    private int Grade;


    /**
     * IsVipFree with CourseisVipFree, and Price with CoursePrice, form pairs of entry-level and
     * course-level values. The label logic below treats either member of a pair as enough.
     */
    boolean IsVipFree;
    String VideoId;
    double CoursePrice;

    public String getVideoId() {
        return VideoId;
    }

    public double getCoursePrice() {
        return CoursePrice;
    }
    public boolean isCourseisVipFree() {
        return CourseisVipFree;
    }
    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }

    public boolean isPay() {
        return IsPay;
    }

    public void setPay(boolean pay) {
        IsPay = pay;
    }

    public boolean isIsplaying() {
        return isplaying;
    }

    public void setIsplaying(boolean isplaying) {
        this.isplaying = isplaying;
    }

    /**
     * isplaying is read at bind time, so a change made through setIsplaying shows only once the
     * row is bound again.
     */
    boolean isplaying;

    public void setCourseisVipFree(boolean courseisVipFree) {
        CourseisVipFree = courseisVipFree;
    }

    boolean CourseisVipFree;
    boolean IsPay;

    /**
     * No-argument constructor, kept alongside the (grade, price) constructor so an entry can be
     * created empty.
     */
    public ClassEntity() {}



    @Override
    protected void initBindView(List list) {
        setViewHolderBindListener(new ViewHolderBindListener() {
            @Override
            public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder viewHolder, int position, boolean showPlaceholder) {
                CatalogViewHolder holder = (CatalogViewHolder) viewHolder;
                holder.tv_title.setText(getCatalogueName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getCallback(context) is looked up when the tap happens, not when the row
                        // is bound.
                        getCallback(context).onClickCallback(view, position, viewHolder);
                    }
                });

                // A playing row gets the primary colour and the playing icon, and any other row
                // gets the normal colour. The tv_price visibility set here is overridden by the
                // final block below, so a playing row that has a label still shows it.
                if (isplaying){
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.iv_isplaying.setVisibility(View.VISIBLE);
                    holder.tv_price.setVisibility(View.GONE);
                }else{
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.font_normal));
                    holder.iv_isplaying.setVisibility(View.GONE);
                    holder.tv_price.setVisibility(View.VISIBLE);
                }



                // Labels are applied in rising precedence, because each setText overwrites the
                // last: paid, then VIP, then trial. For example, Price 0, CoursePrice 12.5,
                // CourseisVipFree true and IsTry false end on the VIP label.
                if (Double.valueOf(getPrice()) > 0 || Double.valueOf(getCoursePrice()) > 0){
                    holder.tv_price.setText("付费");
                }

                if (isVipFree() || isCourseisVipFree()){
                    holder.tv_price.setText("VIP");
                }

                if (isTry()){
                    holder.tv_price.setText("试看");
                }
                // The label is hidden only when none of the five conditions holds. A recycled view
                // may then still hold text from an earlier bind, but that text is not shown.
                if (!(Double.valueOf(getPrice()) > 0) && !isVipFree() && !isTry() && !(Double.valueOf(getCoursePrice()) > 0) && !isCourseisVipFree()){
                    holder.tv_price.setVisibility(View.GONE);
                }else{
                    holder.tv_price.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    protected void initItemType() {
        setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEO_MyClass);
    }

    /**
     * Sets only Grade and Price, with the int price widened to a double. Every other field keeps
     * its default.
     */
    public ClassEntity(int grade, int price) {
        Grade = grade;
        Price = price;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public boolean isTry() {
        return IsTry;
    }

    public void setTry(boolean aTry) {
        IsTry = aTry;
    }

    public boolean isVipFree() {
        return IsVipFree;
    }

    public void setVipFree(boolean vipFree) {
        IsVipFree = vipFree;
    }

    public double getRealprice() {
        return Realprice;
    }

    public void setRealprice(double realprice) {
        Realprice = realprice;
    }

    private double Realprice;

    /**
     * Content path accessors read and write VideoPath; this class has no ContentPath field.
     */
    public String getContentPath() {return VideoPath;}

    public void setContentPath(String ContentPath) {
        this.VideoPath = ContentPath;
    }


    public Object getItem() {
        return Item;
    }

    public void setItem(Object Item) {
        this.Item = Item;
    }




    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    /**
     * Catalogue name accessors map to the CateName field, which is the text the binder shows as
     * the row title.
     */
    public String getCatalogueName() {
        return CateName;
    }

    public void setCatalogueName(String CatalogueName) {
        this.CateName = CatalogueName;
    }

    public int getCatalogueOrder() {
        return CatalogueOrder;
    }

    public void setCatalogueOrder(int CatalogueOrder) {
        this.CatalogueOrder = CatalogueOrder;
    }

    public int getParentNodeId() {
        return ParentNodeId;
    }

    public void setParentNodeId(int ParentNodeId) {
        this.ParentNodeId = ParentNodeId;
    }

    public Object getIntegralid() {
        return Integralid;
    }

    public void setIntegralid(Object Integralid) {
        this.Integralid = Integralid;
    }


    /**
     * Passes item_course_cate to the base holder and looks up its three views once in the
     * constructor. The binder above casts to this type and fills those views.
     */
    public static class CatalogViewHolder extends ViewHolderManager.ViewHolder {
        public TextView tv_title;
        public ImageView iv_isplaying;
        public TextView tv_price;

        public CatalogViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_course_cate);
            tv_title = itemView.findViewById(R.id.tv_coursecate);
            iv_isplaying = itemView.findViewById(R.id.iv_isplaying);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
