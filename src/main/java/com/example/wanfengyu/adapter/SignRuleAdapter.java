/*
 * Shows the sign-in reward table as nine fixed rows built from one SigninscoreDTO: a header row,
 * one row for each of days 1 to 7, and a final row for day n. Row content is chosen by position
 * alone, so the row count stays at 9 whatever the DTO holds. Backgrounds alternate between two
 * drawables.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.SignData;
import com.example.wanfengyu.databinding.SignRuleItemBinding;

public class SignRuleAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    private SignData.DataDTO.SigninscoreDTO signinscore;

    public SignRuleAdapter(Context context, SignData.DataDTO.SigninscoreDTO signinscore) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.signinscore = signinscore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.sign_rule_item, parent, false);
        SignRuleItemBinding bind = SignRuleItemBinding.bind(itemView);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // Position doubles as the day number for rows 1 to 7; for example, position 3 shows 第3天
        // and the value of getS3. The DTO is read for every row except 0, so it must not be null.
        switch (position) {
            case 0://标题
                vh.signRuleItemBinding.tv1.setText("连续签到天数");
                vh.signRuleItemBinding.tv2.setText("获的鱼鳞");
                break;
            case 1:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS1());
                break;
            case 2:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS2());
                break;
            case 3:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS3());
                break;
            case 4:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS4());
                break;
            case 5:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS5());
                break;
            case 6:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS6());
                break;
            case 7:
                vh.signRuleItemBinding.tv1.setText("第" + position + "天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getS7());
                break;
            case 8:
                // The last row shows a literal n rather than position 8 and takes getSn.
                vh.signRuleItemBinding.tv1.setText("第n天");
                vh.signRuleItemBinding.tv2.setText(signinscore.getSn());
                break;

        }
        // Even rows, including the header, use w_bg8 and odd rows use sign_rule_bg. Both branches
        // set a background so a recycled row never keeps the wrong one.
        if (position % 2 == 0) {
            vh.itemView.setBackgroundResource(R.drawable.w_bg8);
        } else {
            vh.itemView.setBackgroundResource(R.drawable.sign_rule_bg);

        }
    }

    @Override
    public int getItemCount() {
        // Matches cases 0 to 8 of the switch; raising it would leave extra rows showing whatever
        // text their recycled views held.
        return 9;
    }

    private class VH extends RecyclerView.ViewHolder {

        SignRuleItemBinding signRuleItemBinding;

        public VH(SignRuleItemBinding signRuleItemBinding) {
            super(signRuleItemBinding.getRoot());
            this.signRuleItemBinding = signRuleItemBinding;
        }
    }
}
