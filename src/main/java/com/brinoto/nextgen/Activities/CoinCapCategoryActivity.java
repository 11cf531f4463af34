/*
 * Shows cryptocurrency categories fetched through ApiCaller in a horizontal list, with the coins
 * of the selected category listed below it. On start, initViews shows the progress bar and
 * requests categories. When they arrive, the category named "Metaverse" is preselected (position 0
 * if none matches), the list is bound, and that category's coins are requested. Picking a category
 * from the list or from a search suggestion calls getCategoryCoins with a position into
 * coinCapCategories. The progress bar is shown before a coin request and dismissed when any coin
 * result arrives.
 */
package com.brinoto.nextgen.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.CoinCapCategoryAdapter;
import com.brinoto.nextgen.Adapters.CoinCapCategoryCoinsAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoCategoryCoinsInterface;
import com.brinoto.nextgen.Helpers.Interfaces.CoinGeckoCategoryInterface;
import com.brinoto.nextgen.Helpers.Interfaces.NewsCategorySelectionListener;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Models.CoinGeckoCategoryCoinsModel;
import com.brinoto.nextgen.Models.CoinGeckoCategoryModel;
import com.brinoto.nextgen.R;

import java.util.ArrayList;
import java.util.List;

public class CoinCapCategoryActivity extends AppCompatActivity {

    RecyclerView coinCapCategoriesRecycler;
    LinearLayoutManager coinCapCategoriesLayoutManager;
    CoinCapCategoryAdapter coinCapCategoryAdapter;

    /**
     * Current categories, replaced wholesale by each non-empty category result; the selected flag
     * on these models decides which item the category adapter highlights.
     */
    ArrayList<CoinGeckoCategoryModel> coinCapCategories = new ArrayList<>();

    RecyclerView coinCapCategoryCoinsRecycler;
    CoinCapCategoryCoinsAdapter coinCapCategoryCoinsAdapter;

    List<CoinGeckoCategoryCoinsModel> coinCapCoins = new ArrayList<>();

    AutoCompleteTextView searchEdit;
    ImageView closeBtnSearch;

    ArrayList<CoinGeckoCategoryModel> tempList = new ArrayList<>();
    List<CoinGeckoCategoryCoinsModel> tempListCoins = new ArrayList<>();

    /**
     * Autocomplete source for the search box; names are appended in category order on each
     * non-empty category result and never cleared.
     */
    private List<String> allTagsOfApp = new ArrayList<>();
    NewProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_cap_category);

        initViews();

    }

    /**
     * Runs when a search suggestion is picked. It flags every category whose name equals the text
     * exactly, unflags the rest, rebinds the category list and loads coins for the last match.
     * With no match, nothing is selected and the coins of position 0 are loaded.
     */
    private void filterName(String nameFromSearchBox) {

        // I WILL KEEP POSITION OF THAT DIFFERENT ID CATEGORY AND WILL REFRESH THE RECYCLER VIEW ABOVE FOR CATEGORIES

        int currentPos = 0;

        for (int i = 0; i < coinCapCategories.size(); i++) {

            if (coinCapCategories.get(i).name.equals(nameFromSearchBox)) {
                coinCapCategories.get(i).setSelected(true);

                currentPos = i;
            } else {
                coinCapCategories.get(i).setSelected(false);

            }

        }

        // A fresh adapter is created rather than notifying the old one; tapping an item shows the
        // progress bar and loads the coins at that position.
        coinCapCategoryAdapter = new CoinCapCategoryAdapter(coinCapCategories, this, new NewsCategorySelectionListener() {

            @Override
            public void callBack(int pos) {

                progressBar.show();

                getCategoryCoins(pos);

            }
        });

        coinCapCategoriesRecycler.setAdapter(coinCapCategoryAdapter);

        // Scrolls to one item before the selection so its left neighbour is also brought into
        // view: a selection at 5 scrolls to 4, and position 0 stays 0.
        int posOfFirst = currentPos > 0 ? (currentPos - 1) : currentPos;

        coinCapCategoriesLayoutManager.scrollToPosition(posOfFirst);

        getCategoryCoins(currentPos);

    }

    /**
     * Requests all categories; on success, the default selection and the first coin load continue
     * from setAdapterOfCategoriesAbove.
     */
    private void getAllCoinCapCategories() {

        ApiCaller.getCoinGeckoCategories(this, new CoinGeckoCategoryInterface() {
            @Override
            public void onResultReceived(List<CoinGeckoCategoryModel> data) {

                // On success the progress bar stays up, because the coin request started from
                // setAdapterOfCategoriesAbove dismisses it.
                if (data.size() > 0) {

                    coinCapCategories = new ArrayList<>(data);


                    setAdapterOfCategoriesAbove();



                    for(CoinGeckoCategoryModel t : coinCapCategories){
                        allTagsOfApp.add(t.name);

                    }
                    ArrayAdapter<String> tagsAdapter = new ArrayAdapter<String>(CoinCapCategoryActivity.this, R.layout.layout_search_list_item, allTagsOfApp);
                    searchEdit.setAdapter(tagsAdapter);



                } else {
                    // An empty result keeps the previous categories, dismisses the progress bar
                    // and shows a toast.
                    progressBar.dismiss();
                    Toast.makeText(CoinCapCategoryActivity.this, "" + getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * Requests coins for the category at position, which must be a valid index into
     * coinCapCategories. A non-empty result replaces coinCapCoins with a copy and rebinds the coin
     * list; an empty result keeps the previous coins and shows a toast.
     */
    private void getCategoryCoins(int position) {

        Log.v("catNameChecking__", "sending Position:: " + position);

        ApiCaller.getCoinGeckoCategoryCoins(this, coinCapCategories.get(position).getCategory_id(), new CoinGeckoCategoryCoinsInterface() {
            @Override
            public void onResultReceived(List<CoinGeckoCategoryCoinsModel> categoryCoinsModelList) {

                // Dismissed for every result, empty or not, which balances the show that precedes
                // each coin request.
                progressBar.dismiss();

                if (categoryCoinsModelList.size() > 0) {

                    coinCapCoins = new ArrayList<>(categoryCoinsModelList);
                    tempListCoins = new ArrayList<>(categoryCoinsModelList);
                    setAdapterForCategoryCoins();
                } else {

                    Toast.makeText(CoinCapCategoryActivity.this, "" + getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    private void initViews() {

        searchEdit = findViewById(R.id.searchEdit);
        closeBtnSearch = findViewById(R.id.closeBtnSearch);


        progressBar = new NewProgressBar(this);

        coinCapCategoriesRecycler = findViewById(R.id.coinCapCategoriesRecycler);
        coinCapCategoriesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        coinCapCategoriesRecycler.setLayoutManager(coinCapCategoriesLayoutManager);

        coinCapCategoryCoinsRecycler = findViewById(R.id.coinCapCategoryCoinsRecycler);
        coinCapCategoryCoinsRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Shown before the request so it covers both the category fetch and the first coin fetch.
        progressBar.show();
        getAllCoinCapCategories();
        // The search action only clears focus and hides the keyboard; filtering happens only when
        // a suggestion is picked, in the item click listener below.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    searchEdit.clearFocus();
                    //hide keyboard
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

                    handled = true;
                }
                return handled;
            }
        });


        // Two-step close: with text present, a tap only clears it. A tap on the empty box drops
        // focus, hides the keyboard and hides this button, which reappears on the next focus gain.
        closeBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEdit.getText().toString().isEmpty()) {
                    searchEdit.clearFocus();
                    //hide keyboard
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    closeBtnSearch.setVisibility(View.GONE);
                } else {
                    searchEdit.setText("");
                }


            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    closeBtnSearch.setVisibility(View.VISIBLE);
                    //show keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);

                }

            }
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The suggestion text is a category name from allTagsOfApp, which filterName
                // matches back to a position.
                String selectedcoin = adapterView.getItemAtPosition(i).toString();

                filterName(selectedcoin);

            }
        });


    }

    private void setAdapterForCategoryCoins(){

        coinCapCategoryCoinsAdapter = new CoinCapCategoryCoinsAdapter(coinCapCoins,this);

        coinCapCategoryCoinsRecycler.setAdapter(coinCapCategoryCoinsAdapter);
    }

    /**
     * Uses the same selection, binding and scrolling steps as filterName, but with the fixed
     * default name "Metaverse". If several categories carry that name, all are flagged and the
     * coins of the last one are loaded.
     */
    private void setAdapterOfCategoriesAbove() {

        int currentPos = 0;

        for (int i = 0; i < coinCapCategories.size(); i++) {

            CoinGeckoCategoryModel te = coinCapCategories.get(i);
            Log.v("catNameChecking__", "Name:: " + te.name);

            if (te.name.equals("Metaverse")) {


                Log.v("catNameChecking__", "Matched:: " + i);
                coinCapCategories.get(i).setSelected(true);
                currentPos = i;
            } else {
                coinCapCategories.get(i).setSelected(false);

            }

        }

        coinCapCategoryAdapter = new CoinCapCategoryAdapter(coinCapCategories, this, new NewsCategorySelectionListener() {

            @Override
            public void callBack(int pos) {

                progressBar.show();

                getCategoryCoins(pos);

            }
        });

        coinCapCategoriesRecycler.setAdapter(coinCapCategoryAdapter);

        int posOfFirst = currentPos > 0 ? (currentPos - 1) : currentPos;

        coinCapCategoriesLayoutManager.scrollToPosition(posOfFirst);

        getCategoryCoins(currentPos);

    }
}
