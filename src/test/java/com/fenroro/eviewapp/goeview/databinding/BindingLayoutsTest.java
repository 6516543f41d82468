package com.fenroro.eviewapp.goeview.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.DataBinderMapperImpl;
import com.fenroro.eviewapp.goeview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every data-binding layout inflates to its binding class through the mapper and binds its variables. */
    @Test
    public void everyBindingLayoutInflatesAndBinds() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String tag = "layout/" + field.getName() + "_0";
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            assertTrue(field.getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            for (Field variable : BR.class.getFields()) {
                binding.setVariable(variable.getInt(null), null);
            }
            binding.executePendingBindings();
        }
        assertEquals(65, layouts);
    }
}
