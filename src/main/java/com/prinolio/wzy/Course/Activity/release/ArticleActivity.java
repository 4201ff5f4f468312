/*
 * Screen whose only work is to supply the activity_article layout through getLayoutId; its load,
 * view setup, toolbar and finish hooks are all empty, so nothing is fetched or bound.
 */
package com.prinolio.wzy.Course.Activity.release;

import android.os.Bundle;

import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

public class ArticleActivity extends RxBaseActivity {
    @Override
    public void finishTask() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initToolBar() {

    }
}
