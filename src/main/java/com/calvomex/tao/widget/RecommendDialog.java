/*
 * Lets the user enter a friend's numeric invite code. onCreate takes the current user from App and
 * wires the submit view. Submitting validates the text, parses it to an int and sends it through
 * AppUtils.submitScore. Its callback either shows the server's message and keeps the dialog open,
 * or replaces App's user with the returned one and dismisses.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.RecommendDialogBinding;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;

public class RecommendDialog extends Dialog {

    private User user;
    private RecommendDialogBinding binding;

    public RecommendDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recommend, null);
        setContentView(view);
        // Read once here; the self-invite check later uses this snapshot's code, not whatever App
        // holds at submit time.
        user = App.getInstance().user;
        binding = (RecommendDialogBinding) android.databinding.DataBindingUtil.bind(view);
        binding.viewTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInviteCode();
            }
        });
    }

    /**
     * Checks run in order: validateInviteCode stops empty input and the user's own code, then
     * parsing rejects anything that isn't an int.
     */
    private void submitInviteCode() {
        if (!validateInviteCode()) {
            return;
        }
        String code = binding.recommendCodeInput.getText().toString();
        int invite;
        // parseInt throws both for letters, such as "12a", and for values beyond int range, such
        // as "3000000000"; both end in the same toast.
        try {
            invite = Integer.parseInt(code);
        } catch (Exception e) {
            ToastUtils.show("邀请码为数字哦，请重新填写");
            return;
        }
        AppUtils.submitScore(0, 2, invite, new ResultCallback<Response<User>>() {
            @Override
            public void onResult(Response<User> result) {
                // On failure the dialog stays open with the server's msg, so the user can correct
                // the code and submit again.
                if (result.code != Constants.CODE_SUCCESS) {
                    ToastUtils.show(result.msg);
                    return;
                }
                ToastUtils.show("邀请成功,您将获得3次红包领取机会~");
                // The returned user replaces the global one, so later reads of
                // App.getInstance().user see the updated state.
                App.getInstance().user = result.data;
                dismiss();
            }
        });
    }

    private boolean validateInviteCode() {
        String code = binding.recommendCodeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请填写好友的推荐码");
            return false;
        }
        // The comparison is on text, against the decimal string of user.code.
        if (code.equals(String.valueOf(user.code))) {
            ToastUtils.show("不能推荐自己哦");
            return false;
        }
        return true;
    }
}
