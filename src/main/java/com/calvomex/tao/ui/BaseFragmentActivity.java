/*
 * Base activity that the screens extend: it sets up a window with no title bar and a colored or
 * translucent status bar, swaps fragments inside one container, and shows a loading dialog and a
 * full-width failure dialog. On each resume it reads the clipboard, records new non-empty text in
 * App's dirtyKouLing set and sends it to the API; a success opens a ProductDialog and any other
 * response code opens a SearchKeywordDialog. Network subscriptions go into one
 * CompositeSubscription, which onDestroy unsubscribes before it closes the dialogs. Fragments are
 * tagged with their class name, so two instances of one class share a tag in every lookup.
 */
package com.calvomex.tao.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.FailLayoutBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.ProductDialog;
import com.calvomex.tao.widget.SearchKeywordDialog;
import com.calvomex.tao.widget.ServiceDialog;

import rx.functions.Action1;

public class BaseFragmentActivity extends FragmentActivity {
  /**
   * Null until onCreate runs, so every fragment method here must be called after super.onCreate.
   */
  protected FragmentManager fragmentManager = null;
  /**
   * The fragment last added, shown or replaced here; showFragmentInContainer hides it before
   * showing another and skips the work when asked to show this same instance.
   */
  public Fragment mCurrentFragment;
  // 页面发出的请求，页面销毁时取消
  protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();


  //fragment容器的id
  protected int containerId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Must run before super.onCreate and before any content is set, because Android throws if a
    // window feature is requested after content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    fragmentManager = getSupportFragmentManager();

    setupStatusBar();
  }

  private void setupStatusBar() {
    // Below API 21 setStatusBarColor does not exist, so the bar is made translucent; from 21 on,
    // the translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint
    // the bar in main_color.
    if (Build.VERSION.SDK_INT < 21) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().setStatusBarColor(getResources().getColor(R.color.main_color));
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Runs off the main thread and delivers on it. The subscription joins subscriptions so that
   * onDestroy cancels it. Errors are only printed, with no dialog.
   */
  protected void fetchProductByKouLing(final String kouLing) {
    subscriptions.add(ApiClient.getInstance()
        .createTaoApi()
        .createKouling(kouLing)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Action1() {
          @Override public void call(Object p1) {
            // The raw Action1 hands the response over as Object, so it is cast here.
            handleProductResponse((Response<Product>) p1);
          }

          public void handleProductResponse(Response<Product> response) {
            if (response.code != Constants.CODE_SUCCESS) {
              new SearchKeywordDialog(BaseFragmentActivity.this, kouLing).show();
              return;
            }

            // The clipboard is cleared only after a successful lookup; a failed lookup leaves the
            // text, but dirtyKouLing already stops it from being sent again.
            AppUtils.clearClipboard();
            // Subclasses override getProductId so that a screen already showing that product opens
            // no dialog; with the base return of 0, any product whose id is not 0 opens one.
            if (getProductId() == response.data.productId) return;

            ProductDialog dialog = new ProductDialog(BaseFragmentActivity.this);
            dialog.setProduct(response.data);
            dialog.show();
          }
        }, new Action1() {
          @Override public void call(Object p1) {
            handleProductError((Throwable) p1);
          }

          public void handleProductError(Throwable throwable) {
            throwable.printStackTrace();
          }
        }));
  }

  /**
   * Hook for subclasses; 0 here means no product is on screen.
   */
  protected long getProductId() {
    return 0;
  }

  @Override protected void onResume() {
    super.onResume();

    try {
      ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      // No clip means nothing to look up.
      if (!manager.hasPrimaryClip()) return;
      ClipData clipData = manager.getPrimaryClip();
      // Only the first item of the clip is read.
      ClipData.Item item = clipData.getItemAt(0);
      // getText is null for non-text clips; the resulting NullPointerException lands in the catch
      // below.
      String pasteText = item.getText().toString();
      if (TextUtils.isEmpty(pasteText)) return;
      // dirtyKouLing lives on the App instance, so it is shared by every activity. The text is
      // added before the request is sent, so each distinct text is sent at most once per process,
      // even when its request fails. Example: copy "abc" and resume twice, and only the first
      // resume fetches.
      if (App.getInstance().dirtyKouLing.contains(pasteText)) return;
      App.getInstance().dirtyKouLing.add(pasteText);
      fetchProductByKouLing(pasteText);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * When a fragment of the same class is already tagged, it is only shown, and mCurrentFragment
   * changes only on a fresh add. Both paths store containerViewId as the default container.
   */
  public void addFragment(int containerViewId, Fragment fragment) {
    FragmentTransaction ft = fragmentManager.beginTransaction();
    if (!isFragmentAdded(fragment)) {
      // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can be
      // lost if the activity is then restored.
      ft.add(containerViewId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();

      mCurrentFragment = fragment;
    } else {
      ft.show(fragment).commitAllowingStateLoss();
    }

    containerId = containerViewId;
  }

  public void setFragmentContainerId(int containerId) {
    this.containerId = containerId;
  }

  public boolean isFragmentAdded(Fragment fragment) {
    // Looks the fragment up by its class-name tag, not by instance, so a different instance of the
    // same class counts as added.
    return fragment != null && fragmentManager.findFragmentByTag(fragment.getClass().getName()) != null;
  }

  private void ensureContainerId() {
    if (containerId <= 0) {
      // Thrown before any transaction starts, so nothing is half changed. The message tells the
      // caller to set the container id with setFragmentContainerId before calling replaceFragment.
      throw new RuntimeException("在调用replaceFragment函数之前请调用setFragmentContainerId函数来设置fragment container id");
    }
  }

  public void showFragment(Fragment fragment) {
    // Uses the stored containerId, so addFragment or setFragmentContainerId must have run first.
    showFragmentInContainer(containerId, fragment);
  }

  public void showFragmentInContainer(int containerViewId, Fragment fragment) {
    ensureContainerId();
    if (mCurrentFragment != fragment) {
      FragmentTransaction ft = fragmentManager.beginTransaction();

      if (mCurrentFragment != null) {
        ft.hide(mCurrentFragment);
      }

      // Adds only when neither the tag lookup nor isAdded finds the fragment. isAdded also catches
      // an instance that was added without this tag, such as one placed by
      // replaceFragment(Fragment), and so avoids adding it twice.
      if (fragmentManager.findFragmentByTag(fragment.getClass().getName()) == null && !fragment.isAdded()) {
        ft.add(containerViewId, fragment, fragment.getClass().getName());
      } else {
        ft.show(fragment);
      }

      ft.commitAllowingStateLoss();
      // Hiding the old fragment and showing the new one happen in one transaction, so both take
      // effect together.
      mCurrentFragment = fragment;
    }
  }

  public void replaceFragment(Fragment fragment) {
    replaceFragment(fragment, false);
  }

  /**
   * Replaces without a tag, so isFragmentAdded cannot find the fragment later.
   * addToBackStack(null) lets the back key undo the replace. mCurrentFragment is set in both
   * cases.
   */
  public void replaceFragment(Fragment fragment, boolean addToBackStack) {
    ensureContainerId();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.replace(containerId, fragment);
    if (addToBackStack) {
      ft.addToBackStack(null);
    }
    ft.commitAllowingStateLoss();
    mCurrentFragment = fragment;
  }

  public void replaceFragment(int containerViewId, Fragment fragment) {
    // Replaces in containerViewId, yet the stored containerId must still be positive or this
    // throws.
    ensureContainerId();
    if (mCurrentFragment != fragment) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      // Tags with getName(), the same tag that isFragmentAdded and showFragmentInContainer look
      // up, so fragments added here are found by those.
      ft.replace(containerViewId, fragment, fragment.getClass().getName());
      ft.commitAllowingStateLoss();
      mCurrentFragment = fragment;
    }
  }

  public void remove(Fragment fragment) {
    // A null fragment is ignored; otherwise the fragment is removed, and mCurrentFragment is left
    // as it was.
    if (fragment == null) {
      return;
    }

    FragmentTransaction ft = fragmentManager.beginTransaction();

    ft.remove(fragment);

    ft.commitAllowingStateLoss();
  }

  public void detach(Fragment fragment) {
    if (fragment == null) {
      return;
    }

    FragmentTransaction ft = fragmentManager.beginTransaction();

    ft.detach(fragment);

    // Plain commit() throws IllegalStateException after onSaveInstanceState, so detach has to be
    // called while the state is not yet saved.
    ft.commit();
  }

  @Override protected void onDestroy() {
    // Cancelling first stops pending callbacks from touching views or opening dialogs on the
    // destroyed activity. Dismissing the dialogs avoids a leaked-window error.
    subscriptions.unsubscribe();
    dismissLoading();
    if (failDialog != null && failDialog.isShowing()) failDialog.dismiss();
    super.onDestroy();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 音量键把媒体音量设为固定值
    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      ((AudioManager) getSystemService(AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      ((AudioManager) getSystemService(AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Non-null exactly while showLoading's dialog is active, which makes a second showLoading call a
   * no-op.
   */
  private Dialog loadingDialog;
  private Dialog failDialog;

  /**
   * Builds a non-cancelable square of 50 dp, sized on both the content view and the window so that
   * the dialog does not grow to its theme's default width.
   */
  public void showLoading() {
    if (loadingDialog != null) return;

    int dialogSize = AppUtils.dpToPixels(50f);

    Dialog dialog = new Dialog(this, R.style.NormalWarnDialog);
    FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(dialogSize, dialogSize);
    dialog.setCancelable(false);
    View rootView = View.inflate(this, R.layout.loading_layout, null);
    rootView.setLayoutParams(flParams);
    dialog.setContentView(rootView);
    dialog.show();
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = dialogSize;
    lp.height = dialogSize;
    dialogWindow.setAttributes(lp);

    loadingDialog = dialog;
  }

  public void dismissLoading() {
    // Clearing the field lets the next showLoading build a new dialog.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * No-op hook; subclasses override it to repeat the load that failed when the retry button is
   * tapped.
   */
  protected void onRetry() {
  }

  /**
   * Shows a dialog at the bottom of the screen, full screen width and 80% of its height. Touches
   * outside it reach the activity behind. The button appears only when buttonText is not empty.
   * The back key cancels the dialog and finishes the activity.
   */
  public void showFailView(int drawableId, String warnText, final String buttonText, int bgColor) {
    final Dialog dialog = new Dialog(this, R.style.failDialog);
    // NOT_TOUCH_MODAL passes touches outside the dialog to the windows behind it, and
    // WATCH_OUTSIDE_TOUCH still reports them to the dialog as ACTION_OUTSIDE.
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    dialog.setCancelable(true);
    View rootView = View.inflate(this, R.layout.fail_layout, null);
    rootView.setBackgroundColor(bgColor);
    final FailLayoutBinding binding = DataBindingUtil.bind(rootView);
    binding.image.setImageResource(drawableId);

    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
    // The top margin is 36% of the screen width; on a screen 1080 px wide that is (int) 388.8 =
    // 388.
    lParams.topMargin = (int) (AppUtils.getScreenSize().x * 0.36);
    binding.image.setLayoutParams(lParams);

    if (!AppUtils.isEmpty(buttonText)) {
      binding.retryText.setVisibility(View.VISIBLE);
      binding.retryText.setText(buttonText);
      binding.retryText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The button's behavior is picked by an exact match on its literal text: that text opens
          // a ServiceDialog, and any other text calls onRetry.
          if (buttonText.equals("联系客服")) {
            new ServiceDialog(BaseFragmentActivity.this, "亲，立马将该问题反馈给客服小哥哥处理？").show();
          } else {
            onRetry();
          }
          // dismiss() does not fire the cancel listener, so using the button closes the dialog
          // without finishing the activity.
          dialog.dismiss();
        }
      });
    }
    binding.tipText.setText(warnText);

    dialog.setContentView(rootView);
    int dialogWidth = AppUtils.getScreenSize().x;
    // For example, a screen 1920 px tall gives a dialog (int) 1536.0 = 1536 px tall.
    int dialogHeight = (int) (AppUtils.getScreenSize().y * 0.8);
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = dialogWidth;
    lp.height = dialogHeight;
    lp.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(lp);

    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        finish();
      }
    });
    dialog.show();
    // Stored only so that onDestroy can dismiss the dialog if it is still showing.
    failDialog = dialog;
  }


  /**
   * Uses a transparent background and a retry label, so a tap goes to the subclass's onRetry.
   */
  public void showDefaultFailView() {
    showFailView(R.mipmap.icon_failed, "加载遇到了一丢丢问题", "点击重试", Color.TRANSPARENT);
  }
}
