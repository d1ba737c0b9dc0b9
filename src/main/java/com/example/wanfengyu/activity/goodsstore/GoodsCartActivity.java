/*
 * Runs the shopping cart screen: it loads the cart, lets the user check, uncheck and delete items,
 * shows totals computed by the server and starts checkout. cartListBean holds the loaded cart and
 * is shared by the handlers. Check flags and deletions are applied to its list in place, then the
 * adapter is refreshed and getRecount asks the server to price the checked items. Item ids travel
 * as one underscore-joined string, both for the totals request and for the order screen. Every
 * handler except back and go-shopping reads cartListBean, so each depends on getData having
 * answered first.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.adapter.GoodsCartAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CartListBean;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.RecountBaen;
import com.example.wanfengyu.databinding.ActivityGoodsCartBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsCartActivity extends BaseActivity<ActivityGoodsCartBinding> implements View.OnClickListener {
    private GoodsCartAdapter cartAdapter;
    private boolean isChecked;
    private CartListBean cartListBean;
    private CountDownTimer countDownTimer;

    public static void open(Activity activity){
        activity.startActivity(new Intent(activity,GoodsCartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData(){
        // Loads the cart with the fixed argument "1". A failed request leaves the screen as it
        // was.
        HttpUtils.getGoodsCartData("1", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                cartListBean = GsonUtils.fromJson(response,CartListBean.class);
                // Every fetched item starts checked, so the first totals cover the whole cart.
                for(CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
                    isChecked = true;
                    dto.setCheck(isChecked);
                }

                if(cartListBean.getData().getList().size()>0){
                    cartAdapter.setData(cartListBean.getData().getList(),cartListBean.getData().getIs_vip());
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.nodata.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
                // Totals are recomputed after every load, including an empty one, which shows 0.
                getRecount();
            }
        });
    }

    @Override
    protected void initView() {
        // When started, this timer calls getData once after 500 ms. Its 250 ms ticks do nothing.
        countDownTimer = new CountDownTimer(500, 250) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                getData();
            }
        };

        getData();
        binding.lBtn.setOnClickListener(this);
        binding.rBtn.setOnClickListener(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The header colour comes from the "titlebg" preference, so that preference must hold a
        // string that Color.parseColor accepts.
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        // Top padding equal to the status bar height plus 5 px keeps the header content clear of
        // the status bar.
        binding.layout.setPadding(0,ImmersionBar.getStatusBarHeight(this)+5,0,0);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new GoodsCartAdapter(this);
        // The adapter calls this after it changes an item. It recomputes the totals, switches
        // between the list and the empty view, and sets the select-all icon from the check flags.
        cartAdapter.setC(new GoodsCartAdapter.ChangeData() {
            @Override
            public void chang() {
                getRecount();
                if(cartListBean.getData().getList().size()>0){
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.nodata.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
                if(!allCheck()){
                    binding.check.setImageResource(R.mipmap.choice_no);
                }else {
                    binding.check.setImageResource(R.mipmap.choice_yes);
                }
            }
        });
        binding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.recycler.setAdapter(cartAdapter);
        binding.tvCheckcount.setOnClickListener(this);
        binding.check.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        binding.btnGg.setOnClickListener(this);
    }

    /**
     * Joins the ids of the checked items into one string and asks the server for the totals. When
     * nothing is checked, it writes 0 to both fields without sending a request. If ids 12 and 15
     * are checked, the buffer becomes "12_15_", and the trailing underscore is cut to give
     * "12_15".
     */
    private void getRecount(){
        StringBuffer stringBuffer  = new StringBuffer();
        List<CartListBean.DataDTO.ListDTO> list = cartListBean.getData().getList();
        int count=0;
        if(list!=null&&cartListBean.getData().getList().size()>0){
            for (CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
                if(dto.isCheck()){
                    stringBuffer.append(dto.getId()+"_");
                    count++;
                }
            }
        }
        if(!TextUtils.isEmpty(stringBuffer)){
            stringBuffer.deleteCharAt(stringBuffer.length()-1);

            int finalCount = count;
            // finalCount copies count because the anonymous callback can only capture effectively
            // final locals.
            HttpUtils.recount(stringBuffer.toString(), "0", "", "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The reply is parsed twice: first as EmptyData to read the status code, then,
                    // only on code 1, as RecountBaen for the prices. Errors and other codes leave
                    // the previous totals on screen.
                    EmptyData emptyData = GsonUtils.fromJson(response,EmptyData.class);
                    if(emptyData.getCode()==1){
                        RecountBaen recountBaen  = GsonUtils.fromJson(response,RecountBaen.class);
                        if(finalCount!=0){
                            // Prices get the ￥ prefix here, while the nothing-checked branch
                            // writes a bare 0.
                            binding.priceCheck.setText("￥"+recountBaen.getData().getOrderInfo().getGoodsprice()+"");
                            binding.tvYouhui.setText("￥"+recountBaen.getData().getOrderInfo().getDeductible()+"");
                        }
                    }
                }
            });
        }else {
            binding.priceCheck.setText("0");
            binding.tvYouhui.setText("0");
        }
    }

    /**
     * Gives each row a single right-side delete action, 70 dp wide and 100 dp tall.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(GoodsCartActivity.this).setText("删除")
                        .setTextColorResource(R.color.white).setBackgroundColorResource(R.color.red).setHeight(SizeUtils.dp2px(100)).setWidth(SizeUtils.dp2px(70));
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 先关闭菜单
            menuBridge.closeMenu();

             int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


            // -1 为右侧菜单
            if (direction == -1) {
                // The id is read before the row is removed from the list. The row is removed
                // locally at once without waiting for the server, and cartDel only reports a
                // refusal with a toast.
                cartDel(cartListBean.getData().getList().get(position).getId()+"");
                cartListBean.getData().getList().remove(position);
                cartAdapter.notifyDataSetChanged();
                if(cartListBean.getData().getList().size()>0){
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.nodata.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
                getRecount();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Before the cart has loaded, only the back and go-shopping buttons act, because the other
        // buttons need cartListBean.
        if(cartListBean==null&&v.getId()!=R.id.l_btn&&v.getId()!=R.id.btn_gg){
            return;
        }
        switch (v.getId()){
            case R.id.r_btn:
                // An empty cart also counts as nothing checked, so it gets this toast too.
                if(allNoCheck()){
                    ToastUtils.showShort("无选中商品");
                    return;
                }
                // On confirmation, every checked item is sent to cartDel one at a time and removed
                // locally in the same pass, then the list and totals are refreshed.
                new XPopup.Builder(this)
                        .asConfirm("提示", "是否删除已选中商品？",
                                "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        List<CartListBean.DataDTO.ListDTO> delList = new ArrayList<>();
                                        for(int i = 0;i<cartListBean.getData().getList().size();i++){
                                            CartListBean.DataDTO.ListDTO dto = cartListBean.getData().getList().get(i);
                                            if(dto.isCheck()){
                                                delList.addAll(delList);
                                                // Each deletion is its own request, and the local
                                                // removal does not wait for it.
                                                cartDel(""+dto.getId());
                                                cartListBean.getData().getList().remove(dto);
                                                // the next item has moved into index i
                                                i--;
                                            }
                                        }
                                        // Refreshed once after all checked items are removed.
                                        cartAdapter.notifyDataSetChanged();
                                        getRecount();

                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                }, false)
                        .show();
                break;
            case R.id.l_btn:
                finish();
                break;
            case R.id.tv_checkcount:
            case R.id.check:
                // Select-all works as a toggle: if every item is checked, all are cleared,
                // otherwise all are set. With 3 items and 2 checked, all 3 become checked. With an
                // empty cart allCheck is true, so only the icon changes.
                if(allCheck()){
                    binding.check.setImageResource(R.mipmap.choice_no);
                    for(CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
                        dto.setCheck(false);
                    }
                }else {
                    binding.check.setImageResource(R.mipmap.choice_yes);
                    for(CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
                        dto.setCheck(true);
                    }
                }
                getRecount();
                cartAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_buy:
                // Builds the same underscore-joined id string as getRecount and hands it to the
                // order screen.
                StringBuffer stringBuffer  = new StringBuffer();
                if(cartListBean.getData().getList()!=null&&cartListBean.getData().getList().size()>0){
                    for (CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
                        if(dto.isCheck()){
                            stringBuffer.append(dto.getId()+"_");
                        }
                    }
                }
                if(!TextUtils.isEmpty(stringBuffer)){
                    stringBuffer.deleteCharAt(stringBuffer.length()-1);
                    // The order screen opens only when Utils.isLoginOpenLogin returns true.
                    if(Utils.isLoginOpenLogin(this)){
                        GoodsOrderActivity.open(this,stringBuffer.toString());
                    }
                }else {
                    ToastUtils.showShort("请选择结算商品");
                }
                break;
            case R.id.btn_gg:
                HomeActivity.start(this,1);

                break;
        }
    }

    /**
     * Returns true for an empty list, since no item fails the test.
     */
    private boolean allCheck(){
        for (CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
            if(!dto.isCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * Also returns true for an empty list.
     */
    private boolean allNoCheck(){
        for (CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()){
            if(dto.isCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes one cart entry by id on the server. Network errors are ignored, and any code other
     * than 1 shows the server's message.
     */
    private void cartDel(String cart){
        HttpUtils.cartDel(cart, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response,EmptyData.class);
                if(data.getCode()!=1){
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }
}
