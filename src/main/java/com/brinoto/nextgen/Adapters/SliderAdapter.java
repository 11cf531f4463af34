/*
 * Supplies the five pages of a ViewPager intro slider. instantiateItem inflates a page, builds
 * multi-coloured header text, picks the header and the intro image for the position, and adds the
 * page to the container. The page view itself is the key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view. The view field is overwritten on every
 * instantiateItem call, so it only ever refers to the most recently created page.
 */
package com.brinoto.nextgen.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brinoto.nextgen.R;

public class SliderAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Holds the most recently instantiated page. Each instantiateItem call replaces it, and
     * nothing else reads it between calls.
     */
    View view;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is cast to LinearLayout, so the root element of slider_layout_one must be
        // a LinearLayout or a subclass of it.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // The page count must stay in step with the position branches in instantiateItem, which
        // cover positions 0 to 4.
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // This holds because instantiateItem returns the inflated page itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The inflater is fetched from the system service on every call rather than once in the
        // constructor.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Every branch inflates the same layout, so pages differ only in the header text and image
        // chosen further down.
        if (position == 0) {
            view = layoutInflater.inflate(R.layout.slider_layout_one, container, false);
        } else if (position == 1) {
            view = layoutInflater.inflate(R.layout.slider_layout_one, container, false);
        } else if (position == 2) {
            view = layoutInflater.inflate(R.layout.slider_layout_one, container, false);
        } else if (position == 3) {
            view = layoutInflater.inflate(R.layout.slider_layout_one, container, false);
        } else if (position == 4) {
            view = layoutInflater.inflate(R.layout.slider_layout_one, container, false);
        }

        // These lookups run on the freshly inflated page, so they find the views of this page and
        // not those of an earlier one.
        ImageView imageView = view.findViewById(R.id.slider_image);
        TextView header = view.findViewById(R.id.slider_header);

        // set header
        SpannableStringBuilder ss = new SpannableStringBuilder();

        // Each segment is its own SpannableString with a colour span covering its full length,
        // from 0 to length. Appending it to the builder keeps that span, so the header alternates
        // colours segment by segment. Here the order is yellow, white, then yellow for the last
        // three segments.
        SpannableString yStr = new SpannableString("Simple and easy ");
        yStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, yStr.length(), 0);
        ss.append(yStr);
        SpannableString wStr = new SpannableString("to use platform for both ");
        // This segment uses the platform Color.WHITE constant, while the other white segments
        // resolve R.color.white from resources.
        wStr.setSpan(new ForegroundColorSpan(Color.WHITE), 0, wStr.length(), 0);
        ss.append(wStr);
        SpannableString y2Str = new SpannableString("pro traders ");
        y2Str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, y2Str.length(), 0);
        ss.append(y2Str);
        SpannableString andStr = new SpannableString("and ");
        andStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, andStr.length(), 0);
        ss.append(andStr);
        SpannableString y3Str = new SpannableString("beginners.");
        y3Str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, y3Str.length(), 0);
        ss.append(y3Str);


        // Header for position 1, coloured white, yellow, white.
        SpannableStringBuilder ss2 = new SpannableStringBuilder();

        SpannableString h2wStr = new SpannableString("We bring you the ");
        h2wStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, h2wStr.length(), 0);
        ss2.append(h2wStr);
        SpannableString h2yStr = new SpannableString("best buy/sell trading signals ");
        h2yStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, h2yStr.length(), 0);
        ss2.append(h2yStr);
        SpannableString h2wStr2 = new SpannableString("in the industry.");
        h2wStr2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, h2wStr2.length(), 0);
        ss2.append(h2wStr2);


        // Header for position 2, built from six segments that alternate yellow and white.
        SpannableStringBuilder desc3 = new SpannableStringBuilder();

        SpannableString d2y = new SpannableString("Copy Signals ");
        d2y.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, d2y.length(), 0);
        desc3.append(d2y);
        SpannableString d2w = new SpannableString("to your ");
        d2w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, d2w.length(), 0);
        desc3.append(d2w);
        SpannableString d2yy = new SpannableString("Clipboard Easily, ");
        d2yy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, d2yy.length(), 0);
        desc3.append(d2yy);
        SpannableString d3w = new SpannableString("Follow your ");
        d3w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, d3w.length(), 0);
        desc3.append(d3w);
        SpannableString d3y = new SpannableString("Favourite Coin/Stock Signals, ");
        d3y.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, d3y.length(), 0);
        desc3.append(d3y);
        SpannableString d3dw = new SpannableString(" Get deep analysis from top TAs.");
        d3dw.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, d3dw.length(), 0);
        desc3.append(d3dw);


        // Header for position 3, built from six segments that alternate white and yellow.
        SpannableStringBuilder desc4 = new SpannableStringBuilder();

        SpannableString desc4y = new SpannableString("Get all ");
        desc4y.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc4y.length(), 0);
        desc4.append(desc4y);
        SpannableString desc4w = new SpannableString("latest  ");
        desc4w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc4w.length(), 0);
        desc4.append(desc4w);
        SpannableString desc4yy = new SpannableString("& ");
        desc4yy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc4yy.length(), 0);
        desc4.append(desc4yy);
        SpannableString desc4ww = new SpannableString("breaking news ");
        desc4ww.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc4ww.length(), 0);
        desc4.append(desc4ww);
        SpannableString desc4www = new SpannableString("on ");
        desc4www.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc4www.length(), 0);
        desc4.append(desc4www);
        SpannableString desc4wwww = new SpannableString("Cryptocurrency.");
        desc4wwww.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc4wwww.length(), 0);
        desc4.append(desc4wwww);



        // Header for position 4, built from seven segments that alternate white and yellow.
        SpannableStringBuilder desc5 = new SpannableStringBuilder();
        SpannableString desc5y = new SpannableString("Now you can ");
        desc5y.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc5y.length(), 0);
        desc5.append(desc5y);
        SpannableString desc5w = new SpannableString("track all your coins ");
        desc5w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc5w.length(), 0);
        desc5.append(desc5w);
        SpannableString desc5yy = new SpannableString("from ");
        desc5yy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc5yy.length(), 0);
        desc5.append(desc5yy);
        SpannableString desc5ww = new SpannableString("all exchanges ");
        desc5ww.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc5ww.length(), 0);
        desc5.append(desc5ww);
        SpannableString desc5www = new SpannableString("in ");
        desc5www.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc5www.length(), 0);
        desc5.append(desc5www);
        // These last two segments are appended to desc5 even though their names start with desc4.
        SpannableString desc4wwwwd = new SpannableString("one place. ");
        desc4wwwwd.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow)), 0, desc4wwwwd.length(), 0);
        desc5.append(desc4wwwwd);
        SpannableString desc4wwwwdw = new SpannableString("All transactions. Know how much you bought it for, how much earning now.");
        desc4wwwwdw.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, desc4wwwwdw.length(), 0);
        desc5.append(desc4wwwwdw);




        // All five headers are built on every call, but only the one for this position is used.
        // The same position also selects the matching intro drawable, which Glide loads into the
        // page's image.
        if (position == 0) {
            // BufferType.SPANNABLE asks the TextView to keep the text as spannable, so the colour
            // spans stay in place.
            header.setText(ss, TextView.BufferType.SPANNABLE);
            Glide.with(context).load(R.drawable.intro_one).into(imageView);
        } else if (position == 1) {
            header.setText(ss2, TextView.BufferType.SPANNABLE);
            Glide.with(context).load(R.drawable.intro_two).into(imageView);
        } else if (position == 2) {
            header.setText(desc3, TextView.BufferType.SPANNABLE);
            Glide.with(context).load(R.drawable.intro_three).into(imageView);
        } else if (position == 3) {
            header.setText(desc4, TextView.BufferType.SPANNABLE);
            Glide.with(context).load(R.drawable.intro_four).into(imageView);
        } else if (position == 4) {
            header.setText(desc5, TextView.BufferType.SPANNABLE);
            Glide.with(context).load(R.drawable.intro_5).into(imageView);
        }


        // PagerAdapter expects instantiateItem to add the page to the container itself. The
        // returned view is the key that isViewFromObject matches and that destroyItem later
        // removes.
        container.addView(view);

        return view;
    }
}
