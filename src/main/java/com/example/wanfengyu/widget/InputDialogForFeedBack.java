/*
 * Builds the reply bar in onCreateView, where the send button is wired and the input field takes
 * focus. It sizes the dialog window in onStart, once the window exists. The typed text reaches the
 * caller only through the callback field set by the constructor, and a send always dismisses the
 * dialog.
 */
package com.example.wanfengyu.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.databinding.CommentRemarkReplyBinding;

/**
 * Reply input bar at the bottom of the screen (comment_remark_reply) with the keyboard up; the
 * send button hands the typed text to the callback and closes the bar.
 */
public class InputDialogForFeedBack extends DialogFragment {

    public interface IInputFinishCallback {
        void sendStr(String str);
    }

    private IInputFinishCallback callback;
    private CommentRemarkReplyBinding binding;

    /**
     * For the system re-creating the dialog; it then sends nowhere.
     */
    public InputDialogForFeedBack() {
    }

    public InputDialogForFeedBack(IInputFinishCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommentRemarkReplyBinding.inflate(inflater, container, false);
        binding.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text of only spaces counts as empty: the toast shows and the
                // bar stays open with the text still in it.
                String text = binding.etReply.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (callback != null) {
                    callback.sendStr(text);
                }
                // The dialog closes after a send whether or not a callback was set, so with none
                // the text is dropped.
                dismiss();
            }
        });
        binding.etReply.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown as a plain fragment rather than as a
        // dialog, and then nothing is sized.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // 弹出软键盘，输入框随键盘上移
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
