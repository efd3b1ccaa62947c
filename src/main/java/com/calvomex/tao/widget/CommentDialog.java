/*
 * Bottom-sheet dialog that fetches a product's detail JSON over HTTP and shows its review data as
 * HTML in a WebView. The constructor sets up the window and at once starts loadComments.
 * loadComments runs HttpUtils.get on a new thread and turns the data.rate object into markup with
 * buildHtml. It then wraps the markup in a page and hands it to the WebView on the activity's UI
 * thread.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.databinding.DialogBottomSheetBinding;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bottom sheet with the product's reviews. They come from the rate section of the same Taobao
 * detail data that ProductDetailActivity reads, and are shown as a page in the web view.
 */
public class CommentDialog extends Dialog {

    /**
     * Used to post the finished page back to the UI thread.
     */
    private Activity activity;
    /**
     * Item id substituted into the detail URL.
     */
    private String pid;
    private DialogBottomSheetBinding binding;

    public CommentDialog(Activity activity, String pid) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        this.pid = pid;
        setupView();
        loadComments();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_bottom_sheet, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // Tapping outside closes the sheet.
        setCanceledOnTouchOutside(true);
        // Full width, 70% of the screen height, anchored at the bottom.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppUtils.getScreenSize().x;
        params.height = (int) (AppUtils.getScreenSize().y * 0.7);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Runs on a plain background thread. A failed request or parse shows the empty page.
     */
    private void loadComments() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String html;
                try {
                    // The {id} placeholder inside the encoded query is replaced with pid.
                    String url = ServerUrls.taobaoUrl + "h5/mtop.taobao.detail.getdetail/6.0/?data=%7B%22itemNumId%22%3A%22{id}%22%7D";
                    url = url.replace("{id}", pid);
                    JSONObject json = new JSONObject(HttpUtils.get(url));
                    // If data or rate is missing, optJSONObject returns null and the next call
                    // throws inside the try, so this case also ends in the fallback page.
                    html = buildHtml(json.optJSONObject("data").optJSONObject("rate"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    html = "<p style=\"text-align:center;color:#999999\">暂无评价</p>";
                }
                // Both the review markup and the fallback are wrapped in the same body style, so
                // they render with the same margin and font.
                final String page = "<html><body style=\"margin:12px;font-size:14px;color:#333333\">" + html + "</body></html>";
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No base URL is given, and the markup is passed as UTF-8 text/html.
                        binding.webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
                    }
                });
            }
        }).start();
    }

    /**
     * Builds a heading with totalCount (0 when absent), an optional row of keyword chips, then one
     * block per review. Text from the response goes through TextUtils.htmlEncode before it is
     * inserted.
     */
    private String buildHtml(JSONObject rate) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("<h4>宝贝评价(").append(rate.optInt("totalCount")).append(")</h4>");
        JSONArray keywords = rate.optJSONArray("keywords");
        if (keywords != null) {
            sb.append("<p>");
            for (int i = 0; i < keywords.length(); i++) {
                // getJSONObject throws for an entry that is not an object. That stops the whole
                // build, and the dialog shows the fallback.
                JSONObject obj = keywords.getJSONObject(i);
                sb.append("<span style=\"display:inline-block;margin:4px;padding:2px 8px;background:#FFF0F0;color:#F2434B\">")
                        .append(TextUtils.htmlEncode(obj.optString("word")))
                        .append("(").append(obj.optInt("count")).append(")</span>");
            }
            sb.append("</p>");
        }
        JSONArray rateList = rate.optJSONArray("rateList");
        // With no reviews, the heading and keywords are kept and the placeholder is appended.
        if (rateList == null || rateList.length() == 0) {
            sb.append("<p style=\"text-align:center;color:#999999\">暂无评价</p>");
            return sb.toString();
        }
        for (int i = 0; i < rateList.length(); i++) {
            JSONObject obj = rateList.getJSONObject(i);
            // headPic is inserted directly after the http: scheme prefix.
            sb.append("<div style=\"padding:8px 0;border-bottom:1px solid #EEEEEE\">")
                    .append("<img src=\"http:").append(TextUtils.htmlEncode(obj.optString("headPic")))
                    .append("\" style=\"width:24px;height:24px;border-radius:12px;vertical-align:middle\"/> ")
                    .append("<span style=\"color:#999999\">").append(TextUtils.htmlEncode(obj.optString("userName"))).append("</span>")
                    .append("<p>").append(TextUtils.htmlEncode(obj.optString("content"))).append("</p></div>");
        }
        return sb.toString();
    }
}
