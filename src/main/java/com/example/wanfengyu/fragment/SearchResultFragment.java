/*
 * Shows paged search results in one of three categories picked by the first argument: "商品"
 * requests HttpUtils.getGoodslist into a SearchGoodsAapter, "文章" requests HttpUtils.getArticleList
 * into an ASearchAdapter, and "渔场" requests HttpUtils.getHouseList into a DCYuDingAdapter.
 * initView builds only the adapter for that category, so both getData methods and the list helpers
 * branch on that same value. A caller starts a search with getData(String), which resets page to
 * 1, remembers the keyword and replaces the list. Scrolling to the end then raises page and calls
 * getData(), which repeats the stored keyword and appends; a response with fewer than 10 entries
 * is taken as the last page and turns load-more off.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.ASearchAdapter;
import com.example.wanfengyu.adapter.DCYuDingAdapter;
import com.example.wanfengyu.adapter.SearchGoodsAapter;
import com.example.wanfengyu.bean.CommunityListData;
import com.example.wanfengyu.bean.GoodsBean;
import com.example.wanfengyu.bean.GoodsListData;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.FragmentGoodsSearchBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SearchResultFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Compared against "商品", "文章" and "渔场" in initView and both getData methods; any other value
     * leaves the list with no adapter and makes both getData methods send nothing.
     */
    private String mParam1;
    private String mParam2;
    private FragmentGoodsSearchBinding binding;
    private SearchGoodsAapter goodsAapter;
    private DCYuDingAdapter dcListAdapter;
    private ASearchAdapter userInfoAdapter;
    /**
     * Page sent with each request: starts at 1, is reset to 1 by getData(String), is raised by
     * load-more and is lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Saved by getData(String) so that getData() fetches later pages of the same search.
     */
    private String keyword;

    public SearchResultFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes mParam1 and so selects the category; param2 is stored in mParam2.
     */
    public static SearchResultFragment newInstance(String param1, String param2) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_goods_search, container, false);
        // The binding must be set before initView, which reaches the recycler, refresh layout,
        // footer and no-data views through it.
        binding = FragmentGoodsSearchBinding.bind(view);
        initView();
        return view;
    }


    /**
     * Starts a new search: the first page for keyWord replaces whatever the adapter held. The
     * callbacks use binding and the adapters, so this is meant to be called once onCreateView has
     * run.
     */
    public void getData(String keyWord) {
        page = 1;
        keyword = keyWord;
        if (mParam1.equals("商品")) {
            HttpUtils.getGoodslist("", "", "", keyWord, "", page, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // Ends any running load-more animation before the response is checked, so it
                    // stops even when the list turns out to be null.
                    binding.refreshview.finishLoadMore();
                    GoodsListData goodsListData = GsonUtils.fromJson(response, GoodsListData.class);
                    // A null list changes nothing on screen; the previous results stay.
                    if (goodsListData.getData().getList() != null) {
                        // An empty first page swaps the list for the no-data view.
                        if (goodsListData.getData().getList().size() <= 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.nodata.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.nodata.noData.setVisibility(View.GONE);
                        }
                        // Fewer than 10 entries means there is no further page. Example: 7 goods
                        // turn load-more off and show the footer; 0 goods turn it off and hide the
                        // footer behind the no-data view; 10 goods turn load-more on and leave the
                        // footer as it was.
                        if (goodsListData.getData().getList().size() < 10) {
                            binding.refreshview.setEnableLoadMore(false);
                            if (goodsListData.getData().getList().size() > 0)
                                binding.foot.footLayout.setVisibility(View.VISIBLE);
                            else binding.foot.footLayout.setVisibility(View.GONE);
                        } else
                            binding.refreshview.setEnableLoadMore(true);

                        // is_vip from the same response goes to the adapter along with the list.
                        setData(goodsListData.getData().getList(), goodsListData.getData().getIs_vip());
                    }
                }
            });
        } else if (mParam1.equals("文章")) {
            // The article request takes the page as a string.
            HttpUtils.getArticleList(keyWord, page + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    CommunityListData communityListData = GsonUtils.fromJson(response, CommunityListData.class);
                    if (communityListData.getData().getList() != null) {
                        if (communityListData.getData().getList().size() <= 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.nodata.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.nodata.noData.setVisibility(View.GONE);
                        }
                        if (communityListData.getData().getList().size() < 10) {
                            if (communityListData.getData().getList().size() > 0)
                                binding.foot.footLayout.setVisibility(View.VISIBLE);
                            else binding.foot.footLayout.setVisibility(View.GONE);
                            binding.refreshview.setEnableLoadMore(false);
                        } else
                            binding.refreshview.setEnableLoadMore(true);

                        // Replaces the article adapter's content through setaData.
                        setaData(communityListData.getData().getList());
                    }
                }
            });
        } else if (mParam1.equals("渔场")) {
            // Here the page comes before the keyword, the reverse of the article request.
            HttpUtils.getHouseList(page + "", keyWord, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    LivesData data = GsonUtils.fromJson(response, LivesData.class);
                    // Only this category also requires a response code of 1; any other code leaves
                    // the screen unchanged.
                    if (data.getCode() == 1 && data.getData().getList() != null) {
                        if (data.getData().getList().size() <= 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.nodata.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.nodata.noData.setVisibility(View.GONE);
                        }
                        if (data.getData().getList().size() < 10) {
                            binding.refreshview.setEnableLoadMore(false);
                            if (data.getData().getList().size() > 0)
                                binding.foot.footLayout.setVisibility(View.VISIBLE);
                            else binding.foot.footLayout.setVisibility(View.GONE);
                        } else
                            binding.refreshview.setEnableLoadMore(true);
                        // The house adapter is filled directly rather than through a helper
                        // method.
                        dcListAdapter.setData(data.getData().getList());
                    }
                }
            });
        }
    }

    /**
     * Fetches the page already raised by the load-more listener, using the keyword saved by
     * getData(String), and appends the result; it never touches the no-data view.
     */
    public void getData() {
        if (mParam1.equals("商品")) {
            HttpUtils.getGoodslist("", "", "", keyword, "", page, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Undoes the increment made before the request, and finishLoadMore(false)
                    // reports the load as failed.
                    page--;
                    binding.refreshview.finishLoadMore(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    GoodsListData goodsListData = GsonUtils.fromJson(response, GoodsListData.class);
                    if (goodsListData.getData().getList() != null) {
                        // The footer is shown for any short page, even an empty one. Example: page
                        // 3 returns 4 goods, so load-more turns off, the footer appears and the 4
                        // goods are appended below the earlier 20.
                        if (goodsListData.getData().getList().size() < 10) {
                            binding.refreshview.setEnableLoadMore(false);
                            binding.foot.footLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.foot.footLayout.setVisibility(View.GONE);
                            binding.refreshview.setEnableLoadMore(true);
                        }

                        // Appends to the goods adapter.
                        addData(goodsListData.getData().getList());
                    }
                }
            });
        } else if (mParam1.equals("文章")) {
            HttpUtils.getArticleList(keyword, page + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    page--;
                    binding.refreshview.finishLoadMore(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    CommunityListData results = GsonUtils.fromJson(response, CommunityListData.class);
                    if (results.getData().getList() != null) {
                        if (results.getData().getList().size() < 10) {
                            binding.refreshview.setEnableLoadMore(false);
                            binding.foot.footLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.foot.footLayout.setVisibility(View.GONE);
                            binding.refreshview.setEnableLoadMore(true);
                        }

                        addaData(results.getData().getList());
                    }
                }
            });

        } else if (mParam1.equals("渔场")) {
            // Same page-then-keyword order as in getData(String).
            HttpUtils.getHouseList(page + "", keyword, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    page--;
                    binding.refreshview.finishLoadMore(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    LivesData data = GsonUtils.fromJson(response, LivesData.class);
                    // As in getData(String), the code must equal 1 and the list must be present.
                    if (data.getCode() == 1 && data.getData().getList() != null) {
                        if (data.getData().getList().size() < 10) {
                            binding.foot.footLayout.setVisibility(View.VISIBLE);
                            binding.refreshview.setEnableLoadMore(false);
                        } else {
                            binding.refreshview.setEnableLoadMore(true);
                            binding.foot.footLayout.setVisibility(View.GONE);
                        }
                        // Appended directly to the house adapter.
                        dcListAdapter.addData(data.getData().getList());
                    }
                }
            });
        }
    }

    /**
     * Creates only the adapter matching mParam1; the other two fields stay null, so setData,
     * addData, setaData and addaData work only for their own category.
     */
    private void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mParam1.equals("商品")) {
            goodsAapter = new SearchGoodsAapter(getActivity());
            binding.recycler.setAdapter(goodsAapter);
        } else if (mParam1.equals("文章")){
            userInfoAdapter = new ASearchAdapter(getActivity());

            binding.recycler.setAdapter(userInfoAdapter);
        }else if (mParam1.equals("渔场")){
            dcListAdapter = new DCYuDingAdapter(getActivity());
            binding.recycler.setAdapter(dcListAdapter);
            // Only the "渔场" list drops the refresh layout's padding.
            binding.refreshview.setPadding(0,0,0,0);
        }
        // Footer and no-data view stay hidden until the first response decides which to show.
        binding.foot.footLayout.setVisibility(View.GONE);
        binding.nodata.noData.setVisibility(View.GONE);

        // Pull-to-refresh is off; the list only grows by load-more, which auto load-more starts
        // when the end of the list is reached.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);

        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is increased before the request. A failed request sets it back,
                // so that page is fetched again on the next load.
                page++;
                getData();
            }
        });
    }

    /**
     * Replaces the goods list; valid only when mParam1 is "商品", since goodsAapter exists only
     * then.
     */
    public void setData(List<GoodsBean> list, Integer is_vip) {
        goodsAapter.setData(list, is_vip);
    }

    public void addData(List<GoodsBean> list) {
        goodsAapter.addData(list);
    }

    /**
     * Article counterpart of setData, used only when mParam1 is "文章".
     */
    public void setaData(List<CommunityListData.DataDTO.ListDTO> list) {
        userInfoAdapter.setData(list);
    }

    public void addaData(List<CommunityListData.DataDTO.ListDTO> list) {
        userInfoAdapter.addData(list);
    }



}
