/*
 * Shows the page images of one chapter in a swipeable pager. getInfoFromIntent turns the stana id
 * and chapter id extras into an asset JSON file name and a chapter key. getPageUrls reads that
 * file, finds the chapter's object and collects its page values URL-decoded in page order.
 * initializeViewPager hands that list to ChapterPagerAdapter. Because chapterKey and fileName are
 * fields shared between these steps, getInfoFromIntent must run before any page lookup.
 * initializeRecyclerAdapter builds the same data as a header-and-page list for a RecyclerView.
 */
package com.nordatro.ashtangahrudayam.activities;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nordatro.ashtangahrudayam.R;
import com.nordatro.ashtangahrudayam.adapter.ChapterPagerAdapter;
import com.nordatro.ashtangahrudayam.adapter.ChaptersDetailsAdapter;
import com.nordatro.ashtangahrudayam.adapter.ViewType;
import com.nordatro.ashtangahrudayam.model.PageUrl;
import com.nordatro.ashtangahrudayam.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ChapterDetailsActivity extends Activity {

    private static final String TAG = ChapterDetailsActivity.class.getSimpleName();

    private static final String DEVANAGIRI_FONT = "fonts/devanagari.ttf";

    // asset files holding the page urls of each stana
    private static final String SUTRA_STANA_FILE = "sutra_stana_urls.json";
    private static final String SARIRA_STANA_FILE = "sarira_stana_urls.json";
    private static final String NIDANA_STANA_FILE = "nidana_stana_urls.json";
    private static final String CHIKITISA_STANA_FILE = "chikitisa_stana_urls.json";
    private static final String KALPA_STANA_JSON_FILE = "kalpa_stana_urls.json";
    private static final String UTTARA_STANA_JSON_FILE = "uttara_stana_urls.json";

    /**
     * Each prefix is joined with the chapter id to form the key of that chapter's object inside
     * the stana's JSON file.
     */
    private static final String TAG_SUTRA_STANA_PREFIX = "sutra_stana_ch_";
    private static final String TAG_SARIRA_STANA_PREFIX = "sarira_stana_ch_";
    private static final String TAG_NIDANA_STANA_PREFIX = "nidana_stana_ch_";
    private static final String TAG_CHIKITISA_STANA_PREFIX = "chikitisa_stana_ch_";
    private static final String TAG_KALPA_STANA_PREFIX = "kalpa_stana_ch_";
    private static final String TAG_UTTARA_STANA_PREFIX = "uttara_stana_ch_";

    /**
     * Assigned only in initializeRecyclerAdapter.
     */
    private ChaptersDetailsAdapter chaptersDetailsAdapter;
    private TextView mTvScreenTitle;
    private String mScreenTitle;
    private int mStanaId, mChapterId;
    private String chapterKey, fileName;
    private ProgressBar mPbDownloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title has to be requested before setContentView, but its layout can only be
        // installed afterwards with setFeatureInt, and only if the request succeeded.
        boolean customTitleSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_chapter_details);
        if (customTitleSupported) {
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
        }

        // The hint toast appears every time onCreate runs, which includes each time the activity
        // is recreated.
        tutorial();
        init();
    }


    private void tutorial() {
        Toast.makeText(this,"Swipe left to view pages", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // title_bar is part of the custom title layout, so it is null when that layout was not
        // installed.
        TextView myTitleText = findViewById(R.id.title_bar);
        if (myTitleText != null) {
            setDevanagiriFont(myTitleText);
            myTitleText.setText(getString(R.string.astanga_hrudayam));
        }

        // get data from intent
        getInfoFromIntent();

        // Only initializeRecyclerAdapter uses this progress bar, hiding it once its list is
        // filled.
        mPbDownloading = findViewById(R.id.pb_downloading);

        mTvScreenTitle = findViewById(R.id.myTitle);
        // When the title extra is missing, myTitle keeps its layout text and default font.
        if (mScreenTitle != null) {
            setDevanagiriFont(mTvScreenTitle);
            mTvScreenTitle.setText(mScreenTitle);
        }

        initializeViewPager();
    }

    private void getInfoFromIntent() {
        mScreenTitle = getIntent().getStringExtra(Utils.KEY_CHAPTER_TITLE_ACTIVITY);
        // Missing extras default to 0. When the stana id matches none of the six branches below,
        // chapterKey and fileName both stay null, and getPageUrls returns an empty list.
        mStanaId = getIntent().getIntExtra(Utils.KEY_STANA_ID_ACTIVITY, 0);
        mChapterId = getIntent().getIntExtra(Utils.KEY_CHAPTER_ID_ACTIVITY, 0);

        // For example, the sutra stana id with chapter id 3 gives the key "sutra_stana_ch_3" in
        // sutra_stana_urls.json.
        if (mStanaId == Utils.SUTRA_STANAM_ID) {
            chapterKey = TAG_SUTRA_STANA_PREFIX + mChapterId;
            fileName = SUTRA_STANA_FILE;
        }
        else if (mStanaId == Utils.SARIRA_STANAM_ID) {
            chapterKey = TAG_SARIRA_STANA_PREFIX + mChapterId;
            fileName = SARIRA_STANA_FILE;
        }
        else if (mStanaId == Utils.NIDANA_STANAM_ID) {
            chapterKey = TAG_NIDANA_STANA_PREFIX + mChapterId;
            fileName = NIDANA_STANA_FILE;
        }
        else if (mStanaId == Utils.CHIKITSA_STANAM_ID) {
            chapterKey = TAG_CHIKITISA_STANA_PREFIX + mChapterId;
            fileName = CHIKITISA_STANA_FILE;
        }
        else if (mStanaId == Utils.KALPAKA_SIDDHI_STANAM_ID) {
            chapterKey = TAG_KALPA_STANA_PREFIX + mChapterId;
            fileName = KALPA_STANA_JSON_FILE;
        }
        else if (mStanaId == Utils.UTTARA_STANAM_ID) {
            chapterKey = TAG_UTTARA_STANA_PREFIX + mChapterId;
            fileName = UTTARA_STANA_JSON_FILE;
        }
    }


    private void initializeViewPager() {
        // Any failure is printed and told to the user, leaving the pager without an adapter.
        try {
            List<String> pageUrls = getPageUrls(fileName);
            ViewPager viewPager = findViewById(R.id.pager);
            // An empty list is still installed as an adapter. Only exceptions thrown while reading
            // skip setAdapter.
            ChapterPagerAdapter pagerAdapter = new ChapterPagerAdapter(this, pageUrls);
            viewPager.setAdapter(pagerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read this chapter's pages", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a flat list in which each page url is preceded by a PageHeader numbered from 1. For
     * two urls this gives [header 1, url 1, header 2, url 2], which ChaptersDetailsAdapter renders
     * by view type. The layout must contain recyclerview and pb_downloading.
     */
    private void initializeRecyclerAdapter() {
        try {
            if (fileName != null) {
                List<String> pageUrls = getPageUrls(fileName);
                Log.i(TAG, "pageUrls.len = " + pageUrls.size());

                RecyclerView recyclerView = findViewById(R.id.recyclerview);
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                recyclerView.setLayoutManager(layoutManager);

                int pageNum = 1;
                List<ViewType> pageUrlList = new ArrayList<>();
                for (String url : pageUrls) {
                    ChaptersDetailsAdapter.PageHeader pageHeader = new ChaptersDetailsAdapter.PageHeader();
                    pageHeader.setPageNumber(pageNum);
                    pageUrlList.add(pageHeader);
                    PageUrl pageUrl = new PageUrl();
                    pageUrl.setUrl(url);
                    pageUrlList.add(pageUrl);
                    pageNum++;
                }

                chaptersDetailsAdapter = new ChaptersDetailsAdapter(this, pageUrlList); // chapter details adapter
                recyclerView.setAdapter(chaptersDetailsAdapter);

                mPbDownloading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "error while reading chapter urls", e);
            Toast.makeText(this, "Could not read this chapter's pages", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns an empty list when fileName is null, when the asset cannot be read or is empty, or
     * when no key matches. Malformed JSON, and any page key missing from the chapter's object,
     * raise a JSONException that reaches the caller.
     */
    private List<String> getPageUrls(String fileName) throws Exception {
        List<String> pageUrlList = new ArrayList<String>();
        if (fileName != null) {
            String pageUrls = readAssetFile(fileName);
            if (pageUrls != null && !pageUrls.isEmpty()) {
                JSONObject json = new JSONObject(pageUrls);
                if (json != null) {
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        // The key match ignores case, but the lookup that follows uses chapterKey
                        // exactly as built, so the file's key must match in case as well.
                        if (chapterKey != null && chapterKey.equalsIgnoreCase(iterator.next())) {
                            JSONObject pageurlsJson = json.getJSONObject(chapterKey);

                            if (pageurlsJson != null) {
                                // Page keys must run contiguously from pg_1 to pg_n, where n is
                                // the number of keys in the object. An object holding pg_1, pg_2
                                // and pg_4 has length 3, so the lookup of pg_3 throws.
                                for (int index = 1; index <= pageurlsJson.length(); index++) {
                                    String pageIndex = "pg_" + Integer.toString(index);
                                    // Decoding as UTF-8 turns percent escapes back into characters
                                    // and '+' into a space, so the stored values must be
                                    // URL-encoded.
                                    String decodedPageUrl = URLDecoder.decode(pageurlsJson.getString(pageIndex), "UTF-8");
                                    pageUrlList.add(decodedPageUrl);
                                }
                            }
                        }
                    }
                }
            }
        }
        return pageUrlList;
    }


    /**
     * Returns the whole asset as a String decoded with the platform default charset. On
     * IOException, for example when the asset is missing, it logs and returns null, which
     * getPageUrls treats as no pages.
     */
    public String readAssetFile(String filename) {
        try {
            if (fileName != null) {
                AssetManager assetManager = getAssets();
                InputStream in = assetManager.open(filename);
                byte[] data = readInputStream(in);
                return data != null ? new String(data) : null;
            }
        } catch (IOException e) {
            Log.e("Could not read file : " + filename,e.getMessage());
        }
        return null;
    }
    /**
     * Reads the stream to its end in 1 KB chunks into an output buffer that starts at 10 KB and
     * grows as needed. It closes the input after a full read and returns null for a null stream.
     */
    public byte[] readInputStream(InputStream in) throws IOException {
        if (in != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024*10);
            byte[] buffer = new byte[1024];
            int l;
            while ((l=in.read(buffer))!=-1) {
                out.write(buffer,0,l);
            }
            out.flush();
            out.close();
            in.close();
            return out.toByteArray();
        }
        return null;
    }

    private void setDevanagiriFont(TextView tv) {
        // Builds a fresh Typeface from the asset on every call.
        tv.setTypeface(Typeface.createFromAsset(getAssets(), DEVANAGIRI_FONT));
    }
}
