/*
 * Home screen that shows the work's title and six section labels in a Devanagari font loaded from
 * assets, and opens StanaActivity for whichever label is tapped. onCreate sets up the window (no
 * title bar, portrait only) before setContentView, then init looks up the views, applies the font,
 * fills the text from string resources and attaches one shared click listener. The listener maps
 * the tapped view's id to a section title and a stana id from Utils and passes both to
 * StanaActivity as intent extras.
 */
package com.nordatro.ashtangahrudayam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.nordatro.ashtangahrudayam.activities.StanaActivity;
import com.nordatro.ashtangahrudayam.utils.Utils;

public class AshtangaHrudayamActivity extends Activity {
    private static final String TAG = AshtangaHrudayamActivity.class.getSimpleName();
    private static final String DEVANAGIRI_FONT = "fonts/devanagari.ttf";
    private TextView mTvAstangaHrudayam, mTvSutraStanam, mTvSariraStanam, mTvNidanaStanam;
    private TextView mTvChikitsaStanam, mTvKalpaSiddhiStanam, mTvUttaraStanam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; once content has been added,
        // requesting a feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_ashtanga_hrudayam);
        init();
    }

    private void init() {
        TextView myTitleText = findViewById(R.id.myTitle);
        // The title view is null-checked, but tv_title and tv_s1 to tv_s6 are not, so the layout
        // must contain all seven or setDevanagiriFont throws a NullPointerException.
        if (myTitleText != null) myTitleText.setText(getString(R.string.home_scr_title));
        mTvAstangaHrudayam = findViewById(R.id.tv_title);
        mTvSutraStanam = findViewById(R.id.tv_s1);
        mTvSariraStanam = findViewById(R.id.tv_s2);
        mTvNidanaStanam = findViewById(R.id.tv_s3);
        mTvChikitsaStanam = findViewById(R.id.tv_s4);
        mTvKalpaSiddhiStanam = findViewById(R.id.tv_s5);
        mTvUttaraStanam = findViewById(R.id.tv_s6);

        setDevanagiriFont(mTvAstangaHrudayam);
        setDevanagiriFont(mTvSutraStanam);
        setDevanagiriFont(mTvSariraStanam);
        setDevanagiriFont(mTvNidanaStanam);
        setDevanagiriFont(mTvChikitsaStanam);
        setDevanagiriFont(mTvKalpaSiddhiStanam);
        setDevanagiriFont(mTvUttaraStanam);

        setTextForStanas();

        // Only the six section labels get the listener, so tapping tv_title does nothing.
        mTvSutraStanam.setOnClickListener(stanaListener);
        mTvSariraStanam.setOnClickListener(stanaListener);
        mTvNidanaStanam.setOnClickListener(stanaListener);
        mTvChikitsaStanam.setOnClickListener(stanaListener);
        mTvKalpaSiddhiStanam.setOnClickListener(stanaListener);
        mTvUttaraStanam.setOnClickListener(stanaListener);
    }

    private void setDevanagiriFont(TextView tv) {
        // A new Typeface is built from the asset on every call, so init loads the font file seven
        // times.
        tv.setTypeface(Typeface.createFromAsset(getAssets(), DEVANAGIRI_FONT));
    }

    private void setTextForStanas() {
        Log.d(TAG, "setTextForStanas()");
        mTvAstangaHrudayam.setText(getString(R.string.astanga_hrudayam));
        mTvSutraStanam.setText(getString(R.string.sutra_stanam));
        mTvSariraStanam.setText(getString(R.string.sarira_stanam));
        mTvNidanaStanam.setText(getString(R.string.nidana_stanam));
        mTvChikitsaStanam.setText(getString(R.string.chikitsa_stanam));
        mTvKalpaSiddhiStanam.setText(getString(R.string.kalpa_siddi_stanam));
        mTvUttaraStanam.setText(getString(R.string.uttara_stanam));
    }

    /**
     * A single listener serves all six labels and picks the extras by view id. For example,
     * tapping tv_s3 sends the nidana_stanam string as the title and NIDANA_STANAM_ID as the stana
     * id.
     */
    private View.OnClickListener stanaListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(AshtangaHrudayamActivity.this, StanaActivity.class);
            // If a view with any other id used this listener, no case would match and
            // StanaActivity would still start, but with no extras.
            switch (v.getId()) {
                case R.id.tv_s1:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.sutra_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.SUTRA_STANAM_ID);
                    break;
                case R.id.tv_s2:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.sarira_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.SARIRA_STANAM_ID);
                    break;
                case R.id.tv_s3:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.nidana_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.NIDANA_STANAM_ID);
                    break;
                case R.id.tv_s4:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.chikitsa_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.CHIKITSA_STANAM_ID);
                    break;
                case R.id.tv_s5:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.kalpa_siddi_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.KALPAKA_SIDDHI_STANAM_ID);
                    break;
                case R.id.tv_s6:
                    i.putExtra(Utils.KEY_STANA_TITLE_ACTIVITY, getString(R.string.uttara_stanam));
                    i.putExtra(Utils.KEY_STANA_ID_ACTIVITY, Utils.UTTARA_STANAM_ID);
                    break;
            }
            startActivity(i);
        }
    };
}
