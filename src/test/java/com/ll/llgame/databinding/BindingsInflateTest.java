/*
 * Checks the generated binding classes against their layouts under Robolectric. The first test
 * scans the compiled classes directory for files ending in Binding.class, derives each layout name
 * from the class name, inflates that layout and calls the class's static bind(View) by reflection;
 * classes without that method are skipped. The second test has DataBinderMapperImpl bind
 * activity_setting and attaches a SettingsViewModel. It then types into the bound views and clicks
 * them, checking that the value reaches AppConfig.channelCode and that FeedbackActivity is
 * started.
 */
package com.ll.llgame.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import com.ll.llgame.DataBinderMapperImpl;
import com.ll.llgame.module.settings.view.activity.FeedbackActivity;
import com.ll.llgame.module.settings.viewmodel.SettingsViewModel;
import com.yifen.shouye0326yfgame.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class of the build binds its layout; the data-binding mapper binds activity_setting. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * Wrapping the application in a ContextThemeWrapper over R.style.AppTheme lets the inflater
     * resolve the theme attributes the layouts use.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        List<String> bound = new ArrayList<>();
        // The path is relative to the working directory; if the directory is missing, listFiles
        // returns null and the loop throws a NullPointerException.
        for (File f : new File("target/classes/com/ll/llgame/databinding").listFiles()) {
            String name = f.getName();
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.ll.llgame.databinding." + name.replace(".class", ""));
            Method bind;
            try {
                bind = cls.getMethod("bind", View.class);
            } catch (NoSuchMethodException e) {
                continue; // ActivitySettingBinding: a data binding, checked below
            }
            // the layout named as view binding names its class: HolderSubTitleBinding -> holder_sub_title
            String simple = cls.getSimpleName().replaceAll("Binding$", "");
            // An underscore goes in at each lower-case-or-digit to upper-case boundary before
            // lowercasing, so a digit followed by a capital also splits: X1Y gives x1_y.
            String layout = simple.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            assertTrue("no layout " + layout, layoutId != 0);
            // The FrameLayout parent with attachToRoot false gives the root view LayoutParams
            // without attaching it anywhere.
            ViewGroup parent = new FrameLayout(context);
            View root = inflater.inflate(layoutId, parent, false);
            // bind is static, so the receiver is null; any exception thrown inside bind reaches
            // the test wrapped in InvocationTargetException.
            ViewBinding binding = (ViewBinding) bind.invoke(null, root);
            assertNotNull(layout, binding.getRoot());
            bound.add(layout);
        }
        // Guards against a directory holding no binding classes, where the loop would pass without
        // checking anything.
        assertFalse(bound.isEmpty());
    }

    @Test
    public void mapperBindsSettingsLayoutToItsViewModel() {
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        ActivitySettingBindingImpl binding = (ActivitySettingBindingImpl)
                new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_setting);
        SettingsViewModel viewModel = new SettingsViewModel(RuntimeEnvironment.getApplication());
        binding.setViewModel(viewModel);
        shadowOf(Looper.getMainLooper()).idle(); // the rebind attaches the listeners

        // The assertions below check the effects of these steps: the typed 1024 ends up in
        // AppConfig.channelCode, and the next started activity is FeedbackActivity.
        binding.firstInput.setText("1024");
        binding.thirdItem.performClick();
        binding.firstInputButton.performClick();

        assertEquals("1024", AppConfig.channelCode);
        // getNextStartedActivity returns null if nothing was started, and then this line fails
        // with a NullPointerException.
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
