package com.nordatro.ashtangahrudayam;

public final class R {
    public static final class attr {
        public static final int layoutManager=0x7f010000;
        public static final int spanCount=0x7f010001;
        public static final int reverseLayout=0x7f010002;
        public static final int stackFromEnd=0x7f010003;
    }
    public static final class drawable {
        public static final int back_repeat=0x7f020000;
        public static final int bg_stana_title=0x7f020001;
        public static final int button_state_transparent=0x7f020002;
        public static final int ic_bg_2=0x7f020003;
        public static final int ic_bg_stanam_2=0x7f020004;
        public static final int ic_error=0x7f020005;
        public static final int ic_help_blue_bg_62px=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ic_launcher_1=0x7f020008;
        public static final int ic_list=0x7f020009;
        public static final int ic_loading=0x7f02000a;
        public static final int ic_no_image=0x7f02000b;
        public static final int ic_single_thaliyola_shortened_2=0x7f02000c;
        public static final int ic_swipe=0x7f02000d;
    }
    public static final class layout {
        public static final int activity_ashtanga_hrudayam=0x7f030000;
        public static final int activity_chapter_details=0x7f030001;
        public static final int activity_holiday_details=0x7f030002;
        public static final int activity_stana=0x7f030003;
        public static final int chapter_img=0x7f030004;
        public static final int fragment_ashtanga_hrudayam=0x7f030005;
        public static final int fragment_page_details=0x7f030006;
        public static final int item_chapter_details=0x7f030007;
        public static final int item_header_chapter_details=0x7f030008;
        public static final int layout_tutorial=0x7f030009;
        public static final int pager_item_chapter_details=0x7f03000a;
        public static final int titlebar=0x7f03000b;
    }
    public static final class style {
        public static final int txt_white_medium=0x7f040000;
        public static final int AppBaseTheme=0x7f040001;
        public static final int AppTheme=0x7f040002;
        public static final int txt_primary=0x7f040003;
        public static final int txt_white=0x7f040004;
        public static final int txt_white_12=0x7f040005;
        public static final int txt_white_12_medium=0x7f040006;
        public static final int txt_white_14_medium=0x7f040007;
        public static final int wrapContent=0x7f040008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f050002;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f050003;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f050004;
        public static final int margin_16=0x7f050005;
        public static final int margin_24=0x7f050006;
        public static final int margin_32=0x7f050007;
        public static final int margin_8=0x7f050008;
    }
    public static final class array {
        public static final int chikitsa_stana_ch_titles=0x7f060000;
        public static final int kalpa_stana_ch_titles=0x7f060001;
        public static final int nidana_stana_ch_titles=0x7f060002;
        public static final int sarira_stana_ch_titles=0x7f060003;
        public static final int sutra_stana_ch_titles=0x7f060004;
        public static final int uttara_stana_ch_titles=0x7f060005;
    }
    public static final class color {
        public static final int black=0x7f070000;
        public static final int black87=0x7f070001;
        public static final int div_card_bg=0x7f070002;
        public static final int txt_primary=0x7f070003;
        public static final int txt_white=0x7f070004;
        public static final int white=0x7f070005;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation=0x7f080000;
        public static final int sv_main_layout=0x7f080001;
        public static final int rl_main_layout=0x7f080002;
        public static final int rl_title_bar=0x7f080003;
        public static final int myTitle=0x7f080004;
        public static final int rl_stana_layout=0x7f080005;
        public static final int tv_title=0x7f080006;
        public static final int tv_s1=0x7f080007;
        public static final int tv_s2=0x7f080008;
        public static final int tv_s3=0x7f080009;
        public static final int tv_s4=0x7f08000a;
        public static final int tv_s5=0x7f08000b;
        public static final int tv_s6=0x7f08000c;
        public static final int iv_sample=0x7f08000d;
        public static final int pb_downloading=0x7f08000e;
        public static final int recyclerview=0x7f08000f;
        public static final int pager=0x7f080010;
        public static final int ll_stana_layout=0x7f080011;
        public static final int wv_chapter=0x7f080012;
        public static final int imv_page=0x7f080013;
        public static final int tv_header=0x7f080014;
        public static final int imv_arrow=0x7f080015;
        public static final int txv_title=0x7f080016;
        public static final int txv_subtitle=0x7f080017;
        public static final int pb_loader=0x7f080018;
        public static final int imageView=0x7f080019;
        public static final int title_bar=0x7f08001a;
        public static final int action_settings=0x7f08001b;
    }
    public static final class string {
        public static final int action_settings=0x7f090000;
        public static final int app_name=0x7f090001;
        public static final int astanga_hrudayam=0x7f090002;
        public static final int chikitsa_stanam=0x7f090003;
        public static final int hello_world=0x7f090004;
        public static final int home_scr_title=0x7f090005;
        public static final int kalpa_siddi_stanam=0x7f090006;
        public static final int nidana_stanam=0x7f090007;
        public static final int sarira_stanam=0x7f090008;
        public static final int sutra_stanam=0x7f090009;
        public static final int text_got_it=0x7f09000a;
        public static final int uttara_stanam=0x7f09000b;
    }
    public static final class menu {
        public static final int ashtanga_hrudayam=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] RecyclerView={
			0x010100c4, 0x010100f1, 0x7f010000, 0x7f010001,
			0x7f010002, 0x7f010003
		};
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #RecyclerView} array.


          <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>horizontal</code></td><td>0</td><td></td></tr>
<tr><td><code>vertical</code></td><td>1</td><td></td></tr>
</table>

          @attr name android:orientation
        */
        public static final int RecyclerView_android_orientation=0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
          attribute's value can be found in the {@link #RecyclerView} array.


          <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>beforeDescendants</code></td><td>0</td><td></td></tr>
<tr><td><code>afterDescendants</code></td><td>1</td><td></td></tr>
<tr><td><code>blocksDescendants</code></td><td>2</td><td></td></tr>
</table>

          @attr name android:descendantFocusability
        */
        public static final int RecyclerView_android_descendantFocusability=1;
        /** attr name layoutManager
        */
        public static final int RecyclerView_layoutManager=2;
        /** attr name spanCount
        */
        public static final int RecyclerView_spanCount=3;
        /** attr name reverseLayout
        */
        public static final int RecyclerView_reverseLayout=4;
        /** attr name stackFromEnd
        */
        public static final int RecyclerView_stackFromEnd=5;
    };
}
