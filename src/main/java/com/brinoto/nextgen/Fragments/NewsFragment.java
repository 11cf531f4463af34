/*
 * Shows a list of news items for either a chosen category or a searched coin. Categories arrive
 * from a Firebase realtime listener on "newsCategory"; each delivery rebuilds the category list,
 * selects the first entry and calls getNews. Tapping a category stores it in the static
 * selectedModel and fetches again. A search maps the typed text to a coin key through a bundled
 * JSON asset and calls getSearchedNews, and closing the search restores the category bar and
 * refetches the current category. Both fetches go through ApiCaller.getNews, refill allNews and
 * bind a new NewsAdapter, while onDestroyView detaches the Firebase listener.
 */
package com.brinoto.nextgen.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Adapters.NewsAdapter;
import com.brinoto.nextgen.Adapters.NewsCategoryAdapter;
import com.brinoto.nextgen.Helpers.ApiCaller;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.NewsCategorySelectionListener;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.NewsCategoryModel;
import com.brinoto.nextgen.Models.NewsModel;
import com.brinoto.nextgen.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.callback.ResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two lists back the news adapter over time: newsModels is bound at view creation, and allNews is
 * bound after every fetch response.
 */
public class NewsFragment extends Fragment {
    View view;
    RecyclerView newsRecycler, categoriesRecycler;
    NewsCategoryAdapter newsCategoryAdapter;
    NewsAdapter mAdapter;
    EditText searchEdit;
    ImageView closeBtnSearch;
    /**
     * Cleared and refilled by each fetch callback, then handed to a new NewsAdapter, so the
     * adapter on screen after a fetch holds this same list.
     */
    List<NewsModel> allNews = new ArrayList<>();
    /**
     * Backs only the adapter created in onCreateView; the category callback clears it, but fetched
     * results go into allNews instead.
     */
    List<NewsModel> newsModels = new ArrayList<>();
    /**
     * Rebuilt from Firebase on each data change; positions reported by the category adapter's
     * callback index into this list.
     */
    List<NewsCategoryModel> categoryModels = new ArrayList<>();
    LinearLayout newsCategoriesGroup;
    /**
     * Kept so onDestroyView can detach it from the same "newsCategory" reference; null once
     * removed.
     */
    ValueEventListener categoriesListener;
    /**
     * Static, so the selection is shared by every instance and outlives view recreation; getNews()
     * reads it when it sends the request.
     */
    public static NewsCategoryModel selectedModel = null;

    public NewsFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the coin_names_and_keys.json asset into one buffer sized by available() and decodes it
     * as UTF-8. It returns null on IOException. The search handler parses the text as an object
     * whose keys are coin keys and whose values are coin names.
     */
    public static String getAssetJsonData(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("coin_names_and_keys.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.e("data", json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Takes no arguments; the shown category comes from Firebase and the static selectedModel, not
     * from fragment arguments.
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_news, container, false);
        // Opens the premium screen; whether this button is visible is decided in onResume.
        view.findViewById(R.id.premiumSettingBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewPremiumActivity.class));
            }
        });

        newsRecycler = view.findViewById(R.id.newsRecyclerView);
        searchEdit = view.findViewById(R.id.searchEdit);
        closeBtnSearch = view.findViewById(R.id.closeBtnSearch);
        newsCategoriesGroup = view.findViewById(R.id.categoryBtnsGroup);

        // This first adapter is replaced by the one built in the first fetch callback.
        mAdapter = new NewsAdapter(newsModels, getContext());
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        newsRecycler.setAdapter(mAdapter);

        // Returning false lets the EditText still handle the touch for focus and cursor placement;
        // the listener only reveals the close button.
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (closeBtnSearch.getVisibility() == View.GONE)
                    closeBtnSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Search action is consumed; any other action returns false so the
                // default editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    // The category bar stays hidden while search results are shown; the close
                    // button makes it visible again.
                    view.findViewById(R.id.categoriesLayoutRecyclerBg).setVisibility(View.GONE);

                    try {
                        // Match the query against both coin names and coin keys; the last match wins
                        JSONObject jsonObject = new JSONObject(getAssetJsonData(getContext()));
                        String keyLeft = searchEdit.getText().toString();
                        String key = "";
                        String value = "";
                        // For an entry "xyz": "Xyz Coin", typing "XYZ" or "xyz coin" matches
                        // case-insensitively, sets key to "xyz" and value to "Xyz Coin", and
                        // rewrites the field to "Xyz Coin".
                        Iterator<String> it = jsonObject.keys();
                        while (it.hasNext()) {
                            String keyRight = it.next();
                            String coinName = jsonObject.getString(keyRight);
                            if (coinName.toLowerCase().equals(keyLeft.toLowerCase())) {
                                searchEdit.setText(coinName);
                                key = keyRight;
                                value = coinName;
                            } else if (keyRight.toLowerCase().equals(keyLeft.toLowerCase())) {
                                searchEdit.setText(coinName);
                                key = keyRight;
                                value = coinName;
                            }
                        }
                        // An empty key means no entry matched, so a toast is shown and no request
                        // is sent.
                        if (key.isEmpty()){
                            Toast.makeText(getContext(), "No Coin Found!", Toast.LENGTH_SHORT).show();
                        }else {
                            getSearchedNews(key, value);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            }
        });
        closeBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the search and hides the keyboard, then refetches whatever category
                // selectedModel still holds.
                searchEdit.setText("");
                closeBtnSearch.setVisibility(View.GONE);
                searchEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                view.findViewById(R.id.categoriesLayoutRecyclerBg).setVisibility(View.VISIBLE);
                getNews();
            }
        });


        categoriesRecycler = view.findViewById(R.id.newsCategoriesRecycler);
        newsCategoryAdapter = new NewsCategoryAdapter(categoryModels, getContext(), new NewsCategorySelectionListener() {
            @Override
            public void callBack(int selectedPosition) {
                // Records the tapped category in selectedModel so getNews requests its slug.
                newsModels.clear();
                selectedModel = categoryModels.get(selectedPosition);
                getNews();
            }
        });
        categoriesRecycler.setAdapter(newsCategoryAdapter);
        // Categories scroll horizontally as a single row above the vertical news list.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        // Starts the Firebase listener; its first delivery selects a category and triggers the
        // first news fetch.
        getCategories();
        view.findViewById(R.id.menuBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens or closes the navigation drawer through the activity's static accessor.
                MainActivity.getMainActivity().toggleDrawer();
            }
        });
        return view;
    }

    private void getCategories() {
        // addValueEventListener delivers the current data once and again after every change, so
        // any remote edit rebuilds the list, resets the selection to the first category and
        // fetches again. onCancelled does nothing.
        categoriesListener = FirebaseDatabase.getInstance().getReference().child("newsCategory").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                categoryModels.clear();
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String catId = dataSnapshot1.child("catId").getValue(String.class);
                    String catName = dataSnapshot1.child("catName").getValue(String.class);
                    String catSlug = dataSnapshot1.child("catSlug").getValue(String.class);
                    // Each model starts unselected; after the loop only index 0 is marked
                    // selected.
                    NewsCategoryModel model = new NewsCategoryModel(catId, catName, catSlug, false);
                    categoryModels.add(model);
                }
                categoryModels.get(0).setSelected(true);
                selectedModel = categoryModels.get(0);
                newsCategoryAdapter.notifyDataSetChanged();
                getNews();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void getNews() {
        // The name is captured before the asynchronous call, so items are labelled with the
        // category that was requested even if selectedModel changes before the response arrives.
        final String catName = selectedModel.getCategoryName();
        ApiCaller.getNews(getActivity(), selectedModel.getCategorySlug(), new ResultCallback<JsonArray, Boolean>() {
            @Override
            public void onCompleted(Exception e, JsonArray result, Boolean source) {
                try {
                    allNews.clear();
                    Log.v("gettingNews__", "Array: " + result + "   Exception: " + e);
                    // When source is false nothing is parsed and allNews stays empty, so an empty
                    // list is bound without any message.
                    if (source) {
                        if (result.size() == 0) {
                            Toast.makeText(getContext(), "No News Found!", Toast.LENGTH_SHORT).show();
                        } else {
                            for (int i = 0; i < result.size(); i++) {
                                JsonObject object = result.get(i).getAsJsonObject();
                                long id = object.get("id").getAsLong();
                                String titleStr = object.get("title").getAsString();
                                String url = object.get("url").getAsString();
                                String publishedAt = object.get("published_at").getAsString();
                                // The title fills two fields, an empty string fills another, and
                                // every item carries the requested category name.
                                NewsModel model = new NewsModel(id, titleStr, titleStr, catName, "", publishedAt, url);
                                allNews.add(model);
                            }
                        }

                    }
                    Log.v("gettingNews__", "SizeOfList: " + allNews.size() + "   Exception: " + e);

                    // A fresh adapter and layout manager are set on every response instead of
                    // notifying the existing adapter. Because this sits inside the try, an
                    // exception while parsing leaves the previously shown adapter in place.
                    mAdapter = new NewsAdapter(allNews, getContext());
                    newsRecycler.setAdapter(mAdapter);
                    newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                }catch (Exception ee){};
            }
        });
    }

    private void getSearchedNews(String searchedCoinId, String coinName) {
        // The lowercased coin key is sent in the same argument where getNews sends a category
        // slug.
        ApiCaller.getNews(getActivity(), searchedCoinId.toLowerCase(), new ResultCallback<JsonArray, Boolean>() {
            @Override
            public void onCompleted(Exception e, JsonArray result, Boolean source) {
                // Returns early once the fragment is detached or its view destroyed, since the
                // toasts and the recycler below need both.
                if (getContext() == null || getView() == null) return;
                allNews.clear();
                Log.v("gettingNews__", "Array: " + result + "   Exception: " + e);
                if (source) {
                    if (result.size() == 0) {
                        Toast.makeText(getContext(), "No News Found!", Toast.LENGTH_SHORT).show();
                    } else {
                        for (int i = 0; i < result.size(); i++) {
                            JsonObject object = result.get(i).getAsJsonObject();
                            long id = object.get("id").getAsLong();
                            String titleStr = object.get("title").getAsString();
                            String url = object.get("url").getAsString();
                            String publishedAt = object.get("published_at").getAsString();
                            // The coin name found during search takes the place of the category
                            // name as each item's label.
                            NewsModel model = new NewsModel(id, titleStr, titleStr, coinName, "", publishedAt, url);
                            allNews.add(model);
                        }
                    }
                } else {
                    // A false source shows an error toast with the exception message, or an empty
                    // message when no exception was given.
                    Toast.makeText(getContext(), "Error: " + (e != null ? e.getMessage() : ""), Toast.LENGTH_SHORT).show();
                }
                Log.v("gettingNews__", "SizeOfList: " + allNews.size() + "   Exception: " + e);

                mAdapter = new NewsAdapter(allNews, getContext());
                newsRecycler.setAdapter(mAdapter);
                newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops category updates from reaching views that no longer exist; setting the
        // field to null keeps a later call from removing it again.
        if (categoriesListener != null) {
            FirebaseDatabase.getInstance().getReference().child("newsCategory").removeEventListener(categoriesListener);
            categoriesListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked on every resume, so a change made while another screen was on top
        // shows when this fragment returns.
        if (Constants.isPaidVersion)
            view.findViewById(R.id.premiumSettingBtn).setVisibility(View.GONE);
        else
            view.findViewById(R.id.premiumSettingBtn).setVisibility(View.VISIBLE);
    }
}
