/*
 * Screen where a user writes a comment on one course and posts it. runActivity puts the course id
 * into the intent, and initViews reads it back into classID. The button handler checks the text
 * box before toloadData builds a VCommentAddEntity and posts it on an io thread. Both results
 * arrive on the main thread: success shows a snackbar and closes the screen through finishTask,
 * while failure shows a snackbar and keeps the typed text for another try.
 */
package com.prinolio.wzy.Venues.Framgent.VMyCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VCommentAddEntity;
import com.prinolio.wzy.base.RxBaseActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VCommentActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_comment_cantent)
    EditText etCommentCantent;
    @BindView(R.id.btn_comment)
    Button btnComment;


    /**
     * Course being commented on; 0 when the intent carried no "vCourseID" extra, since initViews
     * falls back to 0.
     */
    int classID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vcomment;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller pass a non-activity context, such as the application
     * context.
     */
    public static void runActivity(Context context, int id) {
        Intent intent = new Intent(context, VCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vCourseID", id);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.classID = getIntent().getIntExtra("vCourseID",0);
        initRefreshLayout();
        initRecyclerView();
    }


    /**
     * Nothing is fetched when the screen opens; the only request is the post in toloadData.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    /**
     * Builds the comment from current state: ID 0, classID, the current time as Date.toString
     * text, the user id stored under "userid" in the "sp_wzy" preferences, and the box text. The
     * sign is computed over a path ending in the same 0.
     */
    public void toloadData() {
        VCommentAddEntity entity = new VCommentAddEntity();
        entity.setID(0);
        entity.setCourseId(classID);
        entity.setCreateTime(TimeUtils.getNowDate().toString());
        entity.setUserId(SPUtils.getInstance("sp_wzy").getInt("userid"));
        entity.setContents(etCommentCantent.getText().toString());
        Observable<?> observable = RetrofitHelper.getSortMenuAPI()
                .postVCommentAdd(RetrofitHelper.getSign("http://www.venue-app.exampleapi/VComment/" + 0), entity);
        // subscribeOn runs the request on the io pool; observeOn brings both callbacks back to the
        // main thread, where snackbars and finish may run.
        observable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object data) {
                SnackbarUtils.with(llContent).setMessage("发表成功").show();
                finishTask();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                SnackbarUtils.with(llContent).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
            }
        });
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "发表评价");
    }

    @Override
    public void finishTask() {
        finish();
    }

    /**
     * Only an exactly empty string is rejected, so text made only of spaces is still posted.
     */
    @OnClick(R.id.btn_comment)
    public void onViewClicked() {
        if (!etCommentCantent.getText().toString().equals("")) {
            toloadData();
        } else {
            SnackbarUtils.with(llContent).setMessage("请输入评价内容").show();
        }
    }
}
