/*
 * Shows each recharge record as one line built from the record's date, operating system and amount
 * in yuan.
 */
package com.prinolio.wzy.Course.Adapder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolio.wzy.Course.Entity.BalanceEntity;
import com.prinolio.wzy.R;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceEntity, BaseViewHolder> {

    public BalanceAdapter(int layoutResId, @Nullable List<BalanceEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BalanceEntity item) {
        // replaceAll turns every letter T in the date into a space, so a date-time joined by T
        // reads as date and time.
        helper.setText(R.id.tvitem_balance, item.getDate().replaceAll("T"," ")+" 在 "+item.getOperationSys()+" 充值 "+item.getVariable()+"元");
    }
}
