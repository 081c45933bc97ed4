/*
 * Reuses all of EvaluateAdapter's binding and choice memory, changing only which layout a row
 * inflates.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.databinding.ItemNewEvaluateBinding;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;

import java.util.List;

/**
 * The school / coach comment screen's appraisal items: EvaluateAdapter on the item_new_evaluate
 * layout.
 */
public class EvaluateNewAdapter extends EvaluateAdapter {

    public EvaluateNewAdapter(List<GetAllAppraiseItemBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The new layout must define the same five views, since the inherited binding code uses
        // them all; if one is missing this line fails to compile, because the generated binding
        // lacks that field.
        ItemNewEvaluateBinding b = ItemNewEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(b.getRoot(), b.itemEvaluateTitleTv, b.itemEvaluateRatingBar, b.itemEvaluateRadioGroup, b.itemEvaluateRadioHave, b.itemEvaluateRadioEmpty);
    }
}
