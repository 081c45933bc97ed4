/*
 * Fills the dialog's VIP package list as single-choice cards. Every row uses a dialog-specific top
 * layout or the shared bottom layout, chosen by the constructor's type argument. Binding follows
 * the same steps as the page adapter: reset, name and price text, a saving figure for combined
 * packages, then selected visuals. Differences from the page adapter: the price is drawn at 18dp,
 * the validity text is black unless the item is checked, and the sum of single-subject prices
 * comes from VipAddServiceAdapter.separateTotal. A click moves the checked flag, redraws all rows
 * and then calls this class's own listener type.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ItemDialogVipAddServiceBinding;
import com.prisavan.android.answer.databinding.ItemVipBottomAddServiceBinding;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class VipDialogAddServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<VIPBeanRsp> list;
    /**
     * Passed straight to VipAddServiceAdapter.separateTotal, which returns 0 when this is null.
     */
    private List<VIPBeanRsp> allList;
    /**
     * Compared only with ITEM_TYPE_TOP, so any other value produces the bottom layout.
     */
    private int type;
    private boolean isNewUser;
    private String promoterCode;
    private String timeLimit;

    /**
     * Its bounds are set to a 12dp square when the adapter is built.
     */
    private Drawable leftDrawable;

    public VipDialogAddServiceAdapter(Context context,List<VIPBeanRsp> list,List<VIPBeanRsp> allList,int type){
        this.context = context;
        this.list = list;
        this.allList = allList;
        this.type = type;

        leftDrawable = context.getDrawable(R.drawable.icon_vip_money_packet);
        leftDrawable.setBounds(0,0, ConvertUtils.dp2px(12),ConvertUtils.dp2px(12));
    }

    public void setPromoterCode(String promoterCode){
        this.promoterCode = promoterCode;
    }
    public void setNewUser(boolean isNewUser){
        this.isNewUser = isNewUser;
    }
    public void setTimeLimit(String timeLimit){
        this.timeLimit = timeLimit;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, RecyclerView's default implementation forwards to the full
        // two-argument bind below.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            if(holder instanceof TopVH){

                TopVH topVH = (TopVH)holder;
                ItemDialogVipAddServiceBinding binding = topVH.binding;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VIPBeanRsp item = list.get(position);

        // Views are recycled, so these defaults clear the badge, the checked marks and the
        // crossed-out text left by a previous item.
        if(holder instanceof TopVH){
            ItemDialogVipAddServiceBinding binding = ((TopVH) holder).binding;
            binding.flLtLogo.setVisibility(View.GONE);
            binding.ivBgChecked.setVisibility(View.INVISIBLE);
            binding.ivBottomChecked.setVisibility(View.GONE);
            binding.ivBottomNormal.setVisibility(View.VISIBLE);
            binding.tvSpecialInfo.setText("");
        }else{
            ItemVipBottomAddServiceBinding binding = ((BottomVH) holder).binding;
            binding.flLtLogo.setVisibility(View.GONE);
            binding.ivBgChecked.setVisibility(View.INVISIBLE);
            binding.ivRbCheckedLogo.setVisibility(View.GONE);
        }

        String subjectType = item.getSubjectType();
        String price = item.getPrice();
        // validDays must be numeric, otherwise parseLong throws. The integer division rounds down,
        // so 365 gives 12 months and 29 gives 0.
        String validDays = "/"+ Long.parseLong(item.getValidDays())/30+"个月";

        //标签名
        if(holder instanceof TopVH){
            ((TopVH) holder).binding.yuanjia.setText("原价 ¥ "+item.getYuanjia());
            ((TopVH) holder).binding.yuanjia.setPaintFlags(((TopVH) holder).binding.yuanjia.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            ((TopVH) holder).binding.tvVipName.setText(item.getName());
            ((TopVH) holder).binding.xuexibao.setText(TextUtils.isEmpty(item.getDescribeText())?"":item.getDescribeText());
        }else{
            ((BottomVH) holder).binding.tvVipName.setText(item.getName());
        }

        String money = "¥";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString moneyStr = new SpannableString(money);
        moneyStr.setSpan(new ForegroundColorSpan(Color.parseColor(item.checked?"#E83743":"#000000")),0,money.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(moneyStr);

        SpannableString priceStr = new SpannableString(price);
        priceStr.setSpan(new ForegroundColorSpan(Color.parseColor(item.checked?"#E83743":"#000000")),0,price.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Half the page adapter's price size suits the dialog's smaller cards.
        priceStr.setSpan(new AbsoluteSizeSpan(18,true),0,price.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(priceStr);

        SpannableString validStr = new SpannableString(validDays);
        // Unlike the page adapter, this segment follows the checked state: the accent color when
        // selected, black otherwise.
        validStr.setSpan(new ForegroundColorSpan(Color.parseColor(item.checked?"#905D36":"#000000")),0,validDays.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(validStr);

        //价格及时间
        if(holder instanceof TopVH){
            ((TopVH) holder).binding.tvPriceMonths.setText(spannableStringBuilder);
        }else{
            ((BottomVH) holder).binding.tvPriceMonths.setText(spannableStringBuilder);
        }

        //标题
        if(!TextUtils.isEmpty(subjectType) && subjectType.contains("1") && subjectType.contains("4")){
            // contains() matches characters anywhere, so "1,4" and "14" both count as combined
            // packages.
            if(holder instanceof TopVH){
                ItemDialogVipAddServiceBinding topBinding = ((TopVH) holder).binding;
                DecimalFormat df = new DecimalFormat("#.##"); // 格式化小数
                // Example: single-subject prices of 100 and 80 with the same validDays give 180. A
                // price of 150 then saves 30.
                double totalPrice = VipAddServiceAdapter.separateTotal(allList, item);
                topBinding.tvSpecialInfo.setPaintFlags(topBinding.tvSpecialInfo.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                // "#.##" rounds to at most two decimals before removeTrailingZeros runs.
                topBinding.tvSpecialInfo.setText("各科单独买¥"+removeTrailingZeros(df.format(totalPrice)));
                topBinding.ivBottomNormal.setVisibility(View.VISIBLE);
                // An empty price skips the saving badge. A non-numeric price would make
                // parseDouble throw.
                if(!TextUtils.isEmpty(price)){
                    double save = totalPrice - Double.parseDouble(price);

                    // A saving of zero or less keeps the badge hidden, as set by the reset.
                    if(save > 0){
                        topBinding.flLtLogo.setVisibility(View.VISIBLE);
                        topBinding.tvSaveMoney.setText("立省¥"+removeTrailingZeros(df.format(save)));
                    }
                }
                if(isNewUser && TextUtils.isEmpty(promoterCode) && !TextUtils.isEmpty(timeLimit)){
                    context.getDrawable(R.drawable.icon_vip_money_packet)
                            .setBounds(0,0, ConvertUtils.dp2px(12),ConvertUtils.dp2px(12));
                }
            }else{

                ItemVipBottomAddServiceBinding bottomBinding = ((BottomVH) holder).binding;
                DecimalFormat df = new DecimalFormat("#.##"); // 格式化小数
                if(!TextUtils.isEmpty(price)){
                    // The bottom layout shows only the saving, not the crossed-out total.
                    double save = VipAddServiceAdapter.separateTotal(allList, item) - Double.parseDouble(price);
                    if(save > 0){
                        bottomBinding.flLtLogo.setVisibility(View.VISIBLE);
                        bottomBinding.tvSaveMoney.setText("立省¥"+removeTrailingZeros(df.format(save)));
                    }
                }
            }


        }

        // The selected visuals are added on top of the reset defaults.
        if(item.checked){
            if(holder instanceof TopVH){
                ItemDialogVipAddServiceBinding topBinding = ((TopVH) holder).binding;
                topBinding.ivBgChecked.setVisibility(View.VISIBLE);
                topBinding.ivBottomChecked.setVisibility(View.VISIBLE);
                topBinding.ivBottomNormal.setVisibility(View.GONE);

            }else{

                ItemVipBottomAddServiceBinding bottomBinding = ((BottomVH) holder).binding;
                bottomBinding.ivBgChecked.setVisibility(View.VISIBLE);
                bottomBinding.ivRbCheckedLogo.setVisibility(View.VISIBLE);
            }

        }
        holder.itemView.setOnClickListener(v -> {
            // A tap on the selected card returns early, so there is no redraw and no callback.
            if(item.checked)return;
            for(VIPBeanRsp bean:list){
                bean.checked = false;
            }
            item.checked = true;
            // The flags change before the redraw and before the callback, so the listener sees the
            // new selection.
            notifyDataSetChanged();

            // 对点击事件进行回调
            if(null != mOnItemClickListener) {
                // The position is the one captured when this row was last bound.
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, so the layout is fixed by the constructor's type.
        if(type == ITEM_TYPE_TOP){
            ItemDialogVipAddServiceBinding binding = ItemDialogVipAddServiceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new TopVH(binding);
        }else{
            ItemVipBottomAddServiceBinding binding = ItemVipBottomAddServiceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new BottomVH(binding);
        }

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Example: "30" returns "30", "12.50" becomes "12.5", and an unparseable string is returned
     * unchanged after its stack trace is printed.
     */
    private String removeTrailingZeros(String str) {
        try {
            Double value = Double.parseDouble(str);
            int i = ((Double) value).intValue();
            if (value - i == 0) {// 说明是整数，直接返回整数部分
                return String.valueOf(i);
            } else {
                if (str.indexOf(".") > 0) {
                    if (str.endsWith("0")) {
                        str = str.replaceAll("0*$", "");// 去掉小数位后面末尾的0
                        if (str.endsWith(".")) {// 小数点后面全是0，把末尾的.号去掉
                            return str.substring(0, str.length() - 1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The listener is read at click time, so setting it after binding still takes effect.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
    private onItemClickListener mOnItemClickListener;

    /**
     * Holds the dialog-specific top-layout binding.
     */
    static class TopVH extends RecyclerView.ViewHolder{

        ItemDialogVipAddServiceBinding binding;

        public TopVH(ItemDialogVipAddServiceBinding binding){
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Holds the bottom-layout binding, the same layout the page adapter uses.
     */
    static class BottomVH extends RecyclerView.ViewHolder{

        ItemVipBottomAddServiceBinding binding;

        public BottomVH(ItemVipBottomAddServiceBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only ITEM_TYPE_TOP is checked in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_TOP = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
}
