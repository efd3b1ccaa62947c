/*
 * Runs a product search screen that first shows a two-column grid of recommended products and,
 * once a search runs, swaps it for a paged two-column grid of results. A search starts from the
 * keyboard's search key, a tapped suggestion, an incoming "kw" extra, the retry layout or a sort
 * or filter tap; each of these goes through searchKeyword and then search. search sends the
 * keyword with tmallOnly, sortType and pageNo, and onResult appends each non-empty page and
 * advances pageNo. Paging works by calling searchKeyword again with the same keyword, so pageNo,
 * lastKeyword and loading carry state between calls. Recommendations page on their own through
 * recommendPage and recommendLoading.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CommProductAdapter;
import com.calvomex.tao.adapter.SearchAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.SearchResult;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.SearchBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.GridDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.Subscription;

public class SearchActivity extends BaseFragmentActivity {
    private SearchBinding binding;
    private CommProductAdapter productAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Page index for the recommendation request; loadRecommend increments it only when a non-empty
     * page arrives, so an empty reply asks for the same page again next time.
     */
    private int recommendPage = 0;
    /**
     * Reset to 0 on a new keyword or a sort or filter change, and incremented in onResult only for
     * a non-empty page, so the next call to search fetches the following page.
     */
    private int pageNo; //搜索结果页数
    /**
     * Keyword the current results belong to; searchKeyword compares the input against it to decide
     * whether to start over at page 0 or keep paging.
     */
    private String lastKeyword;

    /**
     * 搜索接口的sort参数
     */
    private int sortType = 0;

    /**
     * 搜索开关，0关闭，1打开
     */
    private int  tmallOnly = 0;
    /**
     * Set while a search request is outstanding. It gates the empty tip in onResult and paging on
     * scroll.
     */
    private boolean loading = false;
    /**
     * Stops overlapping recommendation requests; both the success and error callbacks clear it, so
     * a failed request does not block later loads.
     */
    private boolean recommendLoading = false;
    /**
     * Latest search request; it is taken out of subscriptions before a newer request replaces it.
     */
    private Subscription searchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobclickAgent.onEvent(this, "new_click_search_page");

        // Everything else in the activity reaches its views through binding, so this must run
        // before initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        initViews();
        // Runs after initViews because the response is added to searchAdapter, which is
        // created there.
        loadRecommend();

        // An incoming "kw" extra is cut to 200 characters, placed in the input and searched at
        // once. This must come after initViews, which creates the adapters and views the
        // search uses.
        String kw = getIntent().getStringExtra("kw");
        if (!AppUtils.isEmpty(kw)) {
            if (kw.length() > 200) {
                kw = kw.substring(0, 200);
            }
            binding.searchInput.setText(kw);
            // Puts the cursor after the text. searchKeyword reads the keyword from the input, so
            // the text must be set before it is called.
            binding.searchInput.setSelection(kw.length());

            searchKeyword();
        }
    }

    private void initViews() {
        // A quarter of the screen width, given to each of the four sort tabs so they share the row
        // equally; a 1080-pixel-wide screen gives each tab 270 pixels.
        int distance = AppUtils.getScreenSize().x / 4;

        RelativeLayout.LayoutParams params0 = (RelativeLayout.LayoutParams) binding.historyTitle.getLayoutParams();
        params0.width = distance;
        binding.historyTitle.setLayoutParams(params0);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.resultLayout.getLayoutParams();
        params1.width = distance;
        binding.resultLayout.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.emptyText.getLayoutParams();
        params2.width = distance;
        binding.emptyText.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) binding.clearHistory.getLayoutParams();
        params3.width = distance;
        binding.clearHistory.setLayoutParams(params3);

        binding.hotTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword();
            }
        });

        final GridLayoutManager searchLayoutManager = new GridLayoutManager(this, 2);
        searchLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        searchLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first recommendation item spans both columns and every other item takes one,
                // so positions 1 and 2 share the second row.
                return position == 0 ? 2 : 1;
            }
        });

        binding.hotRecyclerView.setLayoutManager(searchLayoutManager);
        binding.hotRecyclerView.addItemDecoration(new GridDecoration(10, false, true));
        binding.hotRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchAdapter = new SearchAdapter(this, new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                // A tapped suggestion replaces the input text and runs a search at once, with the
                // cursor placed at the end.
                binding.searchInput.setText(data);
                binding.searchInput.setSelection(data.length());

                searchKeyword();
            }
        });
        binding.hotRecyclerView.setAdapter(searchAdapter);

        binding.hotRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastSearchVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // More recommendations load once scrolling stops with the last visible item among
                // the final three and the list holds more than 10 items; with 20 items that means
                // position 17 or later. loadRecommend drops the call if a load is still running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastSearchVisible > searchAdapter.getItemCount() - 4 &&
                        searchAdapter.getItemCount() > 10) {
                    loadRecommend();
                }

                // Image loading pauses while the list moves and resumes when it settles; the
                // product list uses the same tag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("search_activity");
                } else {
                    ImageLoader.pauseLoad("search_activity");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on each scroll so the next state change can
                // test it against the item count.
                lastSearchVisible = searchLayoutManager.findLastVisibleItemPosition();
            }

        });

        final GridLayoutManager productLayoutManager = new GridLayoutManager(this, 2);
        productLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        binding.historyRecyclerView.setLayoutManager(productLayoutManager);
        binding.historyRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Padding is worked out from each child's adapter position, so spacing depends on
                // its column.
                AppUtils.setGridPadding(outRect, parent.getChildAdapterPosition(view));
            }
        });
        binding.historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        productAdapter = new CommProductAdapter(this, null);
        binding.historyRecyclerView.setAdapter(productAdapter);

        binding.historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastProductVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pages on when the last visible product is within the final three, e.g. with 20
                // items at position 17, 18 or 19. Unlike the recommendation list, there is no
                // minimum size, and no page is requested while a search is loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastProductVisible > productAdapter.getItemCount() - 4 && !loading)
                {
                    searchKeyword();
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("search_activity");
                } else {
                    ImageLoader.pauseLoad("search_activity");
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastProductVisible = productLayoutManager.findLastVisibleItemPosition();
            }

        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and consumes the event; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword();

                    return true;
                }
                return false;
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the loading layout, for example after showRetry, runs the current
                // keyword again.
                searchKeyword();
            }
        });

        binding.divider1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches tmallOnly between 0 and 1 and its icon, then restarts at page 0.
                // searchKeyword does not reset paging when the keyword is unchanged, so the clear
                // and reset here are needed.
                productAdapter.clearAll();
                if(tmallOnly==0){
                    binding.divider1.setBackgroundResource(R.mipmap.icon_switch_open);
                    tmallOnly=1;
                }else {
                    binding.divider1.setBackgroundResource(R.mipmap.icon_switch_close);
                    tmallOnly=0;
                }
                pageNo=0;
                searchKeyword();
            }
        });

        binding.historyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this tab and greys the other three, then selects sortType 0. The
                // colours change even when 0 is already selected, but the early return skips a
                // reload in that case.
                binding.historyTitle.setTextColor(getResources().getColor(R.color.main_color));
                binding.moreText.setTextColor(Color.parseColor("#333333"));
                binding.emptyText.setTextColor(Color.parseColor("#333333"));
                binding.clearHistory.setTextColor(Color.parseColor("#333333"));
                if(sortType==0) {
                    return;
                }
                sortType=0;
                productAdapter.clearAll();
                pageNo=0;
                searchKeyword();
            }
        });

        binding.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches sortType between 1 and 2: from 0, 3 or 4 the first tap gives 1 with the
                // up icon, the next gives 2 with the down icon, then 1 again. There is no early
                // return, so every tap reloads from page 0.
                binding.historyTitle.setTextColor(Color.parseColor("#333333"));
                binding.moreText.setTextColor(getResources().getColor(R.color.main_color));
                binding.emptyText.setTextColor(Color.parseColor("#333333"));
                binding.clearHistory.setTextColor(Color.parseColor("#333333"));
                if(sortType==1) {
                    binding.divider4.setBackgroundResource(R.mipmap.icon_sort_down);
                    sortType=2;
                }else {
                    binding.divider4.setBackgroundResource(R.mipmap.icon_sort_up);
                    sortType=1;
                }
                productAdapter.clearAll();
                pageNo=0;
                searchKeyword();
            }
        });

        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects sortType 3 and highlights this tab; a repeat tap only recolours and does
                // not reload.
                binding.historyTitle.setTextColor(Color.parseColor("#333333"));
                binding.moreText.setTextColor(Color.parseColor("#333333"));
                binding.emptyText.setTextColor(getResources().getColor(R.color.main_color));
                binding.clearHistory.setTextColor(Color.parseColor("#333333"));
                if(sortType==3) {
                    return;
                }
                sortType=3;
                productAdapter.clearAll();
                pageNo=0;
                searchKeyword();
            }
        });

        binding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects sortType 4 and highlights this tab; like the other fixed sorts, it
                // reloads only when the sort actually changes.
                binding.historyTitle.setTextColor(Color.parseColor("#333333"));
                binding.moreText.setTextColor(Color.parseColor("#333333"));
                binding.emptyText.setTextColor(Color.parseColor("#333333"));
                binding.clearHistory.setTextColor(getResources().getColor(R.color.main_color));
                if(sortType==4) {
                    return;
                }
                sortType=4;
                productAdapter.clearAll();
                pageNo=0;
                searchKeyword();
            }
        });
    }

    private void searchKeyword() {
        String keyword = binding.searchInput.getText().toString();
        // Empty input shows a prompt and returns before any view or paging state changes.
        if (!checkKeyword(keyword)) return;

        // Hides the recommendation grid and its header and shows the result grid.
        binding.historyRecyclerView.setVisibility(View.VISIBLE);
        binding.hotRecyclerView.setVisibility(View.GONE);
        binding.searchHeader.getRoot().setVisibility(View.GONE);
        // A different keyword starts over at page 0 with an empty list. The same keyword keeps
        // pageNo, which is how scrolling near the end fetches the next page.
        if (!keyword.equals(lastKeyword)) {
            lastKeyword = keyword;
            pageNo = 0;
            productAdapter.clearAll();
        }

        AppUtils.hideKeyboard(binding.searchInput);
        // lastKeyword is already updated by this point, so the keyword check inside search finds a
        // match and does not clear again.
        search(keyword);

    }


    private boolean checkKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入宝贝关键字");

            return false;
        }

        return true;
    }

    public void onResult(List<Product> products) {
        if (!AppUtils.isEmptyList(products)) {
            // pageNo advances only for a non-empty page, so an empty page leaves it unchanged.
            pageNo++;
        }

        if (!AppUtils.isEmptyList(products)) {
            hide();

            productAdapter.appendProducts(products);
        } else {
            // The empty tip appears only when nothing is listed and no search is pending; an empty
            // page after earlier results leaves the list as it is.
            if (productAdapter.getItemCount() == 0 && !loading) {
                binding.loadingLayout.setEmptyTip("没有找到匹配的宝贝，下拉试试\n\n换个搜索关键词试试~");
                binding.loadingLayout.showEmpty();
            }
        }
    }

    public void showLoadingView() {
        // The full-screen loading view appears only while the list is empty, so later pages load
        // without covering existing results.
        if (productAdapter.getItemCount() == 0) {
            binding.loadingLayout.showLoading();
        }
    }

    public void stopLoadingView() {
        binding.loadingLayout.hide();
    }

    public void showRetry() {
        binding.loadingLayout.showRetry();
    }

    public void hide() {
        binding.loadingLayout.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void search(String kw) {
        // With the default sort, the first tab is highlighted and the others greyed before the
        // request, including on the first search.
        if(sortType==0){
            binding.historyTitle.setTextColor(getResources().getColor(R.color.main_color));
            binding.moreText.setTextColor(Color.parseColor("#333333"));
            binding.emptyText.setTextColor(Color.parseColor("#333333"));
            binding.clearHistory.setTextColor(Color.parseColor("#333333"));
        }
        // Resets paging only when search is called with a keyword other than lastKeyword.
        if (!kw.equals(lastKeyword)) {
            pageNo = 0;
            productAdapter.clearAll();
        }

        if (productAdapter.getItemCount() == 0) {
            showLoadingView();
        }

        // Stays true until onNext or onError; onCompleted leaves it unchanged. While it is set,
        // the scroll listener does not request another page.
        loading = true;
        if (searchSubscription != null) {
            subscriptions.remove(searchSubscription);
        }
        // Runs the request on the io scheduler and delivers results on the main thread, so the
        // callbacks can update views directly.
        searchSubscription = ApiClient.getInstance().createTaoApi().search(kw, tmallOnly, sortType, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<SearchResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // A failure clears the loading flag and shows retry only when no results
                        // are listed; pages already shown stay in place and pageNo is unchanged.
                        loading = false;

                        if (productAdapter.getItemCount() == 0) {
                            showRetry();
                        }
                    }

                    @Override
                    public void onNext(Response<SearchResult> response) {
                        // The flag is cleared before onResult, because onResult shows the empty
                        // tip only when no search is pending.
                        loading = false;

                        onResult(response.data.products);
                    }
                });
        // The new request joins subscriptions so it is tracked with the activity's other requests.
        subscriptions.add(searchSubscription);
    }

    private void loadRecommend() {
        // Ignores calls while a recommendation load is outstanding; both the onCreate call and the
        // scroll listener rely on this.
        if (recommendLoading) return;
        recommendLoading = true;
        ApiClient.getInstance().createRecommendApi()
                .getSearchRecommend(recommendPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Product>>>() {
                    @Override
                    public void call(Response<List<Product>> response) {
                        recommendLoading = false;
                        // Suggestions are appended only when data is non-empty, and only then does
                        // recommendPage move on.
                        if (!AppUtils.isEmptyList(response.data)) {
                            recommendPage++;
                            searchAdapter.addProducts(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        recommendLoading = false;
                        throwable.printStackTrace();
                    }
                });
    }
}
