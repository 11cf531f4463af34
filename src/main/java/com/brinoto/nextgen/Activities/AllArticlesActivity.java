/*
 * Shows a paged list of articles from the article API, fetching the next page when the outer
 * scroll view nears the end, and lets the user filter the shown items by typing in a search box.
 * onCreate resets the paging state and calls getData for page 1. The pagination listener raises
 * isLoading and advances currentPage before each further getData. getData fetches one page and
 * hands it to storesFiltration, which appends it to the adapter, clears isLoading and hides the
 * progress dialog. An empty page sets isLastPage, which the listener reads through isLastPage() to
 * stop asking for more.
 */
package com.brinoto.nextgen.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.ArticleDetailAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.PaginationListener;
import com.brinoto.nextgen.Models.AllArticlesModel;
import com.brinoto.nextgen.Models.ArticleDataDetailModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

public class AllArticlesActivity extends AppCompatActivity {
    ImageView closeBtnSearch;
    EditText searchEdit;
    NestedScrollView parentNestedScrollView;
    ArticleDetailAdapter articlesAdapter;
    RecyclerView articlesRecyclerView;
    NewProgressBar progressBar;

    /**
     * Both lists hold only the page fetched most recently, because getData clears them before each
     * request; the adapter is what builds up every article loaded so far.
     */
    List<ArticleDataDetailModel> tempArticleDataDetailModelList = new ArrayList<>();
    List<ArticleDataDetailModel> articleDataDetailModelList = new ArrayList<>();

    /**
     * currentPage is 1-based and goes straight into the page query parameter, so a value of 3
     * requests "&page=3".
     */
    int currentPage = 1, itemCount = 0;
    boolean isLastPage = false;
    boolean isLoading = false;
    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_articles);
        initViews();

        // With nested scrolling off, the list lays out in full inside the NestedScrollView, so
        // paging depends on that outer view's scroll changes and not on the list's own scrolling.
        articlesRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty; each fetched page reaches it through addItems in
        // storesFiltration.
        articlesAdapter = new ArticleDetailAdapter(new ArrayList<>(), AllArticlesActivity.this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AllArticlesActivity.this);
        articlesRecyclerView.setLayoutManager(linearLayoutManager);
        articlesRecyclerView.setAdapter(articlesAdapter);

        // The listener goes on the outer scroll view because the RecyclerView itself does not
        // scroll here.
        parentNestedScrollView.setOnScrollChangeListener(new PaginationListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                return AllArticlesActivity.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return AllArticlesActivity.this.isLoading;
            }

            @Override
            protected void loadMoreItems() {
                // The flag is set before the request so the listener asks for no further page
                // while this one is in flight. storesFiltration or a failed fetch clears it again.
                AllArticlesActivity.this.isLoading = true;
                currentPage++;

                getData(AllArticlesActivity.this);
            }
        });

        // The state is reset before the first fetch so that the first request asks for page 1.
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        articlesAdapter.clear();
        articleDataDetailModelList.clear();
        getData(AllArticlesActivity.this);
    }

    /**
     * Adds the page that was just fetched to the adapter, then releases the loading flag so the
     * next scroll can ask for another page.
     */
    public void storesFiltration() {
        articlesAdapter.addItems(articleDataDetailModelList);
        isLoading = false;
        articlesAdapter.notifyDataSetChanged();
        progressBar.dismiss();
    }

    /**
     * Shows the progress dialog, then fetches the page in currentPage; the callback either stops
     * on a missing payload or passes the items on to storesFiltration.
     */
    public void getData(Context c) {
        progressBar.show();

        // The lists are cleared first so storesFiltration adds only this page, not earlier pages a
        // second time.
        articleDataDetailModelList.clear();
        tempArticleDataDetailModelList.clear();

        Ion.with(c).
                load(Constants.baseURLForAPI + "/api/article?lang=" + Constants.selectedLanguageForAPI + "&page=" + currentPage)
                .asJsonObject()
                .setCallback((e, resultObject) -> {
                    // On a failed request resultObject is null, and Gson then returns null, so a
                    // failure ends in the null check below.
                    AllArticlesModel allArticlesModel = new Gson().fromJson(resultObject, AllArticlesModel.class);

                    if (allArticlesModel == null || allArticlesModel.getData() == null || allArticlesModel.getData().getData() == null) {
                        isLoading = false;
                        progressBar.dismiss();
                        return;
                    }
                    // An empty page still goes through storesFiltration, so the loading flag is
                    // cleared and the progress dialog is dismissed.
                    if (allArticlesModel.getData().getData().isEmpty()) isLastPage = true;

                    articleDataDetailModelList.addAll(allArticlesModel.getData().getData());
                    tempArticleDataDetailModelList.addAll(allArticlesModel.getData().getData());

                    storesFiltration();
                });
    }

    public void initViews() {
        progressBar = new NewProgressBar(AllArticlesActivity.this);

        parentNestedScrollView = findViewById(R.id.parentNestedScrollView);
        searchEdit = findViewById(R.id.searchEdit);
        closeBtnSearch = findViewById(R.id.closeBtnSearch);
        articlesRecyclerView = findViewById(R.id.articlesRecyclerView);

        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every keystroke, not only when the search action is pressed.
                filterName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // places the cursor.
                if (closeBtnSearch.getVisibility() == View.GONE) {
                    closeBtnSearch.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed, and it just hides the keyboard, because
                // results are already filtered as the text changes.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    handled = true;

                }
                return handled;
            }
        });

        closeBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, and filterName("") resets currentPage to
                // 1 and isLastPage; the getData below then fetches page 1 again.
                searchEdit.setText("");
                closeBtnSearch.setVisibility(View.GONE);

                searchEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

                // Show Progress Bar
                progressBar.show();

                getData(AllArticlesActivity.this);
            }
        });

    }

    /**
     * An empty title resets the paging state so the next fetch starts again from page 1; any other
     * title is handed to the adapter's filterItems.
     */
    private void filterName(String title) {

        articlesAdapter.clear();

        tempArticleDataDetailModelList.clear();
        if (title.isEmpty()) {
            ArticleDetailAdapter.tempList.clear();
            articlesAdapter.clear();
            currentPage = 1;
            isLastPage = false;
        } else {
            articlesAdapter.filterItems(title);
        }

        articlesAdapter.notifyDataSetChanged();
    }
}
