/*
 * Checks every layout that DataBinderMapperImpl knows by inflating it two ways and comparing the
 * results. A layout counts when its "layout/<name>_0" tag maps back to its own R.layout id. For
 * each such layout, the class the mapper returns for a plainly inflated view must equal the class
 * DataBindingUtil.inflate returns. collectNulls then walks that binding for view fields left null.
 * Failures are gathered as strings, so one run reports every bad layout at once.
 */
package com.calvomex.tao;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataBinderMapperImplTest extends AppTestCase {

    /** Public view and included-binding fields left null, with the includes' own fields. */
    private static void collectNulls(ViewDataBinding binding, String path, List<String> out) throws Exception {
        // getFields returns public fields, inherited ones included; static fields are skipped
        // because they do not belong to one binding.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Included layouts appear as nested binding fields and are walked with a dotted path;
            // e.g. a null field title inside include field inner of layout main is reported as
            // main.inner.title.
            boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
            if (!include && !View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            Object value = field.get(binding);
            if (value == null) {
                out.add(path + "." + field.getName());
            } else if (include) {
                collectNulls((ViewDataBinding) value, path + "." + field.getName(), out);
            }
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithEveryViewSet() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            String name = field.getName();
            // Layouts whose tag does not map back to their own id are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            mapped++;
            try {
                // The expected class comes from the mapper alone, on a separately inflated view,
                // so a mismatch shows that the mapper and DataBindingUtil disagree.
                Class<?> expected = mapper.getDataBinder(null, inflater.inflate(id, null, false), id).getClass();
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding.getClass() != expected) {
                    failures.add(name + ": " + binding.getClass().getSimpleName() + " instead of " + expected.getSimpleName());
                }
                collectNulls(binding, name, failures);
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // Stops a pass with nothing checked if no layout matched.
        assertTrue(mapped > 0);
        // Comparing with an empty list prints every collected failure when the assertion fails.
        assertEquals(new ArrayList<String>(), failures);
    }
}
