/*
 * Lays out menu tiles in a grid four columns wide. At construction initMenus adds a fixed sequence
 * of menus, and some entries depend on App config and check. addMenu inflates one tile per
 * AbsMenu, showing either an icon scaled to screen width or a tip text, and wires its click. A
 * LoginMenu click goes to the listener from setClickHandler; other menus run executeClick with the
 * stored activity. onMeasure makes every tile a square one quarter of the screen wide, and
 * onLayout places the tiles row by row with 1 px gaps.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.AbsMenu;
import com.calvomex.tao.bean.CarMenu;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.CodeMenu;
import com.calvomex.tao.bean.ContactMenu;
import com.calvomex.tao.bean.FavMenu;
import com.calvomex.tao.bean.FooterMenu;
import com.calvomex.tao.bean.LoginMenu;
import com.calvomex.tao.bean.MarkMenu;
import com.calvomex.tao.bean.MobileMenu;
import com.calvomex.tao.bean.OrderDescMenu;
import com.calvomex.tao.bean.OrderMenu;
import com.calvomex.tao.bean.OrderTBMenu;
import com.calvomex.tao.bean.PrivateMenu;
import com.calvomex.tao.bean.RedPacketMenu;
import com.calvomex.tao.bean.ShareMenu;
import com.calvomex.tao.bean.UpgradeMenu;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每行四个的网格菜单。
 */
public class MenuView extends ViewGroup {
    /**
     * Set when a LoginMenu tile is added. setLoginText and getLoginText need it to be non-null.
     */
    private TextView loginText;
    private List<AbsMenu> menus = new ArrayList<>();
    private View.OnClickListener clickListener;
    private Activity activity;
    /**
     * This comes from the screen width, not the view's own width, so the grid assumes it spans the
     * full screen.
     */
    private int columnWidth = 0;
    private View codeView;
    private TextView topText;
    /**
     * While this is true, a further CodeMenu still enters the menus list but adds no tile;
     * removeCodeView clears the flag.
     */
    private boolean codeAdded =false;


    public MenuView(Context context) {
        super(context);
        initMenus();
    }

    public MenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMenus();
    }

    public MenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMenus();
    }

    private void initMenus() {
        Point size = AppUtils.getScreenSize();
        // Example: a 1080 px wide screen gives 270 px columns and tiles.
        columnWidth = size.x / 4;

        addMenu(new OrderTBMenu());
        addMenu(new OrderMenu());
        addMenu(new FooterMenu());
        addMenu(new FavMenu());

        // CarMenu and ContactMenu are added only when config is loaded and showCoupon is set.
        if (App.getInstance().config != null && App.getInstance().config.showCoupon) {
            addMenu(new CarMenu());
            addMenu(new ContactMenu());
        }

        addMenu(new MobileMenu());
        addMenu(new ShareMenu());
        addMenu(new MarkMenu());
        addMenu(new LoginMenu());
        addMenu(new UpgradeMenu());
        addMenu(new OrderDescMenu());
        addMenu(new PrivateMenu());
        // RedPacketMenu is added only when check and its activity field are present at
        // construction time.
        Check check = App.getInstance().check;
        if (check != null && check.activity != null) {
            addMenu(new RedPacketMenu());
        }
    }

    public void setClickHandler(Activity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public void addMenu(final AbsMenu menu) {
        menus.add(menu);
        // The tile is inflated without a parent, and addView later supplies the layout params.
        final View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_menu, null);
        TextView textView = childView.findViewById(R.id.text);
        textView.setText(menu.text);

        ImageView icon = childView.findViewById(R.id.cat_icon);
        TextView topText = childView.findViewById(R.id.top_text);

        // topText is captured before the codeAdded check, so it refers to the tile inflated in
        // this call.
        if (menu instanceof CodeMenu) {
            this.topText = topText;
            if (codeAdded) {
                this.topText.setText(menu.tips);
                return;
            }
            codeAdded = true;
            this.codeView = childView;
        }
        // showText swaps the icon for a text tip. INVISIBLE keeps the icon's space so the label
        // below does not shift.
        if (menu.showText) {
            icon.setVisibility(INVISIBLE);
            topText.setVisibility(VISIBLE);
            topText.setText(menu.tips);
        } else {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            // 图标尺寸按 720 宽的设计稿等比缩放
            float deviation = AppUtils.getScreenSize().x / 720.0F;
            // Example: a 1080 px screen gives a scale of 1.5, so an mWidth of 60 becomes a 90 px
            // square icon.
            int theWidth = (int) (deviation * menu.mWidth);
            params.width = params.height = theWidth;

            icon.setLayoutParams(params);
            icon.setImageResource(menu.iconRes);
            icon.setVisibility(VISIBLE);
            topText.setVisibility(GONE);

        }

        if (menu instanceof LoginMenu) {
            this.loginText = textView;
        }
        addView(childView);
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A LoginMenu click passes a null view to the click listener, and it needs
                // setClickHandler to have been called first. Other menus receive whatever activity
                // was stored, which may be null.
                if (menu instanceof LoginMenu) {
                    clickListener.onClick(null);
                } else {
                    menu.executeClick(activity);
                }
            }
        });
        // requestLayout makes the next measure pass include the new tile in the row count.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cw = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cw, cw);
        }
        // Rows are the ceiling of count / 4. Example: 13 tiles give 3 + 1 = 4 rows, so 4 × 270 =
        // 1080 px tall.
        setMeasuredDimension(widthMeasureSpec
                , MeasureSpec.makeMeasureSpec((getChildCount() / 4 + (getChildCount() % 4 == 0 ? 0 : 1)) * columnWidth, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // The measured width is used for both axes because every tile is measured as a square.
            // Example: i = 5 sits in column 1, row 1, at left 270 and top 270.
            int left = (i % 4) * v.getMeasuredWidth();
            int top = (i / 4) * v.getMeasuredWidth();
            int right = left + v.getMeasuredWidth();
            int bottom = top + v.getMeasuredWidth();
            // Trimming the right edge of the first three columns and moving rows after the first
            // down by 1 px leaves 1 px gaps between the tiles.
            if (i % 4 < 3) {
                right -= 1;
            }
            if (top > 0) {
                top += 1;
            }
            v.layout(left, top, right, bottom);
        }
    }

    public void setLoginText(String options) {
        loginText.setText(options);
    }

    /**
     * The tile is removed from the grid, but the menus list keeps its entry. Clearing codeAdded
     * lets a later CodeMenu add a new tile.
     */
    public void removeCodeView() {
        removeView(codeView);
        codeAdded = false;
    }

    public String getLoginText() {
        return loginText.getText().toString();
    }
}
