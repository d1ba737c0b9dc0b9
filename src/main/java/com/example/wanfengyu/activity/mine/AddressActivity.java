/*
 * Lists the user's delivery addresses page by page and lets them be added, edited, deleted or made
 * the default. In select mode a tapped address is returned to the caller instead. load fetches one
 * page into the shared list field, and the inner adapter reads that field for every row. The popup
 * form, the default mark and the delete confirm all send their change through the one changed
 * callback, which on success calls getData to reload from page 1. page is advanced by the
 * load-more listener and stepped back when a request errors.
 */
package com.example.wanfengyu.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.AddressBena;
import com.example.wanfengyu.bean.AddressListData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityAddressBinding;
import com.example.wanfengyu.databinding.AddressListItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收货地址: the user's delivery addresses, paged, with add, edit, delete and set-as-default. Opened
 * for choosing (from checkout, request code 88), a tapped address goes back as the Serializable
 * extra "addressId".
 */
public class AddressActivity extends BaseActivity<ActivityAddressBinding> {
    /**
     * Request code of the select-mode start; a caller's onActivityResult can match on it to know
     * the reply carries the "addressId" extra.
     */
    private static final int REQUEST_ADDRESS = 88;

    /**
     * Last page asked for, counted from 1; load reads it, and page 1 means the list is replaced
     * rather than appended to.
     */
    private int page = 1;
    /**
     * Read from the "select" extra in initView; only when true does a row tap return that address
     * and finish.
     */
    private boolean select;
    /**
     * Backing store of the adapter, owned by this activity: load clears it on page 1 and appends
     * later pages, so it holds every row loaded so far in server order.
     */
    private final List<AddressBena> list = new ArrayList<>();
    private AddressAdapter adapter;

    /**
     * Opens the list for managing only: with no "select" extra the flag reads false, so row taps
     * do nothing and no result is returned.
     */
    public static void oepn(Activity activity) {
        activity.startActivity(new Intent(activity, AddressActivity.class));
    }

    /**
     * With select true the screen returns the tapped address to the caller's onActivityResult.
     */
    public static void oepn(Activity activity, boolean select) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("select", select);
        // Started for a result with code 88, so the chosen address arrives in the caller's
        // onActivityResult.
        activity.startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has returned; the reply writes to binding and adapter.
        getData();
    }

    @Override
    protected void initView() {
        // Must be read before the title is set, since the title text depends on it.
        select = getIntent().getBooleanExtra("select", false);
        binding.bar.rightText.setText(select ? "选择收货地址" : "收货地址");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("新增");
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEdit(null);
            }
        });
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nodata.noData.setVisibility(View.GONE);
        // Pull-to-refresh is off; the list grows only through load-more at the bottom and is
        // reloaded through getData after a change.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before load so that load asks for the next one; if the
                // request errors, onError steps it back so the next pull asks for the same page
                // again.
                page++;
                load();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter();
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Reloads the list from its first page, after any change.
     */
    private void getData() {
        // Resetting to 1 makes load's reply clear the list before adding rows, so edits, deletes
        // and a new default show without duplicates.
        page = 1;
        load();
    }

    private void load() {
        HttpUtils.getAddressList(page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The load-more footer is stopped on both the error and the reply path, else it
                // would keep spinning.
                binding.refreshview.finishLoadMore();
                // Only pages above 1 are stepped back, so page never drops below 1. For example, a
                // failed request for page 3 leaves page at 2, and the next load-more asks for 3
                // again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                AddressListData data = GsonUtils.fromJson(response, AddressListData.class);
                // Any code other than 1 leaves the list and the views as they were.
                if (data.getCode() != 1) {
                    return;
                }
                List<AddressBena> rows = data.getData().getList();
                // On page 1 the old rows go first, so a reload after a change replaces rather than
                // appends.
                if (page == 1) {
                    list.clear();
                }
                if (rows != null) {
                    list.addAll(rows);
                }
                // Ten rows make a full page; a shorter one is the last.
                binding.refreshview.setEnableLoadMore(rows != null && rows.size() >= 10);
                // With no rows at all the list hides and the empty view shows; deleting the only
                // address, for example, reloads page 1 with no rows and switches to the empty
                // view.
                binding.refreshview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.nodata.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // A whole-list refresh, because page 1 may have replaced every row.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The add and edit form. With dto null it adds a new address, else it edits dto.
     */
    private void showEdit(AddressBena dto) {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(new CenterPopupView(this) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.address_edit_popup;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        EditText etReceiver = findViewById(R.id.et_receiver);
                        EditText etMobile = findViewById(R.id.et_mobile);
                        EditText etAddress = findViewById(R.id.et_address);
                        CheckBox cbDefault = findViewById(R.id.cb_default);
                        TextView title = findViewById(R.id.title);
                        title.setText(dto == null ? "新增收货地址" : "编辑收货地址");
                        // Fields are prefilled only when editing; a new form keeps the layout's
                        // own empty state.
                        if (dto != null) {
                            etReceiver.setText(dto.getReceiver());
                            etMobile.setText(dto.getMobile());
                            etAddress.setText(dto.getAddress());
                            cbDefault.setChecked(dto.getIsdefault() == 1);
                        }
                        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Trimmed values are both checked and sent, so surrounding spaces
                                // never reach the server.
                                String receiver = etReceiver.getText().toString().trim();
                                String mobile = etMobile.getText().toString().trim();
                                String address = etAddress.getText().toString().trim();
                                if (TextUtils.isEmpty(receiver)) {
                                    ToastUtils.showShort("请输入收货人");
                                    return;
                                }
                                // Checks run in field order and stop at the first failure, so only
                                // one toast shows per tap.
                                if (!RegexUtils.isMobileSimple(mobile)) {
                                    ToastUtils.showShort("手机号格式不正确");
                                    return;
                                }
                                if (TextUtils.isEmpty(address)) {
                                    ToastUtils.showShort("请输入详细地址");
                                    return;
                                }
                                // The server takes the default flag as the string "1" or "0",
                                // while AddressBena reports it as the int 1 for the default.
                                String isdefault = cbDefault.isChecked() ? "1" : "0";
                                if (dto == null) {
                                    HttpUtils.addAddress(address, mobile, receiver, isdefault, changed);
                                } else {
                                    // Editing sends the address id as a string together with all
                                    // four fields, so the same record is rewritten.
                                    HttpUtils.editAddress(dto.getId() + "", address, mobile, receiver, isdefault, changed);
                                }
                                // The popup closes as soon as the request is sent, before any
                                // reply; a refusal then shows only as the toast from changed, and
                                // the typed values are gone.
                                dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Reply of add, edit and delete: the server's message is shown, and on success the list is
     * reloaded.
     */
    private final StringCallback changed = new StringCallback() {
        // A network failure changes nothing in the list; only a toast is shown.
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("网络异常，请稍后再试");
        }

        @Override
        public void onResponse(String response, int id) {
            // The server's message is toasted whatever the code, and only code 1 reloads.
            EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
            ToastUtils.showShort(data.getMsg());
            if (data.getCode() == 1) {
                getData();
            }
        }
    };

    /**
     * Holds no data of its own and reads the activity's list field, so the notifyDataSetChanged
     * call in load is what shows new rows.
     */
    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attach false, since RecyclerView adds the row to the parent itself.
            return new VH(AddressListItemBinding.bind(LayoutInflater.from(AddressActivity.this)
                    .inflate(R.layout.address_list_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            AddressBena dto = list.get(position);
            holder.bind.tvName.setText(dto.getReceiver() + "  " + dto.getMobile());
            holder.bind.tvAddress.setText(dto.getAddress());
            // Only the default address (isdefault 1) shows choice_yes.
            holder.bind.check.setImageResource(dto.getIsdefault() == 1 ? R.mipmap.choice_yes : R.mipmap.choice_no);
            // The divider is hidden under the last row; with 3 rows, for example, only position 2
            // has none.
            holder.bind.line.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            // Tapping the mark makes this the default address.
            holder.bind.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the current default's mark does nothing. Any other address is sent
                    // as an edit with its own fields and isdefault "1", and changed then reloads
                    // so the marks move.
                    if (dto.getIsdefault() != 1) {
                        HttpUtils.editAddress(dto.getId() + "", dto.getAddress(), dto.getMobile(), dto.getReceiver(), "1", changed);
                    }
                }
            });
            holder.bind.ivEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same form, prefilled with this row.
                    showEdit(dto);
                }
            });
            holder.bind.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only after "是" is chosen; "否" just closes the dialog.
                    new XPopup.Builder(AddressActivity.this)
                            .asConfirm("提示", "是否删除", "否", "是", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // delAddress takes the id as it is, while editAddress takes it
                                    // as a string.
                                    HttpUtils.delAddress(dto.getId(), changed);
                                }
                            })
                            .show();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside select mode a row tap does nothing, while the edit, delete and
                    // default controls still work.
                    if (select) {
                        Intent intent = new Intent();
                        // The whole AddressBena, not only an id, goes into the "addressId" extra.
                        intent.putExtra("addressId", dto);
                        // RESULT_OK with the data is set before finish, so the caller receives it
                        // in onActivityResult under request code 88.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder reaches the views without lookups.
         */
        class VH extends RecyclerView.ViewHolder {
            private final AddressListItemBinding bind;

            VH(AddressListItemBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
