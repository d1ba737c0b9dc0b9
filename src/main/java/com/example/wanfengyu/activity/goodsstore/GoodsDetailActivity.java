/*
 * Shows one goods item by id and handles buying it. Each resume reloads the goods and their first
 * reviews, except the single resume marked by isRef. The loaded DataDTO is the shared state: the
 * check flags on its sku_spec values hold the spec choice, which specChosen, getSpecText and
 * getSku read to find the matching SKU. showSku then displays that SKU's price and stock. Add to
 * cart and buy now both go through addCart. It opens the spec sheet first if the choice is
 * incomplete and checks stock against nums. Then it either updates the cart badge or opens the
 * checkout on the new cart row.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.HtmlActivity;
import com.example.wanfengyu.adapter.GoodsCommetAdapter;
import com.example.wanfengyu.adapter.GoodsGGAdapter;
import com.example.wanfengyu.adapter.GoodsbCTypeAdapter;
import com.example.wanfengyu.adapter.MyBannerAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.CartAddData;
import com.example.wanfengyu.bean.GoodsCommentInfo;
import com.example.wanfengyu.bean.GoodsDetailBean;
import com.example.wanfengyu.bean.LikeGoodsData;
import com.example.wanfengyu.databinding.ActivityGoodsDetailBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品详情: pictures, prices (member price for VIPs), spec and quantity choice, coupons, the first
 * reviews, the HTML description; add to cart, buy now and keep as favourite.
 */
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> implements View.OnClickListener {

    /**
     * The goods id goes in as an int extra. initView reads it with a default of 0.
     */
    public static void open(Activity activity, int id) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Reviews per page shown here; the rest are on the reviews screen.
     */
    private static final int COMMENT_MAX = 3;

    /**
     * The goods id, sent with every request on this screen.
     */
    private int id;
    /**
     * Null until the first successful detail response. onClick ignores the goods actions until it
     * is set.
     */
    private GoodsDetailBean.DataDTO data;
    /**
     * The chosen quantity, never below 1. The plus button raises it only while it is under the
     * current stock. It is reset to 1 on each reload and on each spec change.
     */
    private int nums = 1;
    /**
     * Replaced in each initData. onPageSelected and onDestroy use whichever adapter is current.
     */
    private MyBannerAdapter bannerAdapter;
    private GoodsCommetAdapter commetAdapter;
    /**
     * 1 while a review picture is being previewed: coming back from the preview must not reload
     * the page (and lose the spec and quantity chosen).
     */
    private int isRef = 0;

    /**
     * Public setter for isRef. Within this class, only onResume reads it and clears it.
     */
    public void setIsRef(int isRef) {
        this.isRef = isRef;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag covers exactly one resume and is cleared here, so the next resume reloads
        // again.
        if (isRef == 1) {
            isRef = 0;
        } else {
            // This also runs on the first resume after creation, which is where the page first
            // loads, since onCreate requests nothing.
            getData();
            getComments();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any video playing in the banner while the screen is not in front.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdapter != null) {
            bannerAdapter.setVideoStop();
        }
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.bar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.rightText.setText("商品详情");
        binding.rightText.setVisibility(View.VISIBLE);
        binding.barImage.setVisibility(View.VISIBLE);
        binding.barMore.setText("评价");
        binding.barMore.setVisibility(View.VISIBLE);
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with the
        // strike-through.
        binding.markPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.count.setText(nums + "");
        // No delivery address is chosen on this screen.
        binding.addressLayout.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Makes the banner square, as tall as the screen is wide.
        layoutParams.height = ScreenUtils.getScreenWidth();
        binding.banner.setLayoutParams(layoutParams);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the 1-based position over the count: the second of 4 pictures reads "2 /
                // 4".
                binding.bannerIn.setText((position + 1) + " / " + bannerAdapter.getItemCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The review list sits inside the scrolling page, so its own nested scrolling is turned
        // off.
        binding.recycler.setNestedScrollingEnabled(false);
        commetAdapter = new GoodsCommetAdapter(this);
        binding.recycler.setAdapter(commetAdapter);

        // All these views share onClick, which tells them apart by id.
        View[] clickable = {binding.backBtn, binding.barImage, binding.barMore, binding.add, binding.min,
                binding.rlGoodsType, binding.couplayout, binding.layoutKefu, binding.layoutLike,
                binding.layoutCart, binding.btnCart, binding.addCart, binding.btnBuy, binding.btnSvip};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    private void getData() {
        HttpUtils.getGoodsDetail(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                GoodsDetailBean bean = GsonUtils.fromJson(response, GoodsDetailBean.class);
                if (bean.getCode() == 1) {
                    data = bean.getData();
                    // A fresh load starts over at quantity 1. The spec flags arrive with the new
                    // data.
                    nums = 1;
                    initData();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void initData() {
        // A null image list gives an empty banner.
        List<MyBannerAdapter.BannerListBean> list = new ArrayList<>();
        if (data.getImages() != null) {
            for (String image : data.getImages()) {
                MyBannerAdapter.BannerListBean bannerListBean = new MyBannerAdapter.BannerListBean();
                bannerListBean.setUrl(image);
                list.add(bannerListBean);
            }
        }
        bannerAdapter = new MyBannerAdapter(this, list);
        binding.banner.setAdapter(bannerAdapter, false).isAutoLoop(false);
        // Reads "1 / n" when there are pictures and "0 / 0" when there are none.
        binding.bannerIn.setText((list.size() > 0 ? 1 : 0) + " / " + list.size());

        binding.name.setText(data.getTitle());
        binding.subtitle.setText(data.getSubtitle());
        binding.brand.setText(data.getBrand_name());
        binding.ysCount.setText("已售 " + data.getSales());
        binding.markPrice.setText("￥" + data.getMarketprice());
        // A member pays the member price; anyone else sees it offered with a way to become one.
        if (data.getIs_vip() == 1) {
            binding.priceName.setText("会员价");
            binding.vipLayout.setVisibility(View.GONE);
        } else {
            binding.priceName.setText("售价");
            binding.vipLayout.setVisibility(View.VISIBLE);
            binding.ovipp.setText("￥" + data.getVip_price());
            binding.tvSvipHint.setText("开通会员，立享会员价");
        }
        binding.ivLike.setImageResource(data.getHas_like() == 1 ? R.mipmap.like_on : R.mipmap.like);
        showCartNum(data.getCart_total());

        // A null base URL, and an empty page when the goods have no description.
        binding.web.loadDataWithBaseURL(null, TextUtils.isEmpty(data.getContent()) ? "" : data.getContent(), "text/html", "utf-8", null);
        showSku();
    }

    /**
     * Shows what the current spec choice costs and has in stock, and the quantity.
     */
    private void showSku() {
        GoodsDetailBean.DataDTO.SkuDTO sku = getSku();
        // The price starts as the goods' member or normal price and is replaced by the SKU's when
        // one matches. For example, a member with a matched SKU sees that SKU's vip_price.
        String price = data.getIs_vip() == 1 ? data.getVip_price() : data.getPrice();
        if (sku != null) {
            price = data.getIs_vip() == 1 ? sku.getVip_price() : sku.getPrice();
        }
        binding.price.setText(price);
        binding.tvPirce.setText("￥" + price);
        binding.kcCount.setText("库存 " + getStock());
        // The sheet image is always the goods' main image, whatever SKU is chosen.
        GlideUtils.loadImageView8888(this, data.getImage(), R.mipmap.noimg, binding.img);
        if (!hasSpec()) {
            binding.tvTitle.setText("默认规格");
        } else if (specChosen()) {
            binding.tvTitle.setText("已选：" + getSpecText(" ", false));
        } else {
            binding.tvTitle.setText("请选择规格");
        }
        binding.count.setText(nums + "");
    }

    private boolean hasSpec() {
        // A null or empty spec list means the goods have no specs.
        return data.getSku_spec() != null && data.getSku_spec().size() > 0;
    }

    /**
     * True when every spec has one value checked.
     */
    private boolean specChosen() {
        // Every caller checks hasSpec first, so sku_spec is not null here. A spec with more than
        // one value checked also counts as chosen.
        for (GoodsDetailBean.SkuSpecDTO spec : data.getSku_spec()) {
            boolean checked = false;
            for (GoodsDetailBean.SkuSpecDTO.ValuesDTO value : spec.getValues()) {
                checked |= value.isCheck();
            }
            if (!checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * The checked value of each spec, in spec order, joined with separator; with names, each as
     * "spec:value".
     */
    private String getSpecText(String separator, boolean names) {
        // Follows spec order. With color=red and size=L checked, (",", true) gives
        // "color:red,size:L" and (" ", false) gives "red L".
        List<String> parts = new ArrayList<>();
        for (GoodsDetailBean.SkuSpecDTO spec : data.getSku_spec()) {
            for (GoodsDetailBean.SkuSpecDTO.ValuesDTO value : spec.getValues()) {
                if (value.isCheck()) {
                    parts.add(names ? spec.getName() + ":" + value.getName() : value.getName());
                }
            }
        }
        return TextUtils.join(separator, parts);
    }

    /**
     * The SKU of the chosen values: its sku_attr names them as "spec:value", joined with ",".
     * Goods without specs have at most one SKU. Null while the choice is incomplete or matches
     * none.
     */
    private GoodsDetailBean.DataDTO.SkuDTO getSku() {
        // With no SKUs, the result is null, and price and stock come from the goods themselves.
        if (data.getSku() == null || data.getSku().size() == 0) {
            return null;
        }
        if (!hasSpec()) {
            // Without specs, the first SKU stands for the goods.
            return data.getSku().get(0);
        }
        if (!specChosen()) {
            return null;
        }
        String attr = getSpecText(",", true);
        for (GoodsDetailBean.DataDTO.SkuDTO sku : data.getSku()) {
            // An exact string match, so both the spec order and the separator must be the same as
            // in the server's sku_attr.
            if (attr.equals(sku.getSku_attr())) {
                return sku;
            }
        }
        return null;
    }

    private int getStock() {
        GoodsDetailBean.DataDTO.SkuDTO sku = getSku();
        // Falls back to the goods' own stock when no SKU matches.
        return sku != null ? sku.getStocks() : data.getStocks();
    }

    /**
     * Spec choice sheet; confirming with every spec chosen runs then (add to cart or buy now), if
     * given.
     */
    private void showSpecPopup(Runnable then) {
        new XPopup.Builder(this).hasShadowBg(true).asCustom(new BottomPopupView(this) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.type_popu;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                RecyclerView recycler = findViewById(R.id.recycler);
                recycler.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
                recycler.setAdapter(new GoodsGGAdapter(GoodsDetailActivity.this, data.getSku_spec(), new GoodsbCTypeAdapter.OnItemChange() {
                    @Override
                    public void OnItemChange() {
                        // Any change of value resets the quantity to 1 and refreshes the price,
                        // stock and title behind the sheet.
                        nums = 1;
                        showSku();
                    }
                }));
                findViewById(R.id.recover).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears every check flag, so the title falls back to "请选择规格".
                        for (GoodsDetailBean.SkuSpecDTO spec : data.getSku_spec()) {
                            for (GoodsDetailBean.SkuSpecDTO.ValuesDTO value : spec.getValues()) {
                                value.setCheck(false);
                            }
                        }
                        recycler.getAdapter().notifyDataSetChanged();
                        showSku();
                    }
                });
                findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet stays open until every spec has a value.
                        if (!specChosen()) {
                            ToastUtils.showShort("请选择规格");
                            return;
                        }
                        dismiss();
                        // then is null when the sheet was opened from the spec row, so confirming
                        // only closes it.
                        if (then != null) {
                            then.run();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * sceneval "1" puts the goods in the cart; "2" is "buy now": the goods get a cart row of their
     * own, and the checkout opens on that row.
     */
    private void addCart(String sceneval) {
        // With an incomplete choice, the sheet opens. Once it is confirmed, this same call runs
        // again with the choice made.
        if (hasSpec() && !specChosen()) {
            showSpecPopup(new Runnable() {
                @Override
                public void run() {
                    addCart(sceneval);
                }
            });
            return;
        }
        GoodsDetailBean.DataDTO.SkuDTO sku = getSku();
        // Every spec is chosen, but no SKU has that combination.
        if (hasSpec() && sku == null) {
            ToastUtils.showShort("该规格暂无商品");
            return;
        }
        // Compared with the SKU's stock, or the goods' stock when no SKU applies: wanting 3 with 2
        // in stock stops here.
        if (getStock() < nums) {
            ToastUtils.showShort("库存不足");
            return;
        }
        // Without a SKU, an empty SKU id is sent.
        HttpUtils.addGoodsCart(sceneval, id + "", nums + "", sku == null ? "" : sku.getId() + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                CartAddData cartAddData = GsonUtils.fromJson(response, CartAddData.class);
                // Any code other than 1 only shows the server's message.
                if (cartAddData.getCode() != 1) {
                    ToastUtils.showShort(cartAddData.getMsg());
                } else if (sceneval.equals("1")) {
                    ToastUtils.showShort(cartAddData.getMsg());
                    showCartNum(cartAddData.getData().getCart_total());
                } else {
                    // Buy now: the checkout opens on the id of the new cart row.
                    GoodsOrderActivity.open(GoodsDetailActivity.this, cartAddData.getData().getId() + "");
                }
            }
        });
    }

    private void showCartNum(int cartTotal) {
        // The badge is hidden at 0 or below.
        binding.cratNum.setVisibility(cartTotal > 0 ? View.VISIBLE : View.GONE);
        binding.cratNum.setText(cartTotal + "");
    }

    private void getComments() {
        // Fetches page 1 of the goods' reviews.
        HttpUtils.commentList(id + "", "", 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                GoodsCommentInfo info = GsonUtils.fromJson(response, GoodsCommentInfo.class);
                if (info.getCode() == 1 && info.getData().getList() != null && info.getData().getList().size() > 0) {
                    List<GoodsCommentInfo.DataDTO.ListDTO> list = info.getData().getList();
                    // At most COMMENT_MAX are shown: 10 reviews show 3, and 2 reviews show 2.
                    // subList is a view of the response list, so it is copied.
                    commetAdapter.setData(new ArrayList<>(list.subList(0, Math.min(COMMENT_MAX, list.size()))));
                    binding.recycler.setVisibility(View.VISIBLE);
                } else {
                    // An error code or an empty list hides the review section.
                    binding.recycler.setVisibility(View.GONE);
                }
            }
        });
    }

    private void like() {
        HttpUtils.collectLike(id + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                LikeGoodsData likeGoodsData = GsonUtils.fromJson(response, LikeGoodsData.class);
                if (likeGoodsData.getCode() == 1) {
                    // The server returns the new like state, so each tap switches it and the icon
                    // follows the answer.
                    data.setHas_like(likeGoodsData.getData().getHas_like());
                    binding.ivLike.setImageResource(data.getHas_like() == 1 ? R.mipmap.like_on : R.mipmap.like);
                    ToastUtils.showShort(data.getHas_like() == 1 ? "已收藏" : "已取消收藏");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            finish();
        } else if (viewId == R.id.barImage) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .asCustom(new ShareDialog(this))
                    .show();
        } else if (viewId == R.id.bar_more) {
            GoodsCommentMainActivity.open(this, id);
        } else if (viewId == R.id.layout_kefu) {
            HtmlActivity.openHtmlActivity(this, Constants.service_help, "客服与帮助");
        } else if (viewId == R.id.layout_cart || viewId == R.id.btn_cart) {
            if (Utils.isLoginOpenLogin(this)) {
                GoodsCartActivity.open(this);
            }
        } else if (data == null) {
            // The rest acts on the loaded goods.
            return;
        } else if (viewId == R.id.add) {
            // Plus stops at the current stock: with 5 in stock, nums stays at 5 and the toast
            // shows.
            if (nums < getStock()) {
                nums++;
                binding.count.setText(nums + "");
            } else {
                ToastUtils.showShort("库存不足");
            }
        } else if (viewId == R.id.min) {
            // Minus stops at 1.
            if (nums > 1) {
                nums--;
                binding.count.setText(nums + "");
            }
        } else if (viewId == R.id.rl_goods_type) {
            if (hasSpec()) {
                showSpecPopup(null);
            }
        } else if (viewId == R.id.couplayout) {
            CouponListActivity.openActivity(this, id, true);
        } else if (viewId == R.id.layout_like) {
            if (Utils.isLoginOpenLogin(this)) {
                like();
            }
        } else if (viewId == R.id.add_cart) {
            if (Utils.isLoginOpenLogin(this)) {
                addCart("1");
            }
        } else if (viewId == R.id.btn_buy) {
            if (Utils.isLoginOpenLogin(this)) {
                addCart("2");
            }
        } else if (viewId == R.id.btn_svip) {
            if (Utils.isLoginOpenLogin(this)) {
                HomeActivity.start(this, 3);
            }
        }
    }
}
