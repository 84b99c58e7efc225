/*
 * Switches one container between two fragments. The tab comes from the launching intent on first
 * creation, and from a click on either tab label after that. Each switch recolours both labels and
 * replaces the container's fragment with a new instance, committed at once.
 */
package com.ll.llgame.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ll.llgame.view.fragment.DownloadManagerFragment;
import com.ll.llgame.view.fragment.UpdateManagerFragment;
import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/**
 * The download manager screen: the downloads (tab 0) and the updates (tab 1), each a fragment. Opened by
 * ViewJumpManager.openDownloadMain with the tab in the extra DOWNLOAD_MAIN_TAB.
 */
public class DownloadMainActivity extends BaseActivity {
    public static final String EXTRA_TAB = "DOWNLOAD_MAIN_TAB";
    public static final int TAB_DOWNLOAD = 0;
    public static final int TAB_UPDATE = 1;

    private TextView downloadTab;
    private TextView updateTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_main);
        GPGameTitleBar titleBar = findViewById(R.id.download_main_title_bar);
        titleBar.setTitle(R.string.download_main_title);
        titleBar.setLeftImgOnClickListener(v -> finish());
        downloadTab = findViewById(R.id.download_main_tab_download);
        updateTab = findViewById(R.id.download_main_tab_update);
        downloadTab.setOnClickListener(v -> showTab(TAB_DOWNLOAD));
        updateTab.setOnClickListener(v -> showTab(TAB_UPDATE));
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // already in the container, and calling showTab here would replace it with a new one.
        if (savedInstanceState == null) {
            showTab(getIntent().getIntExtra(EXTRA_TAB, TAB_DOWNLOAD));
        }
    }

    private void showTab(int tab) {
        // Any value other than TAB_UPDATE selects the downloads tab. For example, 5 from the extra
        // shows the downloads tab.
        boolean update = tab == TAB_UPDATE;
        int selected = 0xFF3F7FF6;
        int normal = 0xFF666666;
        downloadTab.setTextColor(update ? normal : selected);
        updateTab.setTextColor(update ? selected : normal);
        Fragment fragment = update ? new UpdateManagerFragment() : new DownloadManagerFragment();
        // commitNow applies the replacement synchronously, so the new fragment is in the container
        // before showTab returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.download_main_container, fragment)
                .commitNow();
    }
}
