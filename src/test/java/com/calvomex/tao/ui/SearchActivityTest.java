/*
 * Exercises SearchActivity's two lists: the recommend list shown on open, whose first row holds
 * the hot-search tags, and the search list that replaces it after a keyword. Helpers open the
 * screen from the main title's search button, type and submit keywords, and tap views, each
 * followed by settle(). They read rows by binding every adapter position into a fresh view holder,
 * so titles and volumes cover all items, not only those laid out on screen. Failure cases reassign
 * ServerUrls fields to REFUSED. One test checks MainCategoryActivity's first-page error in the
 * same way.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.config.ServerUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestCase {

    /** Opens the screen as the title's search button does. */
    private static SearchActivity open() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.search).performClick();
        // MainActivity only records the intent it fired. The screen is then built from that exact
        // intent, so any extras the button adds are kept.
        return start(started(main, SearchActivity.class));
    }

    private static SearchActivity start(Intent intent) throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Submits through the search button. keywordSearchShowsMatches covers the keyboard's search
     * action instead.
     */
    private static void search(SearchActivity a, String keyword) throws Exception {
        ((EditText) a.findViewById(R.id.content)).setText(keyword);
        a.findViewById(R.id.search).performClick();
        settle();
    }

    private static void tap(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        settle();
    }

    /** A row of the list bound by its adapter. */
    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // The holder is created for the view type at that position, so the tag row at position 0
        // gets its own layout. Binding outside layout works for positions far off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The product titles of a list, in order. */
    private static List<String> titles(Activity a, int list) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView title = row(a, list, i).findViewById(R.id.title);
            // Rows without R.id.title are skipped, such as the tag row at position 0. That is why
            // the 10 recommend titles come from 11 positions.
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** Scrolls a list to its end, as a fling would, until no further page comes; the row count. */
    private static int scrollToEnd(Activity a, int list) throws Exception {
        // The returned count is the adapter's item count after every page has loaded.
        // sortChangeStartsAgainFromTheFirstPage compares two such counts.
        return loadAll((RecyclerView) a.findViewById(list));
    }

    /** The monthly volumes the rows of a list show. */
    private static List<Integer> volumes(Activity a, int list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount(); i++) {
            String text = ((TextView) row(a, list, i).findViewById(R.id.volume)).getText().toString();
            // Every non-digit is stripped, so a text like "sold 1,234" becomes 1234. Every row in
            // the list must therefore have an R.id.volume view with at least one digit.
            out.add(Integer.parseInt(text.replaceAll("\\D", "")));
        }
        return out;
    }

    /**
     * The titles of the recommend list's first page, in adapter order.
     */
    private static final List<String> RECOMMEND = Arrays.asList("碎花雪纺连衣裙", "纯棉宽松短袖T恤", "免烫商务衬衫",
            "防风连帽夹克", "丝绒雾面口红", "不粘炒锅32cm", "直筒阔腿牛仔裤", "明前龙井礼盒", "夏季连衣裙合集", "法式方领连衣裙");

    @Test
    public void showsRecommendationsAndTags() throws Exception {
        SearchActivity a = open();
        assertEquals(RECOMMEND, titles(a, R.id.recommend_recycleview));
        // Row 0 holds a header and five tags. Tags at child index 3 and 4 are used by
        // tagSearchesItsTextOrOpensItsPage.
        assertEquals(Arrays.asList("热门搜索", "连衣裙", "T恤", "口红", "零食", "领券攻略"), texts(row(a, R.id.recommend_recycleview, 0)));

        scrollToEnd(a, R.id.recommend_recycleview);
        List<String> all = titles(a, R.id.recommend_recycleview);
        // Paging to the end grows the 10 first-page titles to 16. Indices 10, 14 and 15 come from
        // later pages.
        assertEquals(16, all.size());
        assertEquals(Arrays.asList("冰丝速干T恤", "加绒连帽卫衣", "每日坚果30包"), Arrays.asList(all.get(10), all.get(14), all.get(15)));
    }

    @Test
    public void keywordSearchShowsMatches() throws Exception {
        SearchActivity a = open();
        EditText input = a.findViewById(R.id.content);
        input.setText("连衣裙");
        // Submits through the keyboard's search action rather than the button. The search list
        // must replace the recommend list.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(a.findViewById(R.id.search_recycleview).isShown());
        assertFalse(a.findViewById(R.id.recommend_recycleview).isShown());
        assertEquals(Arrays.asList("碎花雪纺连衣裙", "法式方领连衣裙", "针织修身连衣裙"), titles(a, R.id.search_recycleview));
    }

    @Test
    public void emptyKeywordAsksForOne() throws Exception {
        SearchActivity a = open();
        // An empty field only produces a toast. The recommend list stays visible and no search
        // list appears.
        tap(a, R.id.search);
        assertEquals("请输入宝贝关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.recommend_recycleview).isShown());
        assertFalse(a.findViewById(R.id.search_recycleview).isShown());
    }

    @Test
    public void sortChangeStartsAgainFromTheFirstPage() throws Exception {
        SearchActivity a = open();
        search(a, "热卖");
        assertEquals(6, titles(a, R.id.search_recycleview).size());
        int all = scrollToEnd(a, R.id.search_recycleview);
        // More than 12 rows means at least a third page of 6 was loaded.
        assertTrue(all > 12);

        tap(a, R.id.sort_volume);
        // Changing the sort drops the loaded pages and shows a first page of 6 again. Paging to
        // the end then reaches the same total as before.
        assertEquals(6, titles(a, R.id.search_recycleview).size());
        assertEquals(all, scrollToEnd(a, R.id.search_recycleview));
        List<Integer> sorted = volumes(a, R.id.search_recycleview);
        List<Integer> expected = new ArrayList<>(sorted);
        Collections.sort(expected, Collections.reverseOrder());
        // The expected list is a descending copy of the shown volumes, so the assertion holds only
        // if every row's volume is at least the next row's.
        assertEquals(expected, sorted);

        search(a, "连衣裙");
        // A new keyword also starts from page one, giving this keyword's 3 matches.
        assertEquals(3, titles(a, R.id.search_recycleview).size());
    }

    @Test
    public void tmallSwitchKeepsTmallProductsOnly() throws Exception {
        SearchActivity a = open();
        search(a, "连衣裙");
        tap(a, R.id.coupon_switch);
        assertEquals(Arrays.asList("碎花雪纺连衣裙", "针织修身连衣裙"), titles(a, R.id.search_recycleview));
        // The switch's background is identified by the resource id its drawable was created from.
        // A second tap turns the filter off and restores all 3 matches.
        assertEquals(R.mipmap.icon_switch_open, shadowOf(a.findViewById(R.id.coupon_switch).getBackground()).getCreatedFromResId());

        tap(a, R.id.coupon_switch);
        assertEquals(3, titles(a, R.id.search_recycleview).size());
    }

    @Test
    public void noResultShowsTheEmptyTip() throws Exception {
        SearchActivity a = open();
        search(a, "火箭");
        assertTrue(a.findViewById(R.id.empty_tip).isShown());
        // text() returns the tip including its two line breaks.
        assertEquals("没有找到匹配的宝贝，下拉试试\n\n换个搜索关键词试试~", text(a, R.id.empty_tip));
    }

    @Test
    public void tagSearchesItsTextOrOpensItsPage() throws Exception {
        SearchActivity a = open();
        ViewGroup tags = row(a, R.id.recommend_recycleview, 0).findViewById(R.id.tag_flow_layout);
        // Tag 3 copies its text into the field and runs the search. Tag 4 below starts
        // WebViewActivity with a guide page URL and the tag's text as title.
        tags.getChildAt(3).performClick();
        settle();
        assertEquals("零食", text(a, R.id.content));
        assertEquals(Arrays.asList("每日坚果30包", "手撕面包整箱"), titles(a, R.id.search_recycleview));

        tags.getChildAt(4).performClick();
        Intent page = started(a, WebViewActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("page/guide.html"));
        assertEquals("领券攻略", page.getStringExtra("title"));
    }

    @Test
    public void keywordFromTheClipboardDialogIsSearched() throws Exception {
        launch();
        // The "kw" extra fills the field and searches on start, without any typing.
        SearchActivity a = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("kw", "口红"));
        assertEquals("口红", text(a, R.id.content));
        assertEquals(Arrays.asList("丝绒雾面口红", "滋润唇膏套装"), titles(a, R.id.search_recycleview));
    }

    @Test
    public void priceSortTogglesUpAndDown() throws Exception {
        SearchActivity a = open();
        search(a, "连衣裙");
        tap(a, R.id.sort_price);
        // The first tap gives one order and the up icon. The second tap gives exactly the reverse
        // order and the down icon.
        assertEquals(Arrays.asList("碎花雪纺连衣裙", "法式方领连衣裙", "针织修身连衣裙"), titles(a, R.id.search_recycleview));
        assertEquals(R.mipmap.icon_sort_up, shadowOf(a.findViewById(R.id.icon_price).getBackground()).getCreatedFromResId());

        tap(a, R.id.sort_price);
        assertEquals(Arrays.asList("针织修身连衣裙", "法式方领连衣裙", "碎花雪纺连衣裙"), titles(a, R.id.search_recycleview));
        assertEquals(R.mipmap.icon_sort_down, shadowOf(a.findViewById(R.id.icon_price).getBackground()).getCreatedFromResId());
    }

    @Test
    public void failedSearchOnAnEmptyListOffersRetry() throws Exception {
        SearchActivity a = open();
        // Requests to the API now fail. The retry button shows up asynchronously, hence waitFor
        // rather than one settle().
        ServerUrls.apiUrl = REFUSED;
        search(a, "连衣裙");
        waitFor(() -> a.findViewById(R.id.retry).isShown());
        online();
        // After online(), retry repeats the same keyword, lists its 3 matches and hides the
        // loading layout.
        tap(a, R.id.retry);
        assertEquals(3, titles(a, R.id.search_recycleview).size());
        assertFalse(a.findViewById(R.id.loadingLayout).isShown());
    }

    @Test
    public void rowsOpenTheProductOrItsTopic() throws Exception {
        SearchActivity a = open();
        // Positions count the tag row, so position 1 is the first title (product 6010000001, with
        // a coupon). Position 9 is the ninth title, a collection that opens TopicActivity.
        row(a, R.id.recommend_recycleview, 1).performClick();
        Intent detail = started(a, ProductDetailActivity.class);
        assertEquals(6010000001L, productId(detail));
        assertTrue(detail.hasExtra("coupon"));

        row(a, R.id.recommend_recycleview, 9).performClick();
        started(a, TopicActivity.class);

        search(a, "连衣裙");
        row(a, R.id.search_recycleview, 0).performClick();
        started(a, ProductDetailActivity.class);
    }

    @Test
    public void categoryScreenShowsTheErrorWhenItsFirstPageFails() throws Exception {
        launch();
        // The backup data URL is refused. The screen is opened for the second configured feature,
        // and the failure toast arrives asynchronously before the retry view is checked.
        ServerUrls.backupDataUrl = REFUSED;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainCategoryActivity.class)
                .putExtra("text", App.getInstance().config.features.get(1).text);
        MainCategoryActivity c = Robolectric.buildActivity(MainCategoryActivity.class, intent).setup().get();
        waitFor(() -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(c.findViewById(R.id.retry).isShown());
    }
}
