/*
 * Shows a list of the chapter titles of one stana chosen by the caller, and opens a chapter screen
 * when a title is tapped. onCreate asks for a custom title bar before setting the content view.
 * init then reads the intent extras, fills the title views in a Devanagari font and calls
 * drawChapterLayout, which adds one underlined TextView for each string in that stana's resource
 * array. Each view's tag holds its list position. The click listener turns that position into a
 * 1-based chapter id and passes it, with the stana id and the tapped title, to
 * ChapterDetailsActivity.
 */
package com.nordatro.ashtangahrudayam.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordatro.ashtangahrudayam.R;
import com.nordatro.ashtangahrudayam.utils.Utils;

/**
 * StanaActivity activity used to show all the chapters
 * of the selected Stana.
 */
public class StanaActivity extends Activity {

    private static final String TAG = StanaActivity.class.getSimpleName();

    private static final String DEVANAGIRI_FONT = "fonts/devanagari.ttf";

    private String mScreenTitle;

    private int mSelectedStana;

    private int mGetNoOfChaptersForSelectedStana;

    private TextView mTvScreenTitle;

    private LinearLayout mLlChapterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which Android requires; the custom
        // title layout can only be set after the content view exists, so the order of these three
        // calls matters.
        boolean customTitleSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_stana);
        if (customTitleSupported) {
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
        }
        init();
    }

    /**
     * Loads the font from assets again on every call, once for each title view and once for each
     * chapter row.
     */
    private void setDevanagiriFont(TextView tv) {
        tv.setTypeface(Typeface.createFromAsset(getAssets(), DEVANAGIRI_FONT));
    }

    private void getInfoFromIntent() {
        mScreenTitle = getIntent().getStringExtra(Utils.KEY_STANA_TITLE_ACTIVITY);
        // Falls back to 0 when the extra is absent; the stana ids defined in Utils run from 1 to
        // 6.
        mSelectedStana = getIntent().getIntExtra(Utils.KEY_STANA_ID_ACTIVITY, 0);
        if (mSelectedStana == Utils.SUTRA_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 0;
        } else if (mSelectedStana == Utils.SARIRA_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 6;
        } else if (mSelectedStana == Utils.NIDANA_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 0;
        } else if (mSelectedStana == Utils.CHIKITSA_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 0;
        } else if (mSelectedStana == Utils.KALPAKA_SIDDHI_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 0;
        } else if (mSelectedStana == Utils.UTTARA_STANAM_ID) {
            mGetNoOfChaptersForSelectedStana = 0;
        }
    }

    private void init() {
        TextView myTitleText = findViewById(R.id.title_bar);
        if (myTitleText != null) {
            setDevanagiriFont(myTitleText);
            myTitleText.setText(getString(R.string.astanga_hrudayam));
        }

        // Must run before the title and chapter views are filled, because both read the fields it
        // sets.
        getInfoFromIntent();
        mTvScreenTitle = findViewById(R.id.myTitle);
        // Without a title extra, the screen title view keeps whatever text its layout gives it.
        if (mScreenTitle != null) {
            setDevanagiriFont(mTvScreenTitle);
            mTvScreenTitle.setText(mScreenTitle);
        }
        mLlChapterLayout = findViewById(R.id.ll_stana_layout);
        drawChapterLayout();
    }

    private void drawChapterLayout() {

        String[] chapterTitles = null;
        // The chosen string array decides both the text and the number of chapter rows; a stana
        // with 6 titles yields 6 rows.
        switch (mSelectedStana) {
            case Utils.SUTRA_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.sutra_stana_ch_titles);
                break;
            case Utils.SARIRA_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.sarira_stana_ch_titles);
                break;
            case Utils.NIDANA_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.nidana_stana_ch_titles);
                break;
            case Utils.CHIKITSA_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.chikitsa_stana_ch_titles);
                break;
            case Utils.KALPAKA_SIDDHI_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.kalpa_stana_ch_titles);
                break;
            case Utils.UTTARA_STANAM_ID:
                chapterTitles = getResources().getStringArray(R.array.uttara_stana_ch_titles);
                break;

        }
        for (int i = 0; i < chapterTitles.length; i++) {
            TextView tvChapter = new TextView(this);
            // Underlined text marks each row as tappable; size 20 is in scaled pixels, while the
            // padding and margins below are raw pixels.
            tvChapter.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvChapter.setTextSize(20);
            setDevanagiriFont(tvChapter);
            tvChapter.setText(chapterTitles[i]);
            tvChapter.setPadding(0, 15, 0, 0);
            // The position is boxed as an Integer tag and read back in the click listener; for
            // example, the third row gets tag 2.
            tvChapter.setTag(i);
            tvChapter.setOnClickListener(chapterClickListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(40, 40, 40, 40);

            mLlChapterLayout.addView(tvChapter, params);
        }
    }

    private View.OnClickListener chapterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer stored by drawChapterLayout.
            int chapterId = (int) v.getTag();
            // Tags are 0-based list positions, chapter ids start at 1
            chapterId = chapterId + 1;
            TextView tv = (TextView) v;
            Intent i = new Intent(StanaActivity.this, ChapterDetailsActivity.class);
            // The chapter title sent on is the text of the tapped row itself, so the next screen
            // shows exactly what was tapped; tag 2 sends chapter id 3.
            i.putExtra(Utils.KEY_CHAPTER_TITLE_ACTIVITY, tv.getText().toString());
            i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, mSelectedStana);
            i.putExtra(Utils.KEY_CHAPTER_ID_ACTIVITY, chapterId);
            startActivity(i);
        }
    };
}
