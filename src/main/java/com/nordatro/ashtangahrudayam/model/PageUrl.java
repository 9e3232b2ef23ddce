package com.nordatro.ashtangahrudayam.model;

import com.nordatro.ashtangahrudayam.adapter.ChaptersDetailsAdapter;
import com.nordatro.ashtangahrudayam.adapter.ViewType;

/**
 * A page row of ChaptersDetailsAdapter: the url of one page image.
 */
public class PageUrl implements ViewType {
    private String url;

    @Override
    public int getViewType() {
        return ChaptersDetailsAdapter.VIEW_TYPE_ITEM;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
