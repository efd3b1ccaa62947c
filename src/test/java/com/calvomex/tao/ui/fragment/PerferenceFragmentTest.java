/*
 * Tests of the preference tab and of how empty header answers are asked for again. EmptyServer
 * points the backup data URL at a loopback HTTP server that answers every request with an empty
 * data list and counts requests by their action parameter; closing it restores the saved URL.
 * pullDown drives a SwipeRefreshLayout with touch events, then ends its spinner animation by
 * reflection. The first test checks retry after a failed load, the hot header's taps, paging, and
 * that a pull-to-refresh leaves the item count as it was. The second checks how many times each
 * tab asks for its empty header.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.adapter.BrandAdapter;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.ui.ChooseActivity;
import com.calvomex.tao.ui.MainActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.failShown;
import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.scrollToEnd;
import static com.calvomex.tao.ui.fragment.TabGuangFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PerferenceFragmentTest extends AppTestCase {

    /** A data server that answers every call with an empty list and counts the calls by action. */
    static final class EmptyServer implements AutoCloseable {
        /**
         * Request counts keyed by action value; a request without an action parameter is counted
         * under the empty string.
         */
        final Map<String, Integer> asked = new ConcurrentHashMap<>();
        /**
         * Read when the server object is built, before the constructor replaces the URL, so close
         * can put it back.
         */
        private final String saved = ServerUrls.backupDataUrl;
        private final HttpServer server;

        EmptyServer() throws Exception {
            // Port 0 lets the system choose a free port; the actual port is read back from
            // getAddress when the URL is built.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ex -> {
                // getQuery is null for a request with no query string, and String.valueOf turns
                // that into the text "null", which does not match and so is counted under the
                // empty key.
                Matcher action = Pattern.compile("action=([^&]*)").matcher(String.valueOf(ex.getRequestURI().getQuery()));
                // merge stores 1 for a new action or adds 1 to an existing count; the map is
                // concurrent because the handler runs on the server's thread while the test reads
                // it.
                asked.merge(action.find() ? action.group(1) : "", 1, Integer::sum);
                byte[] out = "{\"code\":200,\"msg\":\"\",\"data\":[]}".getBytes(StandardCharsets.UTF_8);
                // The body length is passed up front, so the response is sent with a fixed
                // Content-Length.
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
                ex.close();
            });
            server.start();
            ServerUrls.backupDataUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        @Override
        public void close() {
            // The URL is restored before the server stops, so later requests go to the saved
            // address again.
            ServerUrls.backupDataUrl = saved;
            server.stop(0);
        }
    }

    /** A finger drawn down the list from its top, as pull-to-refresh is done. */
    static void pullDown(SwipeRefreshLayout refresh) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The finger starts 20 pixels below the top at the horizontal centre, and each of ten
        // moves goes 40 dp further down, e.g. 60 pixels at density 1.5, ending 400 dp lower.
        float x = refresh.getWidth() / 2f, y = 20, step = refresh.getResources().getDisplayMetrics().density * 40;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are spaced 16 ms apart, and the final UP comes at 200 ms.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        // The end of the spinner's animation, which starts the refresh, is not drawn here, and the
        // refresh sound needs media info to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // mRefreshListener is SwipeRefreshLayout's private listener for that animation, and
        // calling its onAnimationEnd directly lets the refresh go ahead.
        Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        end.setAccessible(true);
        ((Animation.AnimationListener) end.get(refresh)).onAnimationEnd(null);
    }

    @Test
    public void hotHeaderAndPreferenceGridLoadAgainOnRetry() throws Exception {
        MainActivity activity = launch();
        ServerUrls.backupDataUrl = REFUSED;
        PerferenceFragment tab = tab(activity, R.id.preference, PerferenceFragment.class);
        assertTrue(failShown(tab.getView()));
        online();
        tab.getView().findViewById(R.id.retry).performClick();
        settle();
        RecyclerView list = tab.getView().findViewById(R.id.recycleview);
        CommProductAdapter adapter = (CommProductAdapter) list.getAdapter();
        assertTrue(adapter.hasHeader());
        LinearLayout hot = adapter.getHeaderView().findViewById(R.id.hot_container);
        // Six hot products are shown in the header.
        assertEquals(6, hot.getChildCount());

        hot.getChildAt(1).performClick();
        assertEquals(6010000006L, productId(started(activity, ProductDetailActivity.class)));
        // The hot title and the more link both open the choose screen with the hot_list action and
        // the same title.
        for (int id : new int[]{R.id.text_hot, R.id.more}) {
            adapter.getHeaderView().findViewById(id).performClick();
            Intent started = started(activity, ChooseActivity.class);
            assertEquals("hot_list", started.getStringExtra("action"));
            assertEquals("热销爆款", started.getStringExtra("title"));
        }

        assertEquals(1 + 6, adapter.getItemCount());
        // Two scrolls to the end load two more pages, taking the count from 1 + 6 to 1 + 14.
        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(1 + 14, adapter.getItemCount());

        // The list goes back to the top because SwipeRefreshLayout treats a pull as a refresh only
        // when its child cannot scroll up.
        list.scrollToPosition(0);
        settle();
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refresh);
        pullDown(refresh);
        // Refreshing is set right after the pull and cleared once the answers are handled, and the
        // count afterwards equals the count before it.
        assertTrue(refresh.isRefreshing());
        settle();
        assertFalse(refresh.isRefreshing());
        assertEquals(1 + 14, adapter.getItemCount());
    }

    @Test
    public void anEmptyHeaderAnswerIsAskedForAgainThreeTimes() throws Exception {
        MainActivity activity = launch();
        try (EmptyServer empty = new EmptyServer()) {
            // The server runs before either tab opens, so both tabs' first header requests reach
            // it.
            PerferenceFragment preference = tab(activity, R.id.preference, PerferenceFragment.class);
            // Four hot_list requests means the first empty answer plus three more tries; with
            // every answer empty, the adapter ends up with no header, and the brand tab does the
            // same with dapai_list.
            assertEquals(4, (int) empty.asked.get("hot_list"));
            assertFalse(((CommProductAdapter) ((RecyclerView) preference.getView().findViewById(R.id.recycleview)).getAdapter()).hasHeader());

            BrandFragment brand = tab(activity, R.id.brand, BrandFragment.class);
            assertEquals(4, (int) empty.asked.get("dapai_list"));
            assertFalse(((BrandAdapter) ((RecyclerView) brand.getView().findViewById(R.id.recycleview)).getAdapter()).hasHeader());
        }
    }
}
