/*
 * Feeds a RecyclerView with a flat list of rows, each of which is either a page-number header or a
 * page image. Every element implements ViewType, and getItemViewType passes that element's own
 * type to RecyclerView. onCreateViewHolder inflates the layout that matches the type, and
 * onBindViewHolder casts the element back to PageHeader or PageUrl. A header row shows its number
 * as "--n--", and an image row loads its URL with Glide. setData copies the given list into the
 * adapter's own list.
 */
package com.nordatro.ashtangahrudayam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nordatro.ashtangahrudayam.R;
import com.nordatro.ashtangahrudayam.model.PageUrl;

import java.util.ArrayList;
import java.util.List;

public class ChaptersDetailsAdapter extends RecyclerView.Adapter<ChaptersDetailsAdapter.ChaptersHolder> {

    private static final String TAG = "ChaptersAdapter";

    public static final int VIEW_TYPE_HEADER = 241;
    /**
     * Kept one above the header type so the two row kinds always have distinct values.
     */
    public static final int VIEW_TYPE_ITEM = VIEW_TYPE_HEADER + 1;

    private final LayoutInflater layoutInflater;
    private ArrayList<ViewType> urlList;
    private Context context;


    public ChaptersDetailsAdapter(Context context, List<ViewType> urlList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        setData(urlList);
    }

    /**
     * Reuses the same list object, clearing it and copying the new elements in; a null argument
     * leaves it empty. It does not notify RecyclerView, so a caller changing data after attachment
     * must do that itself.
     */
    public void setData(List<ViewType> urlList) {
        if (this.urlList == null) {
            this.urlList = new ArrayList<>();
        } else {
            this.urlList.clear();
        }
        if (null != urlList) {
            this.urlList.addAll(urlList);
        }
    }

    @Override
    public ChaptersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, which is the element's own getViewType value.
        if (viewType == VIEW_TYPE_HEADER) {
            View view = layoutInflater.inflate(R.layout.item_header_chapter_details, parent, false);
            return new ChaptersHolder(view, viewType);
        } else if (viewType == VIEW_TYPE_ITEM) {
            View view = layoutInflater.inflate(R.layout.item_chapter_details, parent, false);
            return new ChaptersHolder(view, viewType);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(ChaptersHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            // The cast holds because only PageHeader reports VIEW_TYPE_HEADER; page number 12 is
            // shown as "--12--".
            PageHeader pageHeader = (PageHeader) urlList.get(position);
            TextView textView = holder.itemView.findViewById(R.id.tv_header);
            textView.setText("--" + Integer.toString(pageHeader.getPageNumber()) + "--");
        } else if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            // Depends on elements reporting VIEW_TYPE_ITEM being PageUrl instances.
            PageUrl pageUrl = (PageUrl) urlList.get(position);
            downloadImage(context, pageUrl.getUrl(), holder.itemView.findViewById(R.id.imv_page));
        }

    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * The viewType argument is ignored; RecyclerView keeps the type and it is read back through
     * getItemViewType.
     */
    class ChaptersHolder extends RecyclerView.ViewHolder {
        public ChaptersHolder(View view, int viewType) {
            super(view);
        }
    }

    public static void downloadImage(Context context, String imageUrl, ImageView imageView) {
        // SOURCE caches the original downloaded data on disk, so a page scrolled back into view
        // can be decoded again without a network fetch.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default handling of the
                        // failure or the loaded image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public int getItemViewType(int position) {
        return urlList.get(position).getViewType();
    }

    /**
     * The page number is 0 until setPageNumber is called.
     */
    public static class PageHeader implements ViewType {
        private int pageNumber;

        @Override
        public int getViewType() {
            return VIEW_TYPE_HEADER;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }
    }
}
