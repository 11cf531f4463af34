/*
 * Finds every generated view binding class by listing the databinding package directory on the
 * test classpath. It calls each class's static inflate with a themed LayoutInflater and collects
 * all failures before asserting, so one run reports every broken layout at once.
 */
package com.brinoto.nextgen;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every binding class's layout through its static inflate(LayoutInflater). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // AppTheme is applied through ContextThemeWrapper so the theme attributes that layouts
        // refer to resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The package is read as a directory, so the binding classes must be plain files on the
        // classpath rather than entries inside a jar.
        File dir = new File(getClass().getClassLoader()
                .getResource("com/brinoto/nextgen/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.brinoto.nextgen.databinding." + file.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            count++;
            try {
                inflate.invoke(null, inflater);
            } catch (Exception e) {
                // Method.invoke wraps the thrown error in InvocationTargetException. The loop
                // walks down to the deepest cause so the report shows the root error rather than
                // the reflection wrapper.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Guards against a listing that finds nothing, which would otherwise pass with an empty
        // failure list.
        assertTrue("no binding classes found", count > 0);
        assertTrue(count + " bindings, failures:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
