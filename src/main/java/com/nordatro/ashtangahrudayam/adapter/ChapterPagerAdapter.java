/*
 * Backs a ViewPager with one page per entry of pageUrls, so the page count follows the list size.
 * instantiateItem inflates a page, hands its image view and url to
 * ChaptersDetailsAdapter.downloadImage, and returns the page itself as the key that
 * isViewFromObject and destroyItem later receive.
 */
package com.nordatro.ashtangahrudayam.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordatro.ashtangahrudayam.R;

import java.util.List;

/**
 * One pager page per page url, its image loaded by Glide.
 */
public class ChapterPagerAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater layoutInflater;
    private final List<String> pageUrls;

    public ChapterPagerAdapter(Context context, List<String> pageUrls) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.pageUrls = pageUrls;
    }

    @Override
    public int getCount() {
        return pageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = layoutInflater.inflate(R.layout.pager_item_chapter_details, container, false);
        ChaptersDetailsAdapter.downloadImage(context, pageUrls.get(position), page.findViewById(R.id.imageView));
        // The layout was inflated with attach set to false, so the page is added to the container
        // here.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
