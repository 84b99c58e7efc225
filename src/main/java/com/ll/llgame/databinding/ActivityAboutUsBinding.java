package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.yifen.shouye0326yfgame.R;

/**
 * This class holds a reference to the views in the {@code activity_about_us.xml} layout file.
 *
 * <p>An instance of this class can be obtained with one of the inflate methods, or the bind method
 * if you already inflated the layout file. See the {@link ActivityAboutUsBinding#inflate} and
 * {@link ActivityAboutUsBinding#bind} methods.
 */
public final class ActivityAboutUsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final GPGameTitleBar titleBar;

    @NonNull
    public final TextView aboutUsVersion;

    @NonNull
    public final TextView appFiling;

    @NonNull
    public final TextView appName;

    /**
     * layoutMain is the same object as rootLayout when called from bind.
     */
    public ActivityAboutUsBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull GPGameTitleBar titleBar, @NonNull TextView aboutUsVersion,
                                  @NonNull TextView appFiling, @NonNull TextView appName,
                                  @NonNull LinearLayout layoutMain, @NonNull TextView protocolText,
                                  @NonNull TextView userUin) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.aboutUsVersion = aboutUsVersion;
        this.appFiling = appFiling;
        this.appName = appName;
        this.protocolText = protocolText;
        this.userUin = userUin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final TextView userUin;

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using {@code parent} for its layout params. If
     * {@code attachToParent} is set to {@code true} the root view is also added to {@code parent}.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent used only for layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAboutUsBinding.bind(root);
    }

    /**
     * The bind method can be used to bind this class to views from a previously existing
     * inflation process.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.about_us_title_bar;
            GPGameTitleBar titleBar = rootView.findViewById(R.id.about_us_title_bar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.about_us_version;
            TextView aboutUsVersion = rootView.findViewById(R.id.about_us_version);
            if (aboutUsVersion == null) {
                break missingId;
            }

            id = R.id.app_filing;
            TextView appFiling = rootView.findViewById(R.id.app_filing);
            if (appFiling == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = rootView.findViewById(R.id.app_name);
            if (appName == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as layoutMain. The cast comes after four
            // lookups, so a missing view among those is reported before a root that isn't a
            // LinearLayout.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.protocol_text;
            TextView protocolText = rootView.findViewById(R.id.protocol_text);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.user_uin;
            TextView userUin = rootView.findViewById(R.id.user_uin);
            if (userUin == null) {
                break missingId;
            }

            // layoutMain fills both the root argument and the layoutMain argument.
            return new ActivityAboutUsBinding(layoutMain, titleBar,
                    aboutUsVersion, appFiling, appName, layoutMain, protocolText, userUin);
        }
        // id still holds the last ID assigned before the break, which is the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
