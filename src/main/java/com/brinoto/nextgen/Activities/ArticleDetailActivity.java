/*
 * Loads one article by the "id" intent extra, renders its content as Markdown and sets up a share
 * button that sends the article's link as plain text. getData shows the progress dialog and starts
 * the request with a callback object built around this activity. onGetDataCompleted parses the
 * response, fills the view and then dismisses the progress dialog whether parsing worked or not.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Models.SingleArticleModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.mukesh.MarkdownView;

public class ArticleDetailActivity extends AppCompatActivity {
    int id;
    NewProgressBar progressBar;
    MarkdownView markdownView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);

        // With no extra the id is 0, and the request then goes to "/api/article/0".
        id = getIntent().getIntExtra("id", 0);
        progressBar = new NewProgressBar(ArticleDetailActivity.this);
        markdownView = findViewById(R.id.markdown_view);

        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        getData();

        findViewById(R.id.closeBtnArticle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void getData() {
        progressBar.show();

        Ion.with(ArticleDetailActivity.this).load(Constants.baseURLForAPI + "/api/article/" + id).asJsonObject().setCallback(new ArticleDetailActivityFutureCallback(this));
    }

    public void onGetDataCompleted(Exception e, JsonObject resultObject) {
        // The one-element array gives the share listener a final reference to a model that is only
        // assigned inside the try.
        final SingleArticleModel[] resultModelToReturn = new SingleArticleModel[1];

        // Any failure here, including a null result from a failed request, is reported to the user
        // with a short message. The share button is then never given a listener.
        try {
            resultModelToReturn[0] = new Gson().fromJson(resultObject, SingleArticleModel.class);
            markdownView.setMarkDownText(resultModelToReturn[0].getData().getContent());

            findViewById(R.id.shareArticleBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The link is read when the share button is clicked, from the model parsed at
                    // load time.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this Article on Sample Academy App. \n" + resultModelToReturn[0].getData().getLink());
                    sendIntent.setType("text/plain");

                    // A chooser with a null title lets the user pick the target app each time.
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(ArticleDetailActivity.this, "Unable to load the article.", Toast.LENGTH_SHORT).show();
        }

        // Dismissing is wrapped so an exception there is only logged and does not escape the
        // callback.
        try {
            progressBar.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * Only delegates to the default behaviour; the close button reaches it through
     * onBackPressed().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
