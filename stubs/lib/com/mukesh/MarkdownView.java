// Stand-in for the MarkdownView library (com.mukesh.MarkdownView), which is not served here:
// a WebView that renders Markdown text to HTML with the served commonmark library and shows it.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarkDownText(String markdown) {
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
