/*
 * Attaches ClassDetailsEntity items to the given row layout. Nothing is bound, so every row
 * appears exactly as its layout is inflated.
 */
package com.prinolio.wzy.Course.Adapder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.ClassDetailsEntity;

import java.util.List;

/**
 * @描述 章节目录
 */
public class CatalogAdapter extends BaseQuickAdapter<ClassDetailsEntity, BaseViewHolder> {

    public CatalogAdapter(@LayoutRes int layoutResId, @Nullable List<ClassDetailsEntity> data) {
        super(layoutResId, data);
    }


    /**
     * The empty body leaves each row's views untouched by the item's data.
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsEntity item) {
    }

}
